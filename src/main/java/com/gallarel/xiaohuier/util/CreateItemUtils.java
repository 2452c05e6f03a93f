/*
 * Builds the entries of the "create new" popup menu and turns them into clickable grid items.
 * getAllCreateItemModel supplies a fixed catalogue of entries. initCreateItemMenu filters that
 * catalogue by menu type, by whether the stored user is external or free, and by per-module
 * visibility switches, and keeps the catalogue order. fixCreateItemIntentParam turns the result
 * into maps whose click listeners start the target activity, with extras taken from
 * MessageApplication's current app type, id, name and project post id. Entries are identified only
 * by long ids compared with ==, so the *_INDEX values must stay distinct.
 */
package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.commons.GridViewAdapter;
import com.gallarel.xiaohuier.db.model.New.CreateItemModel;
import com.gallarel.xiaohuier.db.model.New.PreferFlowTypeModel;
import com.gallarel.xiaohuier.module.chat.ui.CreateNewMessageActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectFriendActivity;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateItemUtils {
    /**
     * Menu types that choose the filter branch in initCreateItemMenu; any other value matches no
     * branch and yields an empty list.
     */
    public static final int CREATE_TYPE_ALL = 0;
    public static final int CREATE_TYPE_FLOW = 1;
    public static final int CREATE_TYPE_SCHEDULE = 2;
    public static final int CREATE_TYPE_PROJECT_STATUS  = 3;
    public static final int CREATE_TYPE_PROJECT_EXPENSE  = 4;
    public static final int CREATE_TYPE_SCHEDULE_NO_ATTEND  = 5;

    /**
     * Entry ids tested by the filter, the permission lookup and the click handling; only MESSAGE,
     * PRIVATE and SCAN are given to entries built in getAllCreateItemModel.
     */
    public static long MESSAGE_INDEX = 0;
    public static long PRIVATE_INDEX = -2;
    public static long SCAN_INDEX = -17;
    public static long TASK_INDEX = -1;
    public static long FLOW_INDEX = -3;
    public static long AFR_INDEX = -8;
    public static long CONTRACT_INDEX = -15;
    public static long CUSTOMER_INDEX = -13;
    public  static long TASK_FLOW_INDEX = -4;
    public  static long WORK_PLAN_INDEX = -6;
    public static long LEAVE_INDEX = -9;
    public static long HEALTH_ATTEND_INDEX = -18;
    public static long RETURNED_MONEY_INDEX = -11;
    public static long EXPENSE_APPLY_INDEX = -10;
    public static long EXPECTED_RETURN_MONEY_INDEX = -16;

    public static String TEMPLATE_AFR = "TEMPLATE_AFR";
    public static String TEMPLATE_FEEAPPLY = "TEMPLATE_FEEAPPLY";
    public static String TEMPLATE_LEAVE = "TEMPLATE_LEAVE";
    public static String TEMPLATE_BACKSECTION = "TEMPLATE_BACKSECTION";
    public static String TEMPLATE_NOTICE = "TEMPLATE_NOTICE";
    public static String TEMPLATE_CUSTOMER = "TEMPLATE_CUSTOMER";


    /**
     * Builds a new list on every call, in the fixed order message, private message, scan. The
     * filter keeps this order, so it is the order of the menu. Labels come from the given
     * context's string resources.
     */
    public static List<CreateItemModel> getAllCreateItemModel(Context context) {
        List<CreateItemModel> allCreateItem = new ArrayList<>();

        CreateItemModel createdMessage = setCreateItemParam(CreateItemUtils.MESSAGE_INDEX, context.getString(R.string.is_trender), R.drawable.icon_jw_to_write_msg_logo,  CreateNewMessageActivity.class);
        CreateItemModel createdPrivateMessage = setCreateItemParam(CreateItemUtils.PRIVATE_INDEX, context.getString(R.string.is_MyprivateMessage), R.drawable.icon_jw_to_write_statu_logo, SelectFriendActivity.class);
        CreateItemModel createdScanItem = setCreateItemParam(CreateItemUtils.SCAN_INDEX, context.getString(R.string.crm_scan), R.drawable.icon_jw_to_scan_logo, CaptureActivity.class);

        allCreateItem.add(createdMessage);
        allCreateItem.add(createdPrivateMessage);
        allCreateItem.add(createdScanItem);

        return allCreateItem;
    }


    /**
     * Copies id, label, icon resource and target activity into a fresh model and leaves the
     * template key unset.
     */
    public static CreateItemModel setCreateItemParam(long index, String name, int picResId, Class mainActivityClass){
        CreateItemModel item = new CreateItemModel();
        item.setItemId(index);
        item.setItemName(name);
        item.setItemIcon(picResId);
        item.setItemMainActivity(mainActivityClass);
        return item;
    }

    /**
     * Takes id and name from the flow-type model and also copies its workflow template key, which
     * the other overload never sets.
     */
    public static CreateItemModel setCreateItemParam(PreferFlowTypeModel itemData, int picResId, Class mainActivityClass){
        CreateItemModel item = new CreateItemModel();
        item.setItemId(itemData.getId());
        item.setItemName(itemData.getName());
        item.setWf_template_key(itemData.getWf_template_key());
        item.setItemIcon(picResId);
        item.setItemMainActivity(mainActivityClass);
        return item;
    }

    /**
     * 按类型筛选可新建的菜单项
     */
    public static List<CreateItemModel> initCreateItemMenu(int type, Context context){
        List<CreateItemModel> itemData = new ArrayList<>();
        List<CreateItemModel> allCreateItemData = getAllCreateItemModel(context);
        // Both flags come from the same stored user id, which defaults to 0L when absent; the
        // casts need the stored value to be a Long.
        boolean externalUser = PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),"mx.userid",(Long) 0L));
        boolean is_freeUser = PermissionUtils.isFreeUser((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),"mx.userid",(Long) 0L));
        for (CreateItemModel item:allCreateItemData){
            long itemId = item.getItemId();
            //外部人员 屏蔽立项 流程 即流程类
            boolean isByPassExternalUser = !(externalUser && (itemId == FLOW_INDEX ||
                    itemId == AFR_INDEX ||
                    itemId == LEAVE_INDEX ||
                    itemId == EXPENSE_APPLY_INDEX ||
                    itemId == RETURNED_MONEY_INDEX ||
                    itemId == WORK_PLAN_INDEX));
            // Per-module visibility switch; ids with no switch pass.
            boolean isByPassAuthorisationListItem =  getCreateItemPermission(item);
            // An entry must pass both the external-user gate and its module switch before the
            // type-specific rules below apply.
            if (isByPassExternalUser && isByPassAuthorisationListItem){
                if (type == CreateItemUtils.CREATE_TYPE_SCHEDULE){
                    if (itemId == TASK_INDEX || itemId == WORK_PLAN_INDEX || itemId == HEALTH_ATTEND_INDEX || itemId == TASK_FLOW_INDEX){
                        itemData.add(item);
                    }
                    // Leave entries are kept for schedule menus only when the user is not a free
                    // user.
                    if (itemId == LEAVE_INDEX && !is_freeUser){
                        itemData.add(item);
                    }
                }
                else if (type == CreateItemUtils.CREATE_TYPE_SCHEDULE_NO_ATTEND){
                    if (itemId == TASK_INDEX || itemId == WORK_PLAN_INDEX){
                        itemData.add(item);
                    }
                    if (itemId == LEAVE_INDEX && !is_freeUser){
                        itemData.add(item);
                    }
                }
                else if (type == CreateItemUtils.CREATE_TYPE_PROJECT_STATUS){
                    // Project-status menus offer task and message entries, and none at all to free
                    // users.
                    if ( !is_freeUser && (itemId == TASK_INDEX  ||  itemId == MESSAGE_INDEX ) ){
                        itemData.add(item);
                    }
                }
                else if (type == CreateItemUtils.CREATE_TYPE_PROJECT_EXPENSE){
                    if (!is_freeUser && ( ( itemId == AFR_INDEX ) || ( itemId == EXPENSE_APPLY_INDEX ) )){
                        itemData.add(item);
                    }
                }
                else if (type == CreateItemUtils.CREATE_TYPE_ALL){
                    // Example: for CREATE_TYPE_ALL, a user with every switch visible gets message,
                    // private message and scan, in that order. FLOW_INDEX is the only id in this
                    // branch that depends on the free-user flag.
                    if (itemId == MESSAGE_INDEX || itemId == TASK_INDEX || itemId == PRIVATE_INDEX || itemId == TASK_FLOW_INDEX || itemId == WORK_PLAN_INDEX || itemId == SCAN_INDEX){
                        itemData.add(item);
                    }
                    if (!is_freeUser && itemId == FLOW_INDEX){
                        itemData.add(item);
                    }
                }
            }
        }
        // Empty when the type is unknown or every entry was filtered out.
        return itemData;
    }
    /**
     * True when the id appears in the CREATE_TYPE_ALL menu for the stored user. The whole menu,
     * including its preference reads, is rebuilt on every call.
     */
    public static boolean itemMenuHasModel(long itemId){
        PermissionUtils.isFreeUser((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),"mx.userid",(Long) 0L));
        List<CreateItemModel> itemData = initCreateItemMenu(CREATE_TYPE_ALL,MessageApplication.getInstance().getContext());
        for (CreateItemModel item : itemData){
            if (item.getItemId() == itemId){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns PermissionUtils.isModuleVisible for the key tied to the entry's id. Ids with no key
     * here, such as SCAN_INDEX and HEALTH_ATTEND_INDEX, count as visible.
     */
    private static boolean getCreateItemPermission(CreateItemModel model){
        if (model.getItemId() == MESSAGE_INDEX){
            return PermissionUtils.isModuleVisible("post.message.disable");
        }
        else if (model.getItemId() == TASK_INDEX){
            return PermissionUtils.isModuleVisible("schedule.task.disable");
        }
        else if (model.getItemId() == PRIVATE_INDEX){
            return PermissionUtils.isModuleVisible("private.status.disable");
        }
        else if (model.getItemId() == FLOW_INDEX){
            return PermissionUtils.isModuleVisible("flow.status.disable");
        }
        else if (model.getItemId() == TASK_FLOW_INDEX){
            return PermissionUtils.isModuleVisible("flow.taskflow.disable");
        }
        else if (model.getItemId() == WORK_PLAN_INDEX){
            return PermissionUtils.isModuleVisible("schedule.workplan.disable");
        }
        else if (model.getItemId() == AFR_INDEX){
            return PermissionUtils.isModuleVisible("flow.afr.disable");
        }
        else if (model.getItemId() == LEAVE_INDEX){
            return PermissionUtils.isModuleVisible("flow.leave.disable");
        }
        else if (model.getItemId() == RETURNED_MONEY_INDEX){
            return PermissionUtils.isModuleVisible("flow.backsection.disable");
        }
        else if (model.getItemId() == EXPENSE_APPLY_INDEX){
            return  PermissionUtils.isModuleVisible("flow.feeapply.disable");
        }
        return true;
    }

    /**
     * Produces one map per model with keys "pic" (icon resource), "text" (label) and "click"
     * (listener) for GridViewAdapter. Null or empty input returns null rather than an empty list,
     * so callers must check for it. Each Intent is built once here and reused on every later
     * click, so a "new" extra added on click stays on it.
     */
    public static List<Map<String, Object>> fixCreateItemIntentParam(FragmentActivity activity, List<CreateItemModel> itemModelList){
        if (itemModelList == null || itemModelList.size() == 0){
            return null;
        }
        List<Map<String, Object>> list=new ArrayList<Map<String, Object>>();
        for(CreateItemModel itemModel : itemModelList) {
            Map<String, Object> createItem=new HashMap<>();
            Intent intent = new Intent(activity, itemModel.getItemMainActivity());
            createItem.put("pic",itemModel.getItemIcon());
            createItem.put("text",itemModel.getItemName());
            intent.putExtra("is_relevance",true);
            intent.putExtra("relecance_apptype", MessageApplication.getInstance().getAppPBCType());
            // For app type 0, messages get the PBC id as group id and other entries get the
            // project post id, with post id 0. For any other type the group id is 0 and the PBC id
            // is sent as post id.
            if (MessageApplication.getInstance().getAppPBCType() == 0){
                intent.putExtra("apptype_postid",0L);
                if (itemModel.getItemId() == MESSAGE_INDEX){
                    intent.putExtra("apptype_groupid", MessageApplication.getInstance().getAppPBCId());
                }else {
                    intent.putExtra("apptype_groupid", MessageApplication.getInstance().getProjectPostId());
                }
            }else {
                intent.putExtra("apptype_groupid",0L);
                intent.putExtra("apptype_postid", MessageApplication.getInstance().getAppPBCId());
            }
            intent.putExtra("apptype_name",MessageApplication.getInstance().getAppPBCName());
            createItem.put("click", new GridViewAdapter.PopupItemClickListener() {
                @Override
                public void onClick(View view, int pos) {
                    // The event name is the activity's simple name, a dash and the id; scan (-17)
                    // gives "<ActivityName>--17".
                    AppAnalyticsUtil.eventAnalytics(activity, activity.getClass().getSimpleName()+"-"+itemModel.getItemId());
                    if (itemModel.getItemId() == PRIVATE_INDEX){
                        // Private messages use their own request code and never receive the "new"
                        // extra.
                        activity.startActivityForResult(intent, ActivityConstants.REQUEST_CODE_CREATE_PRIVATE_MSG);
                    }
                    else if (itemModel.getItemId() == SCAN_INDEX){
                        //判断6.0以上的权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23 and above, camera and storage are runtime permissions. The
                            // scanner starts with request code 101 only on grant; on denial a
                            // toast is shown. Older versions grant them at install, so the scanner
                            // starts directly.
                            AndPermission.with(activity).runtime().permission("android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE").onGranted(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    activity.startActivityForResult(intent, 101);
                                }
                            }).onDenied(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    ToastUtils.showShort("需要相关权限才能使扫一扫功能");
                                }
                            }).start();
                        } else {
                            activity.startActivityForResult(intent, 101);
                        }
                    }
                    else if (itemModel.getItemId() == HEALTH_ATTEND_INDEX){
                        //判断6.0以上的权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Health attendance needs both location permissions before it starts;
                            // on denial only a toast is shown and no activity starts.
                            AndPermission.with(activity).runtime().permission("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION").onGranted(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    intent.putExtra("new",true);
                                    activity.startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                                }
                            }).onDenied(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    ToastUtils.showShort("需要相关权限才能使用定位功能");
                                }
                            }).start();
                        } else {
                            intent.putExtra("new",true);
                            activity.startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                        }

                    }
                    else {
                        // Every other entry is opened as a new item with the shared
                        // ActivityConstants.REQUEST_CODE.
                        intent.putExtra("new",true);
                        activity.startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                    }
                }
            });
            list.add(createItem);
        }
        return list;
    }



}
