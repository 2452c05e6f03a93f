/*
 * Wraps a HashMap from Integer keys to Boolean values in a Serializable holder; the setter stores
 * the caller's map itself, so later changes to that map show through the getter.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;
import java.util.HashMap;

public class MySparseBooleanArray implements Serializable {

    //可序列化的
    private HashMap<Integer, Boolean> sparseBooleanArray;

    public HashMap<Integer, Boolean> getSparseBooleanArray() {
        return sparseBooleanArray;
    }

    public void setSparseBooleanArray(HashMap<Integer, Boolean> sparseBooleanArray) {
        this.sparseBooleanArray = sparseBooleanArray;
    }
}
