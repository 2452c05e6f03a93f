/*
 * Drives a feedback form made of a flow of selectable feedback types, a free-text box with
 * optional voice input, and up to four picked images, all submitted through a presenter. When
 * loadFeedbackTypeList is called, it builds one child per type in flowRadioGroup. Taps on those
 * children route through check and onCheckedChanged into feedbackClickPosition. Images come back
 * from the picker in onActivityResult into dataSourceUploadImage, which backs the grid adapter.
 * The contract getters turn this state into a type id, trimmed text and a file list, and the
 * selection, text and images survive recreation through onSaveInstanceState and
 * restoreInstanceState.
 */
package com.mellavan.xycollege.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellavan.lib_common.LimitMultiClickOnClickListener;
import com.mellavan.lib_common.iflytek.SpeechInputPopupWindow;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.KeyboardUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.FlowRadioGroup;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseFragment;
import com.mellavan.xycollege.mine.adapter.UploadImageListAdapter;
import com.mellavan.xycollege.mine.bean.BeanGetFeedbackTypeList;
import com.mellavan.xycollege.mine.contract.YServiceContract;
import com.mellavan.xycollege.mine.presenter.YServicePresenter;
import com.mellavan.xycollege.pictureselector.GlideCacheEngine;
import com.mellavan.xycollege.pictureselector.GlideEngine;
import com.mellavan.xycollege.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  y我要反馈 - 意见反馈 功能模块
 */
