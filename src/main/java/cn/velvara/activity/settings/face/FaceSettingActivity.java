/*
 * Lets the user turn face login on or off, or collect the face again. Enabling or re-collecting
 * first asks for the account password, which must match StaticTag's stored user password, and then
 * starts FaceXFActivity for a result. onActivityResult either saves the face flag, the entered
 * password and the employee code through MyShared, or clears them when detection fails and face
 * login was not already on. Disabling goes through a confirmation dialog that clears the same
 * three values. The inputPassword field carries the typed password from the dialog to the result
 * handler.
 */
package cn.velvara.activity.settings.face;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.face.FaceUtils;
import cn.velvara.activity.face.FaceXFActivity;
import cn.velvara.activity.settings.finger.FingerInforActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.myshared.MyShared;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.AlertUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceSettingActivity extends Activity implements View.OnClickListener {

    private TextView tv_common_title;
    private ImageButton back;
    private ImageView finger_openButton;
    private RelativeLayout reCollection;
    /**
     * Fetched in onCreate; used when the toggle is tapped to read the stored gid value.
     */
    private MyShared ms;
    /**
     * Password typed in the dialog; it is saved to MyShared only when detection returns RESULT_OK,
     * so it must be set before FaceXFActivity is launched.
     */
    private String inputPassword;
    private LoadingDialog dialog;

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the face detection result.
     */
    private static final int FACE_DETECTION_REQUEST = 0x34;
    /**
     * When true, the next successful detection result skips the success toast; every result clears
     * it again.
     */
    private boolean openFace = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_setting);
        ActivityStackControlUtil.add(this);

        finger_openButton = (ImageView) findViewById(R.id.finger_openButton);
        finger_openButton.setOnClickListener(this);

        back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(this);

        reCollection = (RelativeLayout) findViewById(R.id.re_collection);
        reCollection.setOnClickListener(this);

        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText("刷脸");

        MyShared.getInstance(FaceSettingActivity.this);
        ms = MyShared.getInstance(FaceSettingActivity.this);

        // Only the enabled icon is set here, from the stored flag; when face login is off, the
        // icon from the layout stays.
        if (MyShared.getFace()) {
            finger_openButton.setImageResource(R.drawable.setting_icon_devopen);
        }

        //检测摄像机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=PackageManager.PERMISSION_GRANTED) {
            //申请CAMERA权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA},1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.finger_openButton) {
            // Face login counts as on only if a gid is stored and the face flag is set; if either
            // is missing the tap starts enabling, otherwise it asks for confirmation to disable.
            if (TextUtils.isEmpty(ms.getNokeyString("gid", ""))
                    || !MyShared.getFace()) {
                showPasswordDialog(true);
            } else {
                showCloseFace();
            }
        } else if (v.getId() == R.id.finger_know) {
            startActivity(new Intent(FaceSettingActivity.this, FingerInforActivity.class));
        } else if (v.getId() == R.id.re_collection) {
            // Re-collection reuses the same password check and detection flow that enabling uses.
            showPasswordDialog(false);
        }
    }

    /**
     * Clears the face flag, the employee code and the stored password together, so none of them is
     * left behind after disabling, then shows the closed icon.
     */
    private void showColoseDialog() {
        MyShared.setFace(false);
        MyShared.setEmployeeCode("");
        MyShared.setFacePassword("");
        finger_openButton.setImageResource(R.drawable.setting_icon_devclose);
    }

    /**
     * Shows the password dialog. A wrong entry closes it with a toast and changes nothing else; a
     * matching entry records inputPassword and then launches face detection.
     */
    private void showPasswordDialog(boolean checkRegistStatus){
        AlertUtils.showDialog_psw(this, "", "", "", new AlertUtils.DiaLogButtonPSWListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(final AlertDialog dialog, EditText edText) {
                // Exact, case-sensitive comparison with StaticTag.getUserPassword(); the input is
                // not trimmed, so leading or trailing spaces make it fail.
                if (!(StaticTag.getUserPassword()).equals(edText.getText().toString())) {
                    ToastUtils.show("密码不正确,请重试");
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                inputPassword = edText.getText().toString();

                if (!checkRegistStatus){
                    skipFaceDetction();
                }else {
                    skipFaceDetction();
                }
            }
        });
    }

    private void checeRegistStatus(){
        showLoadingDialog();
        new AsyncTask<Void,Void,String>(){
            @Override
            protected String doInBackground(Void... voids) {
                String url = ReverseProxy.getInstance().FACE_CHECK_REGIST_STATUS;
                Map<String, String> params = new HashMap<>();
                params.put("projdectNumber", ReverseProxy.getInstance().PROJECT_NUMBER);
                params.put("accountName", FaceUtils.formatEmployeeCode(StaticTag.getEmployeeCode()));
                return MyApplication.requestHome.HttpRequestDefault(url, params, false);
            }

            @Override
            protected void onPostExecute(String s) {
                dismissLoadingDialog();
                Log.d("FaceSetting","FaceCheckResut:"+s);
                try {
                    JSONObject obj = new JSONObject(s);
                    boolean result = obj.getBoolean("result");
                    if (result){
                        MyShared.setFace(true);
                        MyShared.setFacePassword(inputPassword);
                        MyShared.setEmployeeCode(StaticTag.getEmployeeCode());
                        finger_openButton.setImageResource(R.drawable.setting_icon_devopen);
                    }else {
                        openFace = true;
                        skipFaceDetction();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("FaceSetting","检测人脸注册状态失败");
                    ToastUtils.show("开启人脸识别失败");
                }


                super.onPostExecute(s);
            }
        }.execute();
    }

   /**
    * Starts FaceXFActivity with request_type 57; its outcome comes back to onActivityResult under
    * FACE_DETECTION_REQUEST.
    */
   private void skipFaceDetction(){
        final Intent intent = new Intent(FaceSettingActivity.this,FaceXFActivity.class);
        intent.putExtra("request_type",57);
        startActivityForResult(intent,FACE_DETECTION_REQUEST);
   }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and the request code must match; any other combination, including a
        // cancelled detection, takes the else branch.
        if (resultCode == RESULT_OK && requestCode == FACE_DETECTION_REQUEST) {
            if (!openFace){
                Toast.makeText(getApplicationContext(),"开启成功",Toast.LENGTH_SHORT).show();
            }
            openFace = false;
            // Saves the flag, the password entered before launch and the current employee code,
            // then shows the open icon.
            MyShared.setFace(true);
            MyShared.setFacePassword(inputPassword);
            MyShared.setEmployeeCode(StaticTag.getEmployeeCode());
            finger_openButton.setImageResource(R.drawable.setting_icon_devopen);
        } else {
            openFace = false;
            // If face login was already on, for example after a failed re-collection, the stored
            // values are kept and the method returns here.
            if (MyShared.getFace()) {
                return;
            }
            // Otherwise the attempt to enable failed, so the stored password and employee code are
            // wiped along with the flag.
            MyShared.setFace(false);
            MyShared.setFacePassword("");
            MyShared.setEmployeeCode("");
            finger_openButton.setImageResource(R.drawable.setting_icon_devclose);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showLoadingDialog(){
        if (dialog == null){
            dialog = new LoadingDialog(this);
        }
        dialog.show();
    }

    private void dismissLoadingDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Confirmation step before disabling; only the second button clears the stored face data,
     * through showColoseDialog.
     */
    private void showCloseFace() {
        AlertUtils.showDialog_notitle(this, "关闭刷脸登录？", "取消", "确定", new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                ToastUtils.show(getString(R.string.finger_close));
                showColoseDialog();
                dialog.dismiss();
            }
        });
    }

}
