/*
 * Privacy screen with two switches, each tied to a server-side option. onCreate calls initView,
 * which looks up both switches and attaches listeners, then initData, which asks the server for
 * both current values and sets the switches without firing requests. When the user flips a switch,
 * a request is sent, and on a non-200 code or a network error the switch is put back the same
 * silent way. The suppressCheckedListener flag, shared by setCheckedSilently and both listeners,
 * is what keeps a programmatic change from sending a request.
 */
package cn.velvara.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.HashMap;

public class PrivacyActivity extends BaseActivity {

    /**
     * Both switches are null until initView runs.
     */
    private Switch switchTempChat, switchGroupChat;

    /** True while the code itself sets a switch, so the listeners send no request. */
    private boolean suppressCheckedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // initView has to come first, because the callbacks started by initData write to the
        // switches.
        initView();
        initData();
    }

    private void initView() {

        switchTempChat = findViewById(R.id.switchTempChat);
        switchGroupChat = findViewById(R.id.switchGroupChat);

        // setChecked calls this listener for code changes as well as user taps. The flag check
        // drops the code-driven ones, so a revert does not send a fresh request.
        switchTempChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!suppressCheckedListener) setTempChatEnable(isChecked);
            }
        });
        switchGroupChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!suppressCheckedListener) setGroupChatEnable(isChecked);
            }
        });
    }

    /**
     * Shows a dialog and sends isTemp with the new state. Both callbacks close the dialog.
     * !isChecked is the value from before the tap: if the user turns the switch on (true) and the
     * reply has code 500, the switch goes back to off with no new request.
     */
    private void setTempChatEnable(final boolean isChecked) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("isTemp", isChecked);
        NetworkLayerApi.enableTempSession(params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resJson) {
                        closeDialog();
                        LogUtil.e(TAG, resJson.toJSONString());
                        // 如果是失败，恢复switch的原始值
                        if (!isResponseSuccess(resJson)) {
                            setCheckedSilently(switchTempChat, !isChecked);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        closeDialog();
                        // The switch is reverted before the error toast appears, so the screen
                        // never keeps a value the server did not accept.
                        setCheckedSilently(switchTempChat, !isChecked);
                        dealErrorResponse(volleyError);
                    }
                });
    }

    /**
     * Same flow as setTempChatEnable, but for switchGroupChat and the group-chat endpoint.
     */
    private void setGroupChatEnable(final boolean isChecked) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("isTemp", isChecked);
        NetworkLayerApi.enableTempGroupChat(params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resJson) {
                        closeDialog();
                        LogUtil.e(TAG, resJson.toJSONString());
                        // 如果是失败，恢复switch的原始值
                        if (!isResponseSuccess(resJson)) {
                            setCheckedSilently(switchGroupChat, !isChecked);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        closeDialog();
                        setCheckedSilently(switchGroupChat, !isChecked);
                        dealErrorResponse(volleyError);
                    }
                });
    }

    private void initData() {
        // 0L is given as the default for the "mx.userid" preference. The request map carries
        // whatever long comes back.
        long user_id = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);

        // 是否开启临时会话能力
        NetworkLayerApi.isTempSessionEnabled(params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resJson) {
                        LogUtil.e(TAG, "临时会话 " + resJson.toJSONString());
                        // The switch changes only when the reply reports code 200; any other reply
                        // leaves it as it was.
                        if (isResponseSuccess(resJson))
                            setCheckedSilently(switchTempChat, isResponseChecked(resJson));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LogUtil.e(TAG, "临时会话 " + volleyError.toString());
                        dealErrorResponse(volleyError);
                    }
                });

        // 是否开启临时被拉群能力
        NetworkLayerApi.isTempGroupChatEnabled(params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resJson) {
                        LogUtil.e(TAG, "临时被拉群 " + resJson.toJSONString());
                        if (isResponseSuccess(resJson))
                            setCheckedSilently(switchGroupChat, isResponseChecked(resJson));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LogUtil.e(TAG, "临时被拉群 " + volleyError.toString());
                        dealErrorResponse(volleyError);
                    }
                });
    }

    /**
     * Prefers the error's message for the toast. If the message is empty, it uses the response
     * body decoded with the platform default charset, or an empty string when there is no
     * response. A null error shows a fixed notice.
     */
    private void dealErrorResponse(VolleyError volleyError) {
        if (volleyError != null) {
            String errorData = volleyError.networkResponse != null
                    ? new String(volleyError.networkResponse.data) : "";
            String message = volleyError.getMessage();
            UIUtils.showToastSafe(!TextUtils.isEmpty(message) ? message : errorData);
        } else {
            UIUtils.showToastSafe("接口请求异常，错误信息为空");
        }
    }

    /**
     * setChecked calls the listener synchronously, so the flag is raised just for that call and
     * lowered right after. Reordering these three lines would let the listener send a request.
     */
    private void setCheckedSilently(Switch target, boolean checked) {
        suppressCheckedListener = true;
        target.setChecked(checked);
        suppressCheckedListener = false;
    }

    /**
     * Returns false for a null response; otherwise returns the boolean stored under "data".
     */
    private boolean isResponseChecked(JSONObject resJson) {
        if (resJson != null) {
            return resJson.getBoolean("data");
        }
        return false;
    }

    private boolean isResponseSuccess(JSONObject resJson) {
        // fastjson's getIntValue gives 0 when "code" is missing, so a reply without a code counts
        // as a failure.
        return resJson != null && resJson.getIntValue("code") == 200;
    }

    @Override
    public String titleName() {
        return "隐私";
    }
}
