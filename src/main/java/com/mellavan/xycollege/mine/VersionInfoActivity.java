/*
 * Shows the installed app version and checks a server for a newer build. initView fills the views
 * before any server data exists, so the status reads as up to date and the button offers a check.
 * initData asks the presenter to check, and getLatestVersionSuccess stores the returned bean and
 * refreshes the status, update log and button. The button's current text decides what a click
 * does: run a fresh check, or open the download dialog built from the stored bean's URL and
 * description once storage permission is granted.
 */
package com.mellavan.xycollege.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.mine.bean.BeanCheckLatestVersion;
import com.mellavan.xycollege.mine.contract.VersionInfoContract;
import com.mellavan.xycollege.mine.presenter.VersionInfoPresenter;
import com.mellavan.xycollege.utils.PackageUtils;
import com.mellavan.xycollege.utils.UpdateManager;

/**
 * 版本信息 Activity
 */
public class VersionInfoActivity extends XYBaseActivity<VersionInfoPresenter>
        implements VersionInfoContract.View {

    @BindView(R2.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R2.id.ivDownloadQrCode)
    ImageView ivDownloadQrCode;
    @BindView(R2.id.tvIsLatestVersion)
    TextView tvIsLatestVersion;
    @BindView(R2.id.tvUpdateContent)
    TextView tvUpdateContent;
    @BindView(R2.id.tvBtnDownloadLatest)
    TextView tvBtnDownloadLatest;
    @BindView(R2.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    private final String stringBtnCheckUpdate = "检测更新";
    private final String stringBtnDownloadLatest = "下载最新版本";

    /**
     * Null until the first successful check. Most readers test for null and fall back to defaults;
     * showDownloadDialog instead relies on the guard in onViewClicked.
     */
    private BeanCheckLatestVersion.DataBean beanCheckLatestVersion;

    @Override
    public int setLayoutId() {
        return R.layout.xy_college_activity_version_info;
    }

    public static void goToActivity(Context context) {
        Intent goIntent = new Intent(context, VersionInfoActivity.class);
        context.startActivity(goIntent);
    }


    @Override
    protected void initView() {
        super.initView();
        // initData calls mPresenter.checkNewVersion, so the presenter must be set before that
        // runs.
        mPresenter = new VersionInfoPresenter(this);
        setTitleText("检测更新");
        setCurrentVersionInfo();
        setDownloadQrCode();
        // No check has returned yet, so this always shows the already-latest text for now;
        // getLatestVersionSuccess calls it again with data.
        setIsLatestVersion();
        // 设置初始按钮文字为检测更新
        tvBtnDownloadLatest.setText(stringBtnCheckUpdate);
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
        // 检测是否是最新版本
        mPresenter.checkNewVersion();
    }

    @Override
    public String getApiKey() {
        return "YOUR_API_KEY";
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    /**
     * 设置当前版本信息
     */
    private void setCurrentVersionInfo() {
        String appName = getString(R.string.app_name);
        String versionName = PackageUtils.getVersionName();
        tvVersionName.setText(appName + "android  V" + versionName);
    }

    /**
     * 设置是否最新版本
     */
    private void setIsLatestVersion() {
        // Reads beanCheckLatestVersion, so the result can change only after
        // getLatestVersionSuccess has stored data.
        if (isHaveNewVersion()) {
            tvIsLatestVersion.setText("检测到最新版本V" + getLatestVersionName());
        } else {
            tvIsLatestVersion.setText("已是最新版本");
        }
    }

    /**
     * 是否有新版本
     */
    private boolean isHaveNewVersion() {
        // Stays false while no server data is stored, which is why the screen starts out as up to
        // date.
        boolean isNew = false;
        if (beanCheckLatestVersion != null) {
            String latestVersionCode = beanCheckLatestVersion.getBuildVersionNo();
            // Example: if the current code is 202, a server value of "203" gives true, while "202"
            // or an empty value (read as 0) gives false. A non-numeric value makes parseInt throw
            // NumberFormatException.
            int iCurrentVersionCode = PackageUtils.getVersionCode();
            int iLatestVersionCode = Integer.parseInt(TextUtils.isEmpty(latestVersionCode) ? "0" : latestVersionCode);
            if (iCurrentVersionCode < iLatestVersionCode) {
                isNew = true;
            } else {
                isNew = false;
            }
        }
        return isNew;
    }

    @OnClick(R2.id.tvBtnDownloadLatest)
    public void onViewClicked() {
        // The button label doubles as its state: initView sets the check text, and
        // setDownloadButton switches it to the download text only when a newer build exists. Any
        // other text does nothing on click.
        String buttonText = tvBtnDownloadLatest.getText().toString();
        if (TextUtils.equals(buttonText, stringBtnCheckUpdate)) {
            mPresenter.checkNewVersion();
        } else if (TextUtils.equals(buttonText, stringBtnDownloadLatest)) {
            // showDownloadDialog reads the bean without a null check, so this guard keeps it from
            // running before data has arrived.
            if (beanCheckLatestVersion != null) {
                checkPermission();
            }
        }
    }

    private void checkPermission() {
        // The dialog opens only from the grant callback, after write-storage permission is
        // granted.
        MyPermissionUtils.requestPermission(this, "文件读写", "更新",
                new PermissionCallback() {
                    @Override
                    public void onPermissionGrant() {
                        showDownloadDialog();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 新版本的下载dialog
     */
    private void showDownloadDialog() {
        String strContent = beanCheckLatestVersion.getBuildUpdateDescription();
        String strURl = beanCheckLatestVersion.getDownloadURL();
        /*添加版本更新的dialog*/
        UpdateManager manager = new UpdateManager(this, strURl, strContent, "true");
        manager.showDownloadDialog();
    }

    @Override
    public void getLatestVersionSuccess(BeanCheckLatestVersion.DataBean data) {
        // Stored first because the three refreshes below all read this field, and later clicks and
        // the dialog use it too.
        beanCheckLatestVersion = data;
        // 获最新版本号
        setIsLatestVersion();
        // 设置更新内容
        setUpdateContent();
        // 设置下载按钮的文字
        setDownloadButton();
    }

    /**
     * 设置更新内容
     */
    private void setUpdateContent() {
        String strUpdateContent = getLatestVersionUpdateContent();
        tvUpdateContent.setText(strUpdateContent);
    }

    /**
     * 设置下载按钮的文字
     */
    private void setDownloadButton() {
        // With no newer build the button is hidden, so after a check that finds nothing, the
        // button offers no further manual check.
        boolean isHaveNewVersion = isHaveNewVersion();
        if (isHaveNewVersion) {
            tvBtnDownloadLatest.setText(stringBtnDownloadLatest);
            tvBtnDownloadLatest.setVisibility(View.VISIBLE);
        } else {
            tvBtnDownloadLatest.setVisibility(View.GONE);
        }
    }

    /**
     * 获取最新版本的更新内容
     */
    private String getLatestVersionUpdateContent() {
        // The header is always present; with no stored data only the header is shown.
        StringBuilder sbUpdateContent = new StringBuilder();
        sbUpdateContent.append("更新日志：\n");
        // 更新内容
        if (beanCheckLatestVersion != null) {
            String content = beanCheckLatestVersion.getBuildUpdateDescription();
            sbUpdateContent.append(content);
        }
        return sbUpdateContent.toString();
    }

    private String getLatestVersionName() {
        // Shown when no data is stored yet or when the server's build version is empty.
        String latestVersionName = "7.2.1";
        if (beanCheckLatestVersion != null) {
            String buildVersion = beanCheckLatestVersion.getBuildVersion();
            if (!TextUtils.isEmpty(buildVersion)) {
                latestVersionName = buildVersion;
            }
        }
        return latestVersionName;
    }

    private void setDownloadQrCode() {
    }
}
