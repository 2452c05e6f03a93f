/*
 * Holds rating values as four strings named after the keys listed below. The sample response at
 * the end carries only PingFenResult and DeFen, so for such a response isPingFen and PingFenCount
 * stay null unless they are set.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;

public class BeanGetCourseScoreInfo extends BaseBean {

    /**
     * isPingFen : 0
     * PingFenResult : 1
     * PingFenCount : 3.6
     * DeFen : 0.6
     */

    private String isPingFen;
    /**
     * Values such as "3.6" and "0.6" are kept as text, so a caller must parse them before
     * comparing or adding them.
     */
    private String PingFenResult;
    private String PingFenCount;
    private String DeFen;

    public String getPingFenResult() {
        return PingFenResult;
    }

    public void setPingFenResult(String PingFenResult) {
        this.PingFenResult = PingFenResult;
    }

    public String getIsPingFen() {
        return isPingFen;
    }

    public void setIsPingFen(String isPingFen) {
        this.isPingFen = isPingFen;
    }

    public String getPingFenCount() {
        return PingFenCount;
    }

    public void setPingFenCount(String PingFenCount) {
        this.PingFenCount = PingFenCount;
    }

    public String getDeFen() {
        return DeFen;
    }

    public void setDeFen(String DeFen) {
        this.DeFen = DeFen;
    }

    //    {"state":1,"msg":"操作成功","RecordCount":0,"data":{"PingFenResult":"1","DeFen":"0.6"}}
}
