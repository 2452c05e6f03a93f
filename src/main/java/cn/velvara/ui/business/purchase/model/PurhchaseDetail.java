/*
 * Holds the purchase-request detail response: a message, a success flag, the request form, the
 * approval steps and a supplier list. ProcessItem rows feed PurchaseDetailAdapter, one list row
 * per approval step. All three classes implement Serializable so the response can be serialized as
 * one object graph.
 */
package cn.velvara.ui.business.purchase.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurhchaseDetail implements java.io.Serializable {
    public String Msg;
    public RequestFormItem ResourceRequestForm;
    public boolean boolResult;
    /**
     * Serialization of this list succeeds because both the ArrayList and each ProcessItem in it
     * are serializable.
     */
    public ArrayList<ProcessItem> processList;

    @Override
    public String toString() {
        return "PurhchaseDetail{" +
                "Msg='" + Msg + '\'' +
                ", ResourceRequestForm=" + ResourceRequestForm +
                ", boolResult=" + boolResult +
                ", processList=" + processList +
                ", suppliersList=" + suppliersList +
                '}';
    }

    /**
     * Declared as List<?>, so neither the list class nor its element type is fixed. Serializing
     * the outer object works only if the runtime list and every element in it are serializable.
     * toString relies on each element's own toString.
     */
    public List<?> suppliersList;
    /**
     * Every field is a String, including counts, prices, dates and flags; expected employees and
     * suppliers each get three numbered slots rather than a list.
     */
    public static class RequestFormItem implements java.io.Serializable {
        public String Address;
        public String ApplyReason;
        public String BlindArea;
        public String BlindAreaReason;
        public String Code;
        public String ExpectEmployee1;
        public String ExpectEmployee2;
        public String ExpectEmployee3;
        public String ExpectPrice;
        public String IsTravel;
        public String Level;
        public String Model;
        public String PeopleCount;
        public String Remark;
        public String State;
        public String Suppliers1;
        public String Suppliers2;
        public String Suppliers3;
        public String WBSName;
        public String askDate;
        public String leaveDate;

        @Override
        public String toString() {
            // ExpectPrice is printed last, out of declaration order, but every field still
            // appears.
            return "RequestFormItem{" +
                    "Address='" + Address + '\'' +
                    ", ApplyReason='" + ApplyReason + '\'' +
                    ", BlindArea='" + BlindArea + '\'' +
                    ", BlindAreaReason='" + BlindAreaReason + '\'' +
                    ", Code='" + Code + '\'' +
                    ", ExpectEmployee1='" + ExpectEmployee1 + '\'' +
                    ", ExpectEmployee2='" + ExpectEmployee2 + '\'' +
                    ", ExpectEmployee3='" + ExpectEmployee3 + '\'' +
                    ", IsTravel='" + IsTravel + '\'' +
                    ", Level='" + Level + '\'' +
                    ", Model='" + Model + '\'' +
                    ", PeopleCount='" + PeopleCount + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", State='" + State + '\'' +
                    ", Suppliers1='" + Suppliers1 + '\'' +
                    ", Suppliers2='" + Suppliers2 + '\'' +
                    ", Suppliers3='" + Suppliers3 + '\'' +
                    ", WBSName='" + WBSName + '\'' +
                    ", askDate='" + askDate + '\'' +
                    ", leaveDate='" + leaveDate + '\'' +
                    ", ExpectPrice='" + ExpectPrice + '\'' +
                    '}';
        }
    }

    /**
     * ID is the only field here that PurchaseDetailAdapter does not show.
     */
    public static class ProcessItem implements Serializable {
        public String ApproveAtTime;
        public String ApproveByUserName;
        public String ApproveContent;
        public String ApproveResult;
        public String  ID;

        @Override
        public String toString() {
            return "ProcessItem{" +
                    "ApproveAtTime='" + ApproveAtTime + '\'' +
                    ", ApproveByUserName='" + ApproveByUserName + '\'' +
                    ", ApproveContent='" + ApproveContent + '\'' +
                    ", ApproveResult='" + ApproveResult + '\'' +
                    ", ID='" + ID + '\'' +
                    '}';
        }
    }

}
