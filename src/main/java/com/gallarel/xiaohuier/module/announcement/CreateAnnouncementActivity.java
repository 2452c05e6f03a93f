/*
 * Builds and submits an announcement from a title, rich text body, send range and, when the
 * company requires review, a reviewer. initData reads the create or edit mode from the intent. In
 * edit mode it refills the fields from the locally stored record, then asks the server whether
 * review is on, which sets isAudit and may reveal the reviewer row. The send range and the
 * reviewer come back from picker screens through onActivityResult into sendRange, auditId and
 * auditName. The submit and stage buttons go through postAnnouncement, which validates with
 * prepareParams and posts to notice/createNotice; both buttons refuse to act until the review
 * setting has arrived.
 */
package com.gallarel.xiaohuier.module.announcement;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyFlow;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDGOUserActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectNewDGOUserActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectNewOrgActivity;
import com.gallarel.xiaohuier.module.publicModule.userList.UserDataSourceType;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.EventBusUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreateAnnouncementActivity extends MsgBaseActivity implements View.OnClickListener {
    /**
     * Request codes that let onActivityResult tell the send-range picker result from the reviewer
     * picker result.
     */
    public static final int SEND_RANGE_REQUEST = 100;
    public static final int AUDIT_REQUEST = 101;

    /** 编辑 */
    public static final int EDIT = 103;
    /** 新建 */
    public static final int CREATE = 102;
    /** 文件和图片 */
    public static final int FILE_AND_IMG = 104;

    /**
     * Intent extra keys: STATE holds CREATE or EDIT, and EDIT_ID holds the record id that
     * fillEditInfo looks up and prepareParams sends back as editor_id.
     */
    public static final String STATE = "state";
    public static final String EDIT_ID = "edit_id";

    private EditText titleEdit;
    private ContentRelativeLayout sendRangeLayout;
    private ContentRelativeLayout auditLayout;
    private EditText contentEdit;
    private LinearLayout bottomContainer;

    private List<Long> sendRangeId = new ArrayList<>();
    private HashMap<Long, String> sendRangeName = new HashMap<>();
    /**
     * Selected send range keyed by category: 0 group, 1 org, 2 user. Each value maps id to display
     * name in insertion order. It is refilled from a stored record or replaced whole by the picker
     * result, and prepareSendRangeParams serializes it into launch_scope.
     */
    private Map<Integer, LinkedHashMap<Long, String>> sendRange = new HashMap<>();
    private int state = CREATE;
    private long postId;// 公告ID
    /**
     * -1 until the review-setting response arrives, then 0 (review off) or 1 (review on). If that
     * request fails it stays -1, and both buttons only show a toast.
     */
    private int isAudit = -1;
    private List<Long> auditId = new ArrayList<>();
    /**
     * Stays null until an edit refill or a reviewer picker result. jumpAuditLayout sends a
     * preselection only when this and auditId are both filled.
     */
    private HashMap<Long, String> auditName = null;
    /**
     * Comma-joined reviewer ids from getAuditRange, used to limit whom the reviewer picker offers.
     * It is null before that runs.
     */
    private String auditRangeIds; // 请求的id 可以查看的权限

    @Override
    protected int getActivityTag() {
        return R.integer.CreateAnnouncementActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.create_announcement_layout;
    }

    @Override
    protected void initView() {
        titleEdit = (EditText) findViewById(R.id.announcement_title_et);
        sendRangeLayout = (ContentRelativeLayout) findViewById(R.id.send_range_layout);
        auditLayout = (ContentRelativeLayout) findViewById(R.id.audit_layout);
        contentEdit = (EditText) findViewById(R.id.announcement_content_et);
        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);

        // Hidden until the review-setting response reports is_audit 1.
        auditLayout.setVisibility(View.GONE);
        sendRangeLayout.setVisibleBottomLine(false);
    }

    @Override
    protected void initEvent() {
        EventBusUtils.register(this);
        setLeftDefault();
        sendRangeLayout.setOnClickListener(this);
        auditLayout.setOnClickListener(this);

        // Maps the review setting to the status sent to the server: review off sends 1 (published
        // directly), review on sends 2 (submitted for review). The toasts in postAnnouncement
        // match these values.
        setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAudit == -1) {
                    ToastUtils.showShort("未加载审批模板");
                }else if (isAudit == 0){ // 未开启
                    postAnnouncement(1);
                }else if (isAudit == 1){ // 开启
                     postAnnouncement(2);
                }
            }
        });

        // Staging always sends status 0. It still waits for isAudit, because with review on
        // prepareParams requires a reviewer even for a draft.
        setRightStaging(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAudit == -1) {
                    ToastUtils.showShort("未加载审批模板");
                }else {
                    postAnnouncement(0);
                }


            }
        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra(STATE)) {
            state = intent.getIntExtra(STATE, CREATE);
        }

        // Without EDIT_ID, postId stays 0 and prepareParams leaves out editor_id.
        if (intent.hasExtra(EDIT_ID))
            postId = intent.getLongExtra(EDIT_ID, 0);

        if (state == CREATE) {
            setText("新增公告");
        } else {
            setText("编辑公告");
            // Reads the local database at once, before the asynchronous review request below is
            // sent.
            fillEditInfo();
        }
        getAnnouncementAuditInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_range_layout) {
            jumpToSendRang();
        } else if (id == R.id.audit_layout) {
            jumpAuditLayout();
        }
    }

    /** 编辑时 回填内容到编辑框 */
    private void fillEditInfo() {
        // copyFromRealm gives an unmanaged copy, so the values below are read from a detached
        // object rather than the live database row.
        MyFlow myFlow = DbHandler.findById(MyFlow.class, postId);
        if (myFlow == null) {
            return;
        }

        MyFlow copyFlow = DbHandler.getRealm().copyFromRealm(myFlow);
        if (copyFlow == null) {
            return;
        }
        String title = copyFlow.getText();
        titleEdit.setText(title);

        String content = copyFlow.getContent();
        if(StringUtils.isNotBlank(content)) {
            // The body is stored as HTML and shown as styled text. getHtmlText turns it back into
            // HTML on submit.
            contentEdit.setText(Html.fromHtml(content));
        }

        ArrayList imgList=new ArrayList<>();
        ArrayList fileList=new ArrayList<>();
        if(copyFlow.getPictures()!=null){
            imgList.addAll(copyFlow.getPictures());
        }
        if(copyFlow.getFiles()!=null){
            fileList.addAll(copyFlow.getFiles());
        }

        // Rebuilds sendRange so that the picker opens with the earlier selection already marked.
        getSendRange(copyFlow);

        // The reviewer comes from check_user_id. If that user is not in the local database, the
        // method returns here and the reviewer row and auditId stay empty.
        long checkId = copyFlow.getCheck_user_id();
        MyUser myUser = DbHandler.findById(MyUser.class, checkId);
        if (myUser == null) {
            return;
        }
        String userName = DbHandler.getRealm().copyFromRealm(myUser).getName();
        if (auditName == null) {
            auditName = new HashMap<>();
        }
        auditName.put(checkId, userName);
        auditId.add(checkId);
        auditLayout.setRightTextViewText(userName);
    }

    /**
     * Reads only the "user" array of launch_scope into sendRangeId and sendRangeName, then shows
     * those names on the send-range row.
     */
    private void parseSendRange(MyFlow myFlow) {
        String launchScope = myFlow.getLaunch_scope();
        if (StringUtils.isBlank(launchScope)) {
            return;
        }

        JSONObject jsonObject = JSONObject.parseObject(launchScope);
        if (!jsonObject.containsKey("user"))
            return;

        JSONArray jsonArray = jsonObject.getJSONArray("user");
        if (CollectionUtils.isEmpty(jsonArray))
            return;

        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            if (object == null)
                continue;

            long id = 0;
            if (object.containsKey("id"))
                id = object.getLongValue("id");

            String name = "";
            if (object.containsKey("name"))
                name = object.getString("name");

            // Entries without a positive id are dropped. A missing name is stored as an empty
            // string.
            if (id > 0) {
                sendRangeId.add(id);
                sendRangeName.put(id, name);
            }
        }

        if (CollectionUtils.isEmpty(sendRangeName))
            return;

        sendRangeLayout.setRightTextViewText(StringUtils.getSelectUserFormations(sendRangeName));
    }

    /**
     * Sends the current sendRange as the preselected nodes. The picker returns the new selection
     * in the map read in onActivityResult.
     */
    private void jumpToSendRang() {
        Intent userIntent = new Intent();
        userIntent.putExtra("user_data_come_type", UserDataSourceType.FROM_LOACTION_DATA);
        userIntent.putExtra("select_org_model_type", SelectNewOrgActivity.ModelType.tree_model);
        userIntent.putExtra("is_has_select_node_data", (Serializable) sendRange);
        userIntent.putExtra("is_for_announcement", true);//是否是为了公告
        userIntent.setClass(CreateAnnouncementActivity.this, SelectNewDGOUserActivity.class);
        startActivityForResult(userIntent, SEND_RANGE_REQUEST);
    }

    /**
     * Opens a single-user picker limited to auditRangeIds, preselecting the current reviewer when
     * one is known.
     */
    private void jumpAuditLayout() {
        Intent userIntent = new Intent(this, SelectDGOUserActivity.class);
        userIntent.putExtra("user_id_can_view", auditRangeIds);
        userIntent.putExtra("user_id_can_view_boolean", true);
        userIntent.putExtra("single_user", true);
        userIntent.putExtra("select_holder_layout", 0);
        if (CollectionUtils.isNotEmpty(auditId) && auditName != null) {
            userIntent.putExtra("has_select_id", (Serializable) auditId);
            userIntent.putExtra("has_select_name", auditName);
        }
        startActivityForResult(userIntent, AUDIT_REQUEST);
    }

    /**
     * Loads the company's review setting for announcements: is_audit 1 turns review on (the reviewer
     * row shows, and "list" holds who may review), 0 leaves it off.
     */
    private void getAnnouncementAuditInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", GlobalVariableUtils.getCompanyId());
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("notice/getAuditInfo"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // With fastjson, a missing is_audit reads as 0 and is treated as review off.
                isAudit = response.getIntValue("is_audit");
                if (isAudit == 1) {
                    auditLayout.setVisibility(View.VISIBLE);
                    getAuditRange(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * Joins every check_user_id in "list" with commas; for example entries 5 and 9 give "5,9". An
     * absent or empty list leaves auditRangeIds unchanged.
     */
    private void getAuditRange(JSONObject jsonObject) {
        JSONArray array = null;
        if (jsonObject.containsKey("list"))
            array = jsonObject.getJSONArray("list");

        if (CollectionUtils.isEmpty(array))
            return;

        int size = array.size();
        StringBuffer nameFormat = new StringBuffer();
        for (int i = 0; i < size; i++) {
            JSONObject object = array.getJSONObject(i);
            if (object == null)
                continue;
            String checkId = null;
            if (object.containsKey("check_user_id")) {
                checkId = object.getString("check_user_id");
                if (i > 0)
                    nameFormat.append(",");

                nameFormat.append(checkId);
            }

        }
        auditRangeIds = nameFormat.toString();
    }

    /**
     * checkInt is the status value: 0 staged, 1 published, 2 submitted for review. The progress
     * dialog is dismissed on both success and error. On success the screen returns RESULT_OK and
     * closes.
     */
    private void postAnnouncement(final int checkInt) {
        Map<String, Object> params = prepareParams(checkInt);
        // A null result means validation failed and a toast has already been shown, so no dialog
        // or request is started.
        if (params == null) {
            return;
        }
        final MaterialDialog dialog = PromptManager.showIndeterminateProgressDialog(this, "正在提交");
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("notice/createNotice"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.dismissDialog(dialog);
                ToastUtils.showShort(checkInt == 0 ? "已暂存" : checkInt == 2 ? "已提交审核" : "发布成功");
                setResult(RESULT_OK);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptManager.dismissDialog(dialog);
                ToastUtils.showShort(error != null && StringUtils.isNotBlank(error.getMessage()) ? error.getMessage() : "提交失败");
            }
        }, 0);
    }

    /**
     * Checks run in this order: title, content, send range, then the reviewer when review is on.
     * The user sees only the first missing item. editor_id is sent only in edit mode with a
     * positive postId, so that case edits the record instead of creating a new one.
     */
    private Map<String, Object> prepareParams(int checkInt) {
        Map<String, Object> params = new HashMap<>();
        if (state == EDIT && postId > 0)
            params.put("editor_id", postId);

        String title = titleEdit.getText().toString();
        if (StringUtils.isBlank(title)) {
            ToastUtils.showShort("请填写公告标题");
            return null;
        }

        // Blankness is checked on the plain text, but the value sent is the HTML from getHtmlText.
        if (StringUtils.isBlank(contentEdit.getText().toString())) {
            ToastUtils.showShort("请填写公告内容");
            return null;
        }
        String htmlText = getHtmlText();

        params.put("title", title);
        params.put("content", htmlText);
        params.put("status", checkInt);
        JSONObject sendJson = prepareSendRangeParams();
        if (CollectionUtils.isEmpty(sendJson)) {
            ToastUtils.showShort("请选择发送范围");
            return null;
        } else {
            params.put("launch_scope", sendJson);
        }
        if (isAudit == 1) { // 开启审核时需选择审核人
            if (CollectionUtils.isEmpty(auditId)) {
                ToastUtils.showShort("请选择审核人");
                return null;
            } else {
                // Only the first id is sent, since the reviewer picker is opened in single-user
                // mode.
                params.put("check_type", auditId.get(0));
            }
        }

        return params;
    }

    private String getHtmlText() {
        // Html.toHtml wraps paragraphs in tags carrying dir="ltr". Removing that attribute and
        // turning newlines into <br> gives the stored form; for example body "a" becomes
        // "<p>a</p><br>".
        return Html.toHtml(contentEdit.getText()).replace(" dir=\"ltr\"", "").replace("\n","<br>");
    }

    /**
     * Turns sendRange into {"group":[...],"org":[...],"user":[...]}, each array holding {id, name}
     * objects; for example {2:{7:"A"}} gives {"user":[{"id":7,"name":"A"}]}. Empty categories and
     * keys other than 0, 1 and 2 are left out. An empty result makes prepareParams reject the
     * submit.
     */
    private JSONObject prepareSendRangeParams() {
        JSONObject jsonObject = new JSONObject();
        if (CollectionUtils.isEmpty(sendRange))
            return jsonObject;

        Set<Integer> integers = sendRange.keySet();
        for (int key : integers) {
            HashMap<Long, String> map = sendRange.get(key);
            if (CollectionUtils.isEmpty(map))
                continue;

            Set<Long> keySet = map.keySet();
            JSONArray array = new JSONArray();
            for (long keyRange : keySet) {
                JSONObject innerObj = new JSONObject();
                innerObj.put("id", keyRange);
                innerObj.put("name", map.get(keyRange));
                array.add(innerObj);
            }
            if (key == 0) { // group
                jsonObject.put("group", array);
            } else if (key == 2) { // user
                jsonObject.put("user", array);
            } else if (key == 1) { // org
                jsonObject.put("org", array);
            }

        }

        return jsonObject;
    }

    //获取选中用户名
    public String getSelectUserFormations(Map<Integer, LinkedHashMap<Long, String>> selectUserMap) {
        String users = "";
        if (!selectUserMap.isEmpty()) {
            StringBuffer usersbuffer = new StringBuffer();
            for (Integer key : selectUserMap.keySet()) {
                HashMap<Long, String> allUser = selectUserMap.get(key);
                Collection<String> names = allUser.values();
                for (String name : names) {
                    usersbuffer.append(name + " ");
                }
            }
            users = usersbuffer.toString().substring(0, usersbuffer.length() - 1);
        }
        return users;
    }

    /**
     * Uses the same key mapping as prepareSendRangeParams in reverse: org to 1, user to 2, group
     * to 0. A category is added only when it yields at least one entry. The names are then shown
     * on the send-range row.
     */
    private void getSendRange(MyFlow myFlow) {
        String launchScope = myFlow.getLaunch_scope();
        if (StringUtils.isBlank(launchScope)) {
            return;
        }

        JSONObject jsonObject = JSONObject.parseObject(launchScope);
        if (!jsonObject.containsKey("user") && !jsonObject.containsKey("org") && !jsonObject.containsKey("group"))
            return;
        JSONArray orgJsonArray = null;
        JSONArray userJsonArray = null;
        JSONArray groupJsonArray = null;
        if (jsonObject == null) return;
        if (jsonObject.containsKey("org")) orgJsonArray = jsonObject.getJSONArray("org");
        if (jsonObject.containsKey("user")) userJsonArray = jsonObject.getJSONArray("user");
        if (jsonObject.containsKey("group")) groupJsonArray = jsonObject.getJSONArray("group");
        LinkedHashMap<Long, String> orgList = getEachSendRange(orgJsonArray);
        if (CollectionUtils.isNotEmpty(orgList)) sendRange.put(1, orgList);

        LinkedHashMap<Long, String> userList = getEachSendRange(userJsonArray);
        if (CollectionUtils.isNotEmpty(userList)) sendRange.put(2, userList);

        LinkedHashMap<Long, String> groupList = getEachSendRange(groupJsonArray);
        if (CollectionUtils.isNotEmpty(groupList)) sendRange.put(0, groupList);
        sendRangeLayout.setRightTextViewText(getSelectUserFormations(sendRange));
    }

    /**
     * Keeps the JSON order. A missing or zero id is skipped, since getLongValue reads a missing id
     * as 0. A duplicate id keeps its first position but takes the last name.
     */
    private LinkedHashMap<Long, String> getEachSendRange(JSONArray jsonArray) {
        LinkedHashMap<Long, String> eachMap = new LinkedHashMap<>();
        if (CollectionUtils.isEmpty(jsonArray))
            return eachMap;

        int orgSize = jsonArray.size();
        for (int j = 0; j < orgSize; j++) {
            JSONObject object = jsonArray.getJSONObject(j);
            if (object == null) continue;
            long id = object.getLongValue("id");
            String name = object.getString("name");
            if (id != 0)
                eachMap.put(id, name);
        }
        return eachMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored, so the previous selection stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SEND_RANGE_REQUEST:
                    // Replaces the whole selection with the picker's map rather than merging it.
                    sendRange = (Map<Integer, LinkedHashMap<Long, String>>) data.getSerializableExtra("extra.param.obj.key");
                    sendRangeLayout.setRightTextViewText(getSelectUserFormations(sendRange));
                    break;
                case AUDIT_REQUEST:
                    // Reviewer ids and names are both replaced from the picker result, keeping
                    // them in step for the next jumpAuditLayout.
                    auditId = (List<Long>) data.getExtras().get("extra.param.obj.key");
                    auditName = (HashMap<Long, String>) data.getExtras().get("extra.param.obj1.key");
                    auditLayout.setRightTextViewText(StringUtils.getSelectUserFormations(auditName));
                    break;
                default:
                    break;
            }
        }
    }
}
