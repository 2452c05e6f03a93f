/*
 * Holds the data for showing one travel application: a title, content text and a title colour
 * switch, plus lists of destinations, approval history and budget lines, and a form object. The
 * three row types are non-static inner classes, so each row instance is tied to a TravelDetails
 * object.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelDetails implements Serializable {
    private String titleName;// 顶部理由出差原因等
    private String content;// 出差理由等
    private boolean isColorChange;// 顶部title是否颜色改变

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isColorChange() {
        return isColorChange;
    }

    public void setIsColorChange(boolean isColorChange) {
        this.isColorChange = isColorChange;
    }

    /**
     * The lists start empty and are public, so code fills them directly.
     */
    public List<TravelDetails.AddressListInfo> addresslist = new ArrayList<>(); // 出差地点数组

    /**
     * Because this is an inner class, a new instance needs an enclosing object, written
     * details.new AddressListInfo(). Serialising a row also serialises that enclosing
     * TravelDetails.
     */
    public class AddressListInfo implements Serializable {
        public String Target;// 要去的地点
        public String CountryCode;// 国家代码
        public String Reason;// 出差原因
        public String ArriveAtTime;// 到达时间
        public String LeaveAtTime;// 离开时间
    }

    public List<TravelDetails.HistoryRecordList> historyrecord_list = new ArrayList<>(); // 出差历史记录数组

    public class HistoryRecordList implements Serializable {
        public String ReimburseCode;// 单据ID
        public String ApproveStatusName;// 单据状态
        public String CheckAtTime;// 审批时间
        public String Opinion;// 审批意见
        public String CheckByUserName;// 直接主管人名称
        public String FeeTypeName;// 费用类型名称
    }

    public List<TravelDetails.PlanexpenddsList> planexpendds_list = new ArrayList<>(); // 预算发生数组

    /**
     * Carries both codes and display names for the fee type and currency, unlike RModel, which
     * keeps only the codes.
     */
    public class PlanexpenddsList implements Serializable {
        public String FeeTypeCode;// 费用类型Code
        public String FeeTypeName;// 费用类型名称
        public String ReceiptDate;// 预计支出时间
        public String Amount;// 币种发生
        public String CurrencyCode;// 币种Code
        public String CurrencyName;// 币种名称
        public String Rate;// 汇率
        public String RmbAmount;// 支出金额
        public String Remark;// 备注
        public String IsPlanExpend;
    }

    /**
     * 表单实体类
     */
    public TravelFormInfo form_info = new TravelFormInfo();
}
