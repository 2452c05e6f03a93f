/*
 * Opens the leader-info detail screen for one list item. startNewAty copies the item's ID and
 * STATE into a LeadInfoParams as strings. It then packs the params, the caller's pmsType and the
 * item itself into a Bundle and hands it to StartNewAtyUtil.
 */
package cn.velvara.module.leaderInfo.fragment.controller;

import android.content.Context;
import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.leaderInfo.LeaderInfoDetailAty;
import cn.velvara.module.leaderInfo.bean.CompanyLeadershipViewModelBean;
import cn.velvara.module.leaderInfo.bean.LeadInfoParams;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.util.ResourcesUtils;

public class LeaderInfoController {

    public static void startNewAty(Context context, CompanyLeadershipViewModelBean itemBean, String pmsType){

        LeadInfoParams params = new LeadInfoParams();

        params.setDocumentFormId(itemBean.getID()+"");
        params.setSTATE(itemBean.getSTATE()+"");
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), params);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), pmsType);
        // The whole item travels under the literal key "itemBean", so the detail screen must read
        // exactly that key.
        bundle.putSerializable("itemBean", itemBean);

        StartNewAtyUtil.startNewAty(context, bundle, LeaderInfoDetailAty.class);

    }

}
