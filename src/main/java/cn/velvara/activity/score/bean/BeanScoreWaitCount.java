/*
 * Serializable holder for one count kept as a String, null until set; callers must parse it before
 * doing arithmetic.
 */
package cn.velvara.activity.score.bean;

import java.io.Serializable;

public class BeanScoreWaitCount implements Serializable{
    private String Count; //还未评分数量

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
