/*
 * Custom view for one home-page application tile, inflated into itself with an icon, a label, a
 * top-right image and a red counter badge. Every constructor goes through init, which inflates the
 * layout and looks up the child views, so the setters work once construction finishes. Callers
 * either set a fixed label and resource icon through setAllApplication, or bind a
 * NewApplicationModel whose image Glide loads with a placeholder. The badge shows only for
 * positive counts.
 */
package com.gallarel.xiaohuier.module.homepage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.application.model.NewApplicationModel;
import com.gallarel.xiaohuier.util.ViewUtils;

/**
 * 主页应用item
 */
public class HomeApplicationItem extends RelativeLayout {

    private Context context;
    private View applicationItemLayout;
    private ImageView itemIcon;
    private TextView itemText;
    private ImageView contentRightImg;
    /** 红点数量 */
    private TextView redNumTv;
    /**
     * The last model bound; it is stored before the null check, so it can become null.
     */
    private NewApplicationModel applicationModel;

    public HomeApplicationItem(Context context) {
        super(context);
        init(context);
    }

    public HomeApplicationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeApplicationItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public View getApplicationItemLayout() {
        return applicationItemLayout;
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater lay = LayoutInflater.from(context);
        // Attaching to this view makes the inflated root a child of the tile, and the lookups
        // below search inside it.
        lay.inflate(R.layout.home_applicaiton_item_one, this, true);
        applicationItemLayout = findViewById(R.id.application_item_layout);
        itemIcon = (ImageView) findViewById(R.id.text_content_top_image0);
        itemText = (TextView) findViewById(R.id.text_content_bottom_image0);
        contentRightImg = (ImageView) findViewById(R.id.content_right_img);
        redNumTv = (TextView)findViewById(R.id.red_num_tv);

    }


    /**
     * Sets all four margins to 6 on the inner layout. The params are cast to
     * FrameLayout.LayoutParams, so the inflated layout must give that view a FrameLayout parent.
     */
    public void setHomeInit() {
        if (applicationItemLayout != null) {
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) applicationItemLayout.getLayoutParams();
            p.leftMargin = 6;
            p.topMargin = 6;
            p.bottomMargin = 6;
            p.rightMargin = 6;
            applicationItemLayout.setLayoutParams(p);
        }
    }

    public void setAllApplication(String tex, int res) {
        itemText.setText(tex);
        // -1 means no icon and hides the image view; any other value is used as a drawable
        // resource id.
        if (res == -1) {
            itemIcon.setVisibility(View.GONE);
        } else {
            itemIcon.setVisibility(View.VISIBLE);
            itemIcon.setImageResource(res);
        }
    }

    public void setApplicationModel(NewApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
        // The tile is made visible before the null check, so binding null shows the tile but keeps
        // its previous icon and text.
        setVisibility(View.VISIBLE);
        if (applicationModel == null) {
            return;
        }
        itemIcon.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(applicationModel.getDrawableResId() == 0 ?
                        R.mipmap.home_application_default : applicationModel.getDrawableResId())
                .override(ViewUtils.dip2px(36.0f), ViewUtils.dip2px(36.0f));
        Glide.with(getContext())
                .load(applicationModel.getImg())
                .apply(options)
                .into(itemIcon);
        itemText.setText(applicationModel.getName());
    }

    public void setRightTopVisibility(boolean rightTopVisibility) {
        contentRightImg.setVisibility(rightTopVisibility ? VISIBLE : GONE);
    }

    public void setOnRightTopClickListener(OnClickListener onClickListener) {
        contentRightImg.setOnClickListener(onClickListener);
    }

    public void setRightImageRes(int imageResId) {
        contentRightImg.setImageResource(imageResId);
    }

    public void setRedNum(long redNum) {
        // Example: 5 shows "5"; 0 or a negative count hides the badge, although its text is still
        // set.
        redNumTv.setText("" + redNum);
        redNumTv.setVisibility(redNum > 0 ? VISIBLE : GONE);
    }

    public void clearRedNum() {
        // Goes through setRedNum with 0, which sets the text to "0" and hides the badge.
        setRedNum(0);
    }
}
