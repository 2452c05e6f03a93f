/*
 * Converts list-row entities from the document-handling screens into the parameter beans that
 * ApprovalAttachment's generateShouWenGuanLi, generateWenJianQianShou and generateFaWenGuanLi
 * read. Each static method builds a new bean, copies the row's title, department and person
 * fields, and stamps fixed page-type and source strings. Nothing is kept between calls, so the
 * methods can run in any order.
 */
package cn.velvara.im;

import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsShouWenGuanLi;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.ListWritingBean;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingParams;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocListEntity;
import cn.velvara.ui.business.receivedocmanage.model.SignDocListEntity;

public class ItemBeanUtils {

    /**
     * ID and dataType both pass through String.valueOf, so dataType 3 becomes "3". Reviewer,
     * dispatch-type text and file type are set to empty strings rather than left null. The item
     * must be non-null, because its getters are called without a check.
     */
    public static BeanParamsShouWenGuanLi generateShouWenGuanLi(ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean item, int dataType) {
        BeanParamsShouWenGuanLi beanParamsShouWenGuanLi = new BeanParamsShouWenGuanLi();
        beanParamsShouWenGuanLi.setID(String.valueOf(item.getID()));
        beanParamsShouWenGuanLi.setREVIEWER("");
        beanParamsShouWenGuanLi.setFROM("receive");
        beanParamsShouWenGuanLi.setPageType("收文管理");
        beanParamsShouWenGuanLi.setDISPATCHTYPESTR("");
        beanParamsShouWenGuanLi.setFileType("");
        beanParamsShouWenGuanLi.setDataType(String.valueOf(dataType));
        beanParamsShouWenGuanLi.setBELONGDEPARTMENT(item.getBELONGDEPARTMENT());
        beanParamsShouWenGuanLi.setTITLE(item.getDOCTITLE());
        beanParamsShouWenGuanLi.setUSERNAME(item.getUSERNAME());
        return beanParamsShouWenGuanLi;
    }

    /**
     * File type is filled from the same DISPATCHTYPESTR as the dispatch-type text, so the two
     * fields always hold the same value. FROM is fixed to "sign" and pageType to "文件签收", while the
     * reviewer comes from the row.
     */
    public static BeanParamsWenJianQianShou generateWenJianQianShou(SignDocListEntity.ResultBean.DispatchFormInfoBean item) {
        BeanParamsWenJianQianShou beanParamsWenJianQianShou = new BeanParamsWenJianQianShou();
        beanParamsWenJianQianShou.setDISPATCHFORMID(item.getDISPATCHFORMID());
        beanParamsWenJianQianShou.setREVIEWER(item.getREVIEWER());
        beanParamsWenJianQianShou.setFROM("sign");
        beanParamsWenJianQianShou.setPageType("文件签收");
        beanParamsWenJianQianShou.setDISPATCHTYPE(item.getDISPATCHTYPE());
        beanParamsWenJianQianShou.setDISPATCHTYPESTR(item.getDISPATCHTYPESTR());
        beanParamsWenJianQianShou.setFileType(item.getDISPATCHTYPESTR());
        beanParamsWenJianQianShou.setDISPATCHTITLE(item.getDISPATCHTITLE());
        beanParamsWenJianQianShou.setDEPTNAME(item.getDEPTNAME());
        beanParamsWenJianQianShou.setDRAFTERNAME(item.getDRAFTERNAME());
        return beanParamsWenJianQianShou;
    }

    /**
     * Sets pageType to "发文管理". ApprovalAttachment.generateFaWenGuanLi and
     * generateGongWenGuanLiQianBao compare this value to choose type 10002 or 10046, and only
     * "发文管理" and "文件签收" select a type there. Unlike the other two builders, this one sets no FROM
     * value.
     */
    public static WritingParams generateFaWenGuanLi(ListWritingBean item){
        WritingParams writingParams = new WritingParams();
        writingParams.setDISPATCHFORMID(item.getDISPATCHFORMID());
        writingParams.setREVIEWER(item.getREVIEWER());
        writingParams.setSTATE(item.getSTATE());
        writingParams.setDISPATCHTITLE(item.getDISPATCHTITLE());
        writingParams.setPageType("发文管理");
        writingParams.setFileType(item.getDISPATCHTYPESTR());
        writingParams.setDEPTNAME(item.getDEPTNAME());
        writingParams.setDRAFTERNAME(item.getDRAFTERNAME());
        return writingParams;
    }
}
