/*
 * Chat request payload whose two parts, json1 and json2, are kept here as raw strings. The nested
 * BeanAccountInfo type holds a list of accounts and a send-custom-message flag.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;
import java.util.List;

import cn.velvara.ui.business.contract.bean.PersonBean;

public class BeanCreateTeamChat implements Serializable {

    private String json1;
    private String json2;

    public String getJson1() {
        return json1;
    }

    public String getJson2() {
        return json2;
    }

    public static class BeanAccountInfo implements Serializable {
        /**
         * Null until filled, and sendCustomMsg reads false when it was never set.
         */
        private List<PersonBean> accounts;
        private boolean sendCustomMsg;

        public List<PersonBean> getAccounts() {
            return accounts;
        }

        public boolean isSendCustomMsg() {
            return sendCustomMsg;
        }
    }
}
