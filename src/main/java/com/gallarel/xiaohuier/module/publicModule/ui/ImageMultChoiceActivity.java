/*
 * Shows local images in a grid and lets the user pick up to max_count of them, or only one in
 * SINGLE mode. LocalImageObtain loads the images through a callback into ImageMultAdapter.
 * setSelection adds and removes each item in both mPositionSelect and the adapter's selected list,
 * and it keeps count equal to the selection size. On confirm, the selection is stored in the
 * application object and RESULT_OK is returned with an empty intent. The back key and the title
 * back button return RESULT_CANCELED.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.ImageMultAdapter;
import com.gallarel.xiaohuier.util.LocalImageObtain;

import java.util.ArrayList;
import java.util.List;

public class ImageMultChoiceActivity extends MsgBaseActivity {
    private GridView gridView;
    private ImageMultAdapter imageMultAdapter;
    private ArrayList<FileItem> mPositionSelect;
    private int count;
    /**
     * Defaults to 10 and is replaced by the MAX_COUNT extra in initView.
     */
    private int max_count = 10;

    private MultipleChoiceType mMultipleChoiceType = MultipleChoiceType.MULT;

    /**
     * -1 means nothing has been chosen yet in single mode, so there is no earlier tick to clear.
     */
    private int mSingleChoiceLastPosition = -1;
    private Uri mSmallUri;

    public static final String MAX_COUNT = "max_count";

    public static final int CROP_REQUEST_CODE = 1001;

    public enum MultipleChoiceType {
        SINGLE, MULT;
    }

    @Override
    protected int getActivityTag() {
        return R.integer.ImageMultChoiceActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.image_mult_choice;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects confirmation only when more than max_count items are selected.
                if (count > max_count) {
                    ToastUtils.showShort("只能选择" + max_count + "张图片");
                    return;
                }
                Intent intent = new Intent();
                MessageApplication.getInstance().setSelectImages(mPositionSelect);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        setText("选择图片");
        gridView = (GridView)findViewById(R.id.gridView);
        max_count = getIntent().getIntExtra(MAX_COUNT, 10);
    }

    @Override
    protected void initEvent() {
        // Without a type extra, the screen stays in MULT mode.
        if (getIntent().hasExtra("type")) {
            mMultipleChoiceType = (MultipleChoiceType) getIntent().getSerializableExtra("type");
        }
        mPositionSelect = new ArrayList<FileItem>();
        imageMultAdapter = new ImageMultAdapter(getApplicationContext());
        imageMultAdapter.setSelectImageInfos(mPositionSelect);
        gridView.setAdapter(imageMultAdapter);
        LocalImageObtain.getInstance(getApplicationContext()).getImage(new LocalImageObtain.ResultInvoke()
        {
            @Override
            public void invoke(List<FileItem> resultList)
            {
                if (resultList == null)
                {
                    return;
                }
                imageMultAdapter.refresh(resultList, true);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mMultipleChoiceType == MultipleChoiceType.MULT) {

                    // A new item is refused once count reaches max_count. For example, with a
                    // limit of 10 and 10 items picked, an 11th tap shows the toast, but tapping a
                    // picked item still unselects it.
                    if (!mPositionSelect.contains(imageMultAdapter.getItem(position))
                            && count > max_count - 1) {
                        ToastUtils.showShort("只能选择" + max_count + "张图片");
                        return;
                    }
                    setSelection((FileItem) imageMultAdapter.getItem(position), position, true);
                } else {
                    setSelection((FileItem) imageMultAdapter.getItem(position), position, false);
                }
            }
        });
    }

    private void setSelection(FileItem item, int position, boolean isMultiple) {

        if (!mPositionSelect.contains(item)) {
            // In single mode, choosing a different item hides the previous tick and empties the
            // list, so at most one item stays selected.
            if (!isMultiple && mSingleChoiceLastPosition != -1) {
                updateView(mSingleChoiceLastPosition, false);
                mPositionSelect.clear();
            }

            mSingleChoiceLastPosition = position;

            mPositionSelect.add(item);
            imageMultAdapter.getSelectedPositionList().add(item);
            updateView(position, true);
        } else {
            mPositionSelect.remove(item);
            imageMultAdapter.getSelectedPositionList().remove(item);
            updateView(position, false);
        }
        count = mPositionSelect.size();
    }

    private void updateView(int position, boolean selection) {
        // getChildAt takes an index relative to the first visible cell, so an off-screen position
        // yields null and is skipped.
        int visiblePosition = gridView.getFirstVisiblePosition();
        View view = gridView.getChildAt(position - visiblePosition);
        if (view == null) {
            return;
        }
        ImageView choickview = (ImageView) view.findViewById(R.id.okImageView);
        if (selection) {
            choickview.setVisibility(View.VISIBLE);
        } else {
            choickview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
