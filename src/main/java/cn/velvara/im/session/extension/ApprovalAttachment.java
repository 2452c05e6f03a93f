package cn.velvara.im.session.extension;

import android.text.TextUtils;

import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.activity.apply.online.bean.BeanOnLineConfirmApprovalList;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApply;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.departureApproval.fragment.bean.DepartureListBean;
import cn.velvara.module.leaderInfo.bean.CompanyLeadershipViewModelBean;
import cn.velvara.ui.business.auth.bean.Authority;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contractpay.model.ContractPayNewWait;
import cn.velvara.ui.business.laborcontract.model.LaborContractList;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayBean;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingWaitListItem;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeListEntity;
import cn.velvara.ui.business.purchasemanagement.model.need.NeedListEntity;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultListEntity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsShouWenGuanLi;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingParams;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.ui.business.train.bean.TrainListBean;
import cn.velvara.ui.business.transfer.bean.TransferListBean;
import cn.velvara.ui.business.work.bean.WorkListBean;
import cn.velvara.util.DESUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class ApprovalAttachment extends CustomAttachment {

    private String approvalURL;// 审批原始链接
    private String approvalDepart;// 审批人部门
    private String approvalObject;// 审批对象
    private String approvalReason;// 审批事由简述
    private int approvalType;// 审批数据类型
    /**
     * No generate method sets this field; only the setter or parseData fill it.
     */
    private String approvalTypeName;// 审批名称
    private int openType;// 模块类型
    /**
     * Stored in JSON under the key "xybg_MessageVersion", not a key matching this field's name.
     */
    private String messageVersion; // 版本号 规定 1.0
    private int xybg_IsFrom;//是否 从本地 启动

    public ApprovalAttachment() {
        super(1);
    }


    /**
     * 文件管理 - 收文管理  （generateApprovalAttachment type  10000）
     */
    public ApprovalAttachment generateShouWenGuanLi(BeanParamsShouWenGuanLi params) {
        // Null params returns null without touching this instance. Otherwise the whole bean,
        // including FROM and pageType, goes into the encrypted itemBean payload.
        if (params == null) {
            return null;
        }
        this.setApprovalDepart(params.getBELONGDEPARTMENT());
        this.setApprovalObject(params.getUSERNAME());
        this.setApprovalReason(params.getTITLE());
        generateApprovalAttachment(10000, params);
        return this;
    }

    /**
     * 文件管理 - 文件签收 （generateApprovalAttachment type  10001）
     */
    public ApprovalAttachment generateWenJianQianShou(BeanParamsWenJianQianShou params) {
        if (params == null) {
            return null;
        }
        // Object is the drafter and reason is the dispatch title, the same mapping
        // generateFaWenGuanLi applies to WritingParams.
        this.setApprovalDepart(params.getDEPTNAME());
        this.setApprovalObject(params.getDRAFTERNAME());
        this.setApprovalReason(params.getDISPATCHTITLE());
        generateApprovalAttachment(10001, params);
        return this;
    }


    /***
     * 文件管理 - 发文管理 （generateApprovalAttachment type  10002）
     */
    public ApprovalAttachment generateFaWenGuanLi(WritingParams params) {
        if (params == null) {
            return null;
        }
        this.setApprovalDepart(params.getDEPTNAME());
        this.setApprovalObject(params.getDRAFTERNAME());
        this.setApprovalReason(params.getDISPATCHTITLE());

        // Only the page types "发文管理" and "文件签收" select a type (10002 or 10001). For any other
        // value generateApprovalAttachment is skipped, so approvalType and approvalURL keep their
        // earlier values: 0 and null on a fresh instance. Department, object and reason have
        // already been overwritten by then. A bean from ItemBeanUtils.generateFaWenGuanLi takes
        // the 10002 branch.
        if (TextUtils.equals(params.getPageType(), "发文管理")) {
            generateApprovalAttachment(10002, params);
        } else if (TextUtils.equals(params.getPageType(), "文件签收")) {
            generateApprovalAttachment(10001, params);
        }
        return this;
    }

    /**
     * 发文管理列表 与 文件签收列表 不同 用字段 pageType 做区别
     * 文件管理 - 发文管理 （generateApprovalAttachment type  10046）
     */
    public ApprovalAttachment generateGongWenGuanLiQianBao(WritingParams params) {
        // params must be non-null, because it is dereferenced here without a check.
        this.setApprovalDepart(params.getDEPTNAME());
        this.setApprovalObject(params.getDRAFTERNAME());
        this.setApprovalReason(params.getDISPATCHTITLE());

        // Same split as generateFaWenGuanLi, except that the "发文管理" branch uses type 10046 instead
        // of 10002. Any other page type again leaves type and URL unchanged.
        if (TextUtils.equals(params.getPageType(), "发文管理")) {
            generateApprovalAttachment(10046, params);
        } else if (TextUtils.equals(params.getPageType(), "文件签收")) {
            generateApprovalAttachment(10001, params);
        }
        return this;
    }

    /***
     * 制度审批 （generateApprovalAttachment type  10004）
     */
    public ApprovalAttachment generateZhiDuShenPi(ProcessListBean.ListBean item, String reason) {
        if (item == null) {
            return null;
        }

        // Reason comes from the caller rather than the item. generateLiuChengShenPi maps the same
        // bean the same way and differs only in type 10005.
        this.setApprovalDepart(item.getApplyUserDepartment());
        this.setApprovalObject(item.getApplyUserName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10004, item);
        return this;
    }

    /***
     * 流程审批 （generateApprovalAttachment type  10005）
     */
    public ApprovalAttachment generateLiuChengShenPi(ProcessListBean.ListBean item, String reason) {
        if (item == null) {
            return null;
        }

        // Mirrors generateZhiDuShenPi, so the two cards differ only in approvalType and the
        // encrypted xybgModule value.
        this.setApprovalDepart(item.getApplyUserDepartment());
        this.setApprovalObject(item.getApplyUserName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10005, item);
        return this;
    }

    /***
     * 收权申请 （generateApprovalAttachment type  10006）
     */
    public ApprovalAttachment generateShouQuanShenQing(Authority item) {
        if (item == null) {
            return null;
        }

        this.setApprovalDepart(item.getDepartmentName());
        this.setApprovalObject(item.getCreateUsername());
        // All three display fields are read from the item itself, with the authorize reason as the
        // reason.
        this.setApprovalReason(item.getAuthorizeReason());
        generateApprovalAttachment(10006, item);
        return this;
    }

    /***
     * 印章使用 （generateApprovalAttachment type  10007）
     */
    public ApprovalAttachment generateYinZhangShiYong(SealManageWaitInfo item, String reason) {
        if (item == null) {
            return null;
        }

        this.setApprovalDepart(item.getDepartmentName());
        this.setApprovalObject(item.getCreateUsername());
        // The card shows the caller's reason, while the full seal item is still encrypted into the
        // URL.
        this.setApprovalReason(reason);
        generateApprovalAttachment(10007, item);
        return this;
    }

    /***
     * 领导信息 （generateApprovalAttachment type  10008）
     */
    public ApprovalAttachment generateLingDaoXinXi(CompanyLeadershipViewModelBean item) {
        if (item == null) {
            return null;
        }

        this.setApprovalDepart(item.getDEPARTNAME());
        this.setApprovalObject(item.getAPPLYUSERNAME());
        this.setApprovalReason(item.getAPPLYREASON());
        generateApprovalAttachment(10008, item);
        return this;
    }

    /**
     * 付款审批(合同付款)
     */
    public ApprovalAttachment generateFuKuanShenPiHeTongFuKuan(ContractPayNewWait contractPayNewWait, String reason) {
        if (contractPayNewWait == null) {
            return null;
        }
        this.setApprovalDepart(contractPayNewWait.getDEPTNAME());
        this.setApprovalObject(contractPayNewWait.getCREATORNAME());
        // The reason text is supplied by the caller and is not read from contractPayNewWait, which
        // is encrypted whole under type 10023.
        this.setApprovalReason(reason);
        generateApprovalAttachment(10023, contractPayNewWait);
        return this;
    }

    /**
     * 资产管理——资产申请
     */
    public ApprovalAttachment generateZiChanGuanLiZiChanShenQing(AssetWaitInfo.AssetAppModelBean assetAppModelBean) {
        if (assetAppModelBean == null) {
            return null;
        }
        this.setApprovalDepart(assetAppModelBean.getDepartmentName());
        this.setApprovalObject(assetAppModelBean.getCreateUsername());
        // Reason is the asset application's title.
        this.setApprovalReason(assetAppModelBean.getTitle());
        generateApprovalAttachment(10028, assetAppModelBean);
        return this;
    }

    /**
     * 资产管理——资产借用
     */
    public ApprovalAttachment generateZiChanGuanLiZiChanJieYong(BeanAssetBorrowingWaitListItem bean, String reason) {
        if (bean == null) {
            return null;
        }
        this.setApprovalDepart(bean.getDepartmentName());
        this.setApprovalObject(bean.getCreateUsername());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10029, bean);
        return this;
    }

    /**
     * 资产管理——办公用品
     */
    public ApprovalAttachment generateZiChanGuanLiBanGongYongPin(OfficeSupplyApply officeSupplyApply) {
        if (officeSupplyApply == null) {
            return null;
        }
        this.setApprovalDepart(officeSupplyApply.getDepartmentName());
        this.setApprovalObject(officeSupplyApply.getCreateUsername());
        // Reason is the fixed placeholder "--", so every office-supply card shows the same reason
        // whatever the application holds.
        this.setApprovalReason("--");
        generateApprovalAttachment(10030, officeSupplyApply);
        return this;
    }

    /**
     * 付款审批——外协付款
     */
    public ApprovalAttachment generateFuKuanShenPiWaiXieFuKuan(OutSourcePayBean outSourcePayBean, String reason) {
        if (outSourcePayBean == null) {
            return null;
        }
        this.setApprovalDepart(outSourcePayBean.getDeptName());
        this.setApprovalObject(outSourcePayBean.getCreatorName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10024, outSourcePayBean);
        return this;
    }

    /**
     * 采购管理——项目采购商品类
     */
    public ApprovalAttachment generateXiangMuCaiGouShangPinLei(ShopResultBean shopResultBean) {
        if (shopResultBean == null) {
            return null;
        }
        this.setApprovalDepart(shopResultBean.getDeptName());
        this.setApprovalObject(shopResultBean.getCreatorName());
        // Reason is read from the item through getSRSJ_XSHTMC, not passed in by the caller.
        this.setApprovalReason(shopResultBean.getSRSJ_XSHTMC());
        generateApprovalAttachment(10022, shopResultBean);
        return this;
    }

    /**
     * 采购管理——项目采购项目类
     */
    public ApprovalAttachment generateXiangMuCaiGouXiangMuLei(ResultListEntity resultListEntity, String reason) {
        if (resultListEntity == null) {
            return null;
        }
        this.setApprovalDepart(resultListEntity.getDeptName());
        this.setApprovalObject(resultListEntity.getCreatorName());
        this.setApprovalReason(resultListEntity.getXsdjj_Zxmmc());
        generateApprovalAttachment(10021, resultListEntity);
        return this;
    }

    /**
     * 合同管理(合同审批)
     */
    public ApprovalAttachment generateHeTongShenPiAttachment(ArticleItem item) {
        if (item == null) {
            return null;
        }
        this.setApprovalDepart(item.getPromoterOrgName());
        // The approval object is the item's subtitle rather than a person-name field, and reason
        // is fixed to "--".
        this.setApprovalObject(item.getSubTitle());
        this.setApprovalReason("--");
        generateApprovalAttachment(10018, item);
        return this;
    }

    /**
     * 商机报备
     */
    public ApprovalAttachment generateShangJiBaoBeiAttachment(BPListBean.ListBean bpListBean) {
        if (bpListBean == null) {
            return null;
        }
        // BPListBean.ListBean feeds four builders (types 10011, 10013, 10047, 10012) with the same
        // department and applicant mapping. They differ only in the type and in whether reason
        // comes from the title or from a caller argument.
        this.setApprovalDepart(bpListBean.getApplyUserDepartment());
        this.setApprovalObject(bpListBean.getApplyUserName());
        this.setApprovalReason(bpListBean.getTitle());
        generateApprovalAttachment(10011, bpListBean);
        return this;
    }

    /**
     * 采购需求——需求变更
     */
    public ApprovalAttachment generateCaiGouXuQiuXuQiuBianGengAttachemnt(RequirementChangeListEntity requirementChangeListEntity, String reason) {
        if (requirementChangeListEntity == null) {
            return null;
        }
        this.setApprovalDepart(requirementChangeListEntity.getDeptName());
        this.setApprovalObject(requirementChangeListEntity.getCreatorName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10020, requirementChangeListEntity);
        return this;
    }


    /**
     * 采购需求——需求审批
     */
    public ApprovalAttachment generateCaiGouXuQiuXuQiuShenPiAttachemnt(NeedListEntity needListEntity, String reason) {
        if (needListEntity == null) {
            return null;
        }
        this.setApprovalDepart(needListEntity.getDeptName());
        this.setApprovalObject(needListEntity.getCreatorName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10019, needListEntity);
        return this;
    }

    /**
     * 客户管理
     */
    public ApprovalAttachment generateKeHuGuanLiAttachemnt(ProcessListBean.ListBean listBean) {
        if (listBean == null) {
            return null;
        }
        this.setApprovalDepart(listBean.getApplyUserDepartment());
        this.setApprovalObject(listBean.getApplyUserName());
        // Uses the same ProcessListBean.ListBean as the two process builders but takes reason from
        // the item's title, with type 10010.
        this.setApprovalReason(listBean.getTitle());
        generateApprovalAttachment(10010, listBean);
        return this;
    }

    /**
     * 商机评估
     */
    public ApprovalAttachment generateShangJiPingGuAttachment(BPListBean.ListBean bpListBean, String reason) {
        if (bpListBean == null) {
            return null;
        }
        this.setApprovalDepart(bpListBean.getApplyUserDepartment());
        this.setApprovalObject(bpListBean.getApplyUserName());
        // The caller's reason replaces the title that generateShangJiBaoBeiAttachment would use
        // for the same bean.
        this.setApprovalReason(reason);
        generateApprovalAttachment(10013, bpListBean);
        return this;
    }

    /**
     * 投标保证金
     */
    public ApprovalAttachment generateTouBiaoBaoZhengJinAttachment(BPListBean.ListBean bpListBean, String reason) {
        if (bpListBean == null) {
            return null;
        }
        this.setApprovalDepart(bpListBean.getApplyUserDepartment());
        this.setApprovalObject(bpListBean.getApplyUserName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10047, bpListBean);
        return this;
    }


    /**
     * 购买标书
     */
    public ApprovalAttachment generateGouMaiBiaoShuAttachment(BPListBean.ListBean bpListBean) {
        if (bpListBean == null) {
            return null;
        }
        this.setApprovalDepart(bpListBean.getApplyUserDepartment());
        this.setApprovalObject(bpListBean.getApplyUserName());
        this.setApprovalReason(bpListBean.getTitle());
        generateApprovalAttachment(10012, bpListBean);
        return this;
    }

    /**
     * 投资立项
     */
    public ApprovalAttachment generateTouZiLiXiangAttachment(PmsListItem pmsListItem) {
        if (pmsListItem == null) {
            return null;
        }
        this.setApprovalDepart(pmsListItem.getDeptName());
        this.setApprovalObject(pmsListItem.getCreatorName());
        // The three PmsListItem builders map identical fields and differ only in type: 10014 here,
        // and 10015 and 10016 below.
        this.setApprovalReason(pmsListItem.getTASKTITLE());
        generateApprovalAttachment(10014, pmsListItem);
        return this;
    }

    /**
     * 投资变更(计划变更)
     */
    public ApprovalAttachment generateTouZiBianGengJiHuaBianGengAttachment(PmsListItem pmsListItem) {
        if (pmsListItem == null) {
            return null;
        }
        this.setApprovalDepart(pmsListItem.getDeptName());
        this.setApprovalObject(pmsListItem.getCreatorName());
        this.setApprovalReason(pmsListItem.getTASKTITLE());
        generateApprovalAttachment(10015, pmsListItem);
        return this;
    }

    /**
     * 投资变更(经理变更)
     */
    public ApprovalAttachment generateTouZiBianGengJingLiBianGengAttachment(PmsListItem pmsListItem) {
        if (pmsListItem == null) {
            return null;
        }
        this.setApprovalDepart(pmsListItem.getDeptName());
        this.setApprovalObject(pmsListItem.getCreatorName());
        this.setApprovalReason(pmsListItem.getTASKTITLE());
        generateApprovalAttachment(10016, pmsListItem);
        return this;
    }

    /**
     * 合同续签
     */
    public ApprovalAttachment generateHeTongXuQianAttachment(LaborContractList.RenewalListBean renewalListBean) {
        if (renewalListBean == null) {
            return null;
        }
        this.setApprovalDepart(renewalListBean.getDepartmentName());
        this.setApprovalObject(renewalListBean.getUserName());
        // Reason is the forms name of the renewal row.
        this.setApprovalReason(renewalListBean.getFormsName());
        generateApprovalAttachment(10034, renewalListBean);
        return this;
    }

    /**
     * 请假申请
     */
    public ApprovalAttachment generateQingJiaShenPiAttachment(AskLeaveXMHBean bean, String reason) {
        if (bean == null) {
            return null;
        }
        this.setApprovalDepart(bean.getDeptName());
        this.setApprovalObject(bean.getSubmiter());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10035, bean);
        return this;
    }

    /**
     * 离职审批
     */
    public ApprovalAttachment generateLiZhiShenPiAttachment(DepartureListBean bean) {
        if (bean == null) {
            return null;
        }
        this.setApprovalDepart(bean.getRecordDepartmentName());
        this.setApprovalObject(bean.getRecordUserName());
        // Department and person come from the record fields of the departure row.
        this.setApprovalReason(bean.getLiZhiYuanYin());
        generateApprovalAttachment(10036, bean);
        return this;
    }

    /**
     * 培训管理
     */
    public ApprovalAttachment generatePeiXunShenPiAttachment(TrainListBean.TrainListBeanX bean, String reason, String submitter) {
        if (bean == null) {
            return null;
        }
        // Department is the placeholder "--" and the object is the submitter argument, so bean is
        // used only for the encrypted payload.
        this.setApprovalDepart("--");
        this.setApprovalObject(submitter);
        this.setApprovalReason(reason);
        generateApprovalAttachment(10038, bean);
        return this;
    }

    /**
     * 调动申请
     */
    public ApprovalAttachment generateDiaoDongShenPiAttachment(TransferListBean.DiaoDongListBean bean, String reason) {
        if (bean == null) {
            return null;
        }
        // Department is read from getYLDepartmentName, with the caller's reason shown.
        this.setApprovalDepart(bean.getYLDepartmentName());
        this.setApprovalObject(bean.getRecordUserName());
        this.setApprovalReason(reason);
        generateApprovalAttachment(10039, bean);
        return this;
    }

    /**
     * 加班管理
     */
    public ApprovalAttachment generateJiaBanShenPiAttachement(WorkListBean.JBListBean bean) {
        if (bean == null) {
            return null;
        }
        this.setApprovalDepart(bean.getDepartmentName());
        this.setApprovalObject(bean.getUserName());
        this.setApprovalReason(bean.getJBSY());
        generateApprovalAttachment(10040, bean);
        return this;
    }

    /**
     * 上线确认
     */
    public ApprovalAttachment generateShangXianQueRen(BeanOnLineConfirmApprovalList.DemandManageModelBean bean) {
        if (bean == null) {
            return null;
        }
        this.setApprovalDepart(bean.getDepartmentName());
        this.setApprovalObject(bean.getCreateUsername());
        this.setApprovalReason(bean.getDemandName());
        generateApprovalAttachment(10048, bean);
        return this;
    }

    /**
     * 需求管理
     */
    public ApprovalAttachment generateXuQiuGuanLi(BeanDemandManagementApplyList.DemandManageModelBean bean) {
        if (bean == null) {
            return null;
        }
        // generateShangXianQueRen and generateXuQiuGuanLi read identically named getters from two
        // different DemandManageModelBean classes, producing types 10048 and 10045.
        this.setApprovalDepart(bean.getDepartmentName());
        this.setApprovalObject(bean.getCreateUsername());
        this.setApprovalReason(bean.getDemandName());
        generateApprovalAttachment(10045, bean);
        return this;
    }

    // 生成带加密类型与加密数据的审批详情链接
    private void generateApprovalAttachment(int approvalType, Object itemBean) {
        // Stays empty if encryption throws. The URL is then built with an empty xybgModule value
        // instead of failing.
        String typeEncrypted = "";
        // The type is recorded before encryption, so approvalType is set even when the URL parts
        // below come out empty.
        setApprovalType(approvalType);
        try {
            // The type is encrypted as its decimal text, e.g. 10023 as the string "10023". It is
            // then hex-encoded, so it fits in the query string without percent-escaping.
            typeEncrypted = DESUtil.toHexString(DESUtil.encrypt2(String.valueOf(approvalType)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // state=1 is fixed. Parameters appear in the order state, xybgModule, then itemBean.
        String approvalAttachment_ApprovalURL = "localmethod://approvalDetail?" + "state=1" + "&xybgModule=" + typeEncrypted;
        String itemBeanEncrypted = "";
        try {
            // Serializes the whole item with a fresh Gson, so every field Gson writes (it omits
            // nulls by default) travels encrypted in the URL. If this step throws, itemBean stays
            // empty.
            itemBeanEncrypted = DESUtil.toHexString(DESUtil.encrypt2(new Gson().toJson(itemBean)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        approvalAttachment_ApprovalURL = approvalAttachment_ApprovalURL
                + "&itemBean" + "=" + itemBeanEncrypted;
        setApprovalURL(approvalAttachment_ApprovalURL);
        // These three values are overwritten on every generate call, so values set earlier through
        // their setters do not survive.
        setOpenType(0);// 模块类型
        setXybg_IsFrom(0);
        setMessageVersion("1.0");
    }

    /**
     * 约定格式解析 CustomAttachment 的子类 Android 端实现
     */
    @Override
    protected void parseData(JSONObject data) {
        // Reads back the keys that packData writes. With fastjson, a missing string key yields
        // null and a missing int key yields 0 through getIntValue.
        approvalURL = data.getString("approvalURL");
        approvalDepart = data.getString("approvalDepart");
        approvalObject = data.getString("approvalObject");
        approvalReason = data.getString("approvalReason");
        approvalType = data.getIntValue("approvalType");
        openType = data.getIntValue("openType");
        xybg_IsFrom = data.getIntValue("xybg_IsFrom");
        messageVersion = data.getString("xybg_MessageVersion");
        approvalTypeName = data.getString("approvalTypeName");
    }

    /**
     * 约定格式封装 CustomAttachment 的子类 Android 端实现
     */
    @Override
    protected JSONObject packData() {
        // The keys here are the contract with parseData. Renaming one side without the other loses
        // that field on read; the version round-trips only because both use "xybg_MessageVersion".
        JSONObject data = new JSONObject();
        data.put("approvalDepart", approvalDepart);
        data.put("approvalObject", approvalObject);
        data.put("approvalReason", approvalReason);
        data.put("approvalType", approvalType);
        data.put("approvalURL", approvalURL);
        data.put("xybg_IsFrom", xybg_IsFrom);
        data.put("openType", openType);
        data.put("xybg_MessageVersion", messageVersion);
        data.put("approvalTypeName", approvalTypeName);
        return data;
    }

    public int getApprovalType() {
        return approvalType;
    }

    /**
     * generateApprovalAttachment calls this before encrypting. Calling it directly does not
     * rebuild approvalURL, so the URL's xybgModule can then disagree with this value.
     */
    public void setApprovalType(int approvalType) {
        this.approvalType = approvalType;
    }

    public String getApprovalObject() {
        return approvalObject;
    }

    public void setApprovalObject(String approvalObject) {
        this.approvalObject = approvalObject;
    }

    public String getApprovalDepart() {
        return approvalDepart;
    }

    public void setApprovalDepart(String approvalDepart) {
        this.approvalDepart = approvalDepart;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public String getApprovalURL() {
        return approvalURL;
    }

    /**
     * Replaced by every generate call that reaches generateApprovalAttachment.
     */
    public void setApprovalURL(String approvalURL) {
        this.approvalURL = approvalURL;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getXybg_IsFrom() {
        return xybg_IsFrom;
    }

    public void setXybg_IsFrom(int xybg_IsFrom) {
        this.xybg_IsFrom = xybg_IsFrom;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    /**
     * Overwritten with "1.0" whenever a generate method builds the URL.
     */
    public void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public String getApprovalTypeName() {
        return approvalTypeName;
    }

    /**
     * Apart from parseData, this is the only place approvalTypeName is assigned, so it stays null
     * on generated cards unless set here.
     */
    public void setApprovalTypeName(String approvalTypeName) {
        this.approvalTypeName = approvalTypeName;
    }
}