public class YServiceFragment extends XYBaseFragment<YServicePresenter> implements
        RadioGroup.OnCheckedChangeListener, UploadImageListAdapter.MyOnItemClickListener,
        SpeechInputPopupWindow.MySpeechResultCallBack, YServiceContract.View {

    @BindView(R.id.tvBtnHistoryFeedback)
    TextView tvBtnHistoryFeedback;
    @BindView(R.id.tvBtnVoiceInput)
    TextView tvBtnVoiceInput;
    @BindView(R.id.flowRadioGroup)
    FlowRadioGroup flowRadioGroup;
    @BindView(R.id.recyclerViewImages)
    RecyclerView recyclerViewImages;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.etFeedbackContent)
    EditText etFeedbackContent;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private UploadImageListAdapter adapterUploadImage;
    /**
     * Display names of the loaded types, index-aligned with dataSourceFeedbackType, so a child's
     * index picks both its label and its id.
     */
    private List<String> dataSourceSection = new ArrayList<>();
    /**
     * Index pre-selected when the type views are built; it is 0 unless restored from saved state,
     * where it can be -1 if nothing was selected.
     */
    private int defaultSelectIndexFeedbackType = 0;
    /**
     * Index of the selected type, equal to the child view id; -1 means none, which makes
     * getFeedbackType return an empty string.
     */
    private int feedbackClickPosition = -1;
    /**
     * Current picked images; the same list is handed to the adapter, passed to the picker as its
     * preselection, read by getFiles and saved as a Serializable.
     */
    private ArrayList<LocalMedia> dataSourceUploadImage = new ArrayList<>();
    /**
     * Picker limit of four images, the same as the grid's span count.
     */
    private int maxSelectNum = 4;
    private final String TAG = getClass().getSimpleName();
    private SpeechInputPopupWindow speechPop;
    private AlertDialog jumpStorageSettingsDialog;
    /**
     * Reused output of getFiles, cleared on each call, so every caller receives this same list
     * instance.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Loaded types whose ids getFeedbackType returns by selected index.
     */
    private List<BeanGetFeedbackTypeList.YiJianTypeBean> dataSourceFeedbackType = new ArrayList<>();

    @Override
    public int bindingLayout() {
        return R.layout.xy_college_fragment_y_service;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        // The presenter must exist before anything below can call it, and initRecyclerUploadImage
        // must run before restoreInstanceState because restoring notifies the adapter.
        mPresenter = new YServicePresenter(this);
        initRadioGroup();
        initRecyclerUploadImage();
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
                getActivity().finish();
            }
        });
        btnSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                mPresenter.submitFeedback();
            }
        });
        // Restoring only sets defaultSelectIndexFeedbackType for the types; that index is applied
        // when addFeedbackType next builds the views.
        restoreInstanceState(bundle);
    }

    @Override
    public void setImmersionBarStatus() {
        super.setImmersionBarStatus();
        //设置沉浸式样式
        if (isAdded()) {
            ImmersionBarUtils.dealStatusBar(this, false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //反馈类型列表获取
        mPresenter.getFeedbackType();
    }

    private void initRadioGroup() {
        //监听
        flowRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Rebuilds the type views from dataSourceSection; clearing first keeps repeated loads from
     * stacking duplicates. Each child's id is its index, so check(i) reports i to
     * onCheckedChanged, which stores it as feedbackClickPosition.
     */
    private void addFeedbackType() {
        //TODO 进行反馈类型 流式布局的控制，首先需要清空资源，然后再重新加载数据
        flowRadioGroup.removeAllViews();
        for (int i = 0; i < dataSourceSection.size(); i++) {
            // Inflated without a parent, so the root layout attributes from the item XML are not
            // applied; the lint warning for this is suppressed.
            @SuppressLint("InflateParams") LinearLayout item = (LinearLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.item_y_service_feedback_type,
                            null);
            TextView tvFeedbackType = item.findViewById(R.id.tvFeedbackType);
            tvFeedbackType.setText(dataSourceSection.get(i));
            item.setId(i);
            flowRadioGroup.addView(item);
            int finalI = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The items are LinearLayouts, not RadioButtons, so a tap must call check
                    // explicitly to fire the group's listener.
                    flowRadioGroup.check(finalI);
                }
            });
        }
        // 默认选中
        LinearLayout childView = (LinearLayout) flowRadioGroup.getChildAt(defaultSelectIndexFeedbackType);
        // getChildAt returns null for an index outside the children, such as a restored -1 or an
        // empty type list, so nothing is pre-selected then.
        if (childView != null) {
            childView.setSelected(true);
            flowRadioGroup.check(defaultSelectIndexFeedbackType);
            feedbackClickPosition = defaultSelectIndexFeedbackType;
        }
    }

    /**
     * checkedId equals the child index because addFeedbackType set each id to its position.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //TODO 选中背景色改变
        feedbackClickPosition = checkedId;
        selectItem(checkedId);
    }

    /**
     * Highlights exactly one child through its selected state. An index at or past the child count
     * returns without changes, and a negative index clears every child. With three children and
     * position 1, only child 1 ends selected.
     */
    private void selectItem(int position) {
        int childCount = flowRadioGroup.getChildCount();
        if (position >= childCount) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            flowRadioGroup.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Four-column grid over dataSourceUploadImage, with this fragment passed as the adapter's
     * click callbacks.
     */
    private void initRecyclerUploadImage() {
        adapterUploadImage = new UploadImageListAdapter(dataSourceUploadImage, this, this);
        recyclerViewImages.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewImages.setAdapter(adapterUploadImage);
        AppUtils.recyclerViewScrollViewScrollBlock(recyclerViewImages);
    }

    /**
     * Any tile tap asks for storage write permission and opens the picker only once it is granted;
     * position is used only in the log.
     */
    @Override
    public void onUploadImageItemClick(View v, int position) {
        //图片item 单击监听
        LogUtils.e("image item click == " + position);
        MyPermissionUtils.requestPermission(this, "文件读写", "上传图片", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                openGallery();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showJumpStorageSettingsDialog() {
        if (jumpStorageSettingsDialog == null) {
            jumpStorageSettingsDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("由于拒绝了文件读写权限，需要您手动打开")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtils.jumpPermissionSettings(getActivity(), 0);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UIUtils.showToastSafeLong("由于拒绝了文件读写权限，上传图片功能会受到影响！");
                        }
                    }).create();
        }
        jumpStorageSettingsDialog.show();
    }

    /**
     * Opens the image picker with the current selection preloaded, compression on and at most
     * maxSelectNum images; the result returns in onActivityResult under CHOOSE_REQUEST.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .selectionData(dataSourceUploadImage)// 是否传入已选图片
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(10)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Replaces the whole list rather than appending, since the picker was opened with the current
     * selection as selectionData. Other request codes or a cancelled result leave the images
     * untouched. The loop only logs each image's paths and flags.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            dataSourceUploadImage.clear();
            dataSourceUploadImage.addAll(selectList);
            adapterUploadImage.notifyDataSetChanged();
            for (LocalMedia media : selectList) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
        }
    }

    /**
     * Removal by position is handed to the adapter.
     */
    @Override
    public void onUploadImageDeleteItemClick(View v, int position) {
        //图片item 删除按钮 单击监听
        LogUtils.e("image delete item click  == " + position);
        adapterUploadImage.deleteItemImage(position);
    }

    /**
     * Bound by the binding class to both text buttons and dispatched here by view id.
     */
    @OnClick({R.id.tvBtnHistoryFeedback, R.id.tvBtnVoiceInput})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvBtnHistoryFeedback) {
            HistoryFeedbackActivity.goToActivity(getContext());
        } else if (id == R.id.tvBtnVoiceInput) {
            requestPermission();
        }
    }

    /**
     * Voice input needs RECORD_AUDIO; the popup opens only from the grant callback.
     */
    private void requestPermission() {
        MyPermissionUtils.requestPermission(this, "麦克风", "语音输入", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                requestVoiceSuccess();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The soft keyboard is hidden first so it does not cover the speech popup.
     */
    private void requestVoiceSuccess() {
        //hide sys tips keyBoard
        KeyboardUtils.hideKeyboard(tvBtnVoiceInput);
        showSpeechPopupWindow();
    }

    /**
     * The popup is built and tied to etFeedbackContent once, then reused for later taps; it is
     * anchored on the activity's decor view and released in onDestroy.
     */
    private void showSpeechPopupWindow() {
        // 语音识别
        if (speechPop == null) {
            speechPop = new SpeechInputPopupWindow(getMyContext(), this);
            speechPop.setCancelOnTouchOutside(true);
            speechPop.init();
            speechPop.setEditText(etFeedbackContent);
        }
        speechPop.showPop(getActivity().getWindow().getDecorView());
    }

    /**
     * Inserts recognized text at the cursor instead of replacing the text: with "abc" and the
     * cursor after "a", a result "X" gives "aXbc".
     */
    @Override
    public void onSpeechResultFinish(String speechResult) {
        int insertAtIndex = etFeedbackContent.getSelectionStart();
        //使用EditText.getText.insert方式 不需要通过setText指定最新的光标位置了
        etFeedbackContent.getText().insert(insertAtIndex, speechResult);
    }

    /**
     * The popup exists only if voice input was opened, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speechPop != null) {
            speechPop.release();
        }
    }

    /**
     * Trimmed, so surrounding spaces are dropped both for submission and in the saved state.
     */
    @Override
    public String getFeedbackContent() {
        return etFeedbackContent.getText().toString().trim();
    }


    /**
     * Maps the selected index to that type's id; with three types and feedbackClickPosition 3 or
     * -1 it returns an empty string.
     */
    @Override
    public String getFeedbackType() {
        if (dataSourceFeedbackType == null || feedbackClickPosition < 0
                || feedbackClickPosition >= dataSourceFeedbackType.size()) {
            return "";//参见反馈类型点击，默认选择第一个
        } else {
            return dataSourceFeedbackType.get(feedbackClickPosition).getYT_Id();
        }
    }

    /**
     * Picks one path per image. Cropped-only images use the crop path, any compressed image uses
     * the compressed path, and the rest use the original path. For an image that is both cropped
     * and compressed, the first test fails and the second picks the compressed path.
     */
    @Override
    public List<File> getFiles() {
        files.clear();
        //TODO 图片选择后对应的 选择、原始、裁剪、压缩 路径有所区别,提交反馈选择使用什么图片需要明确指定
        for (LocalMedia media : dataSourceUploadImage) {
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            files.add(new File(path));
        }
        return files;
    }

    /**
     * A null list clears the stored types but leaves the labels and views as they were, so
     * getFeedbackType then returns an empty string. Otherwise the labels are rebuilt in the same
     * order and the views redrawn.
     */
    @Override
    public void loadFeedbackTypeList(List<BeanGetFeedbackTypeList.YiJianTypeBean> dataSourceFeedbackType) {
        this.dataSourceFeedbackType.clear();
        if (dataSourceFeedbackType != null) {
            this.dataSourceFeedbackType.addAll(dataSourceFeedbackType);
            dataSourceSection.clear();
            for (int i = 0; i < this.dataSourceFeedbackType.size(); i++) {
                BeanGetFeedbackTypeList.YiJianTypeBean item = this.dataSourceFeedbackType.get(i);
                dataSourceSection.add(item.getYT_Name());
            }
            // 展示反馈类型
            addFeedbackType();
        }
    }

    /**
     * Closes the host activity once the presenter reports success.
     */
    @Override
    public void submitFeedbackSuccess() {
        //提交成功 关闭当前页面
        getActivity().finish();
    }

    /**
     * The current selection is stored under the default-index key, so after recreation it becomes
     * the pre-selected type when the types are built again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("defaultSelectIndexFeedbackType", feedbackClickPosition);
        outState.putString("feedbackContent", getFeedbackContent());
        outState.putSerializable("selectImages", dataSourceUploadImage);
        LogUtils.e(TAG,"开始保存数据"+outState.toString());
    }

    /**
     * Reads back the three saved values. The images are copied into dataSourceUploadImage in
     * place, rather than reassigning the field, and the adapter is notified.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            defaultSelectIndexFeedbackType = savedInstanceState.getInt("defaultSelectIndexFeedbackType", 0);
            String feedbackContent = savedInstanceState.getString("feedbackContent");
            // A missing key gives null, which setText shows as empty text.
            etFeedbackContent.setText(feedbackContent);
            ArrayList data = (ArrayList<LocalMedia>) savedInstanceState.getSerializable("selectImages");
            if (data != null) {
                dataSourceUploadImage.clear();
                dataSourceUploadImage.addAll(data);
                adapterUploadImage.notifyDataSetChanged();
            }
            LogUtils.d(TAG, "触发现场保护机制 defaultSelectIndexFeedbackType= " + defaultSelectIndexFeedbackType +
                    "\n feedbackContent = " + feedbackContent +
                    "\n" + dataSourceUploadImage.toString());
        }
    }
}
