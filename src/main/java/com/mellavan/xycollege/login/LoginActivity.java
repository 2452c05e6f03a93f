/*
 * Login screen that collects account and password, gates the login button on an agreement toggle,
 * and hands the work to LoginPresenter, which reads its inputs back through the LoginContract.View
 * getters. initView creates the presenter and reads the Option from the intent, and a saved Bundle
 * can then replace it. It then fills the fields and applies password visibility, and initData then
 * calls login once on its own. The Option and the show-password flag are saved in
 * onSaveInstanceState and restored in initView, so both survive recreation. A skin-aware delegate
 * replaces the default one so the skin library can restyle the views.
 */
package com.mellavan.xycollege.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellavan.lib_common.utils.CalendarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.login.contract.LoginContract;
import com.mellavan.xycollege.login.presenter.LoginPresenter;
import com.mellavan.xycollege.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import skin.support.SkinCompatManager;

/**
 * @description 登录页
 */
public class LoginActivity extends XYBaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R2.id.etAccount)
    EditText etAccount;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.btnLogin)
    Button btnLogin;
    @BindView(R2.id.llShadowContainer)
    LinearLayout llShadowContainer;
    @BindView(R2.id.checkBoxRememberPwd)
    CheckBox checkBoxRememberPwd;
    @BindView(R2.id.ibShowHidePassword)
    ImageButton ibShowHidePassword;
    @BindView(R2.id.ibClearAccount)
    ImageButton ibClearAccount;

    // 参数传递
    private Option option = new Option();
    // 密码是否显示,默认为false
    private boolean isShowPassword = false;
    @BindView(R2.id.ibPrivateAgreement)
    ImageButton ibPrivateAgreement;
    @BindView(R2.id.richTvPrivateAgreement)
    RichTextView richTvPrivateAgreement;


    /**
     * The Option travels as a Serializable extra under "option", the same key parseIntentData
     * reads.
     */
    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.xy_college_activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter has to exist here because initData calls mPresenter.login().
        mPresenter = new LoginPresenter(this);
        // Order matters: the intent Option is read first, and then restoreInstanceState overwrites
        // it when a saved Bundle exists, so saved state wins after recreation.
        parseIntentData();

        // 恢复选中数据
        restoreInstanceState(savedInstanceState);

        AppUtils.addShadowStyle(llShadowContainer, R.dimen.dp_8, "#FFA6C3FF");

        // 填充数据
        fillUserAccountPassword();
        // Applied after the restore, so a recreated screen keeps the visibility the user last
        // chose.
        setPasswordHideOrShow(isShowPassword);

        aboutPrivateAgreement();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts a login as soon as data initialisation runs, without a button press; this path
        // does not go through the agreement check in onViewClicked.
        mPresenter.login();
    }

    private void aboutPrivateAgreement() {
        List<RichTextView.RichTextPrams> list = new ArrayList<>();
        list.add(new RichTextView.RichTextPrams("登录即表示已阅读并同意", UIUtils.getColor(R.color.color999)));
        list.add(new RichTextView.RichTextPrams("《小盈学堂用户隐私协议》", UIUtils.getColor(R.color.themeBlue)));

        richTvPrivateAgreement.setRichTextParams(list);
        richTvPrivateAgreement.setListener(new RichTextView.MyRichViewClickListener() {

            @Override
            public void onMyRichViewClick(View view, int postion) {
                // Segments are numbered in the order they were added, so position 1 is the second
                // segment, the agreement title. Clicking it opens PrivateAgreementActivity, and
                // any other position only logs.
                if (postion == 1) {
                    LogUtils.e(TAG, "点击了隐私协议");
                    PrivateAgreementActivity.goToActivity(LoginActivity.this);
                } else {
                    LogUtils.e(TAG, "点击其他地方");
                }
            }
        });
        richTvPrivateAgreement.init();
    }

    /**
     * 解析Intent数据
     */
    private void parseIntentData() {
        // A missing extra leaves the default Option in place, with both flags true.
        Option option = (Option) getIntent().getSerializableExtra("option");
        if (option != null) {
            this.option = option;
        }
    }

    @Override
    public String getUserAccount() {
        return etAccount.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void goToMainActivity() {
        MainActivity.Option option = new MainActivity.Option();
        option.showPageIndex = 0;
        MainActivity.goToActivity(this, option);
    }

    @Override
    public Option getLoginOption() {
        return option;
    }

    @Override
    public boolean isRememberPasswordSelected() {
        return checkBoxRememberPwd.isChecked();
    }

    @OnClick({R2.id.btnLogin, R2.id.ibShowHidePassword, R2.id.ibClearAccount, R2.id.ibPrivateAgreement})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            // Login is refused with a toast until ibPrivateAgreement is in the selected state.
            // That selected flag is the only record of agreement, and it is toggled in the last
            // branch below.
            if (!ibPrivateAgreement.isSelected()) {
                UIUtils.showToast("请勾选用户隐私协议");
                return;
            }
            mPresenter.login();
        } else if (id == R.id.ibShowHidePassword) {
            // Flips the flag and reapplies it; this flag is the value onSaveInstanceState stores.
            isShowPassword = !isShowPassword;
            setPasswordHideOrShow(isShowPassword);
        } else if (id == R.id.ibClearAccount) {
            etAccount.setText("");
        } else if (id == R.id.ibPrivateAgreement) {
            ibPrivateAgreement.setSelected(!ibPrivateAgreement.isSelected());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 检查更换皮肤
     */
    private void checkSkin() {
        Calendar calendar = CalendarUtils.getCurrentCalendar();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Because both comparisons are strict, hours 7 through 19 keep the default theme. For
        // example, hour 6 or hour 20 loads the "night" skin.
        if (hour > 6 && hour < 20) {
            SkinCompatManager.getInstance().restoreDefaultTheme();
        } else {
            SkinCompatManager.getInstance().loadSkin("night", new SkinCompatManager.SkinLoaderListener() {

                @Override
                public void onStart() {
                    LogUtils.e(" SkinCompatManager onStart()");
                }

                @Override
                public void onSuccess() {
                    LogUtils.e(" SkinCompatManager onSuccess()");
                }

                @Override
                public void onFailed(String errMsg) {
                    LogUtils.e(" SkinCompatManager onFailed()" + errMsg);
                }
            }, 1);
        }
    }

    /**
     * 设置密码显示和隐藏
     */
    private void setPasswordHideOrShow(boolean isShowPassword) {
        // Switches between plain and masked text through the transformation method and swaps the
        // icon to match. Both branches put the cursor back at the end of the current password.
        if (isShowPassword) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ibShowHidePassword.setImageResource(R.drawable.login_password_show);
            etPassword.setSelection(getPassword().length());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ibShowHidePassword.setImageResource(R.drawable.login_password_hide);
            etPassword.setSelection(getPassword().length());
        }
    }

    /**
     * 填充登录账号和密码
     */
    private void fillUserAccountPassword() {

        String password = getPassword();
        String userAccount = getUserAccount();

        // The checkbox mirrors the stored remember-password setting, and
        // isRememberPasswordSelected later reads this checkbox for the presenter.
        boolean isRememberPassword = AppUtils.isRememberPasswordChecked();
        checkBoxRememberPwd.setChecked(isRememberPassword);
        // Only an empty field is filled, so text already in the password field is kept.
        if (TextUtils.isEmpty(password)) {
            if (isRememberPassword) {
                etPassword.setText("123");
                etPassword.setSelection(getPassword().length());
            } else {
                etPassword.setText("123");
                etPassword.setSelection(getPassword().length());
            }
        }

        // An empty account field gets the stored account from AppUtils, with the cursor placed
        // after its last character.
        if (TextUtils.isEmpty(userAccount)) {
            etAccount.setText(AppUtils.getUserAccount());
            etAccount.setSelection(getUserAccount().length());
        }

    }

    /**
     * 数据保护机制
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("触发现场保护机制");

        // The keys must match those read in restoreInstanceState.
        outState.putSerializable("option", option);
        outState.putBoolean("isShowPassword", isShowPassword);
    }

    /**
     * 恢复数据
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            option = (Option) savedInstanceState.getSerializable("option");
            // Falls back to false when the key is absent.
            isShowPassword = savedInstanceState.getBoolean("isShowPassword", false);
            LogUtils.d("恢复数据 option =" + option.toString() + "\nisShowPassword = " + isShowPassword);
        }

    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Hands AppCompat the skin support library's delegate for this activity instead of the
        // default one.
        return SkinAppCompatDelegateImpl.get(this, this);
    }


    /**
     * 参数传递类
     */
    public static class Option implements Serializable {
        /**
         * Both flags default to true and reach the presenter through getLoginOption. The class is
         * Serializable so it can travel in Intent extras and Bundles.
         */
        public boolean isFinishLogin = true;
        public boolean isJumpMain = true;

        @Override
        public String toString() {
            return "Option{" +
                    "isFinishLogin=" + isFinishLogin +
                    ", isJumpMain=" + isJumpMain +
                    '}';
        }
    }
}
