/*
 * Shows a home-page ad as a dialog with a top image, titles, body text, one action button and a
 * close button. The constructor inflates the layout and binds every view before any setter runs,
 * so the setters, each of which returns the dialog for chaining, write straight into the views.
 * jumUrl, linking and closeToast are only stored and are read when a button is clicked. The action
 * button opens jumUrl in a web page only when linking is set and the URL is non-empty, and
 * dismisses the dialog in every case. The close button dismisses it and shows closeToast; a touch
 * outside does not cancel it.
 */
package cn.velvara.module.newHome.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.util.ImageLoaderUtils;
import cn.velvara.util.ToastUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.utils.UIUtils;

public class HomeAdDialog extends Dialog implements View.OnClickListener {
    private ImageButton ibClose;
    private RoundedImageView ivTopAd;
    private TextView tvTitle;
    private Button tvBtn;
    private TextView tvContent;
    private TextView tvSubTitle;
    private View contentView;
    private String jumUrl;
    private boolean linking;
    private String closeToast;

    public HomeAdDialog(@NonNull Context context) {
        super(context, R.style.HomeAdDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_ad, null);
        setContentView(contentView);
        initView();
        // A touch outside does not close the ad; only the two buttons dismiss it.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        ivTopAd = contentView.findViewById(R.id.ivTopAd);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        tvSubTitle = contentView.findViewById(R.id.tvSubTitle);
        tvContent = contentView.findViewById(R.id.tvContent);
        tvBtn = contentView.findViewById(R.id.tvBtn);
        ibClose = contentView.findViewById(R.id.ibClose);

        tvBtn.setOnClickListener(this);
        ibClose.setOnClickListener(this);
    }

    /**
     * 根据url是否可点击
     */
    public HomeAdDialog setLinking(boolean linking) {
        this.linking = linking;
        return this;
    }

    public HomeAdDialog setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        return this;
    }

    public HomeAdDialog setSubTitle(String title) {
        if (tvSubTitle != null) {
            tvSubTitle.setText(title);
        }
        return this;
    }

    public HomeAdDialog setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
        return this;
    }

    public HomeAdDialog setButtonText(String buttonText) {
        if (tvBtn != null) {
            tvBtn.setText(buttonText);
        }
        return this;
    }

    /**
     * A string that Color.parseColor rejects, null included, falls back to a fixed blue; the
     * button background is replaced by a rectangle of that colour with 5dp corners.
     */
    public HomeAdDialog setButtonTextColor(String colorStr) {
        if (tvBtn != null) {
            int color;
            try {
                color = Color.parseColor(colorStr);
            } catch (Exception e) {
                color = Color.parseColor("#FF3C73E5");
                e.printStackTrace();
            }

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(UIUtils.dip2px(5));

            tvBtn.setBackground(gradientDrawable);
        }

        return this;
    }

    public HomeAdDialog setTopIcon(String url) {
        if (ivTopAd != null) {
            // If the image fails to load, the default top-icon drawable is shown.
            ImageLoaderUtils.with(getContext()).load(url).error(R.drawable.shape_bg_ad_dialog_top_icon_default).into(ivTopAd);
        }
        return this;
    }

    public HomeAdDialog setJumpUrl(String jumUrl) {
        this.jumUrl = jumUrl;
        return this;
    }

    public HomeAdDialog setCloseToast(String closeToast) {
        this.closeToast = closeToast;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBtn:
                // Both a non-empty URL and linking are needed to open the page; the dialog is
                // dismissed either way.
                if (!TextUtils.isEmpty(jumUrl) && linking) {
                    EmptyJsActivity.goToEmptyJsActivity(getContext(), jumUrl);
                }
                dismiss();
                break;
            case R.id.ibClose:
                dismiss();
                // The toast appears after dismissal, using whatever text setCloseToast stored.
                ToastUtils.show(closeToast);
                break;
            default:
                break;
        }
    }
}
