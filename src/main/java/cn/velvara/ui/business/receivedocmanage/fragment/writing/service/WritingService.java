/*
 * Opens the document detail screens from a list item, and turns an approval reply into a toast
 * plus a status code. Each navigation method fills a Bundle with the keys itemBean, the
 * resource-named type key, id, Reviewer and from. It then passes the caller's Context, the target
 * class and the Bundle to IntentUitil's TurnActivity. The overloads differ only in how the item
 * bean is made and whether from is sign or send. All members are static and share no state.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.im.ItemBeanUtils;
import cn.velvara.module.bean.ApprovalResult;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.OfficeDocumentSignDetailActivity;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.WritingDetailAty;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.ListWritingBean;
import cn.velvara.ui.business.receivedocmanage.model.SignDocListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;

public class WritingService {


    /**
     * Converts the entry with ItemBeanUtils.generateWenJianQianShou, whereas the overload below
     * receives a BeanParamsWenJianQianShou ready-made; both tag from as sign.
     */
    public static void startNewActivity(SignDocListEntity.ResultBean.DispatchFormInfoBean detailInfo, String type,
                                        Context fromSign) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemBean", ItemBeanUtils.generateWenJianQianShou(detailInfo));
        // The key text comes from the TYPE string resource, so the screen that reads the Bundle
        // must look the key up the same way.
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        bundle.putString("id", String.valueOf(detailInfo.getDISPATCHFORMID()));
        bundle.putString("Reviewer", detailInfo.getREVIEWER());
        bundle.putString("from", "sign");
        IntentUitil.getInstance().TurnActivity(fromSign, WritingDetailAty.class, bundle);
    }


    public static void startNewActivity(BeanParamsWenJianQianShou detailInfo, String type,
                                        Context fromSign) {
        Bundle bundle = new Bundle();
        // The bean is stored as given, with no conversion; detailInfo must be non-null, since its
        // getters are called for id and Reviewer.
        bundle.putSerializable("itemBean", detailInfo);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        bundle.putString("id", String.valueOf(detailInfo.getDISPATCHFORMID()));
        bundle.putString("Reviewer", detailInfo.getREVIEWER());
        bundle.putString("from", "sign");
        IntentUitil.getInstance().TurnActivity(fromSign, WritingDetailAty.class, bundle);
    }


    /**
     * List rows go through ItemBeanUtils.generateFaWenGuanLi and are tagged send.
     */
    public static void startNewActivity(ListWritingBean listBean, String type, Context fromSend) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemBean", ItemBeanUtils.generateFaWenGuanLi(listBean));
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        bundle.putString("id", String.valueOf(listBean.getDISPATCHFORMID()));
        bundle.putString("Reviewer", listBean.getREVIEWER());
        bundle.putString("from", "send");
        IntentUitil.getInstance().TurnActivity(fromSend, WritingDetailAty.class, bundle);
    }


    /**
     * 转到OfficeDocumentSignDetailActivity(公文签收详情页面)
     */
    public static void goToSignDetailActivity(ListWritingBean listBean, String type, Context fromSend) {
        // Builds the same Bundle as the ListWritingBean overload of startNewActivity; only the
        // target activity differs.
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemBean", ItemBeanUtils.generateFaWenGuanLi(listBean));
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        bundle.putString("id", String.valueOf(listBean.getDISPATCHFORMID()));
        bundle.putString("Reviewer", listBean.getREVIEWER());
        bundle.putString("from", "send");
        IntentUitil.getInstance().TurnActivity(fromSend, OfficeDocumentSignDetailActivity.class, bundle);

    }


    /**
     * @return 1:审批成功    0:审批失败
     */
    public static int allApprovalResult(ApprovalResult result) {
        // result must be non-null. In both branches a non-empty msg is shown, and
        // TextUtils.isEmpty treats null as empty, so a missing msg falls back to the fixed text.
        String msg = result.getMsg();
        // Success needs getBoolResult to equal the _true resource text. equals runs on the
        // resource string, so a null bool result returns 0 instead of throwing.
        if (ResourcesUtils.getString(R.string._true).equals(result.getBoolResult())) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show("审批成功");
            }
            return 1;
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show("审批失败");
            }
            return 0;
        }
    }


}
