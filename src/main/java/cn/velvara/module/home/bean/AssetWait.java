package cn.velvara.module.home.bean;

import java.io.Serializable;

public class AssetWait implements Serializable {
    private int totalNum;

    public int getTotalNum() {
        return totalNum;
    }
}
