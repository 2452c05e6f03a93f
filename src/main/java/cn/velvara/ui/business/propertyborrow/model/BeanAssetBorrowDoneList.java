/*
 * Carries one page of the finished borrow list: a count and items of
 * BeanAssetBorrowingDoneListItem, which inherits every field from the wait-list item.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;
import java.util.List;

/**
 * 资产借用申请-已办
 * 
 */
public class BeanAssetBorrowDoneList implements Serializable
{
    private int                                  PageAllCount;

    private List<BeanAssetBorrowingDoneListItem> AssetUseModel;

    public int getPageAllCount()
    {
        return PageAllCount;
    }

    public void setPageAllCount(int pageAllCount)
    {
        PageAllCount = pageAllCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean; it is null
     * until set.
     */
    public List<BeanAssetBorrowingDoneListItem> getAssetUseModel()
    {
        return AssetUseModel;
    }

    public void setAssetUseModel(
            List<BeanAssetBorrowingDoneListItem> assetUseModel)
    {
        AssetUseModel = assetUseModel;
    }

}
