/*
 * Wraps the list of special columns in a BaseBean response. Each sample item has ZT_Id and
 * ZT_Name, the two fields of BeanHomeSpecialColumn. The list is null until its setter runs.
 */
package com.mellavan.xycollege.home.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

public class BeanGetSpecialColumnList extends BaseBean {

    /**
     * VideoZhuanTiList : [{"ZT_Id":"5746c535-dcda-f8b4-4775-7d8b15dec10f","ZT_Name":"test1"}]
     */

    private List<BeanHomeSpecialColumn> VideoZhuanTiList;

    public List<BeanHomeSpecialColumn> getVideoZhuanTiList() {
        return VideoZhuanTiList;
    }

    public void setVideoZhuanTiList(List<BeanHomeSpecialColumn> VideoZhuanTiList) {
        this.VideoZhuanTiList = VideoZhuanTiList;
    }

}
