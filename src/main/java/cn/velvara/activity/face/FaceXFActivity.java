package cn.velvara.activity.face;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.myshared.MyShared;
import cn.velvara.util.DESUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import com.iflytek.cloud.FaceRequest;
import com.iflytek.cloud.RequestListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.mellavan.opencvdemo.BitmapUtils;
import com.mellavan.opencvdemo.DetectionBasedTracker;
import com.mellavan.opencvdemo.EyeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.JavaCameraView;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

/**
 * 人脸注册和登录
 */
public class FaceXFActivity extends Activity implements CameraBridgeViewBase.CvCameraViewListener2 {

    /**
     * Intent extra that holds REGIST_FACE_TYPE or FACE_CHECK_TYPE. It is read once in onCreate and
     * is -1 when absent.
     */
    public static final String REQUEST_TYPE = "request_type";
    public static final int REGIST_FACE_TYPE = 57;
    public static final int FACE_CHECK_TYPE = 56;
    private static final String TAG = "FaceOpenCVActivity";
    private static final Scalar FACE_RECT_COLOR = new Scalar(0, 255, 0, 255);
    private static final Scalar EYE_RECT_COLOR = new Scalar(0, 255, 255, 255);
    public static final int JAVA_DETECTOR = 0;
    public static final int NATIVE_DETECTOR = 1;
    private Mat mRgba;
    private Mat mGray;
    private File mCascadeFile;
    private CascadeClassifier mJavaDetector;
    private DetectionBasedTracker mNativeDetector;

    private CascadeClassifier mEyeJavaDetector;

    /**
     * No shown code changes this, so onCameraFrame uses the native tracker.
     */
    private int mDetectorType = NATIVE_DETECTOR;
    private String[] mDetectorName;

    /**
     * Minimum face size as a fraction of the rotated gray frame's height.
     */
    private float mRelativeFaceSize = 0.2f;
    private int mAbsoluteFaceSize = 0;
    private JavaCameraView mOpenCvCameraView; //摄像头
    private int type = -1;  //请求类型
    private ImageView imageView;
    private LoadingDialog loadingDialog;
    private boolean overTime = false;
    private CurrencyCustomDialog dialog1;
    String username1 = "";
    private TextView close;
    private Toast mToast;
    private FaceRequest mFaceRequest;
    private MyShared ms;
    private boolean canStart = true;
    private TextView message;
    private Animation translateAnimation;
    private ImageView longscan;
    private ImageView portrait;

    /**
     * Counts passed blink checks for the current face. It is reset to 0 when the face is lost,
     * when more than one face is seen, and after capture.
     */
    private int eyeCheckSuccessCount = 0;   //眨眼成功次数

