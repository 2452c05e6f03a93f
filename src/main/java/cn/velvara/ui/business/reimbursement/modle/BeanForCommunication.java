/*
 * Aggregates one communication-fee form. It holds one BeanFormInfo header plus lists of borrow
 * entries, receipt rows, approval history and attachments. All fields are private, start null and
 * pass through getters and setters unchanged. Each list getter hands back the same reference the
 * bean holds.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 通信费用
 *
 */
public class BeanForCommunication implements Serializable {

    private List<BeanBorrowListItem> borrow_List = null;
    private BeanFormInfo form_info = null;
    private List<BeanReceiptdListItem> receiptds_list = null;
    private List<BeanHistoryRecordsListItem> historyrecord_list = null;
    /**
     * This field is typed with the Extra nested in this class, a separate type from
     * Aeimbursement.Extra even though the fields match.
     */
    private List<Extra> attachment_list;
    public List<Extra> getAttachment_list() {
        return attachment_list;
    }

    public void setAttachment_list(List<Extra> attachment_list) {
        this.attachment_list = attachment_list;
    }


    public List<BeanBorrowListItem> getBorrow_List() {
        return borrow_List;
    }

    public void setBorrow_List(List<BeanBorrowListItem> borrow_List) {
        this.borrow_List = borrow_List;
    }

    public BeanFormInfo getForm_info() {
        return form_info;
    }

    public void setForm_info(BeanFormInfo form_info) {
        this.form_info = form_info;
    }

    public List<BeanReceiptdListItem> getReceiptds_list() {
        return receiptds_list;
    }

    public void setReceiptds_list(List<BeanReceiptdListItem> receiptds_list) {
        this.receiptds_list = receiptds_list;
    }

    public List<BeanHistoryRecordsListItem> getHistoryrecord_list() {
        return historyrecord_list;
    }

    public void setHistoryrecord_list(List<BeanHistoryRecordsListItem> historyrecord_list) {
        this.historyrecord_list = historyrecord_list;
    }

    @Override
    public String toString() {
        // toString leaves out attachment_list, so attachments never show up in this output.
        return "BeanForCommunication{" +
                "borrow_List=" + borrow_List +
                ", form_info=" + form_info +
                ", receiptds_list=" + receiptds_list +
                ", historyrecord_list=" + historyrecord_list +
                '}';
    }

    /**
     * This Extra is static nested, so it can be built without an outer instance, unlike
     * Aeimbursement.Extra. Its two public fields are read and written directly with no checks.
     */
    public static class Extra implements Serializable {
        public String Name;
        public String Url;
    }
}
