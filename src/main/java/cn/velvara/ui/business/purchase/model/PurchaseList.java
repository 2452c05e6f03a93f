/*
 * Holds a purchase-request list response made of a message, a success flag and the request rows.
 * The outer class and its row type both implement Serializable, which Java serialization needs for
 * every object it reaches. That lets the whole response, including its ArrayList of rows, be
 * serialized together. PuchaseAdapter binds seven of the row fields into each list row.
 */
package cn.velvara.ui.business.purchase.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 采购申请
 */
public class PurchaseList implements Serializable{
    public String Msg;
    public boolean boolResult;

    /**
     * Left null until assigned; toString then prints "null", and otherwise ArrayList.toString
     * calls each row's toString.
     */
    public ArrayList<PurchaseTtem> List;

    @Override
    public String toString() {
        return "PurchaseList{" +
                "Msg='" + Msg + '\'' +
                ", boolResult=" + boolResult +
                ", List=" + List +
                '}';
    }

    /**
     * Every field is a String, counts and flags included, so callers parse them as needed;
     * PeopleCount, for one, is shown as stored.
     */
    public static class PurchaseTtem implements Serializable {
        public String Address;        // 地址
        public String BlindArea;      // 是否盲区
        public String CreateAtTime;   // 创建时间
        public String CreateByUserName;   // 申请人姓名
        public String ExpectPrice;    // 预算人员费用
        public String IsTravelDesc;   // 是否出差
        public String Level;          // 级别
        public String LevelName;      // 级别名称
        public String ModelCode;      // 技术模型编号
        public String ModelName;      // 技术模型
        public String PeopleCount;    // 所需人数
        public String RequestCode;    // 申请编号
        public String RequestID;      // 采购ID
        public String RequestState;   // 当前状态id
        public String StateName;      // 当前状态名
        public String TaskId;         // 任务id
        public String WBSCode;        // 项目编号
        public String WBSName;        // WBS
        public String alladviseemployeename;
        public String hiredcounthiredcount;   // 已经录用人数

        @Override
        public String toString() {
            return "PurchaseTtem{" +
                    "Address='" + Address + '\'' +
                    ", BlindArea='" + BlindArea + '\'' +
                    ", CreateAtTime='" + CreateAtTime + '\'' +
                    ", CreateByUserName='" + CreateByUserName + '\'' +
                    ", ExpectPrice='" + ExpectPrice + '\'' +
                    ", IsTravelDesc='" + IsTravelDesc + '\'' +
                    ", Level='" + Level + '\'' +
                    ", LevelName='" + LevelName + '\'' +
                    ", ModelCode='" + ModelCode + '\'' +
                    ", ModelName='" + ModelName + '\'' +
                    ", PeopleCount='" + PeopleCount + '\'' +
                    ", RequestCode='" + RequestCode + '\'' +
                    ", RequestID='" + RequestID + '\'' +
                    ", RequestState='" + RequestState + '\'' +
                    ", StateName='" + StateName + '\'' +
                    ", TaskId='" + TaskId + '\'' +
                    ", WBSCode='" + WBSCode + '\'' +
                    ", WBSName='" + WBSName + '\'' +
                    ", alladviseemployeename='" + alladviseemployeename + '\'' +
                    ", hiredcounthiredcount='" + hiredcounthiredcount + '\'' +
                    '}';
        }
    }
}
