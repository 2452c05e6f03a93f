/*
 * Groups the three lookup lists a travel form draws on: countries, currencies and fee types, each
 * entry being a code paired with a display name.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelListInfo implements Serializable {

    /**
     * Each list starts empty, so a freshly constructed object can be iterated without a null
     * check.
     */
    public List<CountyListInfo> CountyList = new ArrayList<>();

    public List<CurrencyListInfo> CurrencyList = new ArrayList<>();

    public List<FeeTypeListInfo> FeeTypeList = new ArrayList<>();

    /**
     * The entry classes are non-static inner classes, so each entry holds a hidden reference to
     * its enclosing TravelListInfo, and serializing an entry also serializes that outer object.
     */
    public class CountyListInfo implements Serializable {

        /**
         * 国家编码
         */
        public String CountryCode;

        /**
         * 国家名称
         */
        public String CountryName;

    }

    public class CurrencyListInfo implements Serializable {

        /**
         * 币种代码
         */
        public String CurrencyCode;

        /**
         * 币种名称
         */
        public String CurrencyName;

    }

    public class FeeTypeListInfo implements Serializable {

        /**
         * 费用类型代码
         */
        public String FeeTypeCode;

        /**
         * 费用类型名称
         */
        public String FeeTypeName;

    }

}
