/*
 * A response bean whose one field, VideoListByTeacher, holds the BeanHomeCourse entries from the
 * data object of the sample response below. The list is stored and returned exactly as it is
 * given.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

public class BeanGetCourseAnthologyList extends BaseBean {

    /**
     * The field is null until it is set. Its spelling matches the sample key, so any mapping by
     * field name depends on this name staying unchanged.
     */
    private List<BeanHomeCourse> VideoListByTeacher;

    public List<BeanHomeCourse> getVideoListByTeacher() {
        return VideoListByTeacher;
    }

    /**
     * The caller's list reference is kept, not copied, so later changes to that list show through
     * getVideoListByTeacher.
     */
    public void setVideoListByTeacher(List<BeanHomeCourse> VideoListByTeacher) {
        this.VideoListByTeacher = VideoListByTeacher;
    }
//    {"state":1,"msg":"操作成功","RecordCount":0,"data":{"VideoListByTeacher":[{"V_Id":"0df8adc1-ab49-4e0b-aab3-faeb9338cc54","V_ZhuanTiId":"fbd28995-5874-4c0f-a880-f2de2afcdf67","V_TypeId":"8e6ad44b-1171-40e4-b671-f7c62c4365ca","V_TId":"ef44c294-14fc-4f40-8d7d-f775e99d2d3d","V_Name":"课程武器02","V_VideoTime":"05:00","V_ManFen":"80","V_FirstDepartmentCode":"1225","V_FirstDepartmentName":"第八次PD类培训","V_Status":"2","V_FengMian":"","V_AddTime":"2018-09-26 20:18:50","V_AddUserName":"","RowNumber":2},{"V_Id":"b9f23c7c-a6f5-4d17-84fc-75f149bf8fd4","V_ZhuanTiId":"a81bb9fb-2ee4-4dcb-9e5c-b46bc2c48f3d","V_TypeId":"e89da5a2-edc3-4a71-b5db-0f74d18fbd47","V_TId":"44283de3-1e79-45a9-b5cd-d6c4e98179ba","V_Name":"安全自检1","V_VideoTime":"05:26","V_ManFen":"80","V_FirstDepartmentCode":"1209","V_FirstDepartmentName":"金融链","V_Status":"2","V_FengMian":"","V_AddTime":"2018-09-07 14:46:59","V_AddUserName":"系统","RowNumber":3}]}}

}
