/*
 * Wraps a shop result and its type in a ShopParams, puts them in a Bundle, and opens
 * ShopDetailActivity with that Bundle through IntentUitil's TurnActivity.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.service;

import android.content.Context;
import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.ui.business.purchasemanagement.activity.shop.ShopDetailActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopParams;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;

public class ShopService {



    /**
     * The item is put in the Bundle twice: once inside ShopParams under the KEY resource string,
     * and once on its own under "itemBean". The type is stored as a plain string under the TYPE
     * resource string. Because putSerializable is used, ShopParams and ShopResultBean must both
     * implement Serializable.
     */
    public static void startNewActivity(Context context,String type,ShopResultBean item){
        ShopParams shopParams = new ShopParams();
        shopParams.setShopResultBean(item);
        shopParams.setType(type);
        Bundle bundle = new Bundle();
        // Both key names are resolved from string resources when the method runs, so changing
        // those resources renames the keys.
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        // 置入默认带出参数
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), shopParams);
        bundle.putSerializable("itemBean", item);
        IntentUitil.getInstance().TurnActivity(context, ShopDetailActivity.class, bundle);
    }
}
