/*
 * Lets the user change their profile picture by taking a photo or picking one from the gallery,
 * cropping it square, uploading it and saving it locally. Choices in the popup start the camera or
 * the picker; onActivityResult sends both results to the system crop activity, and the crop
 * result, read back from tempImage.jpg, is shown and passed to updatePic. updatePic runs on a new
 * thread, posts the encrypted account and the Base64 JPEG, and only when boolResult is "true"
 * saves the picture under the account plus employee code and broadcasts an update intent.
 */
package cn.velvara.activity.settings.person;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.velvara.R;
import cn.velvara.activity.popupwindow.CameraPopupwindow;
import cn.velvara.base.MyApplication;
import cn.velvara.util.DESUtil;
import cn.velvara.util.ImageUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HeadPortraitActivty extends Activity implements View.OnClickListener {
    private ImageButton back = null;
    private ImageView head = null;
    private CameraPopupwindow camera = null;
    private ImageButton more = null;

    /**
     * Set by createImageDirectory only when the folder exists; otherwise it stays null.
     */
    private String photoPath = null;
    /**
     * File stem for the saved picture: account followed by employee code, with no separator.
     */
    private String imageName = null;

    private final int ALBUM_REQUEST_CODE = 1;
    private final int CAMERA_REQUEST_CODE = 2;
    private final int CROP_REQUEST_CODE = 4;
    private final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * The folder createImageDirectory builds; the crop output tempImage.jpg and the saved profile
     * picture both live here.
     */
    private String imageDirectorPath = Environment.getExternalStorageDirectory()
            + File.separator + "exampleco" + File.separator + "headImage"
            + File.separator;

    final String imageURL = ReverseProxy.getInstance().URL_IMG_UP;

    private Map<String, String> map = null;
    /**
     * Holds the cropped picture from the UI thread until the upload thread encodes and saves it.
     */
    private Bitmap headBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("CMain", "HeadPortrait - HeadPortrait - HeadPortrait");
        setContentView(R.layout.activity_head_portrait);

        imageName = StaticTag.getUserAccount() + StaticTag.getEmployeeCode();

        initView();
        createImageDirectory();
        // saveFile and the upload broadcast use this shared context, so it must be set before
        // either runs.
        if (StaticTag.ALL_CONTEXT == null) {
            StaticTag.ALL_CONTEXT = this.getApplicationContext();
        }
    }

    private void initView() {
        back = (ImageButton) super.findViewById(R.id.back);
        more = (ImageButton) super.findViewById(R.id.more);
        head = (ImageView) super.findViewById(R.id.head);
        head.setImageResource(R.drawable.person);

        // Shows the picture saved by an earlier successful upload in place of the placeholder set
        // just above.
        Bitmap bitmap = ImageUtils.getLoacalBitmap(imageDirectorPath
                + imageName + ".jpg");
        head.setImageBitmap(bitmap);
        back.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    /**
     * 将本地文件转换为Base64编码
     *
     * @throws Exception
     */

    public static String encodeBase64File(String filePath) throws Exception {
        File file = new File(filePath);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
        return Base64.encodeToString(buffer, 0);

    }

    public static String encodeBase64FileBitmap(Bitmap bitmap)
            throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Full-quality JPEG; the bytes go through a ByteArrayInputStream, whose available() equals
        // the whole array length, so the buffer holds all of them.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        InputStream input = new ByteArrayInputStream(baos.toByteArray());
        byte[] buffer = new byte[input.available()];
        input.read(buffer);
        input.close();
        return Base64.encodeToString(buffer, 0);

    }

    private void createImageDirectory() {
        String state = Environment.getExternalStorageDirectory().getPath();
        File path = new File(state + File.separator + "exampleco" + File.separator
                + "headImage" + File.separator);

        if (!path.exists()) {
            path.mkdirs();
        }
        if (path.exists()) {
            photoPath = path.getAbsolutePath() + File.separator;
            Log.d("GMain", "PhotoPath = " + photoPath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more:
                camera = new CameraPopupwindow(HeadPortraitActivty.this,
                        itemsOnClick);
                camera.showAtLocation((View) this.findViewById(R.id.more),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                break;
        }
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed first, so it closes whichever item was tapped.
            camera.dismiss();
            switch (v.getId()) {
                case R.id.take_photo:
                    // 调用系统的拍照功能
                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes the full-size photo to one fixed file, replaced by each
                    // capture; the camera branch of onActivityResult reads that same name.
                    intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(photoPath,
                                    "photoOriginal.jpg")));
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    break;
                case R.id.photo:
                    Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
                    albumIntent
                            .setDataAndType(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    IMAGE_UNSPECIFIED);
                    startActivityForResult(albumIntent, ALBUM_REQUEST_CODE);
                    break;
                default:
                    ToastUtils.show("hehe");
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        switch (requestCode) {
            case ALBUM_REQUEST_CODE: // 直接从相册获取
                // A cancelled pick gives no intent; returning here also skips the super call at
                // the end.
                if (intent == null) {
                    return;
                }
                startCrop(intent.getData());
                break;
            case CROP_REQUEST_CODE: // 裁剪后返回
                if (intent == null) {
                    return;
                }
                // The picture is read from the file the crop activity wrote, since return-data is
                // false; the extras check only decides whether to go on.
                if (intent.getExtras() != null) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(
                                getContentResolver(),
                                Uri.fromFile(new File(imageDirectorPath
                                        + "tempImage.jpg")));
                    } catch (IOException e) {
                        Log.d("GMain", "IOException = " + e);
                        // Leaving the switch means a failed read shows nothing and uploads
                        // nothing.
                        break;
                    }
                    // 上传到服务器，成功后保存到本地
                    headBitmap = bitmap;
                    head.setImageBitmap(bitmap);

                    updatePic();
                }
                break;

            case CAMERA_REQUEST_CODE: // 调用相机拍照
                // Only the result code is checked because the photo is already on disk at the path
                // passed to the camera; it is registered in the media store before cropping.
                if (resultCode == Activity.RESULT_OK) {
                    File temp = new File(photoPath + "photoOriginal.jpg");
                    saveFile(temp);
                    startCrop(Uri.fromFile(temp));
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 上传图片
     */
    private void updatePic() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    map = new HashMap<String, String>();
                    map.put("UserID",
                            DESUtil.toHexString(DESUtil
                                    .encrypt2(StaticTag.getUserAccount())));
                    map.put("ImageBuffer", encodeBase64FileBitmap(headBitmap));
                } catch (Exception e) {
                    Log.e("GMain", "" + "Exception = " + e);
                    return;
                }
                try {
                    // A blocking request, which is why updatePic runs on its own thread.
                    String result = MyApplication.requestHome
                            .HttpRequestDefault(imageURL, map, true);
                    JSONObject jsonobj = new JSONObject(result);
                    String msg = jsonobj.getString("Msg");
                    String boolResult = jsonobj.getString("boolResult");
                    String imageUrl = jsonobj.getString("imageUrl");
                    // Any other value, or an exception, leaves the local file unchanged, although
                    // the new picture is already on screen.
                    if (boolResult.equals("true")) {
                        // The update broadcast goes out only when the file was written.
                        if (saveBitmap(headBitmap, imageName)) {
                            StaticTag.ALL_CONTEXT
                                    .sendBroadcast(new Intent(
                                            "COM.MAINACTIVITY.HEADIMAGE.UPDATE"));
                        }
                    }
                } catch (Exception e) {
                    Log.e("GMain", "Exception = " + e);
                }
            }
        }.start();
    }

    /**
     * 保存图片至本地文件夹并至系统
     */
    private boolean saveBitmap(Bitmap compressbitmap, final String targetPath) {
        // photoPath equals imageDirectorPath when the folder exists, so initView finds this file
        // the next time the screen opens.
        File targetImage = new File(photoPath + targetPath + ".jpg");
        FileOutputStream out = null;
        boolean saved;
        try {
            out = new FileOutputStream(targetImage);
            compressbitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The file is registered whenever it exists, even after a failed write; the return value
        // still reports the write result.
        if (targetImage.exists()) {
            saveFile(targetImage);
        }
        return saved;
    }

    private void saveFile(File targetImage) {
        // Adds a media store row pointing at the file and asks the media scanner to index it, so
        // it appears in the gallery.
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, targetImage.getAbsolutePath());
        StaticTag.ALL_CONTEXT.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        StaticTag.ALL_CONTEXT.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetImage)));
    }


    /**
     * 裁剪图片方法实现
     */
    private void startCrop(Uri uri) {
        // Asks for a 1:1 crop scaled to 500 by 500, written to tempImage.jpg instead of being
        // returned in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(imageDirectorPath + "tempImage.jpg")));
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }
}
