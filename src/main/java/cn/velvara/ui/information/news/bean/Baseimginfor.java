/*
 * Serializable holder for two independent lists of ReadInfor, each created empty when the object
 * is built. Each setter appends its argument rather than replacing the list. Each getter hands
 * back the live list, so callers' changes show up here.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Baseimginfor implements Serializable {

    private List<ReadInfor> imglist =new ArrayList<>();
    private List<ReadInfor> imglists =new ArrayList<>();


    public List<ReadInfor> getImglists() {
        return imglists;
    }

    public void setImglists(ReadInfor willSetBean) {
        this.imglists.add(willSetBean);
    }



    public List<ReadInfor> getImglist() {
        return imglist;
    }

    public void setImglist(ReadInfor willSetBean) {
        this.imglist.add(willSetBean);
    }
}
