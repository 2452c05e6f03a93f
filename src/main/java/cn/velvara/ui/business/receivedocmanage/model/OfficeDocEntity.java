/*
 * Holds a response's two counts, two form strings and three status fields, each settable on its
 * own with no validation. The counts are kept as String, so callers must parse them before doing
 * arithmetic, and an absent value stays null. errcode and result read 0 and has_val reads false
 * when never set.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;

public class OfficeDocEntity implements Serializable {

    private String Count;/**未签收文件数量*/
    private String totalNum;/**文件总数量*/
    private String DocForm;/**文件列表*/
    private String PostForm;/**请求信息*/
    /**
     * These three status fields have the same names and types as those in ReceiveDocCountEntity.
     */
    private int errcode;
    private boolean has_val;
    private int result;

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getDocForm() {
        return DocForm;
    }

    public void setDocForm(String docForm) {
        DocForm = docForm;
    }

    public String getPostForm() {
        return PostForm;
    }

    public void setPostForm(String postForm) {
        PostForm = postForm;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public boolean isHas_val() {
        return has_val;
    }

    public void setHas_val(boolean has_val) {
        this.has_val = has_val;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
