/*
 * Serializable holder pairing a type name with a list of HomeItems; the setters do no checks, so
 * either field may be null until set.
 */
package cn.velvara.workbench.bean;

import cn.velvara.module.home.bean.HomeItems;

import java.io.Serializable;
import java.util.List;

public class BeanType implements Serializable
{
    private List<HomeItems> groupList;

    private String typeName;

    public List<HomeItems> getGroupList()
    {
        return groupList;
    }

    public void setGroupList(List<HomeItems> groupList)
    {
        this.groupList = groupList;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }
}
