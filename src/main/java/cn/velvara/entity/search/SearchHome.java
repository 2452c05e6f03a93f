/*
 * Groups search hits under one category: a category name (categry), a type string and the list of
 * DataList hits, each of which wraps one Source.
 */
package cn.velvara.entity.search;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果的一个分类：分类名、类型及其结果列表
 */
public class SearchHome implements Serializable {

    private String categry;
    private String type;
    /**
     * Setter and getter pass the same list reference without copying, so changes made through
     * either side are shared.
     */
    private List<DataList> dataList;

    public String getCategry() {
        return categry;
    }

    public void setCategry(String categry) {
        this.categry = categry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }
}
