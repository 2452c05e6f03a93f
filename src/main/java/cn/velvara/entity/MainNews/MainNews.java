/*
 * Serializable holder for a list of MainNewsItem entries, reachable both as a public field and
 * through a plain getter and setter.
 */
package cn.velvara.entity.MainNews;

import cn.velvara.entity.MainNewsItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 总的消息主题类实体封装类
 */

public class MainNews implements Serializable{
    public ArrayList<MainNewsItem> mainArray;

    public ArrayList<MainNewsItem> getMainArray() {
        return mainArray;
    }

    public void setMainArray(ArrayList<MainNewsItem> mainArray) {
        this.mainArray = mainArray;
    }
}
