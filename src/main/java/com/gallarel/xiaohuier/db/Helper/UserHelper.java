/*
 * Turns server JSON user records into detached MyUser objects, and reads user data back out of the
 * Realm store. A user dictionary is matched to a stored row by id, copied out of Realm, overlaid
 * field by field in updateUserWithDict, and handed back unsaved. addUserAllToRealm is the path
 * that writes such objects. The remaining helpers read the logged-in user id saved in preferences
 * under "mx.userid" to do three things: name the current user, collect stored outside contacts,
 * and build the viewer id list for a user.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserHelper extends DbHelper {

    /**
     * Looks the user up in the Realm from getRealm. The result is either an unmanaged copy or a
     * new instance, so it can be edited outside a write transaction.
     */
    public static MyUser userWithDictionary(JSONObject object) {
        Realm realm = getRealm();
        return getMyUser(realm, object);
    }

    /**
     * Lets a caller reuse a Realm it already has open. The caller keeps ownership of that Realm.
     */
    public static MyUser userWithDictionary(Realm realm, JSONObject object) {
        return getMyUser(realm, object);
    }


    private static MyUser getMyUser(Realm realm, JSONObject object) {
        // A null Realm, a null dictionary or an empty one yields null rather than a blank user.
        if (realm == null || object == null || object.isEmpty()) {
            return null;
        }
        // The id comes from "id", else from "userId". With neither key present, uid stays 0 and
        // the lookup runs against id 0.
        long uid = 0;
        if (object.containsKey("id")) {
            uid = object.getLong("id");
        } else if (object.containsKey("userId")) {
            uid = object.getLong("userId");
        }

        MyUser user = null;
        // A stored user supplies the starting values, so fields absent from the dictionary keep
        // what was saved. Otherwise a fresh user with only the id set is filled in.
        MyUser othersUser = findById(realm, MyUser.class, uid);
        if (othersUser == null) {
            user = new MyUser();
            user.setId(uid);
        } else {
            // copyFromRealm gives an unmanaged copy, so the setters below run without a
            // transaction. The change is not saved until the caller writes the object back.
            user = realm.copyFromRealm(othersUser);
        }
        updateUserWithDict(user, object);
        return user;
    }


    /**
     * Upserts the whole list by primary key on a background thread. A null Realm or an empty list
     * does nothing. The method returns before the write finishes and takes no completion callback,
     * so a read made right after it may not see the new rows.
     */
    public static void addUserAllToRealm(Realm realm, final List<MyUser> mAllUserData) {
        if (realm == null || !CollectionUtils.isNotEmpty(mAllUserData))
            return;
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(mAllUserData);
            }
        });

    }

    /**
     * A key overwrites a field only when it is present with a non-null value, so a partial record
     * leaves the other fields as copied from the stored user. deptFullName and user_weight behave
     * differently, as noted below.
     */
    private static void updateUserWithDict(MyUser user, JSONObject dict) {
        // Unlike the other keys, deptFullName is copied even when its value is null, which clears
        // the field.
        if (dict.containsKey("deptFullName")) {
            user.setDeptFullName(dict.getString("deptFullName"));
        }
        if (dict.containsKey("nickName") && dict.get("nickName") != null)
            user.setName(dict.getString("nickName"));
        if (dict.containsKey("position") && dict.get("position") != null)
            user.setPosition(dict.getString("position"));
        // state is capped from above only. Null maps to 0, any value above 1 becomes 1, and 0, 1
        // or negatives are kept; for example, 3 becomes 1 and -1 stays -1.
        if (dict.containsKey("state") && dict.get("state") != null) {
            if (dict.getInteger("state") == null) {
                user.setState(0);
            } else if (dict.getInteger("state") > 1)
                user.setState(1);
            else
                user.setState(dict.getInteger("state"));
        }

        // One avatar value fills all three image fields.
        if (dict.containsKey("avatar") && dict.get("avatar") != null) {
            user.setProfile_image_url(dict.getString("avatar"));
            user.setInit_image_url(dict.getString("avatar"));
            user.setAvatar(dict.getString("avatar"));
        }
        if (dict.containsKey("email") && dict.get("email") != null)
            user.setEmail(dict.getString("email"));
        if (dict.containsKey("telephone") && dict.get("telephone") != null)
            user.setPhone(dict.getString("telephone"));
        if (dict.containsKey("work_mobile") && dict.get("work_mobile") != null)
            user.setWork_mobile(dict.getString("work_mobile"));
        if (dict.containsKey("work_email") && dict.get("work_email") != null)
            user.setWork_email(dict.getString("work_email"));
        if (dict.containsKey("phonenumber") && dict.get("phonenumber") != null)
            user.setMobile(dict.getString("phonenumber"));
        if (dict.containsKey("location") && dict.get("location") != null)
            user.setLocation(dict.getString("location"));
        if (dict.containsKey("userName") && dict.get("userName") != null)
            user.setEmployee_number(dict.getString("userName"));

        if (dict.containsKey("gender") && dict.get("gender") != null)
            user.setGender(dict.getString("gender"));

        if (dict.containsKey("id_card") && dict.get("id_card") != null)
            user.setId_card(dict.getString("id_card"));

        if (dict.containsKey("birthdate") && dict.get("birthdate") != null) {
            user.setBirthdate(dict.getString("birthdate"));
        }

        if (dict.containsKey("description") && dict.get("description") != null)
            user.setDescription(dict.getString("description"));

        if (dict.containsKey("is_company_admin") && dict.get("is_company_admin") != null)
            user.setIs_company_admin(dict.getBooleanValue("is_company_admin"));

        if (dict.containsKey("is_external") && dict.get("is_external") != null)
            user.setIs_external(dict.getBooleanValue("is_external"));

        if (dict.containsKey("is_paid") && dict.get("is_paid") != null)
            user.setIs_paid(dict.getBooleanValue("is_paid"));

        if (dict.containsKey("org_id") && dict.get("org_id") != null)
            user.setOrg_id(dict.getLongValue("org_id"));

        if (dict.containsKey("companyId") && dict.get("companyId") != null)
            user.setCompany_id(dict.getString("companyId"));

        if (dict.containsKey("companyName") && dict.get("companyName") != null)
            user.setCompany_name(dict.getString("companyName"));

        if (dict.containsKey("deptName") && dict.get("deptName") != null) {
            user.setDeptName(dict.getString("deptName"));
        }

        if (dict.containsKey("deptId") && dict.get("deptId") != null) {
            user.setDeptId(dict.getLongValue("deptId"));
        }

        // A nested company object that parses to null leaves the company field unchanged.
        if (dict.containsKey("company") && dict.get("company") != null) {
            JSONObject company = dict.getJSONObject("company");
            if (company != null) {
                user.setCompany(CompanyHelper.companyWithDictionary(company));
            }
        }

        if (dict.containsKey("dept") && dict.get("dept") != null) {
            JSONObject dept = dict.getJSONObject("dept");
            if (dept != null) {
                user.setCompany(CompanyHelper.deptWithDictionary(dept));
            }
        }


        // The first letter is derived from the name UserManager reports after the fields above are
        // set, so it reflects a new nickName. The firstChar block below can then override it.
        String sortStr = UserManager.getName(user);
        if (StringUtils.isNotBlank(sortStr)) {
            user.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), sortStr).getFirstLetter());
        }

        // With firstChar "Wang" and nickName "Li", the letter is "w". With firstChar "Wang" and
        // nickName "3rd", the nickName's leading digit wins and the letter is "3".
        if (dict.containsKey("firstChar") && dict.get("firstChar") != null) {
            user.setFirstChar(dict.getString("firstChar"));
            if (StringUtils.isNotBlank(dict.getString("firstChar"))) {
                user.setFirstLetter(String.valueOf(dict.getString("firstChar").charAt(0)).toLowerCase(Locale.getDefault()));
                if (dict.getString("nickName") != null && !dict.getString("nickName").isEmpty() && Character.isDigit(dict.getString("nickName").charAt(0))) {
                    user.setFirstLetter(String.valueOf(dict.getString("nickName").charAt(0)));
                }
            } else {
                // A blank firstChar falls back to deriving the letter from nickName itself.
                user.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), dict.getString("nickName")).getFirstLetter());
            }
        }
        if (dict.containsKey("fullChar") && dict.get("fullChar") != null) {
            user.setFullChar(dict.getString("fullChar"));
        }

        // Unlike the other keys, a missing user_weight resets the weight to 0 instead of keeping
        // the stored value.
        if (dict.containsKey("user_weight") && dict.get("user_weight") != null) {
            user.setUser_weight(dict.getInteger("user_weight"));
        } else {
            user.setUser_weight(0);
        }

        if (dict.containsKey("reportor") && dict.get("reportor") != null)
            user.setReportor(dict.getString("reportor"));

        if (dict.containsKey("ext_viewer") && dict.get("ext_viewer") != null)
            user.setExt_viewer(dict.getString("ext_viewer"));

        if (dict.containsKey("view_key") && dict.get("view_key") != null)
            user.setView_key(dict.getString("view_key"));

        if (dict.containsKey("object_key") && dict.get("object_key") != null)
            user.setObject_key(dict.getString("object_key"));

        if (dict.containsKey("data_id") && dict.get("data_id") != null)
            user.setData_id(dict.getLongValue("data_id"));

        if (dict.containsKey("hr_employee_type") && dict.get("hr_employee_type") != null) {
            user.setHr_employee_type(dict.getString("hr_employee_type"));
        }
        if (dict.containsKey("department") && dict.get("department") != null) {
            user.setDepartment(dict.getString("department"));
        }

        // Only id and name are taken from the nested ext_linker object; each one is applied only
        // when it is present.
        if (dict.containsKey("ext_linker") && dict.get("ext_linker") != null) {
            JSONObject ext_linker = dict.getJSONObject("ext_linker");
            if (ext_linker.containsKey("id") && ext_linker.get("id") != null) {
                user.setExt_linker_id(ext_linker.getLongValue("id"));
            }
            if (ext_linker.containsKey("name") && ext_linker.get("name") != null) {
                user.setExt_linker_name(ext_linker.getString("name"));
            }
        }
        // The hide and allow flags are stored as integers exactly as sent, with no clamping.
        if (dict.containsKey("isHide") && dict.get("isHide") != null) {
            user.setIsHide(dict.getInteger("isHide"));
        }

        if (dict.containsKey("hidePhone") && dict.get("hidePhone") != null) {
            user.setHidePhone(dict.getInteger("hidePhone"));
        }
        if (dict.containsKey("hideMail") && dict.get("hideMail") != null) {
            user.setHideMail(dict.getInteger("hideMail"));
        }
        if (dict.containsKey("allowShortSession") && dict.get("allowShortSession") != null) {
            user.setAllowShortSession(dict.getInteger("allowShortSession"));
        }
        if (dict.containsKey("allowGroupChat") && dict.get("allowGroupChat") != null) {
            user.setAllowGroupChat(dict.getInteger("allowGroupChat"));
        }


    }

    /**
     * 异步查询Realm
     *
     * @param cls     操作的Realm类
     * @param colName 查询的列
     * @param value   查询的值
     */
    public static RealmResults findAsyncResultByNamesValue(Class cls, String colName, int value) {
        // findAllAsync returns at once with results that are not yet loaded. They fill in later,
        // so a caller must check that loading has finished, or wait for a change listener, before
        // reading them. The Realm stays open here because the live results depend on it.
        Realm realm = DbHandler.getRealm();
        RealmResults<MyUser> results = realm.where(cls).equalTo(colName, value).findAllAsync();
        return results;
    }

    /**
     * 获取sharedPreferences存储的内外部联系人
     */
    public static List<MyUser> throughOutSideGetData() {
        List<MyUser> modles = new ArrayList<MyUser>();

        // The preference holds one id or a comma-separated list of ids. A blank value means no
        // outside contacts, and an empty list is returned.
        String outside_user_ids_modle_json_str = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "outside_user_ids_modle_json_key", "");
        if (StringUtils.isNotBlank(outside_user_ids_modle_json_str)) {
            List<String> userIds = new ArrayList<>();
            if (outside_user_ids_modle_json_str.contains(",")) {
                //多个
                userIds = StringUtils.converStringToList(outside_user_ids_modle_json_str);
            } else {
                userIds.add(outside_user_ids_modle_json_str);
            }
            try {
                // The logged-in user is skipped, as is any id that has no stored user or whose
                // state is below 0. A failed parse or cast ends the whole loop, and the users
                // gathered so far are still returned.
                long userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", (long) 0);
                for (int i = 0; i < userIds.size(); i++) {
                    long outUserId = Long.parseLong(userIds.get(i));
                    if (userId == outUserId) {
                        continue;
                    }
                    MyUser model = DbHandler.findById(MyUser.class, outUserId);
                    if (model != null && model.getState() >= 0) {
                        modles.add(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return modles;
    }

    public static String getLoginUserName() {
        try {
            // No stored user for the saved id, or any failure along the way, gives an empty
            // string.
            long senderId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", (long) 0);
            MyUser u = DbHandler.findById(MyUser.class, senderId);
            if (u != null)
                return u.getName();
        } catch (Exception e) {
        }
        return "";
    }

    public static String getExt_viewer(long user_id) {
        StringBuffer stringBuffer = new StringBuffer();
        MyUser u = DbHandler.findById(MyUser.class, user_id);
        if (u != null) {
            // The result is the ext_viewer ids, each followed by a comma, then the user's
            // ext_linker id. For example, ext_viewer [{"id":5},{"id":7}], user_id 7 and ext_linker
            // id 9 give "5,9". If the array is missing or empty, only the linker id is written.
            JSONArray array = JSON.parseArray(u.getExt_viewer());
            if (array != null && array.size() > 0) {
                for (JSONObject object : (Iterable<JSONObject>) (Iterable) array) {
                    if (object.containsKey("id")) {
                        long id = object.getLongValue("id");
                        // The user's own id is left out of the viewer list.
                        if (id != user_id) {
                            stringBuffer.append(id + ",");
                        }
                    }
                }
            }
            stringBuffer.append(String.valueOf(u.getExt_linker_id()));
        } else {
            // With no stored user, the result is just the given id.
            stringBuffer.append(String.valueOf(user_id));
        }
        return stringBuffer.toString();
    }

}
