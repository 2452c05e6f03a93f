/*
 * A response bean with no fields of its own, so the data object in the sample below is not mapped
 * here.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;

public class BeanCommentCourse extends BaseBean {
//    {"state":1,"msg":"操作成功","RecordCount":0,"data":{"PingFenResult":"1","DeFen":"0.6"}}
}
