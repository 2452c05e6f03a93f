/*
 * Defines the integer codes and key strings that describe custom approval messages in the chat
 * module, and turns an approval type code into a display label and an icon. Callers holding an
 * ApprovalAttachment go through getApprovalTypeParentName or getApprovalTypeName, which send every
 * code except MESSAGE_APPROVAL_TYPE_CUSTOM into the int-based name switch. A custom attachment
 * instead supplies its own label and names its own icon asset. Icons come from
 * getApprovalTypeImageBitmap, which decodes either a drawable picked by
 * getApprovalTypeImageResourceId or a PNG from the app's assets. All members are static and keep
 * no mutable state; resources and assets are reached through the application context from
 * MyApplication.
 */
package cn.velvara.im;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.IntDef;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.util.ResourcesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomMessageConstant {
    /**
     * 消息来源
     * 主要是区别是IOS、android、web、H5 发送的消息
     * 用于区别审批消息的展示样式
     */
    public static final int MESSAGE_FROM_TYPE_ANDROID = 0;
    /**
     * The four source codes take consecutive values 0 through 3 in the order android, iOS, web,
     * H5. They are plain int constants, so any value already stored elsewhere depends on these
     * exact numbers.
     */
    public static final int MESSAGE_FROM_TYPE_IOS = 1;
    public static final int MESSAGE_FROM_TYPE_WEB = 2;
    public static final int MESSAGE_FROM_TYPE_H5 = 3;
    /**
     * Key string for the message source value, used exactly as declared, KET spelling included. It
     * shares its prefix with the message type and version keys further down.
     */
    public static final String KET_MESSAGE_FROM = "xybg_IsFrom";
    /**
     * Source-retention IntDef that only lets lint check values annotated with
     * CustomMessageFromType. It admits the android, iOS and web codes, and nothing is enforced at
     * runtime.
     */
    @IntDef({MESSAGE_FROM_TYPE_ANDROID,MESSAGE_FROM_TYPE_IOS,MESSAGE_FROM_TYPE_WEB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomMessageFromType {
    }

    /**
     * 消息类型
     * 主要是区别是审批消息还是其他消息
     * 用于区别审批消息的展示样式
     */
    public static final int MESSAGE_TYPE_UNKNOW = 0;
    /**
     * At the message level, 100 marks an approval message and 0 an unknown one. These are separate
     * from the approval sub-type codes below, whose nonzero values all lie between 10000 and
     * 29999, so 100 never collides with a sub-type.
     */
    public static final int MESSAGE_TYPE_APPROVAL = 100;
    public static final String KEY_MESSAGE_TYPE = "xybg_MessageType";
    /**
     * Lint-only grouping of the two message-level type codes for values annotated with
     * CustomMessageType.
     */
    @IntDef({MESSAGE_TYPE_APPROVAL,MESSAGE_TYPE_UNKNOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomMessageType {
    }

    /**
     * 消息版本
     */
    public static final String KEY_MESSAGE_VERSION = "xybg_MessageVersion";
    /**
     * Zero has no case in either lookup switch, so getApprovalTypeName(int) returns "未知类型" for it
     * and getApprovalTypeImageResourceId returns 0.
     */
    public static final int MESSAGE_APPROVAL_TYPE_UNKNOW = 0;
    /**
     * For this code the label is read from the attachment's own approval type name, and that same
     * name with ".png" appended picks the icon from the assets folder instead of from drawables.
     * Passing 29999 straight to getApprovalTypeName(int) yields "未知类型", because that switch has no
     * case for it; only the attachment overloads handle it.
     */
    public static final int MESSAGE_APPROVAL_TYPE_CUSTOM = 29999;
    /**
     * Codes from the 10000 and 20000 ranges are interleaved in this list. Each value must stay
     * unique, because the name and icon switches use them as case labels and Java rejects two
     * equal case constants in one switch.
     */
    public static final int MESSAGE_APPROVAL_TYPE_WenJianQianShou = 10001;
    public static final int MESSAGE_APPROVAL_TYPE_GongWenGuanLi_QianBao = 10046;
    public static final int MESSAGE_APPROVAL_TYPE_FaWenGuanLi = 10002;
    public static final int MESSAGE_APPROVAL_TYPE_ShouWenGuanLi = 10000;
    public static final int MESSAGE_APPROVAL_TYPE_ZhiDuShenPi = 10004;
    public static final int MESSAGE_APPROVAL_TYPE_LiuChengShenPi = 10005;
    public static final int MESSAGE_APPROVAL_TYPE_QingJiaShenPi = 10035;
    public static final int MESSAGE_APPROVAL_TYPE_ShouQuanShenQing = 10006;
    public static final int MESSAGE_APPROVAL_TYPE_HeTongShenPi = 10018;
    public static final int MESSAGE_APPROVAL_TYPE_YinZhangShiYong = 10007;
    public static final int MESSAGE_APPROVAL_TYPE_KeHuGuanLi = 10010;
    public static final int MESSAGE_APPROVAL_TYPE_ShangJiBaoBei = 10011;
    public static final int MESSAGE_APPROVAL_TYPE_LingDaoXinXi = 10008;
    public static final int MESSAGE_APPROVAL_TYPE_GouMaiBiaoShu = 10012;
    public static final int MESSAGE_APPROVAL_TYPE_DuBanYeWu = 10003;
    public static final int MESSAGE_APPROVAL_TYPE_ShangJiPingGu = 10013;
    public static final int MESSAGE_APPROVAL_TYPE_LiChengBeiShenPi = 20009;
    public static final int MESSAGE_APPROVAL_TYPE_XuQiuGuanLi=10045;
    public static final int MESSAGE_APPROVAL_TYPE_TouBiaoBaoZhengJin=10047;//投标保证金

    /**
     * A new code has to be added in several places to be handled everywhere: the name switch, the
     * icon switch, the IntDef below and, if it belongs to a family, getApprovalTypeParentName.
     * Codes sharing an icon or family are handled by fall-through cases.
     */
    public static final int MESSAGE_APPROVAL_TYPE_XiangMuLiXiang = 20000;
    public static final int MESSAGE_APPROVAL_TYPE_TouZiLiXiang = 10014;
    public static final int MESSAGE_APPROVAL_TYPE_WaiXieCaiGou = 20003;
    /**
     * Spelled TYP rather than TYPE, and referenced under that exact name in both switches and the
     * IntDef.
     */
    public static final int MESSAGE_APPROVAL_TYP_WaiXieLuYong = 20004;
    public static final int MESSAGE_APPROVAL_TYPE_ShouQianLiXiang = 20010;
    public static final int MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_XIANGMULEI = 10021;
    public static final int MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_SHANGPINLEI = 10022;
    public static final int MESSAGE_APPROVAL_TYPE_LiZhiShenPi = 10036;
    public static final int MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_HETONGFUKUAN=10023;
    public static final int MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_WAIXIEFUKUAN=10024;
    public static final int MESSAGE_APPROVAL_TYPE_MaoYiCaiGouJieGuo = 20005;
    public static final int MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANSHENQING = 10028;
    public static final int MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANJIEYONG = 10029;
    public static final int MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_BANGONGYONGPIN = 10030;
    public static final int MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUBIANGENG = 10020;
    public static final int MESSAGE_APPROVAL_TYPE_DiaoDongShenPi = 10039;
    public static final int MESSAGE_APPROVAL_TYPE_JianKangXinXiDengJi = 20011;
    public static final int MESSAGE_APPROVAL_TYPE_MaoYiDingDan = 20017;
    public static final int MESSAGE_APPROVAL_TYPE_XiaoShouXianSuo = 20008;

    public static final int MESSAGE_APPROVAL_TYPE_HeTongXuQian = 10034;//合同续签
    public static final int MESSAGE_APPROVAL_TYPE_TiBaoCaiGouFangAn = 20016;//提报采购方案
    public static final int MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUSHENPI = 10019;//采购需求
    public static final int MESSAGE_APPROVAL_TYPE_JiaBanShenPi = 10040;//加班
    public static final int MESSAGE_APPROVAL_TYPE_PeiXunShenPi = 10038;//培训
    public static final int MESSAGE_APPROVAL_TYPE_ERSFuKuan = 20015;//ERS付款
    public static final int MESSAGE_APPROVAL_TYPE_BuMenYueDuCaiGouXuQiu = 20007;//部门月度采购需求
    public static final int MESSAGE_APPROVAL_TYPE_ShouRuQueRen = 20018;//收入确认
    /**
     * Uses the same home_cgxq icon as 10019 and 10020, but it is not in their family case in
     * getApprovalTypeParentName. It reaches the same parent text anyway by another path: the
     * default branch returns its own name, "采购需求", which equals the family label.
     */
    public static final int MESSAGE_APPROVAL_TYPE_CaiGouXuQiu = 20014;//采购需求
    /**
     * Shares the home_fksp icon with the payment codes 10023 and 10024, yet its parent label is
     * its own name "iOP付款". Those two, by contrast, are grouped under "PMS付款".
     */
    public static final int MESSAGE_APPROVAL_TYPE_XINFUKUANSHENPI = 20013;//iOP付款
    public static final int MESSAGE_APPROVAL_TYPE_ShangXianQueRen = 10048;//上线确认
    public static final int MESSAGE_APPROVAL_TYPE_CaiGouJieGuoIOP = 20020;//iOP-采购结果
    public static final int MESSAGE_APPROVAL_TYPE_XiangMuWanGong = 20012;//项目完工
    /**
     * The three codes 10015 to 10017 share one family label in getApprovalTypeParentName and one
     * icon, home_tzbg, while each keeps a separate name in the int switch.
     */
    public static final int MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JiHuaBianGeng = 10015;//  投资变更<!--计划变更-->
    public static final int MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JingLiBianGeng = 10016;//  投资变更<!--经理变更-->
    public static final int MESSAGE_APPROVAL_TYPE_TouZiBianGeng_XinXiBianGeng = 10017;//  投资变更<!--信息变更-->
    /**
     * 20001 and 20002 share the home_xmbg icon and the family label "项目变更". For 20001 that family
     * label equals its own name, so both lookups return the same text.
     */
    public static final int MESSAGE_APPROVAL_TYPE_XiangMuBianGeng = 20001;//项目变更
    public static final int MESSAGE_APPROVAL_TYPE_XiangMuBianGeng_Child = 20002;//子项目变更
    public static final int MESSAGE_APPROVAL_TYPE_GongYingShang = 20006;//供应商
    public static final int MESSAGE_APPROVAL_TYPE_XINXIGUANLI = 20021;//信息管理
    public static final int MESSAGE_APPROVAL_TYPE_MAOYIBIANGENG = 20022;//贸易变更
    public static final int MESSAGE_APPROVAL_TYPE_PPS_PAYMENT = 20023;//PPS付款
    public static final int MESSAGE_APPROVAL_TYPE_KaiPiaoZuoFei = 20019;//开票作废
    /**
     * Source-retention list of the approval codes accepted for values annotated with
     * CustomMessageApprovalType. A new code must be added here as well, or lint flags it wherever
     * the annotation is used.
     */
    @IntDef({MESSAGE_APPROVAL_TYPE_UNKNOW, MESSAGE_APPROVAL_TYPE_GongYingShang,MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_XIANGMULEI, MESSAGE_APPROVAL_TYPE_WaiXieCaiGou, MESSAGE_APPROVAL_TYP_WaiXieLuYong, MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_SHANGPINLEI,
            MESSAGE_APPROVAL_TYPE_XiangMuLiXiang, MESSAGE_APPROVAL_TYPE_TouZiLiXiang, MESSAGE_APPROVAL_TYPE_ShouQianLiXiang, MESSAGE_APPROVAL_TYPE_ZhiDuShenPi, MESSAGE_APPROVAL_TYPE_FaWenGuanLi,
            MESSAGE_APPROVAL_TYPE_ShouWenGuanLi,MESSAGE_APPROVAL_TYPE_WenJianQianShou, MESSAGE_APPROVAL_TYPE_LiZhiShenPi, MESSAGE_APPROVAL_TYPE_LiuChengShenPi,
            MESSAGE_APPROVAL_TYPE_QingJiaShenPi, MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_HETONGFUKUAN, MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_WAIXIEFUKUAN,MESSAGE_APPROVAL_TYPE_XiangMuWanGong, MESSAGE_APPROVAL_TYPE_MaoYiCaiGouJieGuo,
            MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANSHENQING, MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANJIEYONG,MESSAGE_APPROVAL_TYPE_MaoYiDingDan,MESSAGE_APPROVAL_TYPE_KaiPiaoZuoFei, MESSAGE_APPROVAL_TYPE_GongWenGuanLi_QianBao,
            MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_BANGONGYONGPIN, MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUBIANGENG, MESSAGE_APPROVAL_TYPE_BuMenYueDuCaiGouXuQiu,MESSAGE_APPROVAL_TYPE_ShouRuQueRen, MESSAGE_APPROVAL_TYPE_HeTongXuQian,
            MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUSHENPI, MESSAGE_APPROVAL_TYPE_DiaoDongShenPi, MESSAGE_APPROVAL_TYPE_JiaBanShenPi,MESSAGE_APPROVAL_TYPE_JiaBanShenPi,MESSAGE_APPROVAL_TYPE_ERSFuKuan,MESSAGE_APPROVAL_TYPE_PPS_PAYMENT,
            MESSAGE_APPROVAL_TYPE_PeiXunShenPi, MESSAGE_APPROVAL_TYPE_JianKangXinXiDengJi, MESSAGE_APPROVAL_TYPE_MAOYIBIANGENG, MESSAGE_APPROVAL_TYPE_DuBanYeWu, MESSAGE_APPROVAL_TYPE_KeHuGuanLi,
            MESSAGE_APPROVAL_TYPE_ShangJiBaoBei, MESSAGE_APPROVAL_TYPE_LingDaoXinXi, MESSAGE_APPROVAL_TYPE_GouMaiBiaoShu, MESSAGE_APPROVAL_TYPE_ShangJiPingGu, MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JiHuaBianGeng, MESSAGE_APPROVAL_TYPE_XINXIGUANLI,
            MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JingLiBianGeng, MESSAGE_APPROVAL_TYPE_TouZiBianGeng_XinXiBianGeng, MESSAGE_APPROVAL_TYPE_GongWenGuanLi_QianBao,MESSAGE_APPROVAL_TYPE_BuMenYueDuCaiGouXuQiu,MESSAGE_APPROVAL_TYPE_MAOYIBIANGENG, MESSAGE_APPROVAL_TYPE_CaiGouXuQiu,
            MESSAGE_APPROVAL_TYPE_HeTongShenPi, MESSAGE_APPROVAL_TYPE_YinZhangShiYong, MESSAGE_APPROVAL_TYPE_ShouQuanShenQing, MESSAGE_APPROVAL_TYPE_TiBaoCaiGouFangAn,MESSAGE_APPROVAL_TYPE_KaiPiaoZuoFei,
            MESSAGE_APPROVAL_TYPE_ShouRuQueRen, MESSAGE_APPROVAL_TYPE_LiChengBeiShenPi, MESSAGE_APPROVAL_TYPE_XiaoShouXianSuo, MESSAGE_APPROVAL_TYPE_XiangMuBianGeng,MESSAGE_APPROVAL_TYPE_CaiGouJieGuoIOP,
            MESSAGE_APPROVAL_TYPE_XiangMuBianGeng_Child, MESSAGE_APPROVAL_TYPE_ShangXianQueRen, MESSAGE_APPROVAL_TYPE_CUSTOM, MESSAGE_APPROVAL_TYPE_TouBiaoBaoZhengJin,
            MESSAGE_APPROVAL_TYPE_XINFUKUANSHENPI, MESSAGE_APPROVAL_TYPE_XuQiuGuanLi})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomMessageApprovalType {
    }


    /**
     * 消息跳转类型
     */
    public static final int MESSAGE_OPEN_TYPE_LOCAL = 0;
    /**
     * Link open-mode codes, 0 for local and 1 for H5, grouped by the CustomMessageOpenType IntDef
     * that follows.
     */
    public static final int MESSAGE_OPEN_TYPE_H5 = 1;
    @IntDef({MESSAGE_OPEN_TYPE_LOCAL,MESSAGE_OPEN_TYPE_H5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomMessageOpenType {
    }

    //审批类型名字
    public static final String KEY_APPROVAL_NAME = "approvalTypeName";
    //审批类型
    public static final String KEY_APPROVAL_TYPE = "approvalType";
    //审批目的
    public static final String KEY_APPROVAL_REASON = "approvalReason";
    //审批申请部门
    public static final String KEY_APPROVAL_DEPARTMENT = "approvalDepart";
    //审批申请人 或者 任务涉及人员 或者 审批流程结束后当时的最后的审批人
    public static final String KEY_APPROVAL_OBJECT = "approvalObject";
    //审批URL链接

    public static final String KEY_APPROVAL_URL = "approvalURL";
    /**
     * Keys for the link's open mode, module and state. Unlike the message-level keys above, only
     * the module key carries a prefix.
     */
    public static final String KEY_APPROVAL_URL_OPEN_TYPE = "openType";
    public static final String KEY_APPROVAL_URL_MODULE_TYPE = "xybgModule";
    //方便审批二级界面 设计的父类 名字 其余 服务消息 没有
    public static final String KEY_APPROVAL_URL_ITEM_BEAN = "itemBean";
    public static final String KEY_APPROVAL_URL_STATE = "state";





    /**
     * Returns a coarser family label: related sub-types share one literal label here, and every
     * other code, custom included, defers to getApprovalTypeName(ApprovalAttachment). For example,
     * 10029 returns "资产管理" here but "资产借用" from getApprovalTypeName. 10035 has no family, so it
     * returns "请假审批" from both.
     */
    public static String getApprovalTypeParentName(ApprovalAttachment bean) {
        // A null attachment skips the switch and falls through to "未知类型" at the end.
        if (bean != null) {
            int approvalType = bean.getApprovalType();
            switch (approvalType) {
                case MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUBIANGENG:
                case MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUSHENPI:
                    return "采购需求";
                case MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_SHANGPINLEI:
                case MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_XIANGMULEI:
                    return "PMS-采购结果";
                case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANJIEYONG:
                case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_BANGONGYONGPIN:
                case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANSHENQING:
                    return "资产管理";
                case MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_HETONGFUKUAN:
                case MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_WAIXIEFUKUAN:
                    return "PMS付款";
                case MESSAGE_APPROVAL_TYPE_XiangMuBianGeng:
                case MESSAGE_APPROVAL_TYPE_XiangMuBianGeng_Child:
                    return "项目变更";
                case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JiHuaBianGeng:
                case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JingLiBianGeng:
                case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_XinXiBianGeng:
                    return "投资变更";
                // Three document codes form this family. 10046 shares their icon in
                // getApprovalTypeImageResourceId but is not listed here, so its parent label is
                // its own name "签报".
                case MESSAGE_APPROVAL_TYPE_ShouWenGuanLi:
                case MESSAGE_APPROVAL_TYPE_WenJianQianShou:
                case MESSAGE_APPROVAL_TYPE_FaWenGuanLi:
                    return "公文管理";
                // Custom codes land here, so they get the attachment's own name rather than the
                // "未知类型" that the int switch gives 29999.
                default:
                    return getApprovalTypeName(bean);
            }
        }
        return "未知类型";
    }

    /**
     * Chooses where the label comes from. A custom attachment's own type name is returned
     * unchanged, with no fallback applied. Every other code goes through the int switch, and a
     * null attachment gives "未知类型".
     */
    public static String getApprovalTypeName(ApprovalAttachment bean) {
        if (bean != null) {
            if (bean.getApprovalType() == MESSAGE_APPROVAL_TYPE_CUSTOM) {
                return bean.getApprovalTypeName();
            }
            return getApprovalTypeName(bean.getApprovalType());
        }
        return "未知类型";
    }

    /**
     * Fixed code-to-label table. Every approval constant above except the unknown and custom codes
     * has a case, so those two and any unlisted int reach the final "未知类型". Every case returns a
     * literal except 10047, which reads a string resource.
     */
    public static String getApprovalTypeName(int approvalType) {
        switch (approvalType) {
            case MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_XIANGMULEI:
                return "项目类";
            case MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_SHANGPINLEI:
                return "商品类";
            case MESSAGE_APPROVAL_TYPE_XiangMuLiXiang:
                return "项目立项";
            case MESSAGE_APPROVAL_TYPE_TouZiLiXiang:
                return "投资立项";
            case MESSAGE_APPROVAL_TYPE_XiangMuBianGeng:
                return "项目变更";
            case MESSAGE_APPROVAL_TYPE_XiangMuBianGeng_Child:
                return "子项目变更";
            case MESSAGE_APPROVAL_TYPE_QingJiaShenPi:
                return "请假审批";
            case MESSAGE_APPROVAL_TYPE_LiZhiShenPi:
                return "离职审批";
            case MESSAGE_APPROVAL_TYPE_XiangMuWanGong:
                return "项目完工";
            case MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_HETONGFUKUAN:
                return "合同付款";
            case MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_WAIXIEFUKUAN:
                return "外协付款";
            case MESSAGE_APPROVAL_TYPE_MaoYiCaiGouJieGuo:
                return "贸易采购结果";
            case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANSHENQING:
                return "资产申请";
            case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANJIEYONG:
                return "资产借用";
            case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_BANGONGYONGPIN:
                return "办公用品";
            case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JiHuaBianGeng:
                return "计划变更";
            case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JingLiBianGeng:
                return "经理变更";
            case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_XinXiBianGeng:
                return "信息变更";
            case MESSAGE_APPROVAL_TYPE_HeTongShenPi:
                return "合同审批";
            case MESSAGE_APPROVAL_TYPE_YinZhangShiYong:
                return "印章使用";
            case MESSAGE_APPROVAL_TYPE_ShouQuanShenQing:
                return "授权申请";
            case MESSAGE_APPROVAL_TYPE_LiuChengShenPi:
                return "流程审批";
            case MESSAGE_APPROVAL_TYPE_ZhiDuShenPi:
                return "制度审批";
            case MESSAGE_APPROVAL_TYPE_FaWenGuanLi:
                return "发文管理";
            case MESSAGE_APPROVAL_TYPE_ShouWenGuanLi:
                return "收文管理";
            case MESSAGE_APPROVAL_TYPE_WenJianQianShou:
                return "文件签收";
            case MESSAGE_APPROVAL_TYPE_JiaBanShenPi:
                return "加班审批";
            case MESSAGE_APPROVAL_TYPE_PeiXunShenPi:
                return "培训审批";
            case MESSAGE_APPROVAL_TYPE_KeHuGuanLi:
                return "客户管理";
            case MESSAGE_APPROVAL_TYPE_ShangJiBaoBei:
                return "商机报备";
            case MESSAGE_APPROVAL_TYPE_LingDaoXinXi:
                return "领导信息";
            case MESSAGE_APPROVAL_TYPE_GouMaiBiaoShu:
                return "购买标书";
            case MESSAGE_APPROVAL_TYPE_DuBanYeWu:
                return "督办业务";
            case MESSAGE_APPROVAL_TYPE_ShangJiPingGu:
                return "报价评估";
            case MESSAGE_APPROVAL_TYPE_XuQiuGuanLi:
                return "需求管理";
            case MESSAGE_APPROVAL_TYPE_LiChengBeiShenPi:
                return "里程碑审批";
            case MESSAGE_APPROVAL_TYPE_TouBiaoBaoZhengJin:
                // Resolved through ResourcesUtils by resource id on each call, so this label
                // follows the app's string resources instead of a literal in this switch.
                return ResourcesUtils.getString(R.string.work_module_name_bid_money);
            case MESSAGE_APPROVAL_TYPE_ShouQianLiXiang:
                return "售前立项";
            case MESSAGE_APPROVAL_TYPE_JianKangXinXiDengJi:
                return "健康信息登记";
            case MESSAGE_APPROVAL_TYPE_XiaoShouXianSuo:
                return "销售线索";
            case MESSAGE_APPROVAL_TYPE_BuMenYueDuCaiGouXuQiu:
                return "月度采购需求";
            case MESSAGE_APPROVAL_TYPE_KaiPiaoZuoFei:
                return "开票作废";
            case MESSAGE_APPROVAL_TYPE_GongWenGuanLi_QianBao:
                return "签报";
            case MESSAGE_APPROVAL_TYPE_CaiGouJieGuoIOP:
                return "iOP-采购结果";
            case MESSAGE_APPROVAL_TYPE_ShouRuQueRen:
                return "收入确认";
            case MESSAGE_APPROVAL_TYPE_HeTongXuQian:
                return "合同续签";
            case MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUBIANGENG:
                return "需求变更";
            case MESSAGE_APPROVAL_TYPE_TiBaoCaiGouFangAn:
                return "项目采购方案";
            case MESSAGE_APPROVAL_TYPE_XINFUKUANSHENPI:
                return "iOP付款";
            case MESSAGE_APPROVAL_TYPE_ERSFuKuan:
                return "ERS付款";
            case MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUSHENPI:
                return "需求审批";
            case MESSAGE_APPROVAL_TYPE_DiaoDongShenPi:
                return "调动审批";
            case MESSAGE_APPROVAL_TYP_WaiXieLuYong:
                return "外协录用";
            case MESSAGE_APPROVAL_TYPE_MAOYIBIANGENG:
                return "贸易变更";
            case MESSAGE_APPROVAL_TYPE_CaiGouXuQiu:
                return "采购需求";
            case MESSAGE_APPROVAL_TYPE_XINXIGUANLI:
                return "信息管理";
            case MESSAGE_APPROVAL_TYPE_MaoYiDingDan:
                return "贸易订单";
            case MESSAGE_APPROVAL_TYPE_WaiXieCaiGou:
                return "外协采购";
            case MESSAGE_APPROVAL_TYPE_ShangXianQueRen:
                return "上线确认";
            case MESSAGE_APPROVAL_TYPE_GongYingShang:
                return "供应商";
            case MESSAGE_APPROVAL_TYPE_PPS_PAYMENT:
                return "PPS付款";
        }
        // No case falls through, so only codes without a case get here: 0, 29999 and any unlisted
        // value.
        return "未知类型";
    }

    //审批类型 对应的图片
    public static Bitmap getApprovalTypeImageBitmap(ApprovalAttachment bean) {
        // A null attachment returns null without touching the context or resources.
        if (bean != null) {
            int type = bean.getApprovalType();
            // For a custom code the type name itself is the asset base name; a custom attachment
            // named "abc" would load "abc.png".
            if (type == MESSAGE_APPROVAL_TYPE_CUSTOM) {
                return getBitmapFromAssets(bean.getApprovalTypeName());
            }
            // Non-custom codes decode the drawable chosen by getApprovalTypeImageResourceId
            // through the application context's resources, so no context argument is needed.
            return BitmapFactory.decodeResource(MyApplication.getContext().getResources(), getApprovalTypeImageResourceId(type));
        }
        return null;
    }

    /**
     * Loads "<iconName>.png" from the asset root. It returns null when the file cannot be opened,
     * because the IOException is only printed. It may also return null when BitmapFactory cannot
     * decode the bytes.
     */
    private static Bitmap getBitmapFromAssets(String iconName) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            // The name is used verbatim, with no path or extension handling, so it must match the
            // asset file's base name exactly.
            inputStream = MyApplication.getContext().getAssets().open(iconName + ".png");
            Bitmap bm = BitmapFactory.decodeStream(inputStream);
            bitmap = bm;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is still null when open() threw, so closing is only attempted after a
            // successful open. A failure while closing is printed and does not discard a bitmap
            // that was already decoded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Maps a code to a drawable id, grouping codes by fall-through. The id starts at 0 and stays 0
     * for any code without a case, which among the constants here means only the unknown and
     * custom codes.
     */
    public static int getApprovalTypeImageResourceId(int type) {
        // Zero serves as the no-icon result, because the switch has no default branch to set
        // anything else.
        int id = 0;
        switch (type) {
            // 10019 and 10020 share home_cgxq here, and 20014 reuses the same drawable in its own
            // case further down.
            case MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUBIANGENG:
            case MESSAGE_APPROVAL_TYPE_CAIGOUXUQIU_XUQIUSHENPI:
                id = R.drawable.home_cgxq;
                break;
            case MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_WAIXIEFUKUAN:
            case MESSAGE_APPROVAL_TYPE_FUKUANSHENPI_HETONGFUKUAN:
                id = R.drawable.home_fksp;
                break;
            case MESSAGE_APPROVAL_TYPE_QingJiaShenPi:
                id = R.drawable.home_qjsp;
                break;
            case MESSAGE_APPROVAL_TYPE_KeHuGuanLi:
                id = R.drawable.home_khgl;
                break;
            // This icon family has four codes, one more than the document family in
            // getApprovalTypeParentName, because 10046 is included here.
            case MESSAGE_APPROVAL_TYPE_GongWenGuanLi_QianBao:
            case MESSAGE_APPROVAL_TYPE_FaWenGuanLi:
            case MESSAGE_APPROVAL_TYPE_WenJianQianShou:
            case MESSAGE_APPROVAL_TYPE_ShouWenGuanLi:
                id = R.drawable.home_gwgl;
                break;
            case MESSAGE_APPROVAL_TYPE_LiuChengShenPi:
                id = R.drawable.home_lcsp;
                break;
            case MESSAGE_APPROVAL_TYPE_ZhiDuShenPi:
                id = R.drawable.home_zdsp;
                break;
            case MESSAGE_APPROVAL_TYPE_ShouQuanShenQing:
                id = R.drawable.home_sqsq;
                break;
            case MESSAGE_APPROVAL_TYPE_YinZhangShiYong:
                id = R.drawable.home_yzsy;
                break;
            case MESSAGE_APPROVAL_TYPE_HeTongShenPi:
                id = R.drawable.home_htsp;
                break;
            case MESSAGE_APPROVAL_TYPE_HeTongXuQian:
                id = R.drawable.home_htxq;
                break;
            case MESSAGE_APPROVAL_TYPE_LingDaoXinXi:
                id = R.drawable.home_leader_info;
                break;
            case MESSAGE_APPROVAL_TYPE_JiaBanShenPi:
                id = R.drawable.home_jiaban;
                break;
            case MESSAGE_APPROVAL_TYPE_PeiXunShenPi:
                id = R.drawable.home_peixun;
                break;
            case MESSAGE_APPROVAL_TYPE_JianKangXinXiDengJi:
                id = R.drawable.home_jkdj;
                break;
            case MESSAGE_APPROVAL_TYPE_LiChengBeiShenPi:
                id = R.drawable.home_lcbsp;
                break;
            case MESSAGE_APPROVAL_TYPE_ShangJiBaoBei:
                id = R.drawable.home_sjgl;
                break;
            case MESSAGE_APPROVAL_TYPE_GouMaiBiaoShu:
                id = R.drawable.home_gmbs;
                break;
            case MESSAGE_APPROVAL_TYPE_DuBanYeWu:
                id = R.drawable.supervise_business;
                break;
            case MESSAGE_APPROVAL_TYPE_ShangJiPingGu:
                id = R.drawable.home_sqpg;
                break;
            // Same three investment change codes as the "投资变更" family, so label family and icon
            // stay in step for them.
            case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JiHuaBianGeng:
            case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_JingLiBianGeng:
            case MESSAGE_APPROVAL_TYPE_TouZiBianGeng_XinXiBianGeng:
                id = R.drawable.home_tzbg;
                break;
            case MESSAGE_APPROVAL_TYPE_LiZhiShenPi:
                id = R.drawable.home_quit;
                break;
            case MESSAGE_APPROVAL_TYPE_XuQiuGuanLi:
                id = R.drawable.home_xqgl;
                break;
            case MESSAGE_APPROVAL_TYPE_TouBiaoBaoZhengJin:
                id = R.drawable.home_tou_biao_bao_zheng_jin;
                break;
            case MESSAGE_APPROVAL_TYPE_TouZiLiXiang:
                id = R.drawable.home_xmqd;
                break;
            case MESSAGE_APPROVAL_TYPE_ShouQianLiXiang:
                id = R.drawable.home_sqlx;
                break;
            case MESSAGE_APPROVAL_TYPE_MaoYiCaiGouJieGuo:
                id = R.drawable.home_cgjg_maoyi;
                break;
            case MESSAGE_APPROVAL_TYPE_CaiGouJieGuoIOP:
                id = R.drawable.home_cgjg_iop;
                break;
            case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_BANGONGYONGPIN:
            case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANJIEYONG:
            case MESSAGE_APPROVAL_TYPE_ZICHANGUANLI_ZICHANSHENQING:
                id = R.drawable.home_zcgl;
                break;
            // The two 1002x purchase result codes share home_cgjg_pms. The trade and iOP purchase
            // results above use their own drawables, home_cgjg_maoyi and home_cgjg_iop.
            case MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_XIANGMULEI:
            case MESSAGE_APPROVAL_TYPE_XIANGMUCAIGOUJIEGUO_SHANGPINLEI:
                id = R.drawable.home_cgjg_pms;
                break;
            case MESSAGE_APPROVAL_TYPE_XiangMuLiXiang:
                id = R.drawable.home_xmlx;
                break;
            case MESSAGE_APPROVAL_TYPE_XiangMuBianGeng:
            case MESSAGE_APPROVAL_TYPE_XiangMuBianGeng_Child:
                id = R.drawable.home_xmbg;
                break;
            case MESSAGE_APPROVAL_TYPE_WaiXieCaiGou:
                id = R.drawable.home_wxcg;
                break;
            case MESSAGE_APPROVAL_TYP_WaiXieLuYong:
                id = R.drawable.home_waixie_hire;
                break;
            case MESSAGE_APPROVAL_TYPE_TiBaoCaiGouFangAn:
                id = R.drawable.home_tbcgfa;
                break;
            case MESSAGE_APPROVAL_TYPE_DiaoDongShenPi:
                id = R.drawable.home_rsdd;
                break;
            case MESSAGE_APPROVAL_TYPE_XiaoShouXianSuo:
                id = R.drawable.home_sale_clues;
                break;
            case MESSAGE_APPROVAL_TYPE_XiangMuWanGong:
                id = R.drawable.home_project_finish_icon;
                break;

            case MESSAGE_APPROVAL_TYPE_BuMenYueDuCaiGouXuQiu:
                id = R.drawable.home_bmydcgxq;
                break;
            case MESSAGE_APPROVAL_TYPE_ShouRuQueRen:
                id = R.drawable.home_srqr;
                break;
            case MESSAGE_APPROVAL_TYPE_ShangXianQueRen:
                id = R.drawable.home_sxqr;
                break;
            case MESSAGE_APPROVAL_TYPE_GongYingShang:
                id = R.drawable.home_gys;
                break;
            case MESSAGE_APPROVAL_TYPE_XINXIGUANLI:
                id = R.drawable.home_xxgl;
                break;
            case MESSAGE_APPROVAL_TYPE_MAOYIBIANGENG:
                id = R.drawable.home_mybg;
                break;
            case MESSAGE_APPROVAL_TYPE_MaoYiDingDan:
                id = R.drawable.home_mydd;
                break;
            case MESSAGE_APPROVAL_TYPE_CaiGouXuQiu:
                id = R.drawable.home_cgxq;
                break;
            // Reuses the same drawable as the 10023 and 10024 payment family, so these three codes
            // show identical icons despite different labels.
            case MESSAGE_APPROVAL_TYPE_XINFUKUANSHENPI:
                id = R.drawable.home_fksp;
                break;
            case MESSAGE_APPROVAL_TYPE_ERSFuKuan:
                id = R.drawable.home_ers_fk;
                break;
            case MESSAGE_APPROVAL_TYPE_KaiPiaoZuoFei:
                id = R.drawable.home_kpzf;
                break;
            // The last case; adding a code without extending this switch leaves it at id 0.
            case MESSAGE_APPROVAL_TYPE_PPS_PAYMENT:
                id = R.drawable.home_pps_payment;
                break;
        }
        // Callers that use the returned id directly should check for 0 before treating it as a
        // drawable.
        return id;
    }
}
