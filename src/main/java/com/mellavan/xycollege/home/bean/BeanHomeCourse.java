/*
 * Holds one course entry as fourteen String fields and also maps download status codes to display
 * labels. The nine int constants, 0 through 8, are the codes; getDownloadStatusName switches over
 * them and returns a label, with a default for any other value. The course fields and the status
 * helper share no state.
 */
package com.mellavan.xycollege.home.bean;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页课程列表对象
 */
public class BeanHomeCourse implements Serializable {
    /**
     * V_Id : 4522ec66-18de-8299-f7ef-91c05af4dab9
     * V_Name : test2
     * V_FengMian :
     * V_Info : WUCAWEA
     * V_DianJi : 0
     * T_TeacherName :
     * T_Id : 4D37567C-14AB-44E5-B7C4-124DFE0B9AB4
     * RowNumber : 32
     * DF_AddTime :
     * DF_XueXiTime :
     * DF_DeFen :
     * V_ManFen :
     * V_VideoTime:
     * V_IsXueFen:
     */

    private String V_Id;
    private String V_Name;
    private String V_FengMian;
    private String V_Info;
    /**
     * The sample shows numbers such as "0" and "32" for V_DianJi and RowNumber, but both are
     * Strings, so counting or sorting them needs a parse first.
     */
    private String V_DianJi;
    private String T_TeacherName;
    private String T_Id;
    private String RowNumber;
    private String DF_AddTime;
    private String DF_XueXiTime;
    private String DF_DeFen;
    private String V_ManFen;
    private String V_VideoTime;
    private String V_IsXueFen;
    /**
     * The only field with no entry in the sample comment above; it is null unless setIsNoNew runs.
     */
    private String IsNoNew;


    public String getIsNoNew() {
        return IsNoNew;
    }

    public void setIsNoNew(String isNoNew) {
        IsNoNew = isNoNew;
    }

    public String getV_IsXueFen() {
        return V_IsXueFen;
    }

    public void setV_IsXueFen(String V_IsXueFen) {
        this.V_IsXueFen = V_IsXueFen;
    }

    public String getV_VideoTime() {
        return V_VideoTime;
    }

    public void setV_VideoTime(String V_VideoTime) {
        this.V_VideoTime = V_VideoTime;
    }

    public String getV_ManFen() {
        return V_ManFen;
    }

    public void setV_ManFen(String V_ManFen) {
        this.V_ManFen = V_ManFen;
    }

    public String getDF_AddTime() {
        return DF_AddTime;
    }

    public void setDF_AddTime(String DF_AddTime) {
        this.DF_AddTime = DF_AddTime;
    }

    public String getDF_XueXiTime() {
        return DF_XueXiTime;
    }

    public void setDF_XueXiTime(String DF_XueXiTime) {
        this.DF_XueXiTime = DF_XueXiTime;
    }

    public String getDF_DeFen() {
        return DF_DeFen;
    }

    public void setDF_DeFen(String DF_DeFen) {
        this.DF_DeFen = DF_DeFen;
    }

    public String getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(String RowNumber) {
        this.RowNumber = RowNumber;
    }

    public String getV_Id() {
        return V_Id;
    }

    public void setV_Id(String V_Id) {
        this.V_Id = V_Id;
    }

    public String getV_Name() {
        return V_Name;
    }

    public void setV_Name(String V_Name) {
        this.V_Name = V_Name;
    }

    public String getV_FengMian() {
        return V_FengMian;
    }

    public void setV_FengMian(String V_FengMian) {
        this.V_FengMian = V_FengMian;
    }

    public String getV_Info() {
        return V_Info;
    }

    public void setV_Info(String V_Info) {
        this.V_Info = V_Info;
    }

    public String getV_DianJi() {
        return V_DianJi;
    }

    public void setV_DianJi(String V_DianJi) {
        this.V_DianJi = V_DianJi;
    }

    public String getT_TeacherName() {
        return T_TeacherName;
    }

    public void setT_TeacherName(String T_TeacherName) {
        this.T_TeacherName = T_TeacherName;
    }

    public String getT_Id() {
        return T_Id;
    }

    public void setT_Id(String T_Id) {
        this.T_Id = T_Id;
    }

    /*****
     * 下载状态
     */

    public static final int Idle = 0; // 默认空闲状态

    /**
     * The codes run from Idle = 0 to File = 8 with no gaps, and each one is a case in
     * getDownloadStatusName.
     */
    public static final int Prepare = 1; // 准备就绪状态

    public static final int Wait = 2;  // 等待

    public static final int Start = 3; // 开始

    public static final int Stop = 4;  // 停止

    public static final int Complete = 5; // 完成

    public static final int Error = 6;  // 错误

    public static final int Delete = 7;  // 正在删除中

    public static final int File = 8;  // 正在文件处理中

    /**
     * RUNTIME retention keeps the annotation visible to reflection. It declares no members and
     * lists no allowed values, so it marks status parameters without limiting which ints they
     * take.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {
    }

    /**
     * statusName starts as the Idle label, so a code outside 0–8, such as 9 or -1, matches no case
     * and returns the same label as Idle.
     */
    public static String getDownloadStatusName(@Status int status) {
        String statusName = "空状态";
        // Every case ends in break, so a listed code makes exactly one assignment before the
        // return.
        switch (status) {
            case Idle:
                statusName = "空状态";
                break;
            case Prepare:
                statusName = "准备中";
                break;
            case Wait:
                statusName = "等待中";
                break;
            case Start:
                statusName = "开始下载";
                break;
            case Stop:
                statusName = "停止下载";
                break;
            case Complete:
                statusName = "下载完成";
                break;
            case Error:
                statusName = "下载出错";
                break;
            case Delete:
                statusName = "删除中";
                break;
            case File:
                statusName = "文件处理中";
                break;
        }
        return statusName;
    }
}
