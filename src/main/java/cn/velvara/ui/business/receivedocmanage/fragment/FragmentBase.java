/*
 * Base fragment for approval and enquiry screens. Submit methods build a HashMap of parameters,
 * call MyApplication.requestHome on a new thread and post the raw response back through handler
 * with a what code. handler hides dialog for every message and then routes by code to a parser.
 * When the JSON parses, that parser shows a toast, calls MyApplication.destroyActivity and
 * finishes the host activity, whichever way the result went. displayWindow and closeWindow open
 * and close a second LoadingDialog, loadingDialog, for the OPEN and CLOSE codes. onCreate must run
 * before any message arrives, since handler uses dialog without a null check.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBase extends Fragment {

    protected LoadingDialog dialog;

    /**
     * Private, so in this class only submitEnquiry posts it; the other codes are public, so
     * subclasses can post them to handler too.
     */
    private static final int ENQUIRY = 3;// 询问结果推送信息
    public final static int CLOSE_CURRENT_WINDOW = 0; // 关闭当前窗口
    public final static int OPEN_CURRENT_WINDOW = 1; // 显示当前窗口

    public final static int HAND_DATA = 2; // 处理返回值

    private HashMap<String, String> map; // 参数Map
    private String return_result = null; // 返回信息
    public static final int USER_ENQUIRY = 4;//用户信息询问

    /**
     * 返回值处理
     */
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch, so the dialog is hidden for every code, including unknown
            // ones that fall through to default.
            dialog.hide();

            switch (msg.what) {
                case CLOSE_CURRENT_WINDOW: // 关闭当前窗口
                    closeWindow();

                    break;
                case OPEN_CURRENT_WINDOW: // 显示当前窗口
                    displayWindow();

                    break;
                case HAND_DATA: // 处理返回值

                    // loadingDialog is closed before the result is handled, so it is gone by the
                    // time handlerResult shows its toast or finishes the activity.
                    closeWindow();

                    // HAND_DATA carries its result in msg.obj; it is held in return_result while
                    // processed and then cleared so a later message cannot process it twice.
                    return_result = (String) msg.obj;
                    handlerResult(return_result);

                    return_result = null;

                    break;
                case ENQUIRY://询问结果
                    enquiryResult((String) msg.obj);

                    break;
                case USER_ENQUIRY://用户询问结果
                    enquiryResult_user((String) msg.obj);

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Kept apart from dialog: this one carries the approval message and is created lazily by
     * displayWindow.
     */
    protected LoadingDialog loadingDialog;

    /**
     * 结果处理,子类可重写进行业务处理.
     */
    protected void handlerResult(String result) {
        // A subclass override that skips super also skips the default JSON handling, including its
        // toasts and the finish.
        parseJsonData(result);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handler and the parsers call methods on this dialog without checking it, so it must be
        // set here first.
        dialog = new LoadingDialog(getActivity());

    }

    /**
     * 用户询问结果
     * @param result 接口返回的JSON
     */
    private void enquiryResult_user(String result) {
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        // The network flag is checked first, so while offline the response is ignored and the
        // activity stays open.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");

        } else {
            // A null result, as posted by sendEmptyMessage after a failed request, counts as
            // empty, so the failure toast shows and nothing is parsed.
            if(TextUtils.isEmpty(result)){
                ToastUtils.show("发送邮件失败");
                return;
            }
            //返回对象
            try {
                JSONObject object = new JSONObject(result);

                // Both "boolResult" and "Msg" are required. If either is missing, a JSONException
                // is caught and the activity stays open. Otherwise both outcomes show Msg and
                // close the screen if the fragment is still attached.
                boolean boolResult = object.getBoolean("boolResult");
                String msg = object.getString("Msg");
                if (boolResult) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    }
                    MyApplication.destroyActivity();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    }

                    MyApplication.destroyActivity();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    protected void displayWindow() {

        // The message is set only when the dialog is created; a reused dialog keeps it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setMessage("正在审批,请稍后...");
        }
        loadingDialog.show();
    }

    protected void closeWindow() {
        // The dialog is dismissed and nulled only while the activity is still usable; if the
        // activity is finishing, both the dialog and its reference are left as they are.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    /**
     * 询问按钮接口
     *
     * @param toUserId  被询问人
     * @param docNo     单据号
     * @param docType   单据类型
     * @param reason    询问内容
     * @param enquiryIP 询问接口地址
     */
    public void sendEnquiry(String toUserId, String unit, String docNo, String docType, String reason, String enquiryIP) {
        // The current account is sent as ccuserno, and toUserId goes out as touserid.
        String ccuserno = StaticTag.getUserAccount();// 询问人工号(当前用户编号)

        // docNo and docType are joined with no separator, so docNo "A12" and docType "B" appear as
        // "A12B" in both the topic and the content.
        String content = StaticTag.getUserPortalName() + "向您发起关于" + docNo + docType + "的询问，内容为:" + reason + "，请您与" + StaticTag.getUserPortalName() + "联系。" + "P.S.此邮件由系统自动发送，请勿回复。";

        submitEnquiry(ccuserno, toUserId, "关于" + docNo + docType + "的询问", content, enquiryIP);
    }

    /**
     * 提交询问给后台
     *
     * @param userId    询问人工号
     * @param leaderId  被询问人
     * @param topic     主题
     * @param content   内容
     * @param enquiryIP 询问接口地址
     */
    private void submitEnquiry(String userId, String leaderId, String topic, String content, String enquiryIP) {
        // The shared dialog is shown only if it is not already showing; handler hides it when the
        // reply or failure message arrives.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // The map is a field that each call replaces; the worker thread uses the map of its own
        // call.
        map = new HashMap<String, String>();

        map.put("ccuserno", userId);
        map.put("touserid", leaderId);
        map.put("topic", topic);
        map.put("content", content);

        Log.e("请求参数", "ccuserno:" + userId + ",touserid:" + leaderId + ",topic:" + topic + ",content:" + content);
        final HashMap<String, String> params = map;

        new Thread() {
            public void run() {

                try {
                    // If the request throws, a message without a result is posted, so handler
                    // still hides dialog.
                    String result = MyApplication.requestHome.HttpRequestDefault(enquiryIP, params, true);

                    Message msg = handler.obtainMessage();
                    msg.what = ENQUIRY; // 询问结果
                    msg.obj = result;
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(ENQUIRY);
                }
            }

        }.start();
    }

    /**
     * 接口调用---用于员工自助系统发送邮件
     *
     * @param ygzzToUserId     "1"为员工自助系统，"2"为员工协同系统
     * @param ygzzToList       收件人
     * @param ygzzDocNo        申请单号
     * @param ygzzTitle        单据标题
     * @param ygzzContent      询问内容
     * @param enquiryIP_ygzzXT 询问接口地址
     */
    public void sendEnquiry_ygzzXT(String ygzzToUserId, String ygzzToList, String ygzzDocNo, String ygzzTitle, String ygzzContent, String enquiryIP_ygzzXT) {
        // Any value other than "1" or "2", including null, becomes an empty Action.
        if ("1".equals(ygzzToUserId)) {
            ygzzToUserId = "yuangongzizhu";
        } else if ("2".equals(ygzzToUserId)) {
            ygzzToUserId = "xietong";
        } else {
            ygzzToUserId = "";
        }

        String ygzzCcUserId = StaticTag.getUserAccount();// 询问人工号

        // The text opens with a greeting line ended by CRLF, then a three-space indent.
        String content = "您好：" + "\r\n" + "   " + StaticTag.getUserPortalName() + "向您发起关于申请单号为:" + ygzzDocNo + "的" + ygzzTitle + "的询问，内容为:" + ygzzContent + "，请您与" + StaticTag.getUserPortalName() + "联系。";

        // The current account goes out as CcList, the third argument, while ygzzToList becomes
        // ToList.
        submitEnquiry_ygzzXT(ygzzToUserId, ygzzToList, ygzzCcUserId, "关于申请单号为:" + ygzzDocNo + "的" + ygzzTitle + "的询问", content, enquiryIP_ygzzXT);
    }

    /**
     * @param action   员工自助系统为yuangongzizhu，员工协同系统为xietong
     * @param toList   收件人
     * @param ccList   抄送人
     * @param title    标题
     * @param content  内容
     * @param enquiryIP_ygzzXT 询问接口地址
     */
    protected void submitEnquiry_ygzzXT(String action, String toList, String ccList, String title, String content, String enquiryIP_ygzzXT) {
        // Protected, so subclasses can send with their own action and lists; the reply comes back
        // as USER_ENQUIRY and is read by enquiryResult_user.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        map = new HashMap<String, String>();

        map.put("Action", action);
        map.put("ToList", toList);
        map.put("CcList", ccList);
        map.put("Title", title);
        map.put("content", content);

        Log.e("请求参数", "Action:" + action + ",ToList:" + toList + ",CcList:" + ccList + ",Title:" + title + ",content:" + content);
        final HashMap<String, String> params = map;

        new Thread() {
            public void run() {

                try {
                    // Same failure path as submitEnquiry: an exception posts an empty
                    // USER_ENQUIRY, so the dialog is still hidden and the empty-result toast
                    // shows.
                    String result = MyApplication.requestHome.HttpRequestDefault(enquiryIP_ygzzXT, params, true);

                    Message msg = handler.obtainMessage();
                    msg.what = USER_ENQUIRY; // 用户询问结果
                    msg.obj = result;
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(USER_ENQUIRY);
                }
            }

        }.start();
    }

    /**
     * 询问结果
     *
     * @param result 接口返回的JSON
     */
    private void enquiryResult(String result) {
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");

        } else {
            if(TextUtils.isEmpty(result)){
                ToastUtils.show("提交失败");
                return;
            }

            //返回对象
            try {
                JSONObject object = new JSONObject(result);

                // Reads the key "result", while the other parsers read "boolResult" and "Msg". A
                // missing value throws JSONException, which is caught, so the activity stays open.
                boolean boolResult = object.getBoolean("result");
                if (boolResult) {

                    // Both outcomes close the screen; only the toast differs.
                    ToastUtils.show("问询成功");

                    MyApplication.destroyActivity();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastUtils.show("问询失败");

                    MyApplication.destroyActivity();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 处理JsonData的方法
     */

    protected void parseJsonData(String result) {
        // On the HAND_DATA path handler has already hidden the dialog; hiding it again here also
        // covers direct calls from subclasses.
        dialog.hide();

        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            if(TextUtils.isEmpty(result)){
                ToastUtils.show("提交失败");
                return;
            }

            //返回对象
            try {
                JSONObject object = new JSONObject(result);

                boolean boolResult = object.getBoolean("boolResult");
                // Msg is required even on success, where it is not shown: success shows a fixed
                // approval toast, and failure shows Msg.
                String msg = object.getString("Msg");
                if (boolResult) {
                    ToastUtils.show("审批成功");

                    MyApplication.destroyActivity();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastUtils.show(msg);

                    MyApplication.destroyActivity();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike closeWindow, which skips dismissing while the activity is finishing, loadingDialog
        // and dialog are dismissed here whenever they exist.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
