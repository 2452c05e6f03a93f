/*
 * Holds the photo value returned after a head image is saved; the errcode and errmsg keys in the
 * sample are not declared here.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;

public class BeanUploadHeadImage extends BaseBean {

    /**
     * errcode : 0
     * errmsg : 保存头像成功
     */

    private String U_Photo;

    public String getU_Photo() {
        return U_Photo;
    }

    public void setU_Photo(String U_Photo) {
        this.U_Photo = U_Photo;
    }
}