    //超时计时器
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 20, 1) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            overTime = true;    //计时器结束，覆写标志位
        }
    };
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Log.i(TAG, "OpenCV loaded successfully");


                    System.loadLibrary("OpenCV");
                    try {
                        // load human face model
                        InputStream is = getResources().openRawResource(R.raw.lbpcascade_frontalface);
                        File cascadeDir = getDir("cascade", Context.MODE_PRIVATE);
                        mCascadeFile = new File(cascadeDir, "lbpcascade_frontalface.xml");
                        FileOutputStream os = new FileOutputStream(mCascadeFile);

                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = is.read(buffer)) != -1) {
                            os.write(buffer, 0, bytesRead);
                        }
                        is.close();



                        os.close();

                        mJavaDetector = new CascadeClassifier(mCascadeFile.getAbsolutePath());
                        if (mJavaDetector.empty()) {
                            Log.e(TAG, "Failed to load cascade classifier");
                            mJavaDetector = null;
                        } else
                            Log.i(TAG, "Loaded cascade classifier from " + mCascadeFile.getAbsolutePath());

                        // The native tracker is built from the same face cascade file. Its minimum
                        // face size is set later, from the first frame.
                        mNativeDetector = new DetectionBasedTracker(mCascadeFile.getAbsolutePath(), 0);

                        cascadeDir.delete();

                        InputStream ise = getResources().openRawResource(R.raw.haarcascade_eye);
                        File cascadeDire = getDir("eyedir", Context.MODE_APPEND);
                        File cascadeFilee = new File(cascadeDire, "haarcascade_eye.xml");
                        FileOutputStream ose = new FileOutputStream(cascadeFilee);

                        byte[] bufferr = new byte[4096];
                        int bytesReadd;
                        while ((bytesReadd = ise.read(bufferr)) != -1) {
                            ose.write(bufferr, 0, bytesReadd);
                        }
                        ise.close();
                        ose.close();

                        mEyeJavaDetector = new CascadeClassifier(cascadeFilee.getAbsolutePath());
                        if (mEyeJavaDetector.empty()) {
                            Log.d(TAG, "眨眼识别器加载失败");
                        }
                        // Deleted once the eye classifier has read it.
                        cascadeFilee.delete();


                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Failed to load cascade. Exception thrown: " + e);
                        ToastUtils.show("摄像头启动失败");
                        FaceXFActivity.this.finish();
                        return;
                    }

                    mOpenCvCameraView.enableView();

                    //启动超时计时器
                    countDownTimer.start();
                }
                break;
                default: {
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };

    private RequestListener mRequestListener = new RequestListener() {

        @Override
        public void onBufferReceived(byte[] buffer) {
            if (loadingDialog != null) loadingDialog.dismiss();
            try {
                String result = new String(buffer, "utf-8");
                Log.d("FaceDemo", result);

                // The "sst" value in the reply picks the handler and matches what verify1 set.
                // JSON that fails to parse offers a retry.
                JSONObject object = new JSONObject(result);
                String sst = object.optString("sst");
                if ("reg".equals(sst)) {
                    register(object);
                } else if ("verify".equals(sst)) {
                    verify(object);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                showRetryDialog();
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (loadingDialog != null) loadingDialog.dismiss();
            // Error code 10121 is also shown as a tip. Any error offers a retry.
            if (error != null) {
                if (error.getErrorCode() == 10121) {
                    showTip("authid已经被注册，请更换后再试");
                }
                showRetryDialog();
            }
        }

    };

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "called onCreate");
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_opencv_face_detction);
        SpeechUtility.createUtility(FaceXFActivity.this, "appid=YOUR_APP_ID");

        mOpenCvCameraView = (JavaCameraView) findViewById(R.id.fd_activity_surface_view);


        mOpenCvCameraView.setCameraIndex(JavaCameraView.CAMERA_ID_FRONT);
        mOpenCvCameraView.setVisibility(SurfaceView.VISIBLE);
        mOpenCvCameraView.setCvCameraViewListener(this);
        imageView = (ImageView) FaceXFActivity.this.findViewById(R.id.image_view);

        portrait = (ImageView) FaceXFActivity.this.findViewById(R.id.portrait);
        longscan = (ImageView) FaceXFActivity.this.findViewById(R.id.long_scan);
        //start anim
        message = (TextView) FaceXFActivity.this.findViewById(R.id.message);
        message.post(new Runnable() {
            @Override
            public void run() {
                startScanAnimation();
            }
        });

        close = (TextView) FaceXFActivity.this.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The fields are nulled so that onDestroy does not disable or cancel them a second
                // time.
                if (mOpenCvCameraView != null) {
                    mOpenCvCameraView.disableView();
                    mOpenCvCameraView = null;
                }

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                //停止动画
                stopScanAnimation();

                FaceXFActivity.this.setResult(RESULT_CANCELED);
                FaceXFActivity.this.finish();
            }
        });

        type = getIntent().getIntExtra(REQUEST_TYPE, -1);

        mFaceRequest = new FaceRequest(this);

        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mOpenCvCameraView != null) {
            mOpenCvCameraView.disableView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!OpenCVLoader.initDebug()) {
            Log.d(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            Toast.makeText(this.getApplicationContext(), "打开摄像头失败", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Log.d(TAG, "OpenCV library found inside package. Using it!");

            // When OpenCV is bundled in the app, the loader callback is called directly. Cascade
            // copying, enableView and the timer start therefore happen on every resume.
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mOpenCvCameraView != null) {
            mOpenCvCameraView.disableView();
            mOpenCvCameraView = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void onCameraViewStarted(int width, int height) {
        mGray = new Mat();
        mRgba = new Mat();
    }

    public void onCameraViewStopped() {
        mGray.release();
        mRgba.release();
    }

    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {

        //这是摄像头原本颜色（经常作为显示）
        mRgba = inputFrame.rgba();
        //这是摄像头灰化后的图片（用来检测人脸）
        mGray = inputFrame.gray();

        // While overTime is set, no detection runs and the preview frame is still returned. The
        // dialog is raised on the UI thread because this callback runs on the camera thread.
        if (overTime) {
            if (canStart) {
                canStart = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOverTimeDialog();
                    }
                });
            }
        } else {
            if (mGray != null) {
                //将灰图旋转（默认返回的灰图是转90度了的，需要旋转回来）
                Mat mDstImage0 = mGray.t();
                Core.flip(mDstImage0, mDstImage0, -1);
                mGray = mDstImage0;
            }

            // Computed once, from the rotated height: 640 rows * 0.2 gives a minimum face size of
            // 128 px. If the rounded value is 0, the field stays 0 and this block runs again on
            // the next frame.
            if (mAbsoluteFaceSize == 0) {
                int height = mGray.rows();
                Log.d(TAG, String.valueOf(height));
                if (Math.round(height * mRelativeFaceSize) > 0) {
                    mAbsoluteFaceSize = Math.round(height * mRelativeFaceSize);
                }
                Log.d(TAG, String.valueOf(Math.round(height * mRelativeFaceSize)));
                mNativeDetector.setMinFaceSize(mAbsoluteFaceSize);
            }

            MatOfRect faces = new MatOfRect();

            if (mDetectorType == JAVA_DETECTOR) {
                if (mJavaDetector != null)
                    mJavaDetector.detectMultiScale(mGray, faces, 1.1, 2, 2, // objdetect.CV_HAAR_SCALE_IMAGE
                            new Size(mAbsoluteFaceSize, mAbsoluteFaceSize), new Size());
            } else if (mDetectorType == NATIVE_DETECTOR) {
                if (mNativeDetector != null)
                    mNativeDetector.detect(mGray, faces);
            } else {
                Log.e(TAG, "Detection method is not selected!");
            }

            dealFaceArray(faces.toArray());
            faces.release();
            mGray.release();

        }

        return mRgba;
    }

    /**
     * 处理人脸得到的矩形数组
     *
     * @param facesArray
     */
    private void dealFaceArray(Rect[] facesArray) {

        if (facesArray.length == 1) {
            Rect rect = facesArray[0];
            // Eye search band inside the face: 12% is skipped at each side and 17% from the top,
            // and 40% of the height is kept. A 200x200 face at (100,100) gives a 152x80 band at
            // (124,134).
            Rect tempRect = new Rect(
                    (int) (rect.x + rect.width * 0.12f),
                    (int) (rect.y + rect.height * 0.17f),
                    (int) (rect.width * 0.76f),
                    (int) (rect.height * 0.4f));

            Mat roiMat = new Mat(mGray, tempRect);
            MatOfRect eyeMat = new MatOfRect();
            if (mEyeJavaDetector != null) {
                // Eyes must be between 20% of the band width, square, and half the band width by
                // 70% of its height. For a 152x80 band that is about 30x30 up to 76x56.
                mEyeJavaDetector.detectMultiScale(roiMat, eyeMat, 1.2f, 5, 2, // objdetect.CV_HAAR_SCALE_IMAGE
                        new Size(tempRect.width * 0.2f, tempRect.width * 0.2f), new Size(tempRect.width * 0.5f, tempRect.height * 0.7f));
                EyeUtils.put(eyeMat.toArray().length);
                roiMat.release();
                eyeMat.release();

                // Two passing checks are needed before capture. Each pass clears EyeUtils, so the
                // next check starts from an empty count.
                if (EyeUtils.check()) {
                    eyeCheckSuccessCount++;
                    Log.i(TAG, "眨眼成功次数：" + eyeCheckSuccessCount);
                    EyeUtils.clearEyeCount();
                    if (eyeCheckSuccessCount < 2) {
                        setMessage("请眨眼");
                        return;
                    }

                    // Reset here so that a later retry again needs two passes.
                    eyeCheckSuccessCount = 0;

                    setMessage("正在检测，请稍后");
                    dealWithEyeCheckSuccess();
                } else {
                    setMessage("请眨眼");
                }

            } else {
                Log.d(TAG, "java检测器-eye出错");
                roiMat.release();
                eyeMat.release();
            }
        } else if (facesArray.length == 0) {
            // Losing the face, or seeing more than one, throws away all blink progress.
            EyeUtils.clearEyeCount();
            eyeCheckSuccessCount = 0;
            setMessage("未检测到人脸");
        } else {
            EyeUtils.clearEyeCount();
            eyeCheckSuccessCount = 0;
            setMessage("请保证只有一张人脸");
        }

    }

    /**
     * 处理眨眼检测成功
     */
    private void dealWithEyeCheckSuccess() {
        // This runs on the camera frame thread, because it is called from onCameraFrame. The
        // request itself is handed to the UI thread in dealWtihZoomBitmap.
        setMessage("正在验证，请稍后");
        EyeUtils.clearEyeCount();

        //1.1.将Mat转成Bitmap
        Bitmap bmp = Bitmap.createBitmap(mRgba.width(), mRgba.height(), Bitmap.Config.ARGB_8888);
        try {
            Utils.matToBitmap(mRgba, bmp);
        } catch (Exception e) {
            Log.d(TAG, "Mat转换Bitmap异常，" + e.getMessage());
            setMessage("验证失败，请重试");
            return;
        }

        //1.2.将Bitmap纠正角度和左右颠倒
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        int degress = 0;
        // Maps the display rotation to how far the unrotated RGBA frame is turned. In ROTATION_0
        // the frame is turned 270 degrees, and each further display step lowers that by 90.
        switch (rotation) {
            case Surface.ROTATION_0:
                degress = 270;
                break;
            case Surface.ROTATION_90:
                degress = 180;
                break;
            case Surface.ROTATION_180:
                degress = 90;
                break;
            case Surface.ROTATION_270:
                degress = 0;
                break;
            default:
                degress = 0;
                break;
        }

        Matrix mMatrix = new Matrix();
        mMatrix.postRotate(degress);
        // postScale comes after postRotate, so the mirror is applied to the image after it has
        // been rotated.
        mMatrix.postScale(-1, 1);   //水平镜像翻转
        Bitmap rotatedBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mMatrix, true);   //根据matrix转以下方向（如果方向不对的话）
        // Each source bitmap is recycled as soon as the derived one exists, so bmp and rotatedBmp
        // must not be used after these calls.
        bmp.recycle();

        //1.3.裁剪成正方形
        int bitmapWidth = rotatedBmp.getWidth();
        int bitmapHeight = rotatedBmp.getHeight();

        int squareEdge = Math.min(bitmapWidth, bitmapHeight);   //获取一个边长
        // The margin is taken from the longer axis, so the square is centred either way. For
        // 480x640 the edge is 480 and the margin 80, so rows 80 to 559 are kept.
        int topBottomMargin = (bitmapHeight - squareEdge) / 2;

        Bitmap squareBmp = Bitmap.createBitmap(rotatedBmp, (bitmapWidth - squareEdge) / 2, topBottomMargin, squareEdge, squareEdge);
        rotatedBmp.recycle();

        //2.压缩图片
        Bitmap tempImage = BitmapUtils.getZoomImage(squareBmp, 60);

        //3.开始识别
        dealWtihZoomBitmap(tempImage);
    }

    private void dealWtihZoomBitmap(final Bitmap zoomBitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageView.setImageBitmap(zoomBitmap);
                imageView.setVisibility(View.VISIBLE);
                //停止动画
                stopScanAnimation();
                if (mOpenCvCameraView != null) {
                    mOpenCvCameraView.disableView();
                }

                // Both request types send the same PNG bytes through verify1. A type of -1 (extra
                // not given) sends nothing.
                if (type == REGIST_FACE_TYPE) {
                    verify1(Bitmap2Bytes(zoomBitmap));
                } else if (type == FACE_CHECK_TYPE) {
                    verify1(Bitmap2Bytes(zoomBitmap));
                }

            }
        });
    }

    private void showOverTimeDialog() {

        if (mOpenCvCameraView == null) return;
        stopScanAnimation();
        mOpenCvCameraView.disableView();

        AlertUtils.showDialog_notitle(FaceXFActivity.this,
                getResources().getString(R.string.face_opencv_activity_alert_messge),
                getResources().getString(R.string.face_opencv_activity_cancel),
                getResources().getString(R.string.face_opencv_activity_retry),
                new AlertUtils.DiaLogButtonListener() {
                    @Override
                    public void onFirstClick(AlertDialog dialog) {
                        dialog.dismiss();
                        FaceXFActivity.this.finish();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dialog) {
                        dialog.dismiss();
                        mOpenCvCameraView.enableView();

                        //启动动画
                        startScanAnimation();
                        //重置超时判定
                        overTime = false;
                        canStart = true;
                        //启动计时器
                        countDownTimer.start();
                    }
                });

    }

    private void showRetryDialog() {

        CurrencyCustomDialog.Builder mDialogBuilder = new CurrencyCustomDialog.Builder(this);

        if (type == REGIST_FACE_TYPE) {
            mDialogBuilder.setTitle(getResources().getString(R.string.face_opencv_activity_regist_error_message));
        } else {
            mDialogBuilder.setTitle(getString(R.string.face_opencv_activity_check_error_message));
        }

        mDialogBuilder.setNegativeButton(getResources().getString(R.string.face_opencv_activity_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FaceXFActivity.this.setResult(RESULT_CANCELED);
                        FaceXFActivity.this.finish();
                    }
                });

        mDialogBuilder.setPositiveButton(getResources().getString(R.string.face_opencv_activity_retry),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        imageView.setImageBitmap(null);
                        imageView.setVisibility(View.GONE);
                        mOpenCvCameraView.enableView();
                        //启动动画
                        startScanAnimation();
                    }
                });

        CurrencyCustomDialog dialog = mDialogBuilder.createDialog();
        // Not cancelable, so the user has to choose either cancel or retry.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void registFace(final Bitmap bitmap) {
        showLoadingDialog();

        new AsyncTask<Void, Void, String>() {

            protected String doInBackground(Void[] params) {
                try {
                    String src = ReverseProxy.getInstance().FACE_REGIST_URL;
                    Map<String, String> mData = new HashMap<String, String>();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    // JPEG at quality 100, encoded as Base64 with DEFAULT flags, which puts line
                    // breaks into the string.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    mData.put("base64String", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));



                    mData.put("projdectNumber", ReverseProxy.PROJECT_NUMBER);
                    mData.put("accountName", FaceUtils.formatEmployeeCode(StaticTag.getEmployeeCode()));
                    Log.d("FaceOpenCV","code:"+FaceUtils.formatEmployeeCode(StaticTag.getEmployeeCode()));
                    String result = MyApplication.requestHome.HttpRequestDefault(
                            src, mData, false);
                    baos.close();
                    return result;

                } catch (Exception e) {

                    Log.e("FaceOpenCV", "人脸注册失败：" + e.getMessage());
                    return null;
                }
            }

            protected void onPostExecute(String result) {
                dismissLoadingDialog();
                if (TextUtils.isEmpty(result)) {
                    showRetryDialog();
                } else {
                    Log.d("FaceOpenCV", "注册返回结果：" + result);
                    JSONObject resultJSONObject;
                    try {
                        resultJSONObject = new JSONObject(result);
                        // Registration counts only when the "result" field is exactly "ok". An
                        // empty or null response shows the retry dialog.
                        String state = resultJSONObject.getString("result");
                        //如果服务器返回的是ok
                        if (state.equals("ok")) {
                            //关闭当前界面
                            FaceXFActivity.this.setResult(RESULT_OK);
                            FaceXFActivity.this.finish();
                        } else {
                            showRetryDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                super.onPostExecute(result);
            }

        }.execute();
    }

    private void checkFace(final Bitmap bitmap) {

        showLoadingDialog();

        new AsyncTask<Void, Void, String>() {

            protected String doInBackground(Void[] params) {
                try {
                    String src = ReverseProxy.getInstance().FACE_CHECK_LOGIN;
                    Map<String, String> mData = new HashMap<String, String>();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    mData.put("base64String", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                    mData.put("projdectNumber", ReverseProxy.PROJECT_NUMBER);
                    MyShared.getInstance(FaceXFActivity.this.getApplicationContext());
                    mData.put("accountName", FaceUtils.formatEmployeeCode(MyShared.getEmployeeCode()));
                    Log.d("FaceOpenCV","code:"+FaceUtils.formatEmployeeCode(MyShared.getEmployeeCode()));
                    String result = MyApplication.requestHome.HttpRequestDefault(
                            src, mData, false);
                    baos.close();

                    return result;

                } catch (Exception e) {

                    Log.e("FaceOpenCV", "人脸登录失败：" + e.getMessage());
                    return null;
                }
            }

            protected void onPostExecute(String result) {
                dismissLoadingDialog();
                if (TextUtils.isEmpty(result)) {
                    showRetryDialog();
                } else {
                    Log.d("FaceOpenCV", "人脸检测返回结果：" + result);
                    try {

                        JSONArray jsonArray = new JSONArray(result);
                        //no face recognized
                        if (jsonArray.length() == 0) {
                            showRetryDialog();
                        } else {
                            //first success
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String employeeCode = jsonObject.getString("EnvelopeCode");
                            String similarity = jsonObject.getString("Similarity");
                            Log.d("FaceOpenCV", "人脸对比，员工编号：" + employeeCode);
                            Log.d("FaceOpenCV", "人脸对比，相似度：" + similarity);

                            //取得当前用户的员工编号，跟返回的比对
                            if (FaceUtils.formatEmployeeCode(MyShared.getEmployeeCode()).equals(employeeCode)) {
                                //关闭当前界面
                                FaceXFActivity.this.setResult(RESULT_OK);
                                FaceXFActivity.this.finish();
                            } else {
                                showRetryDialog();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                super.onPostExecute(result);
            }

        }.execute();


    }


    private void setMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                message.setText(msg);
            }
        });
    }

    public void startScanAnimation() {
        // Moves the scan line from the top of its parent down its full height every 3000 ms, at
        // constant speed, repeating without end.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f);
        translateAnimation.setDuration(3000);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setInterpolator(new LinearInterpolator());

        longscan.setVisibility(View.VISIBLE);
        longscan.startAnimation(translateAnimation);
    }

    public void stopScanAnimation() {
        if (translateAnimation != null) {
            translateAnimation.cancel();
            translateAnimation = null;

        }
        longscan.clearAnimation();
        longscan.setVisibility(View.GONE);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(FaceXFActivity.this);
        }

        loadingDialog.show();
    }

    /**
     * Creates a new dialog on every call and replaces the stored one. dismissLoadingDialog closes
     * only the latest.
     */
    private void showLoadingDialog(String message) {
        loadingDialog = new LoadingDialog(this, message);
        loadingDialog.setTitle(message);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void verify1(byte[] bitmap) {

        if (bitmap != null) {
            ms = MyShared.getInstance(FaceXFActivity.this);
            boolean flag = FaceXFActivity.this.getIntent().hasExtra("fromZC");
            if (flag) {
                String zczc = FaceXFActivity.this.getIntent().getStringExtra("fromZC");
            }
            try {
                // The registration auth_id is the hex of the encrypted account plus the current
                // millis, so it changes with each call. It is held in username1 and written to
                // "faceusername" only when registration succeeds. Verification later reads that
                // stored value.
                username1 = DESUtil.toHexString(DESUtil
                        .encrypt2(StaticTag.getUserAccount()
                                + System.currentTimeMillis()));
                if (type == REGIST_FACE_TYPE) {
                    showLoadingDialog("加载中...");
                    mFaceRequest.setParameter("auth_id", username1);
                    mFaceRequest.setParameter("sst", "reg");
                } else if (type == FACE_CHECK_TYPE) {
                    //先设置当前用户，因为后续结果会根据这个用户码返回
                    showLoadingDialog("验证中...");
                    mFaceRequest.setParameter("auth_id",
                            ms.getNokeyString("faceusername", ""));
                    mFaceRequest.setParameter("sst", "verify");
                }
                mFaceRequest.sendRequest(bitmap, mRequestListener);
            } catch (Exception e) {
                Log.e("错误", e.toString());
                dismissLoadingDialog();
                showRetryDialog();
            }

        } else {

            showTip("请选择图片后再验证");
        }
    }


    /**
     * 注册结果
     *
     * @param obj
     * @throws JSONException
     */
    private void register(JSONObject obj) throws JSONException {
        ms = MyShared.getInstance(this);
        // Any non-zero ret stops here, before rst is read.
        if (obj.getInt("ret") != 0) {
            showTip("开启失败");
            showRetryDialog();
            return;
        }
        // On success the returned gid and the auth id used for this registration are stored, face
        // login is flagged on, and the caller gets RESULT_OK.
        if ("success".equals(obj.get("rst"))) {
            String faceId = obj.getString("gid");
            ms.putNokeyString("gid", faceId);
            MyShared.setFace(true);
            ms.putNokeyString("faceusername", username1);    //专门供人脸识别打开用的
            setResult(RESULT_OK);
            FaceXFActivity.this.finish();
        } else {
            showRetryDialog();
        }
    }

    /**
     * 验证结果
     *
     * @param obj
     * @throws JSONException
     */
    private void verify(JSONObject obj) throws JSONException {
        if (obj.getInt("ret") != 0) {
            showRetryDialog();
            return;
        }
        // Verification needs all three: ret equal to 0, rst equal to "success" and verf true.
        // Anything else offers a retry.
        if ("success".equals(obj.get("rst"))) {
            if (obj.getBoolean("verf")) {
                setResult(RESULT_OK);
                FaceXFActivity.this.finish();
            } else {
                showRetryDialog();
            }
        } else {
            showRetryDialog();
        }
    }

    /**
     * One Toast is reused, so a new tip replaces the text of the previous one.
     */
    private void showTip(String str) {
        mToast.setText(str);
        mToast.show();
    }

    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect here.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
