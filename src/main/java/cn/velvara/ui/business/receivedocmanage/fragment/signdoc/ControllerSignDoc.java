/*
 * Opens the detail screen for one row of the sign-document list. The two entry points turn the row
 * into a BeanParamsWenJianQianShou and pick the wait or done flag from WaitOrDoneFlagUtils.
 * goToSignDocDetailActivity then chooses the screen from the dispatch type code and type string.
 * Type "10" opens the QB detail activity. The four type strings "公文", "会议纪要", "签报" and "简报" go
 * through WritingService. Any other type opens ReceiveDocManageDetailActivity.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.signdoc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.im.ItemBeanUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageDetailActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageQBDetailActivity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.service.WritingService;
import cn.velvara.ui.business.receivedocmanage.model.SignDocListEntity;
import cn.velvara.util.IntentUitil;

public class ControllerSignDoc
{
    public static void goToSignDocWaitDetailActivity(Context context,SignDocListEntity.ResultBean.DispatchFormInfoBean item)
    {
        BeanParamsWenJianQianShou beanParamsWenJianQianShou = ItemBeanUtils.generateWenJianQianShou(item);
        String waitType = WaitOrDoneFlagUtils.getWaitType();
        // Both entry points differ only in the flag string, which travels to the detail screen
        // under WaitOrDoneFlagUtils.getWaitOrDoneTypeKey().
        goToSignDocDetailActivity(context, beanParamsWenJianQianShou, waitType);
    }

    public static void goToSignDocDoneDetailActivity(Context context, SignDocListEntity.ResultBean.DispatchFormInfoBean item)
    {
        BeanParamsWenJianQianShou beanParamsWenJianQianShou = ItemBeanUtils.generateWenJianQianShou(item);
        String waitType = WaitOrDoneFlagUtils.getDoneType();
        goToSignDocDetailActivity(context, beanParamsWenJianQianShou, waitType);
    }

    public static void goToSignDocDetailActivity(Context context,
            BeanParamsWenJianQianShou beanParamsWenJianQianShou,
            String waitType)
    {
        String DISPATCHTYPESTR = beanParamsWenJianQianShou.getDISPATCHTYPESTR();//公文
        String DISPATCHTYPE = beanParamsWenJianQianShou.getDISPATCHTYPE();//10-签报
        // String concatenation turns the form id into text whatever its type; a null id becomes
        // the text "null".
        String id = beanParamsWenJianQianShou.getDISPATCHFORMID() + "";
        String Reviewer = beanParamsWenJianQianShou.getREVIEWER();
        boolean isJianBao = TextUtils.equals(beanParamsWenJianQianShou.getDISPATCHTYPESTR(), "简报");
        Bundle b;
        // The type code is tested before the type strings, so an item with code "10" opens the QB
        // screen even when its type string is one of the four in the next branch.
        if (TextUtils.equals(DISPATCHTYPE, "10"))
        {
            b = new Bundle();
            b.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), waitType);
            b.putString("id", id);
            // On this path Reviewer is always sent empty, while the last branch passes the bean's
            // reviewer.
            b.putString("Reviewer", "");
            b.putString("from", "sign");
            b.putSerializable("itemBean", beanParamsWenJianQianShou);
            IntentUitil.getInstance().TurnActivity(context, ReceiveDocManageQBDetailActivity.class, b);
        } else if ("公文".equals(DISPATCHTYPESTR)
                || "会议纪要".equals(DISPATCHTYPESTR)
                || "签报".equals(DISPATCHTYPESTR)
                || isJianBao)
        {
            // WritingService gets the bean and flag directly, and no Bundle is built for it.
            WritingService.startNewActivity(beanParamsWenJianQianShou, waitType, context);
        } else
        {
            b = new Bundle();
            b.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), waitType);
            b.putString("id", id);
            b.putString("Reviewer", Reviewer);
            b.putString("from", "sign");
            // Only this one type string adds the extra fromType value; every other type in this
            // branch omits the key.
            if ("其他外部单位来文".equals(DISPATCHTYPESTR))
                b.putString("fromType", "wbdw");

            b.putSerializable("itemBean", beanParamsWenJianQianShou);
            IntentUitil.getInstance().TurnActivity(context, ReceiveDocManageDetailActivity.class, b);
        }
    }
}
