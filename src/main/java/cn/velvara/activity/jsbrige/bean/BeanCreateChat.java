/*
 * Chat request payload with two parts. json1 holds one account together with a send-custom-message
 * flag, and json2 holds an ApprovalAttachment.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.ui.business.contract.bean.PersonBean;

public class BeanCreateChat implements Serializable {
    /**
     * Both parts are null until the bean is filled. There are no setters here.
     */
    private BeanCreateChat.BeanAccountInfo json1;
    private ApprovalAttachment json2;

    public BeanCreateChat.BeanAccountInfo getJson1() {
        return json1;
    }

    public ApprovalAttachment getJson2() {
        return json2;
    }

    public static class BeanAccountInfo implements Serializable {
        private PersonBean account;
        /**
         * A boolean field, so it reads false when it was never set.
         */
        private boolean sendCustomMsg;

        public PersonBean getAccount() {
            return account;
        }

        public boolean isSendCustomMsg() {
            return sendCustomMsg;
        }
    }
}
