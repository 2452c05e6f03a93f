/*
 * Launches function modules from home-grid items and runs the business-card scan flow.
 * jumpFunctionActivity checks the item's minimum APK version, lets isCustomStartAty intercept
 * special module names, and then starts the item's class by name. Scanning goes through
 * createImageDirectory, a popup, a permission request, and then the camera or gallery with request
 * code 257. onActivityResult Base64-encodes the image and hands it to upCard, which posts it on a
 * worker thread; dataHandler brings the reply back to dealCardResult on the UI thread. loginPower
 * saves the contract-approval login flag that isCustomStartAty later reads back through SPUtils.
 */
package cn.velvara.module.newHome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.activity.popupwindow.SaoYiSaoPopupwindow;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.newHome.bean.CardBean;
import cn.velvara.module.utils.Base64Utils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.BitmapUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import com.google.gson.Gson;
import com.mellavan.xycollege.utils.PackageUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class BaseWorkActivity extends BaseActivity {
    /**合同审批用户是否登陆*/
    protected boolean contractReal = false;



    /**
     * Posts the current user account to the contract login endpoint. The flag is updated only when
     * the response code is 200, and then it becomes true only if the body is exactly "1"; any
     * other code leaves both the field and the stored flag unchanged. The callback is
     * asynchronous, so contractReal is not yet settled when this method returns.
     */
    protected void loginPower() {
        String url = ReverseProxy.getInstance().CON_LOGIN;
        Map<String,String> map = new HashMap<>();
        map.put("userid", StaticTag.getUserAccount());
        NetRequest.sendPost(this, url, map, new XmlCallBack<String>(String.class) {
            @Override
            protected boolean isDecrypt() {
                // The reply is used as plain text, so no decryption is applied.
                return false;
            }

            @Override
            protected void onFinish(NetResult<String> response) {
                if (200 == response.getCode()) {
                    String result = response.getT();
                    if (TextUtils.equals("1",result)) {
                        contractReal = true;
                    }else {
                        contractReal = false;
                    }
                    // Persisting the flag lets isCustomStartAty read it later, whichever screen
                    // ran the login.
                    SPUtils.putContractLoginStatus(contractReal);
                }
            }
        });
    }

    /**
     * Order matters: the version gate runs first, then custom handling, and only then a plain
     * launch. A custom item with an empty class name can therefore still be handled.
     */
    protected void jumpFunctionActivity(Item itemBean) {
        // 支持升级apk
        String supportVersionAPK = itemBean.getSupportVersionAPK();
        int versionAPK = 0;

        // A missing or non-numeric supportVersionAPK leaves versionAPK at 0, so no installed
        // version is blocked. A value of "35" blocks any build whose version code is 34 or lower.
        try {
            versionAPK = Integer.parseInt(supportVersionAPK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (PackageUtils.getVersionCode() < versionAPK) {//当前版本低于目标版本，不跳转
            ToastUtils.show("当前APP版本过低，暂不支持该模块最新功能，请升级后重试，谢谢！");
            return;
        }
        String className = itemBean.getClazz();

        // 为给定的itemBean初始化特殊的启动类，并返回是否初始化成功
        if (isCustomStartAty(itemBean.getName(), className)) {
            return;
        }

        // 判断启动class是否存在
        if (TextUtils.isEmpty(className)) {
            return;
        }

        // Set only for items that reach a real launch; items intercepted above never update it.
        MyApplication.setCurrentClickItem(itemBean);

        Intent it = new Intent();
        // setClassName with a Context resolves className inside this app's package. An
        // unregistered name throws ActivityNotFoundException from startActivity.
        it.setClassName(mContext, className);
        // 有些应用需要传递额外参数
        if (!TextUtils.isEmpty(itemBean.getJumpLink())) {
            it.putExtra("url", itemBean.getJumpLink());
            it.putExtra("title", itemBean.getName());
        }

        startActivity(it);
    }

    /**
     * 对给定的itemBean初始化特殊的启动类，并返回是否初始化成功
     */
    public boolean isCustomStartAty(String itemName, String className) {
        // Every item that gets here is counted, even ones that later launch normally. A return of
        // true means the item was handled or refused; false lets the caller go on to a plain
        // launch.
        InterfaceAccessNum.statisticalMagnitude(itemName);

        // 投资变更、投资立项项目判断
        if ("投资变更".equals(itemName)) {
            startNewAty(getString(R.string.pms_projectchange), className);
            return true;
        }

        if ("投资立项".equals(itemName)) {
            startNewAty(getString(R.string.pms_projectstartapp), className);
            return true;
        }

        // Reads the flag saved by loginPower. When it is true, no other check matches, the method
        // returns false, and the normal launch proceeds.
        if ("合同审批".equals(itemName)) {
            contractReal = SPUtils.getContractLoginStatus();
            if (!contractReal) {
                ToastUtils.show(getString(R.string.not_contracts));
                return true;
            }
        }
        if ("赛杰报销".equals(itemName)) {
            // TextUtils.isEmpty already covers null, so both a null and an empty employee code are
            // refused.
            if (StaticTag.getEmployeeCode() == null || TextUtils.isEmpty(StaticTag.getEmployeeCode())) {
                ToastUtils.show(getString(R.string.not_right));
                return true;
            }

            // 重置赛杰报销模块保存的默认选项
            SPUtils.put(getBaseContext(), "moneyType", 0);
            SPUtils.put(getBaseContext(), "type", 0);
            SPUtils.put(getBaseContext(), "employeeType", 0);
            SPUtils.put(getBaseContext(), "feeType", "");
        }

        if ("差旅订票".equals(itemName)) {
            if (StaticTag.getEmployeeCode() == null || TextUtils.isEmpty(StaticTag.getEmployeeCode())) {
                ToastUtils.show(getString(R.string.not_right));
                return true;
            }
            // The download helper runs, and the method still returns false, so the module's own
            // class is launched as well.
            TravelApkDownloadUtils.download(mContext);
        }
        // The image folder must exist before the popup opens, because the camera writes into
        // photoPath.
        if ("扫一扫".equals(itemName)) {
            createImageDirectory();
            startScan(itemName);
            return true;
        }
        if ("视频会议".equals(itemName)) {
            ToastUtils.show("暂未开通");
            return true;
        }

        // The two literals differ, so this block is skipped and the date check has no effect.
        if (TextUtils.equals("debug", "release")) {
            if ("贸易变更".equals(itemName)) {
                if (System.currentTimeMillis() < yyyyMMddToMillSeconds("2020-11-23 00:00:00")) {
                    ToastUtils.show("将在2020年11月23日0时上线");
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 启动带pmstype参数的界面
     */
    private void startNewAty(String pmstype, String classname) {
        // Unlike jumpFunctionActivity, this path neither records the current click item nor adds
        // jump-link extras; it passes only pmstype.
        Intent it = new Intent();
        it.putExtra("pmstype", pmstype);
        it.setClassName(getBaseContext(), classname);
        startActivity(it);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone, so "2020-11-23 00:00:00"
     * becomes that local midnight. A string that fails to parse returns 0.
     */
    private long yyyyMMddToMillSeconds(String yyyyMMdd) {
        // "2016-01-15 00:00:00"
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        long millSeconds = 0;

        try {
            millSeconds = sdf.parse(yyyyMMdd).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millSeconds;
    }

    /**
     * Kept as a field so the click listener can dismiss the popup it created.
     */
    private SaoYiSaoPopupwindow saoYiSao;

    /**
     * 启动扫一扫模块
     *
     * @param itemName
     */
    private void startScan(String itemName) {
        // A popup is created only when itemName matches the scan string resource.
        if (getString(R.string.item_type_smmp_string).equals(itemName)) {
            saoYiSao = new SaoYiSaoPopupwindow(this, getWindow().getDecorView(), itemsOnClick);
        }
    }


    /**
     * Dismisses the popup, then checks the camera or storage permission. Request codes 259 and 258
     * link the answer back to onRequestPermissionsResult. Below Marshmallow, permissions are
     * granted at install time, so the action starts directly.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saoYiSao.dismiss();
            switch (v.getId()) {
                case R.id.tvSaoSao:
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 版本判断
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    259);
                        } else {
                            startCamera();
                        }
                    } else {
                        startCamera();
                    }
                    break;
                case R.id.tvSaoXc:
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    258);
                        } else {
                            startAlbum();
                        }
                    } else {
                        startAlbum();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so nothing starts. Only the first
        // entry is checked because each request asks for a single permission.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 258 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startAlbum();
        } else if (requestCode == 259 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    /**
     * Gallery and camera both use request code 257; onActivityResult tells them apart by whether
     * the result carries a data URI.
     */
    private void startAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 257);
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(
                mContext, "cn.velvara.xybg.fileprovider", new File(photoPath + "photoOriginal.jpg")) : Uri.parse("file://" + photoPath + "photoOriginal.jpg");
        //指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 257);
    }

    private String photoPath;

    /**
     * Creates the card folder on external storage. photoPath is set only if the folder exists
     * afterwards, so a failed mkdirs leaves its previous value in place.
     */
    protected void createImageDirectory() {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(dir + File.separator + "mellavan" + File.separator + "card" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            // The trailing separator lets callers append a file name directly, as in
            // photoOriginal.jpg.
            photoPath = file.getAbsolutePath() + File.separator;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked image arrives as the URI in data and is compressed into photoPath; otherwise a
        // camera shot is read from the fixed photoOriginal.jpg file.
        if (requestCode == 257) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                //照片路径
                String picPath = BitmapUtil.getSystemPhotoPath(mContext, uri);
                //压缩原图
                File file = BitmapUtil.compressPictureFile(picPath, photoPath, 720, 480);
                try {
                    upCard(Base64Utils.encodeFile(file.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == RESULT_OK) {
                File picture = new File(photoPath + "photoOriginal.jpg");
                try {
                    upCard(Base64Utils.encodeFile(picture.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // super runs for every request code, after the 257 handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the progress dialog first. With no network, it closes the dialog at once and shows a
     * message. Otherwise the blocking HTTP post runs on a new thread, because network calls cannot
     * run on the main thread, and the reply comes back through dataHandler with what set to 1.
     */
    public void upCard(String data) {
        showDialog();
        if (NetWorkUtil.NO_NETWORK) {
            closeDialog();
            ToastUtils.show(this.getString(R.string.no_net_work));
        } else {
            new Thread() {
                @Override
                public void run() {
                    String s = CardUtils.upCard(data);

                    // obtainMessage binds the message to dataHandler, so dealCardResult runs on
                    // the thread that owns the handler, not on this worker.
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = s;
                    msg.what = 1;
                    dataHandler.sendMessage(msg);
                }
            }.start();
        }

    }

    /**
     * An empty response, which is what CardUtils returns on failure, only closes the dialog and
     * shows nothing. A non-empty body is parsed into a CardBean, and only code 200 opens the card
     * screen.
     */
    private void dealCardResult(final String response) {
        closeDialog();
        if (!"".equalsIgnoreCase(response)) {
            Gson gson = new Gson();
            CardBean personCardBean = gson.fromJson(response, CardBean.class);
            if (personCardBean.getCode() == 200) {
                Intent intent = new Intent(mContext, PersonCardActivity.class);
                intent.putExtra("CardPerson", personCardBean);
                startActivity(intent);
            } else {
                ToastUtils.show("未识别到名片信息");
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which for an
     * activity field is the main thread, so card results are handled on the UI thread.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String s = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    dealCardResult(s);
                    break;
                default:
                    break;
            }
        }
    };
}
