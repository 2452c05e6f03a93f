/*
 * Serializable set of int password-rule values, each 0 until filled in; the flags and limits are
 * described by the comments beside them.
 */
package com.garvira.sportal.entry;

import java.io.Serializable;

public class SPPasswordPolicy implements Serializable {
    private static final long serialVersionUID = 5428926930065993788L;

    public int firstLoginModify;    //首次登陆需要修改密码
    public int canSame;             //旧密码不与新密码相同
    public int numeric;             //密码数字
    public int numericLen;
    public int specialChar;         //密码特殊字符
    public int specialSize;
    public int lowerCase;           //密码小写字母
    public int lowerSize;
    public int upperCase;           //密码大写字母
    public int upperSize;

    public int min;                 //最小长度密码
    public int max;                 //最大长度密码
    public int expireDays;          //密码有效期
    public int expireWarn;          //过期前提醒
}
