/*
 * Shows attachments as a vertical list of rows, one single-line TextView with a leading icon per
 * file. Rows are built from parallel arrays of remote paths and display names. Each addFile call
 * appends rows and replaces the tracking list. Detaching from the window clears that list but
 * keeps the child views.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：      文件预览
 */
public class FileDisplayView extends LinearLayout {
    /**
     * References to the rows created by the most recent addFile call.
     */
    private List<TextView> fileViews;
    private Context context;


    public FileDisplayView(Context context) {
        super(context);
        init(context);
    }


    public FileDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FileDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * 增加文件
     *
     * @param displayName
     */
    public void addFile(String filePath[], String[] displayName) {
        // Returns without adding rows when the paths are null or the names array is empty. The
        // loop runs over filePath.length, so each path needs a name at the same index.
        if (filePath == null) {
            return;
        }
        if (displayName.length == 0) {
            return;
        }
        // A fresh list on every call, so rows from earlier calls stay as children but are no
        // longer tracked here.
        fileViews = new ArrayList<>();
        for (int i = 0; i < filePath.length; i++) {
            IMFile imFile = new IMFile();
            imFile.setDisplayName(displayName[i]);
            imFile.setRemoteFilePath(filePath[i]);
            TextView fileTv = createTextView(displayName[i], imFile);
            fileViews.add(fileTv);
            if (fileTv != null) {
                // The tag holds the row's index into the input arrays.
                fileTv.setTag(i);
                addView(fileTv);
            }
        }
    }


    /**
     * Builds one row: 12sp primary-colour text, full width with wrapped height, and single line
     * ellipsized at the end. The icon sits on the left with its bounds set to its intrinsic size,
     * because setCompoundDrawables draws nothing without explicit bounds.
     */
    private TextView createTextView(String displayName, IMFile imFile) {
        TextView fileTv = new TextView(context);
        fileTv.setEnabled(true);
        fileTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        fileTv.setGravity(Gravity.CENTER_VERTICAL);

        fileTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        Drawable drawable = getResources().getDrawable(R.mipmap.a0x);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        fileTv.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.subtitle_margin));
        fileTv.setCompoundDrawables(drawable, null, null, null);

        fileTv.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.activity_8dp), context.getResources().getDimensionPixelOffset(R.dimen.subtitle_margin), context.getResources().getDimensionPixelOffset(R.dimen.activity_8dp), context.getResources().getDimensionPixelOffset(R.dimen.subtitle_margin));
        fileTv.setSingleLine();
        fileTv.setEllipsize(TextUtils.TruncateAt.END);
        fileTv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fileTv.setText(displayName);

        return fileTv;
    }

    /**
     * Drops row references once the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fileViews != null) {
            fileViews.clear();
        }
    }
}
