/*
 * Serializable parameter object that carries the external procurement and subcontracting lists,
 * which are the bean types SubPurchaseAdapter and SubAdapter bind, together with a flag for the
 * originating screen.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.bean;

import cn.velvara.activity.pmscenter.ImplementationStart.bean.FenBaoQKBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ProProcurementBean;

import java.io.Serializable;
import java.util.List;

public class SubpackageParams implements Serializable {

    //外部采购列表
    private List<ProProcurementBean> proProcurementBeanList;
    //分包列表
    private List<FenBaoQKBean> fenBaoQKBeanList;
    //判断是从什么页面过来传递对象
    private int flag = -1;

    /**
     * The flag starts at -1 and changes only through setFlag, so comparing against -1 shows
     * whether a source was ever set.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<ProProcurementBean> getProProcurementBeanList() {
        return proProcurementBeanList;
    }

    public void setProProcurementBeanList(List<ProProcurementBean> proProcurementBeanList) {
        this.proProcurementBeanList = proProcurementBeanList;
    }

    public List<FenBaoQKBean> getFenBaoQKBeanList() {
        return fenBaoQKBeanList;
    }

    public void setFenBaoQKBeanList(List<FenBaoQKBean> fenBaoQKBeanList) {
        this.fenBaoQKBeanList = fenBaoQKBeanList;
    }
}
