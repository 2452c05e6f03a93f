/*
 * Serializable holder of a selection flag and a position index for one entry, each set on its own.
 */
package cn.velvara.module.bean;

import java.io.Serializable;

public class ALLBatchTrial implements Serializable {
    private boolean select;
    private int position;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
