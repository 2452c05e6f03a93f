/*
 * Builds a TotalProjectData that keeps the given type and money strings and stores as its
 * proportion the string MoneyFormatUtil.doubleProportion returns for total and money with the
 * "0.00%" pattern.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment.service;

import cn.velvara.activity.pmscenter.ImplementationStart.bean.TotalProjectData;
import cn.velvara.util.MoneyFormatUtil;

/**
 * ProportionUtil
 * 获取对象工具类
 */
public class ProportionUtils {

    public static TotalProjectData getTotalProjectData(String type, String money,
                                                       String total) {
        TotalProjectData totalProjectData = new TotalProjectData();
        totalProjectData.setType(type);
        totalProjectData.setMoney(money);
        totalProjectData.setProportion(MoneyFormatUtil.doubleProportion(total, money,
                "0.00%"));
        return totalProjectData;
    }
}
