/*
 * Shows a horizontal, rounded-background label made of a type text, optionally followed by icons.
 * setText shows text only, while setTextWithImageRes adds an optional text and one ImageView per
 * drawable resource, then hides the whole view when nothing was added. The text view is created
 * and styled once and reused across calls. Image views are created anew on every call and
 * collected in a list. Detaching from the window drops the text view reference and clears that
 * list.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;

import java.util.ArrayList;
import java.util.List;

/**
 *   状态的
 */
public class PostTypeView extends LinearLayout {

    private Context mContext;
    private TextView mTypeTextView;
    private ImageView imageView;
    private int padding;
    private int paddingLeft;
    private List<ImageView> imageViews = null;

    public PostTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PostTypeView(Context context) {
        this(context, null);
    }

    public PostTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(HORIZONTAL);
        // Used as right padding for the text and as the left gap before each icon.
        padding = context.getResources().getDimensionPixelOffset(R.dimen.item_red_point);
        paddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.activity_6dp);
        setBackgroundResource(R.drawable.grey_radius_bg);
        setGravity(Gravity.CENTER);
    }

    public void setText(String title) {
        removeAllViews();
        // A null title leaves the view empty but does not change visibility, so a view hidden
        // earlier by setTextWithImageRes stays hidden.
        if (title == null)
            return;
        mTypeTextView = createTextView(title);
        // Because the text view is reused, this left padding also stays in effect for later
        // setTextWithImageRes calls.
        mTypeTextView.setPadding(paddingLeft, 2, padding, 2);
        addView(mTypeTextView);

    }

    private TextView createTextView(String title) {
        // Styling runs only when no text view exists yet; later calls just change the text.
        if (mTypeTextView == null) {
            mTypeTextView = new LogTextView(mContext);
            mTypeTextView.setSingleLine();
            mTypeTextView.setMaxEms(10);
            mTypeTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTypeTextView.setSingleLine();
            mTypeTextView.setMaxEms(10);
            mTypeTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTypeTextView.setPadding(padding, 2, padding, 2);
            mTypeTextView.setTextColor(mContext.getResources().getColor(R.color.status_type_text_color));
        }
        mTypeTextView.setText(title);
        return mTypeTextView;
    }

    public void setTextWithImageRes(String title, int... res) {
        removeAllViews();
        // Calling with a blank title and no icon arguments passes an empty array, not null, so
        // control goes to the else branch, nothing is added and the view still ends up GONE.
        if (!StringUtils.isNotBlank(title) && res == null) {
            setVisibility(View.GONE);
        } else {
            boolean visiable = false;
            if (StringUtils.isNotBlank(title)) {
                addView(createTextView(title));
                visiable = true;
            }
            if (res != null && res.length > 0) {
                int len = res.length;
                for (int i = 0; i < len; i++) {
                    ImageView iv = createImageView(res[i], i, len);
                    addView(iv);
                }
                visiable = true;
            }
            setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
    }

    private ImageView createImageView(int res, int index, int size) {
        if (imageViews == null) {
            imageViews = new ArrayList<ImageView>();
        }
        imageView = new ImageView(mContext);
        // Every icon gets left padding; only the last one also gets right padding, so with three
        // icons only the third has right padding.
        if (index == size - 1) {
            imageView.setPadding(padding, 0, padding, 0);
        } else {
            imageView.setPadding(padding, 0, 0, 0);
        }
        imageView.setImageResource(res);
        // removeAllViews does not clear this list, so it keeps every icon created since the last
        // detach.
        imageViews.add(imageView);
        return imageView;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTypeTextView != null) {
            // With the reference dropped, the next createTextView builds and styles a fresh text
            // view.
            mTypeTextView = null;
        }
        if (imageViews != null) {
            imageViews.clear();
        }
    }
}
