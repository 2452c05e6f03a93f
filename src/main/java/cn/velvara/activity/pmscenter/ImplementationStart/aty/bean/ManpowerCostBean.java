/*
 * Serializable holder for manpower cost, split into three lists of internal, outsourced and
 * fee-type cost rows. Each getter returns the stored list reference itself, and a list stays null
 * until its setter is called.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.bean;

import cn.velvara.activity.pmscenter.ImplementationStart.bean.FeiBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.NeiBuBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.WaiXieBean;

import java.io.Serializable;
import java.util.List;

/**
 * 详情界面人力成本的bean
 */
public class ManpowerCostBean implements Serializable {

    //内部人力成本
    private List<NeiBuBean> NeiBu;
    //外协人力成本
    private List<WaiXieBean> WaiXie;
    //费用类型人力成本
    private List<FeiBean> fei;

    public List<NeiBuBean> getNeiBu() {
        return NeiBu;
    }

    /**
     * Stores the given list without copying it, so later changes to that list show through
     * getNeiBu.
     */
    public void setNeiBu(List<NeiBuBean> neiBu) {
        NeiBu = neiBu;
    }

    public List<WaiXieBean> getWaiXie() {
        return WaiXie;
    }

    public void setWaiXie(List<WaiXieBean> waiXie) {
        WaiXie = waiXie;
    }

    public List<FeiBean> getFei() {
        return fei;
    }

    public void setFei(List<FeiBean> fei) {
        this.fei = fei;
    }
}
