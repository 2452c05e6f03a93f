/*
 * Collects user ids for an organization through DbHandler lookups, keeping only users that pass
 * checkMyUserIsValid with external users excluded. getSubOrgAllMemberId first takes the users
 * stored under the organization id, then adds the main manager and the extra managers from
 * otherManager. getSubOrgManagerIds runs only the manager step. Both return the ids in the order
 * they were found, and on an exception they return whatever was gathered before it.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AddressBookUtils {

    public static List<Long> getSubOrgAllMemberId(long orgID) {
        List<Long> list=new ArrayList<>();
        try {
            RealmResults<MyUser> realmResults= DbHandler.findResultByOrgID(MyUser.class,orgID);
            for(MyUser user:realmResults){
                if(checkMyUserIsValid(user,false)){
                    list.add(user.getId());
                }
            }
            // Managers are merged after the member pass, so a manager that the org-id query did
            // not return still appears. The contains checks keep a manager who is also a member
            // from being listed twice.
            MyOrganization organization=DbHandler.findById(MyOrganization.class,"id",orgID);
            if(organization!=null){
                long manager_id=organization.getManager_id();
                if(manager_id!=0&&!list.contains(manager_id)){
                    MyUser user=DbHandler.findById(MyUser.class,"id",manager_id);
                    if(user!=null && checkMyUserIsValid(user,false)){
                        list.add(user.getId());
                    }
                }
                String otherManager=organization.getOtherManager();
                if(StringUtils.isNotBlank(otherManager)){
                    // otherManager holds comma-separated ids, so "12,34" looks up 12 and then 34.
                    // StringTokenizer skips empty pieces, so "12,,34" gives the same two lookups.
                    StringTokenizer token=new StringTokenizer(otherManager,",");
                    while (token.hasMoreTokens()){
                        MyUser user=DbHandler.findById(MyUser.class,Long.parseLong(token.nextToken()));
                        if(user!=null&&!list.contains(user.getId())&& checkMyUserIsValid(user,false)){
                            list.add(user.getId());
                        }
                    }
                }
            }
        }catch (Exception e){

        }
        return list;
    }

    /**
     * Accepts a non-null user whose state is not -1, -3 or 0. External users pass only when
     * withExternal is true, so a state-1 external user gives false with withExternal false and
     * true with it true.
     */
    public static boolean checkMyUserIsValid(MyUser user, boolean withExternal) {
        return user!=null
                &&user.getState()!=-1
                &&user.getState()!=-3
                &&user.getState()!=0
                &&(withExternal||!user.getIs_external());
    }


    /**
     * Same manager lookup as in getSubOrgAllMemberId without the member query. The result holds at
     * most the main manager plus the distinct valid ids from otherManager.
     */
    public static List<Long> getSubOrgManagerIds(long orgID){
        List<Long> list=new ArrayList<>();
        try {
            MyOrganization organization=DbHandler.findById(MyOrganization.class,"id",orgID);
            if(organization!=null){
                long manager_id=organization.getManager_id();
                if(manager_id!=0&&!list.contains(manager_id)){
                    MyUser user=DbHandler.findById(MyUser.class,"id",manager_id);
                    if(user!=null && checkMyUserIsValid(user,false)){
                        list.add(user.getId());
                    }
                }
                String otherManager=organization.getOtherManager();
                if(StringUtils.isNotBlank(otherManager)){
                    StringTokenizer token=new StringTokenizer(otherManager,",");
                    while (token.hasMoreTokens()){
                        MyUser user=DbHandler.findById(MyUser.class,Long.parseLong(token.nextToken()));
                        if(user!=null&&!list.contains(user.getId())&& checkMyUserIsValid(user,false)){
                            list.add(user.getId());
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
