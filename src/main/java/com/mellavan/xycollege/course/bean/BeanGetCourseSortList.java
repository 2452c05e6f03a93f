/*
 * A response bean whose one field, VideoTypeList, holds category entries as BeanHomeCourseSort
 * objects. The sample response below lists 25 entries and reports RecordCount 25. Each entry
 * carries VT_Id, VT_Name and VT_Pid, and some VT_Pid values equal another entry's VT_Id. For
 * example, entry 24's parent is entry 21, and entry 21's parent is entry 16. Entry 16's own
 * parent, though, is not in the list. The flat list therefore encodes a partial hierarchy, which a
 * caller that wants a tree has to rebuild by matching VT_Pid to VT_Id.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;

import java.util.List;

public class BeanGetCourseSortList extends BaseBean{

    /**
     * The field is null until it is set, and it keeps the entries in the order they were given. In
     * the sample, that order follows RowNumber 1 to 25.
     */
    private List<BeanHomeCourseSort> VideoTypeList;

    public List<BeanHomeCourseSort> getVideoTypeList() {
        return VideoTypeList;
    }

    /**
     * The given list reference is stored without a copy, so later changes to that list are visible
     * through getVideoTypeList.
     */
    public void setVideoTypeList(List<BeanHomeCourseSort> VideoTypeList) {
        this.VideoTypeList = VideoTypeList;
    }
//    {"state":1,"msg":"操作成功","RecordCount":25,"data":{"VideoTypeList":[{"VT_Id":"142e15f9-67ec-4911-9625-75d31e5fb27a","VT_Name":"操作","VT_Pid":"426b0005-a079-4e79-94d1-ee16e55ae5f9","RowNumber":1},{"VT_Id":"891ab660-5fcd-460d-be15-fe5114e56bb7","VT_Name":"领导力","VT_Pid":"426b0005-a079-4e79-94d1-ee16e55ae5f9","RowNumber":2},{"VT_Id":"b549c579-7dba-4eef-8153-6d720619577b","VT_Name":"成长与发展","VT_Pid":"426b0005-a079-4e79-94d1-ee16e55ae5f9","RowNumber":3},{"VT_Id":"e89da5a2-edc3-4a71-b5db-0f74d18fbd47","VT_Name":"安全反事故系列课程","VT_Pid":"0d8f83aa-e1bc-4681-84e7-6b0cf3d68271","RowNumber":4},{"VT_Id":"26e3522a-c851-43b3-a0a7-dbe1ccfea049","VT_Name":"干货分享系列课堂","VT_Pid":"ac24e8b7-5221-4564-8bc2-b5c7cedb8563","RowNumber":5},{"VT_Id":"b6f564e7-9f52-4064-8be7-92600915d131","VT_Name":"数据备份","VT_Pid":"b723438b-1344-4bd8-b5f5-feb539fbbc95","RowNumber":6},{"VT_Id":"e0b80540-8140-444d-93aa-225d9a1d4b60","VT_Name":"客服通道","VT_Pid":"e371f6d5-047f-462b-8be0-5dd60aadba10","RowNumber":7},{"VT_Id":"3bd77964-e1f4-4bfe-9c09-e27b8cdcf238","VT_Name":"数理统计与分析","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":8},{"VT_Id":"fc7f3809-3e1a-4b94-ac47-8d8cfc4b7067","VT_Name":"实用计算机应用","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":9},{"VT_Id":"74672531-ffb0-4796-af72-26d473a2f796","VT_Name":"互联网+与金融","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":10},{"VT_Id":"250bb4ca-9b5d-46cd-81c0-97869d315ed9","VT_Name":"金融基础知识与法规","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":11},{"VT_Id":"b9ce2808-fa21-47a4-b941-7fa9df759559","VT_Name":"行业动态","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":12},{"VT_Id":"064efc21-c41f-460d-8419-e3639ed55c07","VT_Name":"金融决策与运营","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":13},{"VT_Id":"67a370c0-c87e-4144-9416-8f1feca1f714","VT_Name":"金融产品与实务","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":14},{"VT_Id":"c64b8efa-d6e9-440f-88de-b56d465b71a0","VT_Name":"金融风险与管理","VT_Pid":"005d454c-93a4-4527-a48a-0c819470fdcf","RowNumber":15},{"VT_Id":"8e6ad44b-1171-40e4-b671-f7c62c4365ca","VT_Name":"安全测试系列课程","VT_Pid":"d64eb170-bd2d-453c-9e26-3d0ac961d061","RowNumber":16},{"VT_Id":"64dc1b57-8f40-44d5-9a52-839a053a342b","VT_Name":"金融知识系列课程","VT_Pid":"3b0de2ad-4c5c-4f6b-813b-a3bc29ac71f2","RowNumber":17},{"VT_Id":"21a21f5e-5e4f-4ed2-a578-162939643f16","VT_Name":"第一分类","VT_Pid":"f0eb50a0-4ffe-4dfc-85ab-582201cf0edd","RowNumber":18},{"VT_Id":"deacdb3a-a097-437f-98aa-cf05e7e169f3","VT_Name":"第二分类","VT_Pid":"f0eb50a0-4ffe-4dfc-85ab-582201cf0edd","RowNumber":19},{"VT_Id":"693e45fb-1959-4aed-bc93-7525ac2fb133","VT_Name":"第三分类","VT_Pid":"f0eb50a0-4ffe-4dfc-85ab-582201cf0edd","RowNumber":20},{"VT_Id":"ab11ea3d-f8c6-4e99-86b0-64b16fbc6053","VT_Name":"测试二级","VT_Pid":"8e6ad44b-1171-40e4-b671-f7c62c4365ca","RowNumber":21},{"VT_Id":"43217287-19aa-4758-ac7c-33aab238b0d4","VT_Name":"都给服气我","VT_Pid":"250bb4ca-9b5d-46cd-81c0-97869d315ed9","RowNumber":22},{"VT_Id":"d649e8fc-9dfe-479f-84c6-322bc8238082","VT_Name":"大幅度反反复复","VT_Pid":"250bb4ca-9b5d-46cd-81c0-97869d315ed9","RowNumber":23},{"VT_Id":"c91527c4-715e-4aa8-8718-bf7edc8ac5f7","VT_Name":"三级测试","VT_Pid":"ab11ea3d-f8c6-4e99-86b0-64b16fbc6053","RowNumber":24},{"VT_Id":"a832294a-21b1-4728-8551-7c96b6748f7d","VT_Name":"二机房","VT_Pid":"64dc1b57-8f40-44d5-9a52-839a053a342b","RowNumber":25}]}}
}
