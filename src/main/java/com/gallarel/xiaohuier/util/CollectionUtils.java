/*
 * Extends the base CollectionUtils with helpers for app models. Two helpers merge refreshed
 * comments or users into an existing list in place. The others sort comments, home messages,
 * platform messages, platform infos and related messages in descending order of their time fields.
 * The merge helpers find the entries to replace through each model's equals.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.xiaohuier.db.model.New.MyComment;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.homepage.ui.fragment.HomeMessageBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionUtils extends com.gallarel.base.utils.CollectionUtils {
    /**
     * 刷新评论点赞列表；
     * 用新数据替换掉旧数据，先找出存在的，再删除，再添加；
     */
    public static void replaceComment(List<MyComment> oldList, List<MyComment> newList, Comparator<MyComment> comparator){
        // An empty new list returns before any change, so oldList is not even re-sorted.
        if(isEmpty(newList)){
            return;
        }

        // For a non-empty oldList, each new item replaces an equal one by removing it and
        // appending it again. Old [a,b] with new [b,c] becomes [a,b,c] before sorting.
        if(isEmpty(oldList)){
            oldList.addAll(newList);
        }else{
            for(MyComment myComment : newList){
                if(oldList.contains(myComment)){
                    oldList.remove(myComment);
                }

                oldList.add(myComment);
            }
        }

        // Without a comparator, the merged list falls back to sortComment's descending created_at
        // order.
        if(comparator != null){
            Collections.sort(oldList, comparator);
        }else {
            sortComment(oldList);
        }
    }

    public static void sortComment(List<MyComment> list) {
        Collections.sort(list, new Comparator<MyComment>() {
            @Override
            public int compare(MyComment myComment, MyComment myComment1) {
                // Only the sign of the difference is used. For created_at values 100 and 200, time
                // is 100, so the result is 1 and 200 goes first.
                double time=myComment1.getCreated_at()-myComment.getCreated_at();
                if(time>0){
                    return 1;
                }else if(time<0){
                    return -1;
                }else {
                    return 0;
                }
            }
        });
    }

    public static void sortHomeList(List<HomeMessageBean> infoList) {

        Collections.sort(infoList, new Comparator<HomeMessageBean>() {
            @Override
            public int compare(HomeMessageBean lhs, HomeMessageBean rhs) {

                // Subtracting lhs from rhs puts larger times first: times 5 and 9 give 4, which
                // places 9 ahead.
                int result = (int)(rhs.getTime() - lhs.getTime());

                return result;
            }
        });


    }


    public static void sortPlatformMessageList(List<MyPlatformMessage> platformMessageList) {
        Collections.sort(platformMessageList, new Comparator<MyPlatformMessage>() {
            @Override
            public int compare(MyPlatformMessage lhs, MyPlatformMessage rhs) {
                // Same descending rule as sortHomeList, applied to updateTime.
                int result = (int)(rhs.getUpdateTime() - lhs.getUpdateTime());
                return result;
            }
        }
        );
    }

    public static void sortPlatformList(List<MyPlatformInfo> infoList){
        Collections.sort(infoList, new Comparator<MyPlatformInfo>() {
            @Override
            public int compare(MyPlatformInfo lhs, MyPlatformInfo rhs) {

                // Descending by date, the same way as sortHomeList.
                int result = (int)(rhs.getDate() - lhs.getDate());

                return result;
            }
        });
    }

    public static void sortRelatedList(List<MyMessageInfo> infoList) {
        Collections.sort(infoList, new Comparator<MyMessageInfo>() {

            @Override

            public int compare(MyMessageInfo lhs, MyMessageInfo rhs) {

                // Descending by date, matching sortPlatformList.
                int result = (int)(rhs.getDate() - lhs.getDate());

                return result;

            }

        });
    }

    /**
     * Same in-place merge as replaceComment but without sorting, so replaced users move to the end
     * of oldList.
     */
    public static void replaceUsers(List<MyUser> oldList, List<MyUser> newList) {
        if(isEmpty(newList)){
            return;
        }

        if(isEmpty(oldList)){
            oldList.addAll(newList);
        }else{
            for(MyUser myComment : newList){
                if(oldList.contains(myComment)){
                    oldList.remove(myComment);
                }

                oldList.add(myComment);
            }
        }
    }
}
