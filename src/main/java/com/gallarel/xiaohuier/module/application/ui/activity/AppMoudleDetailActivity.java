/*
 * Shows the details of one app-market module: its name, icon and a web page describing it.
 * initView binds the views and reads the intent extras, then initData fills the views from the
 * passed AppMarketDetailModel. initData depends on initView having run first, because the model is
 * read from the intent there. If the model extra is missing, the views stay empty.
 */
package com.gallarel.xiaohuier.module.application.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.application.model.AppCategoryModel;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.ViewUtils;

public class AppMoudleDetailActivity extends MsgBaseActivity {
    /**
     * Extra keys: the Serializable AppMarketDetailModel goes under APP_MOUDLE_DETAIL_OBJ, and an
     * int admin flag goes under APP_MOUDLE_DETAIL_IS_ADMIN.
     */
    public static final String APP_MOUDLE_DETAIL_OBJ = "app_moudle_detail_obj";
    public static final String APP_MOUDLE_DETAIL_IS_ADMIN = "app_moudle_detail_is_admin";

    private TextView mTvName;

    private ImageView mIvIcon;

    private CheckBox mRbIsOpen;

    private WebView mWbDesc;

    // 为上个页面传递过来的
    private AppCategoryModel.AppMarketDetailModel appMoudle;
    // 是管理员
    private int isAdminFlag = 0;
    @Override
    protected int getActivityTag() {
        return R.integer.ApplicationMoudleDetailActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_app_moudle_detail;
    }

    @Override
    protected void initView() {
        setLeftDefault();
        this.setText(getString(R.string.application_app_moudle_detail));
        mTvName = (TextView) findViewById(R.id.app_moudle_detail_name_tv);
        mIvIcon = (ImageView) findViewById(R.id.app_moudle_detail_icon_iv);
        mRbIsOpen = (CheckBox) findViewById(R.id.app_moudle_detail_is_open_rb);
        mWbDesc = (WebView) findViewById(R.id.app_moudle_detail_desc_wb);
        initIntent();

    }

    private void initIntent() {
        // A missing model extra yields null, and the admin flag defaults to 0 when absent.
        this.appMoudle = (AppCategoryModel.AppMarketDetailModel) this.getIntent().getSerializableExtra(APP_MOUDLE_DETAIL_OBJ);
        this.isAdminFlag = this.getIntent().getIntExtra(APP_MOUDLE_DETAIL_IS_ADMIN, 0);
    }

    @Override
    protected void initData() {
        if(this.appMoudle != null){
            mTvName.setText(this.appMoudle.getName()); // 模块名字
            // The placeholder falls back to the default mipmap when drawableResId is 0, meaning no
            // class match; otherwise it uses the resolved drawable. The icon is forced to a 36dp
            // square, converted to pixels.
            RequestOptions options = new RequestOptions()
                    .placeholder(this.appMoudle.getDrawableResId() == 0 ? R.mipmap.home_application_default : this.appMoudle.getDrawableResId())
                    .override(ViewUtils.dip2px(36),ViewUtils.dip2px(36));
            Glide.with(activity).load(this.appMoudle.getImg()).apply(options).into(mIvIcon);
            // The description page is loaded only when detail_url is non-empty; otherwise the
            // WebView is left blank.
            if(!TextUtils.isEmpty(this.appMoudle.getDetail_url()))
                mWbDesc.loadUrl(this.appMoudle.getDetail_url());
        }
    }

    @Override
    protected void initEvent() {

    }
}
