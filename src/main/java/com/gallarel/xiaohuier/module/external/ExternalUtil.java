/*
 * Static helpers that reshape the app-center group list and send an Activity to the biometric
 * screen. setFixModel walks a list of MyNewApplication groups and makes sure a "usually" group and
 * an "hr" group exist. The "usually" group gets default entries when it is empty and is cut to
 * USUALLY_APP_LIMIT when it is too long. The "hr" group gets a wage entry when it has none.
 * Whether the default entry is the health-run entry or the mail entry depends on hasHealthRun, so
 * the "oa" group is read before anything is changed. The jump methods start BiometricMainActivity
 * with a status_type of 1 or 3.
 */
package com.gallarel.xiaohuier.module.external;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.BaseExternalUtil;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.application.model.MyNewApplication;
import com.gallarel.xiaohuier.module.application.model.NewApplicationModel;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.emlji.biometric.BiometricMainActivity;

import io.realm.RealmList;

import java.util.List;
import java.util.Map;

public class ExternalUtil extends BaseExternalUtil {
    /**
     * Public, static and not final, so a change at runtime alters the cap that both setFixModel
     * and getLimitUsually apply to the "usually" group.
     */
    public static int USUALLY_APP_LIMIT = 30;

    public static boolean isExternal() {
        return PermissionUtils.isExternal(GlobalVariableUtils.getUserId());
    }

    /**
     * Uses the mobile field and falls back to the phone field only when mobile is blank. Returns
     * an empty string when there is no logged-in user.
     */
    public static String getUserPhone() {
        MyUser bean =GlobalVariableUtils.getLoginUserInfo();
        if (bean == null) {
            return "";
        }
        String mobile = bean.getMobile();
        return StringUtils.isBlank(mobile) ? bean.getPhone() : mobile;
    }

    public static void setCertOldPassword() {
        // Hands the login phone to the inherited overload. Without a logged-in user this passes an
        // empty string.
        setCertOldPassword(getUserPhone());
    }

    public static void jumpLockSetOrEnter(Activity activity) {
        // Either an existing lock or biometric setting sends the user to verification (status 1).
        // Only when neither is set does the user go to setup (status 3).
        if (hasSetLock() || isSetBiometric()) {
            //跳入生物识别界面
            jumpLockScreen(activity);
        } else {//没有指纹
            jumpSetLockScreen(activity);
        }
    }

    public static void jumpAnnouncementOrLock(Activity activity) {
        // Goes straight to the lock flow, and no announcement step happens here.
        jumpLockSetOrEnter(activity);
    }

    //判定是否打开功能开关
    public static boolean isVedioMeetingBeta() {
        // Always returns false.
        return false;
    }


    public static void setSalary() {
        if (isJF()) {

        }
    }

    /**
     * Runs only when isJF is true. Moves the first group of type "third_app" to index 1 of the
     * caller's list, editing that list in place. Example: [a, b, third_app, c] becomes [a, b, c]
     * after the removal, then [a, third_app, b, c] after the insert.
     */
    public static void setThirdApp(List<MyNewApplication> data) {
        if (!isJF()) {
            return;
        }
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        int size = data.size();
        // Starting at size marks "not found", which the check below uses to return with the list
        // unchanged.
        int findIndex = size;
        for (int i = 0; i < size; i++) {
            MyNewApplication newApp = data.get(i);
            if ("third_app".equals(newApp.getType())) {
                findIndex = i;
                break;
            }
        }
        if (findIndex >= size){
            return;
        }
        MyNewApplication findBean = data.get(findIndex);
        data.remove(findIndex);
        // An empty list after the removal means the group was the only element. add(1, ...) would
        // throw on an empty list, so the group is appended back at index 0.
        if (CollectionUtils.isNotEmpty(data)) {
            data.add(1, findBean);
        } else {
            data.add(findBean);
        }
    }

    /**
     * True when any non-null entry in the group has classX "wages". A null or empty entry list
     * gives false.
     */
    private static boolean hasWageQurey(MyNewApplication bean) {
        RealmList<NewApplicationModel> list = bean.getList();
        if (CollectionUtils.isEmpty(list)){
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++){
            NewApplicationModel model = list.get(i);
            if (model == null){
                continue;
            }
            if ("wages".equals(model.getClassX())){
                return true;
            }
        }
        return false;
    }

