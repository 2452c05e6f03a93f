/*
 * Collects the list-valued parts of a travel application into a key–value map, each list turned
 * into a JSON array string by Gson and null or empty lists written as "[]". putExpenseInfo also
 * totals the expense amounts and writes that total under three amount keys, and putOtherInfo fills
 * six remaining list keys with empty arrays.
 */
package cn.velvara.activity.apply.travel.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BeanParamsOtherInfo implements Serializable {

    private HashMap<String, String> params = new HashMap<>();

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void putHotelInfo(List<BeanParamsHotelInfo> stayInfos) {
        putInfo("stayInfos", stayInfos);
    }

    public void putTravelInfo(List<BeanParamsTravelInfo> travelInfos) {
        putInfo("jourInfos", travelInfos);
    }

    public void putExpenseInfo(List<BeanParamsExpenseInfo> expenseList) {
        putInfo("rmaApplyExpenseJson", expenseList);
        // Sum of applyAmount across all lines; "12.5" and "30" give 42.5, written as "42.50", and
        // a null or empty list gives "0.00".
        double maxAccountSum = 0;
        if (expenseList != null && expenseList.size() > 0) {
            for (BeanParamsExpenseInfo beanParamsExpenseInfo : expenseList) {
                String amountStr = beanParamsExpenseInfo.getApplyAmount();
                // Double.valueOf throws NullPointerException on a null amount and
                // NumberFormatException on non-numeric text, ending the call after
                // rmaApplyExpenseJson is already stored.
                double amount = Double.valueOf(amountStr);
                maxAccountSum += amount;
            }
        }
        // Locale.US keeps "." as the decimal separator whatever the default locale.
        DecimalFormat f1 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String maxAccount = f1.format(maxAccountSum);
        params.put("rmaTravelApply.maxAccount", maxAccount);
        params.put("rmaTravelApply.bcurrcyAmount", maxAccount);
        params.put("rmaTravelApply.billAmount", maxAccount);
    }


    public void putOtherInfo() {
        putInfo("ticketInfos", null);
        putInfo("trainInfos", null);
        putInfo("coWorkerJson", null);
        putInfo("othInfos", null);
        putInfo("subInfos", null);
        putInfo("meetingInfos", null);
    }


    /**
     * Null and empty lists both become "[]", so the key is always present after the call.
     */
    private void putInfo(String key, List list) {
        if (list != null && list.size() > 0) {
            String hotelInfo = new Gson().toJson(list);
            params.put(key, hotelInfo);
        } else {
            params.put(key, "[]");
        }
    }


}
