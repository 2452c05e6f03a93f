/*
 * Parses cost permission settings from JSON and answers whether a form field may be shown. The
 * static factories read the entry under key "1": an is_have_right of 1, or no such key, grants
 * full rights, and then every check returns true. Otherwise the field_data entries become a list
 * of structure and field-name pairs to hide. A "tax_rate" entry also turns on hiding of three
 * fixed select fields. Missing or blank input falls back to full rights.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CostAuthModel {

    /**
     * True means no field is hidden, and both check methods return true early when it is set.
     */
    private boolean haveRight=true;// 是否显示的参数
    private List<FieldDataMode> fieldDataList;//需要隐藏的字段列表
    /**
     * Set only by the three-argument constructor, which getCostAuth uses once field_data yields a
     * list.
     */
    private boolean containTaxRate=false;

    public CostAuthModel(boolean haveRight,List<FieldDataMode> fieldDataList) {
        this.haveRight=haveRight;
        this.fieldDataList=fieldDataList;
    }

    public CostAuthModel(boolean haveRight, List<FieldDataMode> fieldDataList, boolean containTaxRate) {
        this.haveRight = haveRight;
        this.fieldDataList = fieldDataList;
        this.containTaxRate=containTaxRate;
    }

    public static CostAuthModel getCostAuth(String costAuth){
        if (StringUtils.isBlank(costAuth)){
            return new CostAuthModel(true,null);
        }
        JSONObject jsonObject=JSONObject.parseObject(costAuth);
        if (jsonObject==null){
            return new CostAuthModel(true,null);
        }
        JSONObject jsonObject1=jsonObject.getJSONObject("1");
        if (jsonObject1==null){
            return new CostAuthModel(true,null);
        }
        boolean haveRight=true;
        if (jsonObject1.containsKey("is_have_right")){
            // Any value other than 1, such as 0 or 2, revokes rights.
            haveRight=jsonObject1.getIntValue("is_have_right")==1;
        }
        // With rights granted, field_data is not read at all.
        if (haveRight){
            return new CostAuthModel(haveRight,null);
        }
        JSONArray jsonArray=null;
        if (jsonObject1.containsKey("field_data")){
            jsonArray=jsonObject1.getJSONArray("field_data");
        }
        if (CollectionUtils.isEmpty(jsonArray)){
            return new CostAuthModel(haveRight,null);
        }
        List<FieldDataMode> list=new ArrayList<>();
        int size=jsonArray.size();
        boolean containTaxRate=false;
        // Example: field_data [{structure:"s",field_name:"tax_rate"}] yields one pair (s,
        // tax_rate) and sets containTaxRate to true; null array entries are skipped.
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject2=jsonArray.getJSONObject(i);
            if (jsonObject2==null){
                continue;
            }
            String structure=jsonObject2.getString("structure");
            String fieldName=jsonObject2.getString("field_name");
            if ("tax_rate".equals(fieldName)){
                containTaxRate=true;
            }
            list.add(new FieldDataMode(structure,fieldName));
        }
        return new CostAuthModel(haveRight,list,containTaxRate);
    }

    public static CostAuthModel getCostAuthFromInfo(String returnString) {
        if (StringUtils.isBlank(returnString)){
            return new CostAuthModel(true,null);
        }
        JSONObject jsonObject=JSONObject.parseObject(returnString);
        if (jsonObject==null){
            return new CostAuthModel(true,null);
        }
        // The cost_auth member is read as a string and parsed again by getCostAuth.
        String costAuth=jsonObject.getString("cost_auth");
        return getCostAuth(costAuth);
    }

    public boolean isHaveRight() {
        return haveRight;
    }

    /**
     * Returns false only when rights are denied and the exact structure and field-name pair is in
     * the hidden list; blank arguments are always shown.
     */
    public boolean isShowView(String structure,String fieldName){
        if (StringUtils.isBlank(structure)||StringUtils.isBlank(fieldName)){
            return true;
        }
        if (haveRight){
            return true;
        }
        if (CollectionUtils.isEmpty(fieldDataList)){
            return true;
        }
        int size=fieldDataList.size();
        FieldDataMode fieldDataMode;
        for (int i = 0; i < size; i++) {
            fieldDataMode=fieldDataList.get(i);
            // Both parts must match exactly and case-sensitively.
            if (structure.equals(fieldDataMode.getStructure())&&fieldName.equals(fieldDataMode.getField_name())){
                return false;
            }
        }
        return true;
    }

    /**
     * Hides three fixed structure and field pairs, but only when rights are denied and the hidden
     * list contained tax_rate; anything else is shown.
     */
    public boolean showSelectView(String structure,String fieldName){
        if (StringUtils.isBlank(structure)||StringUtils.isBlank(fieldName)){
            return true;
        }
        if (haveRight){
            return true;
        }
        if (!containTaxRate){
            return true;
        }
        if ("bzxqglbk".equals(structure)&&"wymmuy".equals(fieldName)){
            return false;
        }
        if ("nbykhrt".equals(structure)&&"gahrxm".equals(fieldName)){
            return false;
        }
        if ("bbwuijfw".equals(structure)&&"auudyz".equals(fieldName)){
            return false;
        }
        return true;
    }


    /**
     * Immutable pair of a structure name and a field name to hide.
     */
    public static class FieldDataMode {
        private String structure;
        private String field_name;

        public FieldDataMode(String structure, String field_name) {
            this.structure = structure;
            this.field_name = field_name;
        }

        public String getStructure() {
            return structure;
        }

        public String getField_name() {
            return field_name;
        }
    }
}
