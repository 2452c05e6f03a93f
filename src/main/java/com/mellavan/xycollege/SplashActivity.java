/*
 * Launches LoginActivity with isFinishLogin and isJumpMain set, then finishes itself so Back does
 * not return to this screen.
 */
package com.mellavan.xycollege;

import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.login.LoginActivity;

public class SplashActivity  extends XYBaseActivity{

    @Override
    public int setLayoutId() {
        return R.layout.xy_college_activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();
        LoginActivity.Option option = new LoginActivity.Option();
        option.isFinishLogin = true;
        option.isJumpMain = true;
        LoginActivity.goToActivity(this, option);
        finish();
    }

}