    /**
     * Changes data in place and may append groups to it, so data must be non-null and modifiable.
     * Missing groups are added at the end of the list, after all existing groups.
     */
    public static void setFixModel(List<MyNewApplication> data) {
        // Worked out before the loop because the "oa" group can sit after the "usually" group, and
        // the defaults below depend on it.
        boolean hasHealthRun = hasHealthRun(data);
        boolean isUsexist = false;
        boolean isHrexist = false;
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                MyNewApplication newApp = data.get(i);
                if (newApp == null) {
                    continue;
                }
                RealmList<NewApplicationModel> oModels = newApp.getList();
                // A null entry list is replaced and stored back on the group, so entries added
                // later in this loop are kept on the group.
                if (oModels == null) {
                    oModels = new RealmList<NewApplicationModel>();
                    newApp.setList(oModels);
                }
                if ("usually".equals(newApp.getType())) {
                    NewApplicationModel bean = null;
                    isUsexist = true;
                    // An empty "usually" group is filled with three defaults: the notice entry,
                    // the wage entry, and either health-run or mail.
                    if (CollectionUtils.isEmpty(oModels)) {
                        oModels.clear();
                        oModels.add(getMatrixNoticeModel());
                        oModels.add(getWageModel());
                        if (hasHealthRun) {
                            bean = getHealthRunModel();
                            oModels.add(bean);
                        } else {
                            bean = getMailModel();
                            oModels.add(bean);
                        }
                    } else {
                        int sizeU = oModels.size();
                        // Example: with 35 entries and a limit of 30, the group gets a new list
                        // built from the first 30 positions. With exactly 30 entries the list is
                        // left alone.
                        if (sizeU > USUALLY_APP_LIMIT) {
                            oModels = getLimitUsually(oModels);
                            newApp.setList(oModels);
                        }
                    }
                }
                if ("hr".equals(newApp.getType())) {
                    isHrexist = true;
                    boolean hasWageQurey = hasWageQurey(newApp);
                    // The wage entry is appended only when absent, so calling this again does not
                    // duplicate it.
                    if (!hasWageQurey) {
                        oModels.add(getWageModel());
                    }
                }
            }
        }
        // Builds the same three defaults as the empty-"usually" case above.
        if (!isUsexist) {
            MyNewApplication bean = new MyNewApplication();
            bean.setType("usually");
            bean.setName("常用");
            RealmList<NewApplicationModel> mModels = new RealmList<>();
            mModels.add(getMatrixNoticeModel());
            mModels.add(getWageModel());
            if (hasHealthRun) {
                mModels.add(getHealthRunModel());
            } else {
                mModels.add(getMailModel());
            }
            bean.setList(mModels);
            data.add(bean);
        }
        if (!isHrexist) {
            MyNewApplication bean = new MyNewApplication();
            bean.setType("hr");
            bean.setName("人力资源");
            RealmList<NewApplicationModel> mModels = new RealmList<>();
            mModels.add(getWageModel());
            bean.setList(mModels);
            data.add(bean);
        }
    }


    /**
     * Copies at most USUALLY_APP_LIMIT positions from the front and skips nulls, so the result can
     * be shorter than the limit. Example: 32 entries with a null at index 5 gives 29 entries.
     */
    private static RealmList<NewApplicationModel> getLimitUsually(RealmList<NewApplicationModel> oModels) {
        RealmList<NewApplicationModel> rmodels = new RealmList<>();
        if (CollectionUtils.isEmpty(oModels)) {
            return rmodels;
        }
        int size = oModels.size() > USUALLY_APP_LIMIT ? USUALLY_APP_LIMIT : oModels.size();
        for (int i = 0; i < size; i++) {
            NewApplicationModel bean = oModels.get(i);
            if (bean!= null){
                rmodels.add(bean);
            }
        }
        return rmodels;
    }

    /**
     * Looks at every group. A null or empty data list gives false.
     */
    public static boolean hasHealthRun(List<MyNewApplication> data) {
        boolean result = false;
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                MyNewApplication newApp = data.get(i);
                if (newApp == null) {
                    continue;
                }
                RealmList<NewApplicationModel> oModels = newApp.getList();
                if (oModels == null) {
                    oModels = new RealmList<NewApplicationModel>();
                }
                // the last "oa" group decides the result
                if ("oa".equals(newApp.getType())) {
                    result = hasHealthRun(newApp);
                }
            }
        }
        return result;
    }

    /**
     * True when any non-null entry has classX "walk_activity", which is the value
     * getHealthRunModel sets.
     */
    private static boolean hasHealthRun(MyNewApplication newApp) {
        RealmList<NewApplicationModel> list = newApp.getList();
        if (CollectionUtils.isEmpty(list)){
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++){
            NewApplicationModel model = list.get(i);
            if (model == null){
                continue;
            }
            if ("walk_activity".equals(model.getClassX())){
                return true;
            }
        }
        return false;
    }

    /**
     * Each call returns a new instance, so lists that receive it never share the same object. The
     * classX value "wages" is what hasWageQurey looks for.
     */
    public static NewApplicationModel getWageModel() {
        NewApplicationModel mail = new NewApplicationModel();
                mail.setId("52");
                mail.setCompany_id(0L);
                mail.setName("工资查询");
                mail.setClassX("wages");
                mail.setModel("hr");
                mail.setIs_my_app("1");
                mail.setModel_type("hr");
                mail.setModel_type_name("人力资源");
                mail.setSystem_type("oa");
                mail.setView_level("0");
                mail.setDetail_url("/mobile/apps/app_center/salary_view.html");
                mail.setSort_order("70");
                mail.setLast_modify_date(null);
                mail.setObject_key(null);
                mail.setView_key(null);
                mail.setRoot_view_key(null);
                mail.setView_type(32);
                // The icon path is turned into a full URL by URLConstants, not stored as a
                // relative path.
                mail.setImg(URLConstants.getUrlWithNoAPIVersion("/themes/blue/imgs/erp/mobile/salary.png"));
        return mail;
    }

    /**
     * Unlike the other entries, it uses absolute addresses and sets no classX, so neither the wage
     * check nor the health-run check matches it.
     */
    public static NewApplicationModel getMatrixNoticeModel() {
        NewApplicationModel mail = new NewApplicationModel();
                mail.setId("{045384BD-E3E5-9B45-A979-2A61CB5DCE6F}");
                mail.setTitle("集团公告");
                mail.setUrl("https://notice.example/shnotice/index.php");
                mail.setLogo("https://docs.example/document/inside/get_lock_screen_cover/id:592e77739952af4a463c986a");
                mail.setName("集团公告");
                mail.setModel_type("thirdapp");
                mail.setImg("https://docs.example/document/inside/get_lock_screen_cover/id:592e77739952af4a463c986a");
                mail.setDetail_url("https://notice.example/shnotice/index.php");
                mail.setSort_order("1");
        return mail;
    }


    public static NewApplicationModel getHealthRunModel() {
        NewApplicationModel mail = new NewApplicationModel();
                mail.setId("104");
                mail.setCompany_id(0L);
                mail.setName("健步走");
                mail.setClassX("walk_activity");
                mail.setModel("");
                mail.setIs_my_app("1");
                mail.setModel_type("oa");
                mail.setModel_type_name("OA");
                mail.setSystem_type("oa");
                mail.setView_level("0");
                mail.setDetail_url("mobile/apps/app_center/walk_activity.html");
                mail.setSort_order("76");
                mail.setLast_modify_date(null);
                mail.setObject_key("walk_activity");
                mail.setView_key(null);
                mail.setRoot_view_key("gvhafglo");
                mail.setView_type(32);
                mail.setImg(URLConstants.getUrlWithNoAPIVersion("/themes/blue/imgs/erp/mobile/walk_activity.png"));
        return mail;
    }

    /**
     * Used as the third default entry when no "oa" group holds a walk_activity entry.
     */
    public static NewApplicationModel getMailModel() {
        NewApplicationModel mail = new NewApplicationModel();
                mail.setId("105");
                mail.setCompany_id(0L);
                mail.setName("邮箱");
                mail.setClassX("ice_email");
                mail.setModel("");
                mail.setIs_my_app("1");
                mail.setModel_type("oa");
                mail.setModel_type_name("OA");
                mail.setSystem_type("oa");
                mail.setView_level("0");
                mail.setDetail_url("mobile/apps/app_center/ice_email.html");
                mail.setSort_order("77");
                mail.setLast_modify_date(null);
                mail.setObject_key("ice_email");
                mail.setView_key(null);
                mail.setRoot_view_key("");
                mail.setView_type(32);
                mail.setImg(URLConstants.getUrlWithNoAPIVersion("/themes/blue/imgs/erp/mobile/ice_email.png"));
        return mail;
    }

    /**
     * Has the same fields as getHealthRunModel except the id.
     */
    public static NewApplicationModel getSecondRunModel() {
        NewApplicationModel mail = new NewApplicationModel();
                mail.setId("10086");
                mail.setCompany_id(0L);
                mail.setName("健步走");
                mail.setClassX("walk_activity");
                mail.setModel("");
                mail.setIs_my_app("1");
                mail.setModel_type("oa");
                mail.setModel_type_name("OA");
                mail.setSystem_type("oa");
                mail.setView_level("0");
                mail.setDetail_url("mobile/apps/app_center/walk_activity.html");
                mail.setSort_order("76");
                mail.setLast_modify_date(null);
                mail.setObject_key("walk_activity");
                mail.setView_key(null);
                mail.setRoot_view_key("gvhafglo");
                mail.setView_type(32);
                mail.setImg(URLConstants.getUrlWithNoAPIVersion("/themes/blue/imgs/erp/mobile/walk_activity.png"));
        return mail;
    }

    public static void getWageQuery(Map<String, Object> params, Response.Listener<JSONArray> responses, Response.ErrorListener errorListener) {
    }

    public static void jumpLockScreen(Activity activity) {
        // 验证指纹后进入首页
        Intent intent = new Intent(activity, BiometricMainActivity.class);
        // Value 1 tells this call apart from jumpSetLockScreen, which sends 3 to the same
        // activity.
        intent.putExtra("status_type", 1);
        activity.startActivity(intent);
    }

    public static void jumpSetLockScreen(Activity activity) {
        // 开启指纹后进入首页
        Intent intent = new Intent(activity, BiometricMainActivity.class);
        // Value 3 marks the setup path, as opposed to the 1 sent by jumpLockScreen.
        intent.putExtra("status_type", 3);
        activity.startActivity(intent);
    }


}
