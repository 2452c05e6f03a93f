/*
 * Binds the eight view fields of CodeLoginActivity to their layout views by id, and clears them
 * again on unbind.
 */
package com.gallarel.xiaohuier.module.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    private CodeLoginActivity target;

    /**
     * Without an explicit source view, views are looked up under the activity window's decor view.
     */
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CodeLoginActivity_ViewBinding(CodeLoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name is used in that error message.
        target.mCodeImg = Utils.findRequiredViewAsType(source, R.id.code_imageview, "field 'mCodeImg'", ImageView.class);
        target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_textview, "field 'mPromptTv'", TextView.class);
        target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_textview, "field 'mAccountTv'", TextView.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_textview, "field 'mVersionTv'", TextView.class);
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'mTimeTv'", TextView.class);
        target.mMengBanImg = Utils.findRequiredViewAsType(source, R.id.mengban_imageview, "field 'mMengBanImg'", ImageView.class);
        target.mRefreshCodeTv = Utils.findRequiredViewAsType(source, R.id.refresh_code_textviw, "field 'mRefreshCodeTv'", TextView.class);

    }

    @Override
    public void unbind() {
        CodeLoginActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.mCodeImg = null;
        target.mPromptTv = null;
        target.mAccountTv = null;
        target.mVersionTv = null;
        target.mTimeLayout = null;
        target.mTimeTv = null;
        target.mMengBanImg = null;
        target.mRefreshCodeTv = null;

    }
}
