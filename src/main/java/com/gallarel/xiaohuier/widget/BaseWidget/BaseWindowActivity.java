/*
 * Base screen that wraps each subclass layout in a shared window frame with a title and cancel,
 * sure and clean controls. setContentView nests the given layout inside the frame's container
 * before handing the frame to the superclass. initView then looks up the controls, and initEvent
 * registers this activity as their click listener, so initView must run after setContentView and
 * before initEvent. Only cancel is handled here, and it goes back.
 */
package com.gallarel.xiaohuier.widget.BaseWidget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

public abstract class BaseWindowActivity extends MsgBaseActivity implements View.OnClickListener {
    public static final String TITLE_WRITE = "title_write";
    protected String tmpPath;
    protected TextView titleText;
    protected View inflate;
    protected View signaturePaintClean;
    protected View signaturePaintSure;
    protected View signaturePaintCancel;

    @Override
    protected int getActivityTag() {
        return R.integer.SignaturePointActivity;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame is inflated without a parent, and the subclass layout is attached to its
        // container, so findViewById finds views from both.
        inflate = View.inflate(this, R.layout.base_window_activity, null);
        View.inflate(this, layoutResID, (FrameLayout) inflate.findViewById(R.id.container));
        super.setContentView(inflate);
    }

    @Override
    protected void initView() {
        signaturePaintCancel = findViewById(R.id.fragment_cancel);
        signaturePaintSure = findViewById(R.id.fragment_sure);
        signaturePaintClean = findViewById(R.id.fragment_clean);
        titleText = (TextView) findViewById(R.id.title_text);
    }

    @Override
    public void setText(String text) {
        // Blank text hides the title. A later non-blank call sets the text and shows the
        // title again.
        if (StringUtils.isBlank(text)) {
            titleText.setVisibility(View.GONE);
            return;
        }
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(text);
    }

    @Override
    protected void initEvent() {
        signaturePaintCancel.setOnClickListener(this);
        signaturePaintSure.setOnClickListener(this);
        signaturePaintClean.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Sure and clean clicks also reach this method but do nothing here.
        if (id == R.id.fragment_cancel) {
            activity.onBackPressed();
        }
    }

}
