package cn.velvara.activity.score.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Submit payload. It reuses BeanScoreDetail.PingFenDetailBean, so items loaded for a record can be
 * sent back once their Score is filled in.
 */
public  class ParamsSubmitScore implements Serializable{

    /**
     * PingFenId : string
     * RecordId : string
     * PingUserId : string
     * PingUserName : string
     * XiangId : string
     * TypeName : string
     * TypeOrders : string
     * PingFenType : string
     * Name : string
     * Orders : string
     * FullScore : string
     * Score : string
     */

    private List<BeanScoreDetail.PingFenDetailBean> PingFenApprove;

    public List<BeanScoreDetail.PingFenDetailBean> getPingFenApprove() {
        return PingFenApprove;
    }

    public void setPingFenApprove(List<BeanScoreDetail.PingFenDetailBean> PingFenApprove) {
        this.PingFenApprove = PingFenApprove;
    }
}
