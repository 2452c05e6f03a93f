/*
 * Shows approval-flow nodes as a vertical list of rows, lets the user pick people, departments or
 * groups for a row through SelectDGOUserActivity, and collects the picks as JSON. setApponitData
 * rebuilds the rows from the models, and a row click records the row's tag in viewTag and starts
 * the picker. onActivityResult then matches viewTag against the stored rows, updates that row's
 * text and stores the pick in dataMap, and getNodeData merges dataMap into one JSON string grouped
 * by level. Row tags have the form level_type_sublevel, and the type part decides how results are
 * stored and grouped.
 */
package com.gallarel.xiaohuier.commonModule.form.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsBusinessFlowAppointModel;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDGOUserActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ToolsBusinessFlowNodeLayout extends LinearLayout {
    /**
     * Rows in creation order, kept so that onActivityResult can find the row whose tag equals
     * viewTag.
     */
    private List<ToolsBusinessFlowAppointModel> toolsBusinessFlowAppointModels;
    private List<ContentRelativeLayout> contentRelativeLayouts;
    /**
     * Tag of the last clicked row. It is the only link between a click and the later picker
     * result, so a result always applies to whichever row was clicked last.
     */
    private String viewTag;
    private final String assignType="assign";
    private final String auditorsType ="auditors";
    /**
     * Request code passed to startActivityForResult when the picker is opened.
     */
    public static final int REQUEST_USER_CODE=10010;
    /**
     * Picks keyed by row tag; a later pick for the same row replaces the earlier one.
     */
    private Map<String,JSONObject> dataMap=new HashMap<>();

    public ToolsBusinessFlowNodeLayout(Context context) {
        super(context);

                contentRelativeLayouts=new ArrayList<>();
        setOrientation(VERTICAL);
    }

    public ToolsBusinessFlowNodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

                contentRelativeLayouts = new ArrayList<>();

    }

    public ToolsBusinessFlowNodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        contentRelativeLayouts=new ArrayList<>();
        setOrientation(VERTICAL);

    }

    /**
     * The list is stored either way, but the views and stored picks are rebuilt only for a
     * non-empty list, so null or empty input leaves the current rows and dataMap in place.
     * Clearing dataMap here keeps picks made on old rows out of getNodeData.
     */
    public void setApponitData(List<ToolsBusinessFlowAppointModel> toolsBusinessFlowAppointModels ) {

        this.toolsBusinessFlowAppointModels=toolsBusinessFlowAppointModels;
        if (CollectionUtils.isNotEmpty(toolsBusinessFlowAppointModels)){
            removeAllViews();
            dataMap.clear();
            contentRelativeLayouts.clear();
            addLineView();
            addAppointView();
        }

    }

    /**
     * Adds a full-width spacer 20 dp high, in a light grey colour, above the rows.
     */
    private void addLineView() {
        View lineView = new View(getContext());
        lineView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.dip2px(20)));
        lineView.setBackgroundColor(getResources().getColor(R.color.grey1_f5f5f5));
        addView(lineView);
    }

    /**
     * For each model this adds a main row tagged level_assign_0, then one row per entry of the
     * model's workflow JSON array, tagged level_auditors_entryLevel. For example, a model with
     * level 2 and workflow entries with levels 1 and 2 gives the tags 2_assign_0, 2_auditors_1 and
     * 2_auditors_2. A main row gets a click listener only when its userpicker text parses to a
     * non-empty JSON object.
     */
    private void addAppointView() {
        for (ToolsBusinessFlowAppointModel toolsBusinessFlowAppoint : toolsBusinessFlowAppointModels) {
            ContentRelativeLayout contentRelativeLayout = new ContentRelativeLayout(getContext());

            final int level = toolsBusinessFlowAppoint.getLevel();
            contentRelativeLayout.setTag(level+"_"+assignType+"_"+0);
            final String name = toolsBusinessFlowAppoint.getName();
            contentRelativeLayout.setLeftTextViewText(name);
            String userpicker = toolsBusinessFlowAppoint.getUserpicker();
            if (StringUtils.isNotBlank(userpicker)){
                final JSONObject userPickerObject = JSONObject.parseObject(userpicker);
                if (userPickerObject!=null&&userPickerObject.size()>0){
                    contentRelativeLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewTag = (String) view.getTag();
                            // Multi-selection is read at click time: only the exact text y turns
                            // it on, and a blank value makes the click do nothing.
                            String multi = toolsBusinessFlowAppoint.getMulti();
                            if (StringUtils.isNotBlank(multi)){

                                initAssignOnclick(userPickerObject,multi.equals("y"));
                            }

                        }
                    });
                }else {
                    // Rows without usable picker data lose both their click handling and the
                    // arrow.
                    contentRelativeLayout.setClickable(false);
                    contentRelativeLayout.setShowArrow(false);
                }
            }else {
                contentRelativeLayout.setClickable(false);
                contentRelativeLayout.setShowArrow(false);
            }

            addView(contentRelativeLayout);
            contentRelativeLayouts.add(contentRelativeLayout);

            String workflow = toolsBusinessFlowAppoint.getWorkflow();
            if (StringUtils.isNotBlank(workflow)){
                JSONArray jsonArray = JSONArray.parseArray(workflow);
                int size = jsonArray.size();
                for (int i = 0; i < size; i++) {
                    ContentRelativeLayout subContentRelativeLayout = new ContentRelativeLayout(getContext());
                    // A fresh buffer is made for each entry, so each sub-row label is the node
                    // name plus that entry's own level text, and labels do not build up across
                    // entries.
                    StringBuffer nameStringBuffer = new StringBuffer(name);
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.containsKey("level")){
                        int levelSub = jsonObject.getIntValue("level");
                        subContentRelativeLayout.setTag(level + "_" + auditorsType + "_" + levelSub);
                        subContentRelativeLayout.setLeftTextViewText(nameStringBuffer.append("第").append(levelSub).append("审核").toString());
                    }

                    // Multi-selection stays off unless the entry's multi value is exactly y.
                    boolean multi =false;
                    if (jsonObject.containsKey("multi")){
                        String multis = jsonObject.getString("multi");
                        if (StringUtils.isNotBlank(multis)){
                            multi=multis.equals("y");
                        }
                    }

                    if (jsonObject.containsKey("userpicker")){
                        final JSONObject userPickerObject = jsonObject.getJSONObject("userpicker");
                        if (userPickerObject!=null&&userPickerObject.size()>0){
                            final boolean finalMulti = multi;
                            subContentRelativeLayout.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    viewTag = (String) view.getTag();
                                    initAuditorOnclick(userPickerObject, finalMulti);
                                }
                            });
                        }else {
                            // Unlike a main row, a sub-row whose picker object is empty keeps its
                            // arrow and is only made non-clickable.
                            subContentRelativeLayout.setClickable(false);
                        }
                    }
                    addView(subContentRelativeLayout);
                    contentRelativeLayouts.add(subContentRelativeLayout);
                }
            }

        }
    }

    /**
     * Auditor rows pass only the allowed user ids, so the picker receives no department or group
     * lists.
     */
    private void initAuditorOnclick(JSONObject userPickerObject, boolean multi) {
        List<Long> userList=new ArrayList<>();
        if (userPickerObject.containsKey("user")){
            JSONArray user = userPickerObject.getJSONArray("user");
            if (user!=null){
                userList = user.toJavaList(Long.class);
            }
        }
        initAppointClick(userList,null,null,multi);
    }

    /**
     * Reads the allowed user, org and group id arrays from the picker JSON; a missing key or a
     * null array leaves the matching list empty.
     */
    private void initAssignOnclick(JSONObject userPickerObject, boolean multi) {

        List<Long> userList=new ArrayList<>();
        List<Long> orgList=new ArrayList<>();
        List<Long> groupList=new ArrayList<>();

        if (userPickerObject.containsKey("user")){
            JSONArray user = userPickerObject.getJSONArray("user");
            if (user!=null){
                userList = user.toJavaList(Long.class);
            }
        }

        if (userPickerObject.containsKey("org")){
            JSONArray org = userPickerObject.getJSONArray("org");
            if (org!=null){
                orgList = org.toJavaList(Long.class);
            }
        }

        if (userPickerObject.containsKey("group")){
            JSONArray group = userPickerObject.getJSONArray("group");
            if (group!=null){
                groupList = group.toJavaList(Long.class);
            }
        }

        initAppointClick(userList,orgList,groupList,multi);

    }

    /**
     * User ids go in as one comma-joined string. select_holder_layout starts at 0 and is
     * overwritten according to the lists present: 1 with departments only, 2 with groups only, 8
     * with both. The department and group lists are copied into ArrayLists before being put in as
     * Serializable extras. The context must be a MsgBaseActivity or the cast fails, and the result
     * returns to that activity under REQUEST_USER_CODE.
     */
    public void initAppointClick(List<Long> userList, List<Long> orgList, List<Long> groupList,boolean multi) {

        Intent intent = new Intent(getContext(), SelectDGOUserActivity.class);
        intent.putExtra("user_id_can_view", StringUtils.join(userList,","));
        intent.putExtra("user_id_can_view_boolean", true);
        intent.putExtra("single_user",!multi);
        intent.putExtra("select_holder_layout", 0);

        boolean isHasOrg=false;
        if (orgList!=null&&orgList.size()>0){
            List<Long> copyOrgList = new ArrayList<>();
            copyOrgList.addAll(orgList);
            intent.putExtra("select_org_value", (Serializable) copyOrgList);
            intent.putExtra("select_holder_layout", 1);
            isHasOrg=true;
        }

        if (CollectionUtils.isNotEmpty(groupList)) {
            List<Long> copyOrgList = new ArrayList<>();
            copyOrgList.addAll(groupList);
            intent.putExtra("is_can_select_ids", (Serializable) copyOrgList);
            if (isHasOrg){
                //部门、群组都不空
                intent.putExtra("select_holder_layout", 8);
            }else {
                //部门为空，群组不空
                intent.putExtra("select_holder_layout", 2);
            }
        }

        ((MsgBaseActivity)getContext()).startActivityForResult(intent,REQUEST_USER_CODE);
    }

    /**
     * Only one kind of result is read, checked in this order: user selection, then department,
     * then group. Because orgId starts at -1, an org entry is written whenever the department
     * branch ran with an id of 0 or more, while a group entry needs an id above 0. Nothing is
     * stored unless viewTag is set, and every row whose tag equals viewTag is updated.
     */
    public void onActivityResult(Intent data) {
        List<Long> userIds=new ArrayList<>();
        HashMap<Long, String> userNames = new HashMap<>();
        long orgId=-1;
        String orgName=null;
        long groupId=0;
        String groupName=null;


        if (data.hasExtra("extra.param.obj1.key")) {//choose user
            userNames = (HashMap<Long, String>) data.getSerializableExtra("extra.param.obj1.key");
            userIds = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
        }else if (data.hasExtra("is_select_resout")) {
            orgId=data.getLongExtra("resout_orgID", 0);
            orgName=data.getStringExtra("resout_orgName");

        }else if (data.hasExtra("select_group_result")) {
            groupId=data.getLongExtra("result_groupID", 0);
            groupName=data.getStringExtra("result_groupName");
        }

        if (StringUtils.isNotBlank(viewTag)){
            // The tag splits into level, type and sublevel. The type in key chooses the storage
            // form, and the sublevel in nodeLevel becomes the JSON key for an auditor pick.
            String[] split = viewTag.split("_");
            String key = split[1];
            String nodeLevel = split[2];

            for (ContentRelativeLayout contentRelativeLayout : contentRelativeLayouts) {
                String nodeTag = (String) contentRelativeLayout.getTag();

                if (viewTag.equals(nodeTag)){

                    if (key.equals(assignType)){
                        // An assign pick is stored as arrays of id-and-name objects under user,
                        // org and group. The row text joins the user names with commas and appends
                        // the department and group names with no separator, so users A and B plus
                        // department D show as A,BD.
                        JSONObject jsonObject = new JSONObject();

                        if (userIds!=null&&userIds.size()>0&&userNames!=null){
                            JSONArray userJosnArray = new JSONArray();
                            for (Long userId : userIds) {
                                JSONObject user = new JSONObject();
                                user.put("id",userId);
                                user.put("name",userNames.get(userId));
                                userJosnArray.add(user);
                            }
                            jsonObject.put("user",userJosnArray);
                        }

                        if (orgId>-1){
                            JSONArray orgJosnArray = new JSONArray();
                            JSONObject org = new JSONObject();
                            org.put("id",orgId);
                            org.put("name",orgName);
                            orgJosnArray.add(org);
                            jsonObject.put("org",orgJosnArray);
                        }

                        if (groupId>0){
                            JSONArray groupJosnArray = new JSONArray();
                            JSONObject group = new JSONObject();
                            group.put("id",groupId);
                            group.put("name",groupName);
                            groupJosnArray.add(group);
                            jsonObject.put("group",groupJosnArray);
                        }

                        dataMap.put(viewTag,jsonObject);

                        String selectUserFormations = getSelectUserFormations(userNames);
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(selectUserFormations);

                        if (StringUtils.isNotBlank(orgName)){
                            stringBuffer.append(orgName);
                        }

                        if (StringUtils.isNotBlank(groupName)){
                            stringBuffer.append(groupName);
                        }

                        contentRelativeLayout.setRightTextViewText(stringBuffer.toString());

                    }else if (key.equals(auditorsType)){
                        // An auditor pick keeps only the first selected user id, stored under the
                        // sublevel. For tag 2_auditors_3 and user id 55 the entry becomes
                        // {"3":55}, and the row shows that user's name. When no users were
                        // selected, the row and its stored pick stay unchanged.
                        if (userIds!=null&&userIds.size()>0&&userNames!=null){
                            JSONObject jsonObject = new JSONObject();
                            long auditorsUserId = userIds.get(0);
                            jsonObject.put(nodeLevel,auditorsUserId);

                            dataMap.put(viewTag,jsonObject);
                            contentRelativeLayout.setRightTextViewText(userNames.get(auditorsUserId));
                        }

                    }

                }

            }

        }

    }

    /**
     * Joins the names in the map with commas and cuts off the last comma, so two names A and B
     * give A,B, and an empty map gives an empty string. The order follows HashMap iteration, not
     * the order in which users were picked.
     */
    private String getSelectUserFormations(HashMap<Long, String> user_values) {
        String user_value="";
        if (!user_values.isEmpty()) {
            Iterator selectUsers = user_values.entrySet().iterator();
            StringBuffer stringBuffer = new StringBuffer();
            while (selectUsers.hasNext()) {
                Map.Entry entry2 = (Map.Entry) selectUsers.next();
                String value = (String) entry2.getValue() + ",";
                stringBuffer.append(value);
            }
            if (stringBuffer.length()-1>=0){
                user_value = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
            }
        }
        return user_value;
    }

    /**
     * Groups the stored picks by the level part of each tag, under assign_users for assign rows
     * and node_auditors for auditor rows, and merges picks of the same level and kind key by key.
     * For example, 1_auditors_1 with {"1":100} and 1_auditors_2 with {"2":200} give
     * {"1":{"node_auditors":{"1":100,"2":200}}}. Returns an empty string when nothing has been
     * picked.
     */
    public String getNodeData() {

        if (dataMap!=null&&dataMap.size()>0){
            JSONObject jsonObject = new JSONObject();
            Set<String> keySet = dataMap.keySet();
            for (String key : keySet) {
                // Each entry is cloned so that merging later picks into it does not change the
                // object kept in dataMap.
                JSONObject jsonObject1 = dataMap.get(key).clone();
                String[] split = key.split("_");
                String levelKey = split[0];
                String userKey=null;
                if (split[1].equals(assignType)){
                    userKey="assign_users";
                }else {
                    userKey="node_auditors";
                }

                if (jsonObject.containsKey(levelKey)){
                    JSONObject leveObject = jsonObject.getJSONObject(levelKey);
                    if (leveObject.containsKey(userKey)){
                        JSONObject object = leveObject.getJSONObject(userKey);
                        Set<String> keySet1 = jsonObject1.keySet();
                        for (String key1 : keySet1) {
                            object.put(key1,jsonObject1.get(key1));
                        }
                        leveObject.put(userKey,object);

                    }else {
                        leveObject.put(userKey,jsonObject1);
                    }

                }else {
                    JSONObject leveObject = new JSONObject();
                    leveObject.put(userKey,jsonObject1);
                    jsonObject.put(levelKey,leveObject);
                }
            }
            return jsonObject.toString();
        }
        return "";
    }
}
