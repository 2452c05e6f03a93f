/*
 * Edits one phone number, either mobile or landline depending on updateType, for the logged-in
 * employee. onCreate fills the title and the current number from the intent extras. Save validates
 * the input, shows a loading dialog and posts the request on a background thread. That thread
 * stores the raw reply in result and then signals the handler, which runs on the main thread and
 * turns the reply into a success or failure toast. The page registers with
 * ActivityStackControlUtil on create and unregisters on destroy.
 */
package cn.velvara.activity.settings.person;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 修改手机号/座机号
 * 启动参数: phoneNumber 原号码, updateType 修改项(TelPhone 手机, WorkPhone 座机), titleName 标题
 */
public class UpdatePhoneNumActivity extends Activity implements View.OnClickListener {

    private EditText etPhoneNum;
    private String updateType;
    private LoadingDialog dialog;
    /**
     * Written by the worker thread and read by the handler afterwards; the message sent after the
     * write is what orders the two.
     */
    private String result;

    /**
     * Built without a Looper argument, so it binds to the thread that creates the activity, which
     * is the main thread; that lets it touch the dialog and show toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is closed before any outcome is shown, whether success or failure.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            boolean success = false;
            try {
                // A null reply or the literal text "None" counts as failure without any parsing.
                if (result != null && !"None".equals(result)) {
                    JSONObject jsonObject = new JSONObject(result);
                    // Success needs has_val to be true; if the key is missing or not a boolean,
                    // the result is false.
                    success = jsonObject.optBoolean("has_val", false);
                }
            } catch (Exception e) {
                // A reply that is not valid JSON falls through to the failure toast rather than
                // crashing.
                e.printStackTrace();
            }
            if (success) {
                ToastUtils.show("修改成功");
                // The page closes only on success, so after a failure the user can edit and try
                // again.
                finish();
            } else {
                ToastUtils.show("修改失败");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone_num);
        ActivityStackControlUtil.add(this);
        // updateType is kept in a field because the worker thread reads it later, at save time.
        updateType = getIntent().getStringExtra("updateType");
        ((TextView) findViewById(R.id.tv_common_title)).setText(getIntent().getStringExtra("titleName"));
        etPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        etPhoneNum.setText(getIntent().getStringExtra("phoneNumber"));
        ((ImageButton) findViewById(R.id.back)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_save)).setOnClickListener(this);
        dialog = new LoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackControlUtil.remove(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            ActivityStackControlUtil.remove(this);
            finish();
        } else if (id == R.id.btn_save) {
            final String phoneNumber = etPhoneNum.getText().toString().trim();
            // Trimming first means input made only of spaces is rejected as empty.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.show("号码不能为空");
                return;
            }
            // The guard avoids calling show on a dialog that is already visible after repeated
            // taps.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // The HTTP call runs off the main thread, because Android forbids network access on
            // it.
            new Thread() {
                @Override
                public void run() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("employeeCode", StaticTag.getUserAccount());
                    map.put("updateType", updateType);
                    map.put("phoneNumber", phoneNumber);
                    // updateType is sent exactly as received from the intent, so the launching
                    // screen decides which number is changed.
                    result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_UPDATA_PHONE, map, true);
                    // The value 1 is ignored, because the handler treats every message the same
                    // way.
                    handler.sendEmptyMessage(1);
                }
            }.start();
        }
    }
}
