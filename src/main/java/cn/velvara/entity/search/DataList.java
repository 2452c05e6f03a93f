/*
 * Wraps a single search hit: its content lives in one Source, null until set.
 */
package cn.velvara.entity.search;

import java.io.Serializable;

/**
 * 搜索结果的一条
 */
public class DataList implements Serializable {

    private Source source;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }
}
