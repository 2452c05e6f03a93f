/*
 * Holds the number of pending school-recruitment items as text, null until set; callers must parse
 * it.
 */
package cn.velvara.activity.schoolrecruit.bean;

import java.io.Serializable;

/**
 * 获取校招待办个数
 */
public class BeanSchoolRecruitWaitCount implements Serializable {

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

}
