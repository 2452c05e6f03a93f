/*
 * A response bean that adds no fields to BaseBean.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;

public class BeanAddStar extends BaseBean {
}
