/*
 * Works out which users and organization ids a given user may see by walking the organization tree
 * stored through DbHandler, and reads company-wide switches such as module visibility and invite
 * rights. Descent through departments is recursive over active child organizations (status 1) and
 * keeps only internal users whose state is 1. getPermissionUsers and getPermissionOrgs merge three
 * sources: the sharing ancestor found by getShareOrg, organizations the user manages directly, and
 * organizations whose other-manager text lists the user. getShareOrg reports through the static
 * upperDepartment, so both entry points reset it to -1 before calling it; getOrgsId reuses the
 * static KEY_VALUES map as its query filter.
 */
package com.gallarel.xiaohuier.util;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import io.realm.RealmResults;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionUtils {
    /**
     * Result slot of getShareOrg, -1 meaning no sharing department found; getShareOrg only writes
     * it on a match, so callers must reset it before each walk.
     */
    private static long upperDepartment = -1;

    /**
     * Keys read from the module setting JSON by isModuleVisible; a non-empty value other than "0"
     * under a key hides that module.
     */
    public static final String MODULE_MEMBER = "member.status.disable";
    public static final String MODULE_GROUP = "group.status.disable";
    public static final String MODULE_STATUS = "post.status.disable";
    public static final String MODULE_MESSAGE = "post.message.disable";
    public static final String MODULE_SCHEDULE = "schedule.status.disable";
    public static final String MODULE_TASK = "schedule.task.disable";
    public static final String MODULE_WORK_PLAN = "schedule.workplan.disable";
    public static final String MODULE_CUSTOMER = "customer.status.disable";
    public static final String MODULE_BUSINESS = "customer.business.disable";
    public static final String MODULE_FLOW = "flow.status.disable";
    public static final String MODULE_AFR = "flow.afr.disable";
    public static final String MODULE_LEAVE = "flow.leave.disable";
    public static final String MODULE_FEE_APPLY = "flow.feeapply.disable";
    public static final String MODULE_BACK_SECTION = "flow.backsection.disable";
    public static final String MODULE_PROJECT = "project.status.disable";
    public static final String MODULE_DOCUMENT = "document.status.disable";
    public static final String MODULE_WORK_FLOW = "flow.workflow.disable";
    public static final String MODULE_TASK_FLOW = "flow.taskflow.disable";
    public static final String MODULE_PRIVATE = "private.status.disable";
    public static final String MODULE_CREATE_COMPANY = "personal.create_company.disable";
    public static final String MODULE_PLATFORM = "platform.status.disable";
    /**
     * Filter map for getOrgsId, refilled with manager_id and status on each call instead of being
     * rebuilt.
     */
    public static final Map<String, Object> KEY_VALUES = new HashMap<String, Object>();

    /**
     * 获取该部门所有下级部门和当前部门的用户 包含当前部门
     *
     * @param departmentId 当前部门
     * @return
     */
    public static Map<Long, String> getLowerDepartmentUsersIDAndNames(long departmentId) {
        // Users of departmentId itself go in first, then each active child is added and recursed
        // into, so the whole subtree is covered; a user met twice just puts the same id and name
        // again.
        Map<Long, String> lowerUsersIds = new HashMap<Long, String>();
        filterUser(lowerUsersIds, departmentId);
        List<MyOrganization> orgs = (List<MyOrganization>) DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "parent", departmentId, "status", 1);
        if (CollectionUtils.isNotEmpty(orgs)) {
            for (int i = 0; i < orgs.size(); i++) {
                long id = orgs.get(i).getId();
                // Children with id 0 are not descended into.
                if (id != 0) {
                    filterUser(lowerUsersIds, id);
                    Map<Long, String> lowerDepartmentUsersIDs = getLowerDepartmentUsersIDAndNames(id);
                    lowerUsersIds.putAll(lowerDepartmentUsersIDs);
                }
            }
        }
        return lowerUsersIds;
    }

    /**
     * 获取该部门下面的所有人包括自己
     * @param departmentId
     * @return
     */
    public static Map<Long, String> getCurrentDepartmentUserIdAndName(long departmentId) {
        // If departmentId is itself an active org, its users and full subtree are added; if it is
        // inactive or absent, only its direct users from filterUser are returned.
        Map<Long, String> lowerUsersIds = new HashMap<Long, String>();
        filterUser(lowerUsersIds, departmentId);
        List<MyOrganization> currentDepartments = (List<MyOrganization>) DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "id", departmentId, "status", 1);
        if (CollectionUtils.isNotEmpty(currentDepartments)) {
            for (int i = 0; i < currentDepartments.size(); i++) {
                long id = currentDepartments.get(i).getId();
                if (id != 0) {
                    filterUser(lowerUsersIds, id);
                    Map<Long, String> lowerDepartmentUsersIDs = getLowerDepartmentUsersIDAndNames(id);
                    lowerUsersIds.putAll(lowerDepartmentUsersIDs);
                }
            }
        }
        return lowerUsersIds;
    }

    /**
     * 获取该部门所有下级部门和当前部门的用户 包含当前部门
     *
     * @param departmentId 当前部门
     * @return
     */
    public static Set<Long> getLowerDepartmentUsers(long departmentId) {
        // Same subtree walk as getLowerDepartmentUsersIDAndNames, collecting ids only.
        Set<Long> lowerUsersId = new HashSet<Long>();
        filterUser(lowerUsersId, departmentId);
        List<MyOrganization> orgs = (List<MyOrganization>) DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "parent", departmentId, "status", 1);
        if (CollectionUtils.isNotEmpty(orgs)) {
            for (int i = 0; i < orgs.size(); i++) {
                long id = orgs.get(i).getId();
                if (id != 0) {
                    filterUser(lowerUsersId, id);
                    Set<Long> lowerDepartmentUsersIDs = getLowerDepartmentUsers(id);
                    lowerUsersId.addAll(lowerDepartmentUsersIDs);
                }
            }
        }
        return lowerUsersId;
    }

    /**
     * Keeps only users whose is_external flag is false and whose state is exactly 1; a null or
     * empty query adds nothing.
     */
    private static void filterUser(Set<Long> users, long departmentId) {
        List<MyUser> currentusers = (List<MyUser>) DbHandler.findResultByNameValue(MyUser.class, "org_id", departmentId);
        if (CollectionUtils.isNotEmpty(currentusers)) {
            for (MyUser user : currentusers) {
                if (!user.getIs_external() && user.getState() == 1) {
                    users.add(user.getId());
                }
            }
        }

    }

    /**
     * Map form of the filter above, storing each kept user's name under their id.
     */
    private static void filterUser(Map<Long, String> users, long departmentId) {
        List<MyUser> currentusers = (List<MyUser>) DbHandler.findResultByNameValue(MyUser.class, "org_id", departmentId);
        if (CollectionUtils.isNotEmpty(currentusers)) {
            for (MyUser user : currentusers) {
                if (!user.getIs_external() && user.getState() == 1) {
                    users.put(user.getId(), user.getName());
                }
            }
        }
    }

    /**
     * Direct users of orgId plus every active child subtree; unlike the other walks, results are
     * cast to RealmResults and children are not checked for id 0.
     */
    public static Set<Long> getOtherManagerAndMember(long orgId) {
        Set<Long> ids = new HashSet<Long>();
        RealmResults<MyUser> userList = (RealmResults<MyUser>) DbHandler.findResultByNameValue(MyUser.class, "org_id", orgId);
        for (MyUser user : userList) {
            if (!user.getIs_external() && user.getState() == 1) {
                ids.add(user.getId());
            }
        }
        RealmResults<MyOrganization> orgs = (RealmResults<MyOrganization>) DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "parent", orgId, "status", 1);
        for (MyOrganization org : orgs) {
            Set<Long> lowerDepartmentUsers = getLowerDepartmentUsers(org.getId());
            ids.addAll(lowerDepartmentUsers);
        }
        return ids;
    }

    /**
     * departmentId is always in the result, even when inactive; e.g. 5 with active children 7 and
     * 9, where 9 has active child 12, gives {5, 7, 9, 12}.
     */
    public static Set<Long> getLowerDepartmentIds(long departmentId) {
        Set<Long> orgIds = new HashSet<Long>();
        orgIds.add(departmentId);
        RealmResults<MyOrganization> orgs = (RealmResults<MyOrganization>) DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "parent", departmentId, "status", 1);
        for (MyOrganization org : orgs) {
            if (org.getId() != 0) {
                Set<Long> ids = getLowerDepartmentIds(org.getId());
                orgIds.addAll(ids);
            }
        }
        return orgIds;
    }

    /**
     * Active organizations whose manager_id equals userId.
     */
    public static Set<Long> getOrgsId(long userId) {
        Set<Long> orgIds = new HashSet<Long>();
        KEY_VALUES.put("manager_id", userId);
        KEY_VALUES.put("status", 1);
        List<MyOrganization> orgList = (List<MyOrganization>) DbHandler.findResultByNamesValues(MyOrganization.class, KEY_VALUES);
        for (MyOrganization org : orgList) {
            orgIds.add(org.getId());
        }
        return orgIds;
    }


    public static Set<Long> getOtherManagerOrgIds(long userId) {
        Set<Long> ids = new HashSet<>();
        // Every active org is loaded and checked in memory, since the other-manager value is a
        // string matched token by token rather than a column equal to one id.
        List<MyOrganization> orgs = (List<MyOrganization>) (List) DbHandler.findAllWithEqual(MyOrganization.class, "status", 1L);
        for (MyOrganization org : orgs) {
            // Matches when the decimal text of userId equals a whole number in the other-manager string.
            if (org.getOtherManager() != null && containsId(org.getOtherManager(), userId)) {
                ids.add(org.getId());
            }
        }
        return ids;
    }

    /**
     * Splits on runs of non-digits and compares whole tokens, so "12,305" matches id 305 but not
     * id 5 or 30.
     */
    private static boolean containsId(String text, long id) {
        String target = String.valueOf(id);
        for (String token : text.split("\\D+")) {
            if (token.equals(target)) return true;
        }
        return false;
    }

    // 沿上级部门递归查找开启了共享日程的部门，结果保存在 upperDepartment 中
    public static Long getShareOrg(long orgId) {
        // A missing record returns -1 at once; inside the recursion that only ends the walk,
        // because callers read upperDepartment.
        MyOrganization myOrganization = DbHandler.findById(MyOrganization.class, orgId);
        if (myOrganization == null) return -1L;
        // Walking upward, each sharing org overwrites the slot, so the highest sharing ancestor
        // wins: user org 8, parent 3 sharing, root 0 not sharing gives 3; if 8 and 3 both share,
        // still 3.
        if (myOrganization.getShare_schedule()) upperDepartment = orgId;
        // Org 0 ends the climb after its own share flag has been checked.
        if (orgId == 0) return upperDepartment;
        long parentId = myOrganization.getParent();
        getShareOrg(parentId);
        return upperDepartment;
    }

    /**
     * 查询可以查看的人员id
     *
     * @return
     */
    public static Set<Long> getPermissionUsers(long userId) {
        // Without this reset a match left over from an earlier user would be returned for this
        // one.
        upperDepartment = -1;
        Set<Long> shareOrgIds = new HashSet<>();
        Set<Long> userIds = new HashSet<>();
        // The user always sees themself, even when their record is missing.
        userIds.add(userId);
        MyUser user = DbHandler.findById(MyUser.class, userId);
        if (user == null) return userIds;
        Long shareOrgId = PermissionUtils.getShareOrg(user.getOrg_id());
        if (shareOrgId != -1L) shareOrgIds.add(shareOrgId);
        shareOrgIds.addAll(getOrgsId(userId));
        // Each sharing or directly managed org contributes every active internal user of its
        // subtree.
        for (Long orgId : shareOrgIds) {
            userIds.addAll(getLowerDepartmentUsers(orgId));
        }

        // Orgs naming the user as other manager add their own members and all subtree users.
        Set<Long> orgIdSet = getOtherManagerOrgIds(userId);
        for (Long orgId : orgIdSet) {
            userIds.addAll(getOtherManagerAndMember(orgId));
        }
        return userIds;
    }

    /**
     * 查询可以查看的部门
     *
     * @return
     */
    public static Set<Long> getPermissionOrgs(long userId) {
        // Reset for the same reason as in getPermissionUsers.
        upperDepartment = -1;
        Set<Long> orgIds = new HashSet<>();
        Set<Long> shareOrgIds = new HashSet<>();
        MyUser user = DbHandler.findById(MyUser.class, userId);
        // A missing user yields an empty set here, unlike getPermissionUsers, which still returns
        // the user.
        if (user == null) return orgIds;
        Long shareOrgId = PermissionUtils.getShareOrg(user.getOrg_id());
        if (shareOrgId != -1L) shareOrgIds.add(shareOrgId);
        shareOrgIds.addAll(getOrgsId(userId));
        shareOrgIds.addAll(getOtherManagerOrgIds(userId));
        Set<Long> shareOrgSet = new HashSet<>();
        // Each collected org expands into its own id plus all active descendant ids.
        for (Long orgId : shareOrgIds) {
            shareOrgSet.addAll(PermissionUtils.getLowerDepartmentIds(orgId));
        }
        return shareOrgSet;
    }


    /**
     * Only the first MyBaseAll row is read; with no rows the result is null.
     */
    private static JSONObject getModuleSetting() {
        List<MyBaseAll> myBaseAlls = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isNotEmpty(myBaseAlls)) {
            MyBaseAll myBaseAll = myBaseAlls.get(0);
            if (myBaseAll != null) {
                String str = myBaseAll.getModule_setting();
                return JSONObject.parseObject(str);
            }
        }
        return null;
    }

    /**
     * Returns true when there are no settings, the key is absent, or the value is empty or "0";
     * e.g. {"flow.leave.disable":"1"} makes MODULE_LEAVE invisible.
     */
    public static boolean isModuleVisible(String moduleName) {
        JSONObject jsonObject = getModuleSetting();
        if (jsonObject != null && jsonObject.containsKey(moduleName)) {
            String value = jsonObject.getString(moduleName);
            if (value.length() != 0 && !"0".equals(value)) return false;
        }
        return true;
    }

    /**
     * 是否是公司管理员
     *
     * @param userId
     * @return
     */
    public static boolean isCompanyAdmin(long userId) {
        // A missing user counts as not an admin.
        MyUser user = DbHandler.findById(MyUser.class, userId);
        if (user != null) return user.getIs_company_admin();
        else return false;
    }

    public static boolean isExternal(long userId) {
        MyUser user = DbHandler.findById(MyUser.class, userId);
        if (user != null) return user.getIs_external();
        else return false;
    }

    /**
     * A missing user counts as free.
     */
    public static boolean isFreeUser(long userId) {
        MyUser user = DbHandler.findById(MyUser.class, userId);
        if (user != null) return !user.getIs_paid();
        else return true;
    }

    /**
     * Defaults to allowing invites when no settings row exists.
     */
    public static boolean canInviteExternal() {
        List<MyBaseAll> myBaseAlls = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isNotEmpty(myBaseAlls)) {
            MyBaseAll myBaseAll = myBaseAlls.get(0);
            if (myBaseAll != null) {
                return myBaseAll.isCan_invite_ext();
            }
        }
        return true;
    }

    public static boolean hasInvitePermission() {
        // The current user id is read from the "mx.userid" preference, 0 when unset; either
        // company admin or the company-wide switch grants the right.
        return isCompanyAdmin((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),"mx.userid", 0L)) || canInviteExternal();
    }

    /**
     * Id 0 is treated as the system user.
     */
    public static boolean isSystemUser(long userId){
        return userId == 0;
    }

}
