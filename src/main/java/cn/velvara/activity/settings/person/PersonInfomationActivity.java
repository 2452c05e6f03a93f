/*
 * Shows the signed-in user's profile (name, mobile, landline, email, position, department) and
 * lets the user replace the avatar. onCreate builds the views, shows any avatar already cached on
 * external storage, reads intent extras, prepares the avatar directory and asks for storage and
 * camera permissions. Each onResume shows a loading dialog and fetches the profile JSON on a
 * worker thread into the shared field result; a message to handler then runs displayHeadImage,
 * which downloads and caches the avatar and, on the UI thread, dismisses the dialog and fills the
 * text views through setData. Changing the avatar runs popup, camera or gallery, crop, then
 * onActivityResult, which previews the cropped image and uploads it through updatePic.
 */
package cn.velvara.activity.settings.person;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.activity.popupwindow.CameraPopupwindow;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.yellowpages.adapter.YellowPagePersonAdapter;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.ui.tools.yellowpages.model.PersonRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.ImageUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToRoundness;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人信息
 */
@SuppressLint("HandlerLeak")
public class PersonInfomationActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "";
    private TextView tv_common_title; //标题
    private ImageButton back = null; //返回键
    private RelativeLayout rl_headPortrait;//头像框
    private RelativeLayout phone;//手机号
    private RelativeLayout fax;//固话

    private ImageView setting_person = null;//头像
    private YellowPagePersonAdapter adapter;//数据适配器
    private PersonRoot root;
    private TextView tv_name;    //姓名
    private TextView department_name = null; //部门名称
    private String phoneNumber; //手机号码
    private TextView phoneNum; //手机号
    private TextView tel_num; //固话座机号
    private TextView mail_num; //邮箱
    private TextView job_name;//职位
    /**
     * Relative avatar path appended to the image base URL in displayHeadImage; first read from the
     * "urlHeadImage" extra, then replaced by the "Url_HeadImage" extra when that one is present.
     */
    private String urlHeadImage;

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult, so each one
     * must stay distinct.
     */
    private static final int ALBUM_REQUEST_CODE = 1;//相冊返回
    private static final int CAMERA_REQUEST_CODE = 2;//照相返回
    private static final int CROP_REQUEST_CODE = 4;

    private static final String IMAGE_UNSPECIFIED = "image/*";

    private CameraPopupwindow camera = null;
    private String photoPath = null;
    private String imageName = null;
    /**
     * Ends with a separator; the crop step writes tempImage.jpg here, and it names the same
     * directory that createImageDirectory assigns to photoPath.
     */
    private String imageDirectorPath = Environment.getExternalStorageDirectory() + File.separator + "mellavan"
            + File.separator + "headImage" + File.separator;//保存头像的地址--压缩后
    /**
     * Raw profile response, written on the worker thread in getList and read on the UI thread by
     * setData after the handler message.
     */
    private String result;

    /**
     * Upload endpoint, read once when the activity object is constructed.
     */
    final String imageURL = ReverseProxy.getInstance().URL_IMG_UP;

    private Map<String, String> map = null;
    /**
     * Cropped avatar decoded in onActivityResult; updatePic encodes it for upload and, after a
     * successful upload, saves it under imageName.
     */
    private Bitmap headBitmap = null;
    /**
     * File Uri handed to the crop activity as its output target.
     */
    private Uri uriHeadImage = null;

    // 是否开启读写权限
    private boolean isWrited = false;

    private LoadingDialog dialog;//对话框

    /**
     * Stream of the downloaded avatar, shared between the download thread and the UI runnable that
     * closes it.
     */
    private InputStream inputStreamImage = null;

    private ArrayList<Person> listPerson = new ArrayList<>();


    /**
     * Any message, whatever its what value, runs displayHeadImage on the main thread; getList
     * sends one only after result is stored, so avatar loading and text filling always see the new
     * response.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            displayHeadImage();
        }

    };

    /**
     * 当Activity被加载到内存时时调用
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_infomatin);
        //在activity栈中添加此activity
        ActivityStackControlUtil.add(this);
        // initView must run before loadValue, because loadValue writes into tv_name, which
        // initView looks up.
        initView();

        loadValue();
        // Creates the avatar directory and sets photoPath; photoPath stays null if the directory
        // cannot be made.
        initArgsHeadImage();

        // Permissions are granted at runtime from API 23; below that they are granted at install
        // time, so storage access is assumed.
        if (Build.VERSION.SDK_INT >= 23) {
            requestWriteExternalPermission();
            requestCameraPermission();
        } else {
            isWrited = true;
        }
        // The dialog is created here, and onResume runs after onCreate, so getList always finds it
        // set.
        dialog = new LoadingDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so after UpdatePhoneNumActivity returns, the fields show what
        // the server now holds.
        getList();
    }


    /**
     * 给控件赋予数据
     */
    private void setData() {
        try {
            // A null response or the literal "None" leaves every field as it was.
            if ("None".equals(result) || result == null) {
                return;
            }

            // The response must hold a "result" object, or getJSONObject throws and the fields
            // stay unchanged; optString gives an empty string for each missing key.
            JSONObject jsonObject = new JSONObject(result);
            JSONObject resultJsonObject = jsonObject.getJSONObject("result");
            phoneNum.setText(resultJsonObject.optString("TelPhone"));//手机号
            tel_num.setText(resultJsonObject.optString("WorkPhone"));//座机
            mail_num.setText(resultJsonObject.optString("Email"));//邮箱
            job_name.setText(resultJsonObject.optString("Position"));//职位
            department_name.setText(resultJsonObject.optString("OrgName"));//部门
        } catch (Exception e) {

        }
    }

    /**
     * 初始化相关控件
     */
    private void initView() {
        rl_headPortrait = (RelativeLayout) findViewById(R.id.rl_headPortrait);
        phone = (RelativeLayout) findViewById(R.id.phone);
        fax = (RelativeLayout) findViewById(R.id.fax);
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText("个人信息");

        back = (ImageButton) findViewById(R.id.back);
        tv_name = (TextView) findViewById(R.id.tv_name);
        phoneNum = (TextView) findViewById(R.id.phoneNum);//手机号
        tel_num = (TextView) findViewById(R.id.tel_num);//座机号
        mail_num = (TextView) findViewById(R.id.mail_num);//邮箱
        job_name = (TextView) findViewById(R.id.job_name);//职位
        department_name = (TextView) findViewById(R.id.department_name);//部门
        Intent intent = this.getIntent();
        String updateNum = intent.getStringExtra("UPDATENUM");
        // The "UPDATENUM" extra pre-fills the mobile number until setData overwrites it with the
        // server value.
        if (updateNum != null) {
            phoneNum.setText(updateNum);
        }
        setting_person = (ImageView) findViewById(R.id.setting_person);
        // 显示本地保存的头像
        try {
            String fileDir = Environment.getExternalStorageDirectory() + File.separator + "mellavan"
                    + File.separator + "headImage" + File.separator;
            // The cache name is the account joined to the employee code plus ".jpg"; for account
            // "abc" and code "001" it is abc001.jpg, the same name displayHeadImage and saveBitmap
            // write.
            String fileName = StaticTag.getUserAccount() + StaticTag.getEmployeeCode() + ".jpg";
            Bitmap bitmap = ImageUtils.getLoacalBitmap(fileDir + fileName);
            // A missing file or a decode failure lands in the catch, so the default image stays.
            setting_person.setImageBitmap(ToRoundness.toRoundBitmap(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        rl_headPortrait.setOnClickListener(this);
        phone.setOnClickListener(this);
        fax.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * 初始化相关参数
     */
    private void initArgsHeadImage() {
        // Stored without an extension, because saveBitmap appends ".jpg".
        this.imageName = StaticTag.getUserAccount() + StaticTag.getEmployeeCode();
        this.back = (ImageButton) super.findViewById(R.id.back);
        this.createImageDirectory();
        // updatePic sends its broadcasts through ALL_CONTEXT, so it is set here if no other screen
        // has set it.
        if (StaticTag.ALL_CONTEXT == null)
            StaticTag.ALL_CONTEXT = this.getApplicationContext();
    }

    /**
     * 加载值
     */
    private void loadValue() {
        this.tv_name.setText(StaticTag.getUserPortalName());
        Intent intent = this.getIntent();
        this.urlHeadImage = intent.getStringExtra("urlHeadImage");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fax:
                // The landline and mobile rows open the same editor; updateType carries the JSON
                // field name (WorkPhone or TelPhone) and phoneNumber carries the value shown now.
                Intent intent01 = new Intent(this, UpdatePhoneNumActivity.class);
                intent01.putExtra("phoneNumber", tel_num.getText().toString());//座机号
                intent01.putExtra("updateType", "WorkPhone");//修改座机
                intent01.putExtra("titleName", "修改座机号");
                this.startActivity(intent01);
                break;
            case R.id.phone:
                Intent intent = new Intent(this, UpdatePhoneNumActivity.class);
                intent.putExtra("phoneNumber", phoneNum.getText().toString());
                intent.putExtra("updateType", "TelPhone");//修改手机
                intent.putExtra("titleName", "修改手机号");
                this.startActivity(intent);
                break;
            case R.id.rl_headPortrait:
                // A new popup is built on each tap, and itemsOnClick reaches it through the camera
                // field to dismiss it.
                camera = new CameraPopupwindow(PersonInfomationActivity.this, itemsOnClick);
                camera.showAtLocation((View) PersonInfomationActivity.this.findViewById(R.id.rl_headPortrait),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 申请写读权限
     */
    private void requestWriteExternalPermission() {
        int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is the one onRequestPermissionsResult maps to isWrited.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            this.isWrited = true;
        }
    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermission() {
        int permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; its result changes no field here.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * 获取网络数据
     */
    private void getList() {
        // The dialog stays up until showDataOnUi, the download runnable in displayHeadImage, or
        // the failure path below dismisses it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    String urlTitle = ReverseProxy.getInstance().URL_PERSON_INFO;
                    HashMap<String, String> objectHashMap = new HashMap<>();
                    // The account is sent under the key employeeCode.
                    objectHashMap.put("employeeCode", StaticTag.getUserAccount());
                    result = MyApplication.requestHome.HttpRequestDefault(urlTitle, objectHashMap,
                            true);
                    // On success the dialog is dismissed later, from displayHeadImage's paths.
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    // On any exception the dialog is dismissed and the text fields are not filled.
                    Log.e("EMain", "getList.Exception = " + e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(PersonInfomationActivity.this, "获取个人信息失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 创建图片路径
     */
    private void createImageDirectory() {
        String rootDir = (Environment.getExternalStorageDirectory()).getAbsolutePath();
        File file = new File(rootDir + File.separator + "mellavan" + File.separator + "headImage" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        // photoPath is assigned only if the directory exists after mkdirs, and then it ends with a
        // separator.
        if (file.exists()) this.photoPath = file.getAbsolutePath() + File.separator;
    }

    /**
     * 返回后处理
     *
     * @param requestCode 请求代码
     * @param resultCode  响应代码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //相册选择或拍照后启动裁剪,裁剪完成后上传头像
        if (requestCode == ALBUM_REQUEST_CODE) {
            // A cancelled gallery pick returns no data, so nothing is cropped.
            if (data == null) {
                return;
            }
            this.startCrop(data.getData());
        } else if (requestCode == CROP_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // The crop returns no bitmap (return-data false); it writes the file named in
                    // startCrop, so the image is read back from that same path.
                    this.headBitmap = BitmapFactory.decodeFile(this.imageDirectorPath + "tempImage.jpg");
                    this.setting_person.setImageBitmap(ToRoundness.toRoundBitmap(this.headBitmap));
                    Toast.makeText(this, this.getResources().getString(
                            R.string.update_head_image_start), Toast.LENGTH_SHORT).show();
                    // The upload starts only after the preview is set, and headBitmap must be set
                    // first because updatePic reads it.
                    this.updatePic();
                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The camera wrote the full photo to this file through the provider Uri built in
                // itemsOnClick; after it is registered with the media store, a content Uri for it
                // goes to the crop.
                File file = new File(this.photoPath + "photoOriginal.jpg");
                saveFile(file);
                Uri uri = FileProvider.getUriForFile(this.getBaseContext(), "cn.velvara.xybg.fileprovider", file);//通过FileProvider创建一个content类型的Uri
                this.startCrop(uri);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //请求调用图片上传接口
    private void updatePic() {
        new Thread() {
            public void run() {
                super.run();
                //处理数据
                try {
                    map = new HashMap<String, String>();
                    // The user ID is sent DES-encrypted and hex-encoded, and the image as Base64
                    // JPEG.
                    map.put("UserID", DESUtil.toHexString(DESUtil.encrypt2(StaticTag.getUserAccount())));
                    map.put("ImageBuffer", encodeBase64FileBitmap(headBitmap));
                } catch (Exception e) {
                }
                String result = null;
                try {
                    result = MyApplication.requestHome.HttpRequestDefault(imageURL, map, false);
                    // Msg, boolResult and imageUrl must all be present, or getString throws and
                    // the catch sends the failure broadcast.
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.getString("Msg");
                    String boolResult = jsonObject.getString("boolResult");
                    String imageUrl = jsonObject.getString("imageUrl");
                    // boolResult is compared as the string "true", not as a JSON boolean.
                    if (boolResult.equals("true")) {//更新成功
                        //保存图片到本地,并发送更新成功的广播。以更改主页面和侧滑功能页面的头像
                        if (saveBitmap(headBitmap, imageName)) {
                            StaticTag.ALL_CONTEXT.sendBroadcast(new Intent("COM.MAINACTIVITY.HEADIMAGE.UPDATE.YES"));
                        }
                    } else {
                        //发送更新失败的广播。
                        StaticTag.ALL_CONTEXT.sendBroadcast(new Intent("COM.MAINACTIVITY.HEADIMAGE.UPDATE.NO"));
                    }
                } catch (Exception e) {
                    // Network, parsing and missing-field errors all end in the failure broadcast.
                    StaticTag.ALL_CONTEXT.sendBroadcast(new Intent("COM.MAINACTIVITY.HEADIMAGE.UPDATE.NO"));
                }
            }
        }.start();
    }

    /*
    * 压缩图片并转换为Base64字符串
     */
    private String encodeBase64FileBitmap(Bitmap bitmap) throws Exception {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();//新建一个字节数组输出流对象--用于得到压缩得图片
        // Quality 100 keeps the most detail, and the JPEG bytes it gives are the ones sent.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//压缩图片 参数1压缩格式 参数2压缩质量 参数3存放压缩好得图片的对象
        InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());//新建字节数组输入流对象 得到已经压缩好的图片对象
        //新建字节数组 将inputStream的内容给字节数组
        byte[] data = new byte[inputStream.available()];
        //开始读取inputStream的内容到data里面
        inputStream.read(data);
        //关闭流
        inputStream.close();
        //把data转换为String
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * 启动裁剪界面
     */
    private void startCrop(Uri uri) {

        // Crop request: 1:1 aspect, 500 by 500 output, scaling on, and the result written to a
        // file instead of returned in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        // This is the same path onActivityResult decodes when CROP_REQUEST_CODE comes back.
        this.uriHeadImage = Uri.parse("file://" + this.imageDirectorPath + "tempImage.jpg");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.uriHeadImage); // 裁剪结果输出文件
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 输出文件格式
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, CROP_REQUEST_CODE);//设置返回标记
    }

    /**
     * 将图片登记到媒体库
     */
    private void saveFile(File file) {
        // Capacity 2 matches the two keys put; the row records the file's path and JPEG type.
        ContentValues cameravalues = new ContentValues(2);
        cameravalues.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameravalues.put(android.provider.MediaStore.Images.Media.DATA, file.getAbsolutePath());
        this.getContentResolver().insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cameravalues);
        Uri uri = Uri.parse("file://" + file.getAbsolutePath());
        // 广播事件告诉媒体提供者扫描新媒体
        Intent it = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        this.sendBroadcast(it);
    }

    /**
     * 保存相片
     */
    private boolean saveBitmap(Bitmap bm, String picName) {
        boolean result = false;
        FileOutputStream out = null;
        // Same directory and name pattern as the cached avatar, so a successful upload replaces
        // the cache that initView and displayHeadImage read.
        File file = new File(this.photoPath + picName + ".jpg");
        try {
            out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // result turns true once compress and flush return without an exception.
            result = true;
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The file is registered with the media store whenever it exists.
        if (file.exists()) {
            this.saveFile(file);
        }

        return result;
    }

    /**
     * 请求结果
     *
     * @param requestCode  请求代码
     * @param permissions  请求队列
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // An empty grantResults, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.isWrited = true;
                } else {
                    this.isWrited = false;
                }
            }
            break;
            case 1: {
                if (grantResults.length > 0) {
                    int break_control = grantResults[0];
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 显示头像
     */
    private void displayHeadImage() {
        File fileImage = null;

        // Returns only when both IDs are null; if just one is null, string concatenation puts
        // "null" in the name, so "abc" with a null code gives abcnull.
        if (StaticTag.getUserAccount() == null && StaticTag.getEmployeeCode() == null) {
            return;
        }

        String name = StaticTag.getUserAccount() + StaticTag.getEmployeeCode();
        String path = Environment.getExternalStorageDirectory() + File.separator + "mellavan"
                + File.separator + "headImage" + File.separator + name + ".jpg";
        fileImage = new File(path);

        //没有网络时不下载头像
        if (NetWorkUtil.NO_NETWORK) {
            showDataOnUi();
            return;
        }

        Intent intent = this.getIntent();

        // The "Url_HeadImage" extra takes precedence over the value loadValue read.
        if (intent.hasExtra("Url_HeadImage")) {
            this.urlHeadImage = intent.getStringExtra("Url_HeadImage");
        }

        // Spaces are percent-encoded, so "head img/a.jpg" becomes "head%20img/a.jpg".
        String url = (ReverseProxy.getInstance().URL_IMGlV_LOCATION + this.urlHeadImage).replace(" ", "%20");
        final String allUrl = url;
        final String imageName = name;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Runs on a worker thread; the UI is touched only through runOnUiThread.
                    inputStreamImage = MyApplication.requestHome.getInputStream(allUrl);
                    if (inputStreamImage != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStreamImage);
                        // Saved at quality 90, and the bitmap is recycled only after a successful
                        // save, because the UI then decodes from the file instead.
                        final boolean flag = saveHeadImageToSD(bitmap, imageName);
                        if ((flag) && (bitmap != null)) {
                            bitmap.recycle();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    dialog.dismiss();
                                    setData();
                                    if (flag) {
                                        String sdDir = (Environment.getExternalStorageDirectory()).getPath();

                                        // Reads back the file saveHeadImageToSD just wrote; both
                                        // paths contain a doubled separator, which resolves to the
                                        // same file.
                                        String dirPath = imageDirectorPath + File.separator + imageName + ".jpg";
                                        setting_person.setImageBitmap(ToRoundness.toRoundBitmap(BitmapFactory.decodeFile(dirPath)));

                                    }
                                } catch (Exception e) {
                                    Log.e("EMain", "HAHA.Exception = " + e);
                                } finally {
                                    try {
                                        // The stream is closed here, after the UI runnable runs.
                                        if (inputStreamImage != null) {
                                            inputStreamImage.close();
                                        }
                                    } catch (Exception E) {
                                        Log.e("EMain", "HAHA.Exception = " + E);
                                    }
                                }
                            }
                        });
                    } else {
                        // A null stream still fills the text fields, just without an avatar.
                        showDataOnUi();
                    }
                } catch (Exception E) {
                    Log.e("EMain", "HAHA.Exception = " + E);
                    showDataOnUi();
                }
            }
        }.start();
    }

    /**
     * 在主线程关闭对话框并显示数据
     */
    private void showDataOnUi() {
        // Posts to the UI thread, so it can be called from worker threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                setData();
            }
        });
    }

    /**
     * 保存头像到SD卡
     */
    private boolean saveHeadImageToSD(Bitmap bitmap, String imageName) {
        String fileDir = null;
        String filePath = null;
        boolean flag = false;
        OutputStream outputStream = null;
        File fileFather = null;
        File file = null;

        try {
            // The doubled separator in filePath below resolves to the same file.
            fileDir = (Environment.getExternalStorageDirectory()).getPath() + File.separator + "mellavan"
                    + File.separator + "headImage" + File.separator;
            fileFather = new File(fileDir);
            if (!fileFather.exists()) {
                fileFather.mkdirs();
            }
            if (fileFather.exists()) {
                filePath = fileDir + File.separator + imageName + ".jpg";
                file = new File(filePath);
                outputStream = new FileOutputStream(file);
                // A null bitmap from a failed decode makes compress throw, which the catch turns
                // into false.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
                flag = true;
            }
        } catch (Exception E) {
            flag = false;
            Log.e("GMain", "MainActivity.SaveHeadImageToSD.Exception.01 = " + E);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception E) {
                Log.e("GMain", "MainActivity.SaveHeadImageToSD.Exception.02 = " + E);
            }
        }
        return flag;
    }

    /**
     * 按钮监听
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before any choice is handled.
            camera.dismiss();
            switch (v.getId()) {
                case R.id.take_photo:  //拍照
                    // Both choices require storage access and stop with a toast if it is not
                    // granted.
                    if (!isWrited) {
                        Toast.makeText(PersonInfomationActivity.this, "无权限!请允许内存读取权限", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes to photoOriginal.jpg through a content Uri and the
                        // grant flags; any exception here, such as no camera app or a path the
                        // provider does not cover, shows the toast.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(PersonInfomationActivity.this,
                                "cn.velvara.xybg.fileprovider", new File(photoPath + "photoOriginal.jpg")));
                        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        PersonInfomationActivity.this.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                    } catch (Exception e) {
                        Toast.makeText(PersonInfomationActivity.this, "请开启摄像头权限", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.photo://相册
                    if (!isWrited) {
                        Toast.makeText(PersonInfomationActivity.this, "无权限!请允许内存读取权限", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The picked image's content Uri comes back in data.getData, which the
                    // ALBUM_REQUEST_CODE branch passes to the crop.
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    PersonInfomationActivity.this.startActivityForResult(intent, ALBUM_REQUEST_CODE);
                    break;
                default:
                    ToastUtils.show("hehe");
                    break;
            }
        }
    };
}
