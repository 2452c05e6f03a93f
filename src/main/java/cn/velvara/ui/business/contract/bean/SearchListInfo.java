/*
 * Search response holding a total and a list of DataBean rows. SCAdapter displays each row,
 * reading six of its seven fields; messageId is carried but not shown. All values are strings,
 * including the total and the amount, so no numeric parsing or formatting happens in this class.
 */
package cn.velvara.ui.business.contract.bean;

import java.util.List;

public class SearchListInfo {

    /**
     * A string held separately from data, so it is not derived from the list length and must be
     * parsed before numeric use.
     */
    private String total;
    /**
     * Null until set; SCAdapter indexes into it by position, so it must be non-null there.
     */
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String contactType;
        private String contractName;
        private String mainOrgUserName;
        /**
         * Stored with the row but never read by SCAdapter.
         */
        private String messageId;
        private String offereeName;
        private String ruleserialNum;
        /**
         * Passed straight to setText in SCAdapter, so it is displayed exactly as received, without
         * number formatting.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getMainOrgUserName() {
            return mainOrgUserName;
        }

        public void setMainOrgUserName(String mainOrgUserName) {
            this.mainOrgUserName = mainOrgUserName;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getOffereeName() {
            return offereeName;
        }

        public void setOffereeName(String offereeName) {
            this.offereeName = offereeName;
        }

        public String getRuleserialNum() {
            return ruleserialNum;
        }

        public void setRuleserialNum(String ruleserialNum) {
            this.ruleserialNum = ruleserialNum;
        }
    }
}
