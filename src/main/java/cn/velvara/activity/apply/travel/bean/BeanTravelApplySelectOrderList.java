/*
 * Read-only list response of selectable orders, each with the name, cost name and code exposed by
 * the getters.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTravelApplySelectOrderList implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One selectable entry; the q-prefixed names stand as received, and there are getters only.
     */
    public static class ListBean implements Serializable {
        private String qname;
        private String qcostName;
        private String qcode;

        public String getQname() {
            return qname;
        }

        public String getQcostName() {
            return qcostName;
        }

        public String getQcode() {
            return qcode;
        }
    }
}
