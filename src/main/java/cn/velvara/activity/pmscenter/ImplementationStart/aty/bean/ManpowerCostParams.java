/*
 * Serializable parameter object that bundles a project identifier with internal, outsourced and
 * fee-type manpower cost lists, plus an int flag recording which screen the object came from. Each
 * field is a plain stored reference with a matching getter and setter. Nothing is validated or
 * copied.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.bean;

import cn.velvara.activity.pmscenter.ImplementationStart.bean.FeiBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.NeiBuBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.WaiXieBean;

import java.io.Serializable;
import java.util.List;

public class ManpowerCostParams implements Serializable {
    //项目ID
    private String NEW_ITEMPNO;
    //内部
    private List<NeiBuBean> neiBuBeanList;
    //外协
    private List<WaiXieBean> waiXieBeanList;
    //费用类型
    private List<FeiBean> FeiBeanList;

    //判断是从什么页面过来传递对象
    private int flag = -1;

    /**
     * Null until setNEW_ITEMPNO is called; no default is given.
     */
    public String getNEW_ITEMPNO() {
        return NEW_ITEMPNO;
    }

    public void setNEW_ITEMPNO(String NEW_ITEMPNO) {
        this.NEW_ITEMPNO = NEW_ITEMPNO;
    }

    /**
     * Returns -1, the field's initial value, until setFlag is called.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<FeiBean> getFeiBeanList() {
        return FeiBeanList;
    }

    public void setFeiBeanList(List<FeiBean> feiBeanList) {
        FeiBeanList = feiBeanList;
    }

    public List<NeiBuBean> getNeiBuBeanList() {
        return neiBuBeanList;
    }

    public void setNeiBuBeanList(List<NeiBuBean> neiBuBeanList) {
        this.neiBuBeanList = neiBuBeanList;
    }

    public List<WaiXieBean> getWaiXieBeanList() {
        return waiXieBeanList;
    }

    public void setWaiXieBeanList(List<WaiXieBean> waiXieBeanList) {
        this.waiXieBeanList = waiXieBeanList;
    }
}
