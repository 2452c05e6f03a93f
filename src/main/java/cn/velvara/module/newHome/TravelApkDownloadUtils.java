/*
 * Launches a separate travel app, or offers to download it. download checks whether the package is
 * installed. If it is, download launches the app with a token that encryption builds from the
 * stored user name and password. If it is not, download shows a dialog whose second button opens
 * the download URL in the browser. downloadApk is a separate in-app path: it downloads the APK
 * with a progress dialog and starts installation once the file arrives.
 */
package cn.velvara.module.newHome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.utils.DES3Utils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.filedown.FileDownListener;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.DpUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.io.File;

public class TravelApkDownloadUtils {

    public static void download(final Context context) {
        // The same package name is used both to check for the app and to look up its launch
        // intent.
        String packageName = "com.sinopec.sinopec_travelamplitude";//包名
        //如果安装了，则获取token并跳转到APP，没有安装，则弹窗提示下载
        if (SystemUtil.checkApkExist(packageName)) {
            String token = encryption();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null when the package has no launcher activity; in
            // that case nothing happens.
            if (intent == null) {
                return;
            }
            // The token is passed to the launched app under the extra "token".
            intent.putExtra("token", token);
            context.startActivity(intent);
        } else {
            String textCancel = "取消";
            String textHint = "石化差旅app下载";
            String textSure = "下载";

            AlertUtils.showDialog(context, "石化差旅", textHint
                    , textCancel, textSure
                    , new AlertUtils.DiaLogButtonListener() {
                        @Override
                        public void onFirstClick(AlertDialog dialog) {
                            dialog.dismiss();
                            ToastUtils.show("请下载了石化差旅app后才能使用,谢谢");
                        }

                        @Override
                        public void onSecondClick(AlertDialog dialog) {
                            dialog.dismiss();
                            //下载
                            SystemUtil.openURLByBrowser(context, ReverseProxy.getInstance().TRAVEL_APK_DOWNLOAD_URL);
                        }
                    }, DpUtils.dip2Px(235, context), 0);
        }
    }

    /**
     * 加密用户名、密码和应用标识，生成token
     */
    private static String encryption() {
        DES3Utils des3Utils = new DES3Utils();
        String userInfo =
                "u:" + StaticTag.getCrmuserName() + ",p:" + StaticTag.getUserPassword() + ",e,v:YOUR_APP_ID";
        try {
            // The string "u:…,p:…,e,v:…" is encrypted with DES3Utils in CBC mode and
            // Base64-encoded with flags 0 (DEFAULT), which inserts line breaks into long output.
            // If encoding throws, the string built just above is returned as it is.
            userInfo = new String(Base64.encodeToString(des3Utils.des3EncodeCBC(userInfo.getBytes("utf-8")), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    private static void downloadApk(final Context context) {
        View view = View.inflate(context, R.layout.util_softupdate_progress, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(context);
        builder.setContentView(view);
        final CurrencyCustomDialog dialog = builder.createDialog();
        TextView tvTitleName = dialog.findViewById(R.id.tv_titleName);
        tvTitleName.setText("正在下载");

        // Outside touches cannot close the dialog; only the cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.update_progress);
        dialog.show();
        Window window = dialog.getWindow();
        // The window width is applied after show(), giving the dialog a fixed 235dp width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtils.dip2Px(235, context);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        NetRequest.downLoadFile(context, ReverseProxy.getInstance().APK_DOWNLOAD, "石化差旅.apk",
                new FileDownListener() {
                    @Override
                    public void onFinish(NetResult<File> result) {
                        dialog.dismiss();
                        // A missing file in the result means the download failed; the dialog is
                        // already dismissed at this point.
                        if (result.getT() == null) {
                            ToastUtils.show("下载失败..");
                            return;
                        }
                        SystemUtil.installApk(context, result.getT());
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // The 0 to 1 fraction is scaled by 100 for the bar, so 0.42 becomes 42.
                        progressBar.setProgress((int) (progress * 100.0));
                    }
                });
    }
}
