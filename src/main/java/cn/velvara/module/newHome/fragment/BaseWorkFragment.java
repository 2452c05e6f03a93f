/*
 * Turns a tapped home item into an activity launch and runs a business-card scan.
 * jumpFunctionActivity checks the item's minimum app version, then lets isCustomStartAty handle or
 * block items by name; it launches the item's class only when that returns false. The card flow
 * runs in order: isCustomStartAty calls createImageDirectory (which sets photoPath) and startScan.
 * The popup listener checks permission and starts the camera or album under request code 257.
 * onActivityResult Base64-encodes the picture for upCard, whose background thread posts the reply
 * through dataHandler to dealCardResult on the main thread. contractReal is set by loginPower,
 * asynchronously, and read by isCustomStartAty.
 */
package cn.velvara.module.newHome.fragment;

import android.Manifest;
import android.app.Activity;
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
import cn.velvara.base.BaseCaptureFragment;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.QRCodeResult;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.newHome.CardUtils;
import cn.velvara.module.newHome.PersonCardActivity;
import cn.velvara.module.newHome.TravelApkDownloadUtils;
import cn.velvara.module.newHome.bean.CardBean;
import cn.velvara.module.utils.Base64Utils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseWorkFragment extends BaseCaptureFragment {
    private SaoYiSaoPopupwindow saoYiSao;
    /**
     * Card folder path ending in a separator; it is set by createImageDirectory and used both as
     * the camera output folder and as the compression target.
     */
    private String photoPath;
    //合同登录状态
    protected boolean contractReal = false;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    protected void jumpFunctionActivity(Item item) {
        String versionStr = item.getSupportVersionAPK();
        // A blank or non-numeric version leaves the minimum at 0, so the check passes; e.g. "12"
        // with an app version code of 11 shows the toast and returns.
        int liminVersion = 0;
        try {
            liminVersion = Integer.parseInt(versionStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (!(PackageUtils.getVersionCode() >= liminVersion)) {
            ToastUtils.show("当前APP版本过低，暂不支持该模块最新功能，请升级后重试，谢谢！");
            return;
        }

        //正常流程创建页面
        String name = item.getClazz();
        // Runs before the empty-class check, so items without a class name can still be handled by
        // name here.
        if (isCustomStartAty(item.getName(), name)) return;
        if (TextUtils.isEmpty(name)) {
            //点击了静态的功能
            return;
        }
        MyApplication.setCurrentClickItem(item);
        Intent intent = new Intent();
        intent.setClassName(mContext, name);
        //客制化加载地址
        if (!TextUtils.isEmpty(item.getJumpLink())) {
            intent.putExtra("url", item.getJumpLink());
            intent.putExtra("title", item.getName());
        }
        startActivity(intent);
    }

    /**
     * 登陆授权
     */
    public void loginPower() {
        // A stored true status returns at once with no request; otherwise contractReal keeps the
        // stored false until the asynchronous reply arrives.
        contractReal = SPUtils.getContractLoginStatus();
        if (contractReal) {
            return;
        }
        String path = ReverseProxy.getInstance().CON_LOGIN;
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("userid", StaticTag.getUserAccount());

        NetRequest.sendPost(mContext, path, requestParams, new XmlCallBack<String>(String.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<String> result) {
                int code = result.getCode();
                // Only a 200 reply updates the status: a body of "1" means logged in, anything
                // else false, and either value is saved for the next call.
                if (200 == code) {
                    String resultString = result.getT();
                    contractReal = TextUtils.equals("1", resultString);
                    SPUtils.putContractLoginStatus(contractReal);
                }
            }
        });
    }

    /**
     * 客制化处理
     *
     * @return 是否需要客制化
     */
    public boolean isCustomStartAty(String nameAboutActivity, String packagePathName) {
        // Counted on every call, including items that go on to launch normally.
        InterfaceAccessNum.statisticalMagnitude(nameAboutActivity);
        if ("投资变更".equals(nameAboutActivity)) {
            // These two items launch their class here with a pmstype extra and return true so the
            // caller does not launch it a second time.
            startNewAty(getString(R.string.pms_projectchange), packagePathName);
            return true;
        } else if ("投资立项".equals(nameAboutActivity)) {
            startNewAty(getString(R.string.pms_projectstartapp), packagePathName);
            return true;
        } else if ("合同审批".equals(nameAboutActivity) && !contractReal) {
            ToastUtils.show(getString(R.string.not_contracts));
            return true;
        }
        // Without an employee code this item stops with a toast; with one, four stored preferences
        // are reset and the method falls through, so the normal launch still happens.
        if ("赛杰报销".equals(nameAboutActivity)) {
            if (StaticTag.getEmployeeCode() == null || TextUtils.isEmpty(StaticTag.getEmployeeCode())) {
                ToastUtils.show(getString(R.string.not_right));
                return true;
            }
            SPUtils.put(getActivity(), "moneyType", 0);
            SPUtils.put(getActivity(), "type", 0);
            SPUtils.put(getActivity(), "employeeType", 0);
            SPUtils.put(getActivity(), "feeType", "");

        }
        if ("差旅订票".equals(nameAboutActivity)) {
            if (StaticTag.getEmployeeCode() == null || TextUtils.isEmpty(StaticTag.getEmployeeCode())) {
                ToastUtils.show(getString(R.string.not_right));
                return true;
            }
            // The download is started and the method still returns false, so the caller also
            // launches the item's class.
            TravelApkDownloadUtils.download(mContext);
        }

        // 扫一扫 shows its popup (camera or album, into the card folder); true stops the caller's launch.
        if (getString(R.string.item_type_smmp_string).equals(nameAboutActivity)) {
            createImageDirectory();
            startScan(nameAboutActivity);
            return true;
        }
        // Video conferencing is always stopped with a toast.
        if ("视频会议".equals(nameAboutActivity)) {
            ToastUtils.show("暂未开通");
            return true;
        } else if (TextUtils.equals("debug", "release")) {
            if ("贸易变更".equals(nameAboutActivity) && System.currentTimeMillis() < yyyyMMddToMillSeconds("2020-11-23 00:00:00")) {
                ToastUtils.show("将在2020年11月23日0时上线");
                return true;
            }
        }
        return false;
    }

    private void startNewAty(String type, String nameAboutActivity) {
        Intent intent = new Intent();
        intent.putExtra("pmstype", type);
        intent.setClassName(getActivity(), nameAboutActivity);
        startActivity(intent);
    }

    /**
     * Parses in the device's default time zone and returns 0 when the string does not parse.
     */
    private long yyyyMMddToMillSeconds(String sDate) {
        long millseconds = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        try {
            date = formatter.parse(sDate);
            millseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millseconds;
    }

    private void startScan(String itemStringName) {
        if (getString(R.string.item_type_smmp_string).equals(itemStringName)) {
            // The popup gets itemsOnClick, which reads saoYiSao, so the field must be set here
            // before any popup click arrives.
            saoYiSao = new SaoYiSaoPopupwindow(getActivity(), getView(), itemsOnClick);
        }
    }


    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before either choice, even when a permission request follows.
            saoYiSao.dismiss();
            switch (v.getId()) {
                case R.id.tvSaoSao:
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // 0X103 equals 259, the code onRequestPermissionsResult maps back to the
                        // camera.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 0X103);
                    } else {
                        startCamera();
                    }
                    break;
                case R.id.tvSaoXc:
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 258);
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
        // A grant resumes the action that asked for it; a denial or an empty result does nothing
        // more.
        if (requestCode == 258) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startAlbum();
            }
        } else if (requestCode == 259) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            }
        }
    }

    /**
     * Album and camera share request code 257; onActivityResult tells them apart by whether data
     * carries a picture URI.
     */
    private void startAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 257);
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "cn.velvara.xybg.fileprovider", new File(photoPath + "photoOriginal.jpg"));
        } else {
            uri = Uri.parse("file://" + photoPath + "photoOriginal.jpg");
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 257);
    }

    /**
     * 创建读取临时路径
     */
    //在sdcard创建一个文件夹
    protected void createImageDirectory() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The card folder sits under the external storage root as mellavan/card/.
        File file = new File(absolutePath + File.separator + "mellavan" + File.separator + "card" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        // photoPath changes only if the folder exists after mkdirs, so a failed create leaves the
        // earlier value in place.
        if (file.exists()) {
            photoPath = file.getAbsolutePath() + File.separator;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 257) {
            // An album pick returns a URI: it is resolved to a file path, compressed into the card
            // folder with 720 and 480 passed as limits, encoded and uploaded; any exception is
            // printed and nothing is uploaded.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                String photoPath = BitmapUtil.getSystemPhotoPath(mContext, uri);
                File file = BitmapUtil.compressPictureFile(photoPath, this.photoPath, 720, 480);
                try {
                    String s = Base64Utils.encodeFile(file.toString());
                    upCard(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // A camera capture (no data, or data without a URI) is read from photoOriginal.jpg,
                // the file given to the camera as EXTRA_OUTPUT.
                File file = new File(photoPath + "photoOriginal.jpg");
                try {
                    String s = Base64Utils.encodeFile(file.toString());
                    upCard(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Called after the handling above so the base capture class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*******************************解析代码*****************************************************************************/

    public void upCard(String data) {
        // The dialog opened here is closed either in the no-network branch or later in
        // dealCardResult.
        showDialog();
        if (NetWorkUtil.NO_NETWORK) {
            closeDialog();
            ToastUtils.show(getString(R.string.no_net_work));
        } else {
            // The upload blocks, so it runs off the main thread and hands its reply to dataHandler
            // with what = 1.
            new Thread() {
                public void run() {
                    String tagString = CardUtils.upCard(data);
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = tagString;
                    msg.what = 1;
                    dataHandler.sendMessage(msg);
                }
            }.start();
        }
    }

    /**
     * A Handler built without a looper binds to the thread that creates the fragment, which is how
     * dealCardResult gets back onto the UI thread.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String data = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    dealCardResult(data);
                    break;
            }
        }
    };

    //解析二维码返回路径
    @Override
    public void handlerResult(QRCodeResult result) {
        super.handlerResult(result);
        String resultString = result.getResult();
        // Only an empty result gets a toast here; a non-empty one is left to the base class.
        if (TextUtils.isEmpty(resultString)) {
            ToastUtils.show("未检测到二维码");
        }
    }


    private void dealCardResult(String cardResult) {
        closeDialog();
        // An empty response, or one that comes after the fragment has left its activity, is
        // ignored; only a parsed code of 200 opens the card page.
        if (isAdded() && !"".equalsIgnoreCase(cardResult)) {
            Gson gson = new Gson();
            CardBean cardBean = gson.fromJson(cardResult, CardBean.class);
            if (cardBean.getCode() == 200) {
                Intent i = new Intent(mContext, PersonCardActivity.class);
                i.putExtra("CardPerson", cardBean);
                startActivity(i);
            } else {
                ToastUtils.show("未识别到名片信息");
            }
        }
    }
    /***********************************************************************************************************************************/
}
