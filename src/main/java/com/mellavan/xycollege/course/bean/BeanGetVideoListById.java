/*
 * A response bean holding VideoBoxList, the BeanAnthologyVideo entries from the data object of the
 * sample below. In the sample, both entries share one VB_VideoId and each has its own VB_Id, so
 * VB_Id is the value that tells the entries apart.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

public class BeanGetVideoListById extends BaseBean{

    private List<BeanAnthologyVideo> VideoBoxList;

    public List<BeanAnthologyVideo> getVideoBoxList() {
        return VideoBoxList;
    }

    public void setVideoBoxList(List<BeanAnthologyVideo> VideoBoxList) {
        this.VideoBoxList = VideoBoxList;
    }
    //    {"state":1,"msg":"操作成功","RecordCount":0,"data":{"VideoBoxList":[{"VB_Id":"14978a00-9ef3-4bbd-9ccc-c441b37a686c","VB_VideoId":"6c6dffd6-560c-4303-aef3-2160ee71bf4e","VB_Name":"视频1","VB_VideoUrl":"","VB_VideoTime":"14.38","RowNumber":1},{"VB_Id":"c427ebfe-ff88-4ace-949c-2886fcd319b7","VB_VideoId":"6c6dffd6-560c-4303-aef3-2160ee71bf4e","VB_Name":"视频","VB_VideoUrl":"","VB_VideoTime":"3.79","RowNumber":2}]}}
}
