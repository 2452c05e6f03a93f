package cn.velvara.ui.business.propertyborrow.model;

/**
 * 资产借用申请-已办
 * 
 */
public class BeanAssetBorrowingDoneListItem extends
        BeanAssetBorrowingWaitListItem
{

}
