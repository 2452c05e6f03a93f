/*
 * Callback pair told when a MyUser is added or removed.
 */
package com.gallarel.xiaohuier.module.chat.listener;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public  interface OnAddUserModelListener<T>{
        void add(MyUser myUser);
        void remove(MyUser myUser);
    }
