/*
 * Builds the flat key–value map of form fields for a travel application request. putContactData
 * writes fixed defaults, each other put method writes one caller value under one or more keys,
 * putApplyDate stamps the current date and putUserInfo adds the traveller record as a JSON array.
 * All methods share the single params map, so a later write to the same key replaces the earlier
 * value, and the caller reads the finished map through getParams. ParamsUserInfo copies a
 * BeanTravelUserInfo into the field layout Gson turns into that JSON.
 */
package cn.velvara.activity.apply.travel.bean;

import cn.velvara.activity.okr.OKRUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BeanParamsBaseInfo {

    /**
     * Starts empty; nothing is present until a put method or setParams fills it, and HashMap keeps
     * no insertion order.
     */
    private HashMap<String,String> params=new HashMap<>();

    /**
     * Returns the live map, not a copy, so the caller's edits change this bean's state.
     */
    public HashMap<String,String> getParams() {
        return params;
    }

    /**
     * Replaces the whole map; a null here makes every later put method throw NullPointerException.
     */
    public void setParams(HashMap<String,String> params) {
        this.params = params;
    }

    /**
     * None of the other put methods writes any of these keys, so calling this before or after them
     * gives the same map.
     */
    public void putContactData(){
        params.put("isZb","0");
        params.put("saveOrSubmit","1");
        // Several keys are written as empty strings rather than left out, so the map always
        // carries them.
        params.put("rmaTravelApply.applyCode","");
        params.put("rmaTravelApply.applyTypeCode","005");
        params.put("rmaTravelApply.specialProcCode","");
        params.put("rmaTravelApply.specialProcName","");
        params.put("rmaTravelApply.bcurrcyId","RMB");
        params.put("rmaTravelApply.bcurrcyName","人民币");
        params.put("rmaTravelApply.bcurrcyCode","RMB");
        params.put("rmaTravelApply.currcyId","RMB");
        params.put("rmaTravelApply.currcyCode","RMB");
        params.put("rmaTravelApply.currcyName","人民币");
        params.put("rmaTravelApply.hotel","");
        params.put("rmaTravelApply.countryCode","CN");
        params.put("rmaTravelApply.countryName","中国");
        params.put("rmaTravelApply.isLoan","0");
        params.put("rmaTravelApply.isCar","0");
        params.put("rmaTravelApply.quotaType","");
        params.put("rmaTravelApply.entrustType","");
    }

    /**
     * One id fills three keys, the employee, the applicant and the person reimbursed, so the
     * applicant is always reimbursed as themselves.
     */
    public void putEmpId(String value){
        params.put("empId",value);
        params.put("rmaTravelApply.applyEmpId",value);
        params.put("rmaTravelApply.forReimbursementCode",value);
    }

    public void putEmpName(String value){
        params.put("rmaTravelApply.applyEmpName",value);
        params.put("rmaTravelApply.forReimbursementName",value);
        params.put("rmaTravelApply.creater",value);
    }

    public void putHrEmpCode(String value){
        params.put("rmaTravelApply.hrEmpCode",value);
    }


    /**
     * The same value goes into seven keys; putOrgId("A1") leaves applyOrgId, applyOrgCode and the
     * other five all equal to "A1".
     */
    public void putOrgId(String value){
        params.put("rmaTravelApply.applyOrgId",value);
        params.put("rmaTravelApply.applyOrgCode",value);
        params.put("rmaTravelApply.applyDeptOrgId",value);
        params.put("rmaTravelApply.applyDeptOrgCode",value);
        params.put("rmaTravelApply.apprOrgId",value);
        params.put("rmaTravelApply.apprOrgCode",value);
        params.put("rmaTravelApply.forReimbursementOrgCode",value);
    }

    public void putOrgSname(String value){
        params.put("rmaTravelApply.applyOrgSfname",value);
        params.put("rmaTravelApply.applyDeptOrgSfname",value);
        params.put("rmaTravelApply.apprOrgSfname",value);
    }

    public void putOrgName(String value){
        params.put("rmaTravelApply.forReimbursementOrgName",value);
    }

    public void putCostCentCode(String value){
        params.put("rmaTravelApply.costCentCode",value);
    }
    public void putCostCentSname(String value){
        params.put("rmaTravelApply.costCentSname",value);
    }
    public void putCompCode(String value){
        params.put("rmaTravelApply.compCode",value);
    }

    public void putAccoObjCode(String value){
        params.put("rmaTravelApply.accoObjCode",value);
    }

    public void putAccoObjName(String value){
        params.put("rmaTravelApply.accoObjName",value);
    }

    public void putAccoObjValue(String value){
        params.put("rmaTravelApply.accoObjValue",value);
    }

    public void putAccoObjValueDesc(String value){
        params.put("rmaTravelApply.accoObjValueDesc",value);
    }

    public void putTravelAimCode(String value){
        params.put("rmaTravelApply.travelAimCode",value);
    }

    public void putTravelAimName(String value){
        params.put("rmaTravelApply.travelAimName",value);
    }

    public void putCityName(String value){
        params.put("rmaTravelApply.cityName",value);
    }

    public void putStartDate(String value){
        params.put("rmaTravelApply.startDate",value);
        params.put("rmaTravelApply.applyBegDate",value);
    }

    public void putEndDate(String value){
        params.put("rmaTravelApply.endDate",value);
        params.put("rmaTravelApply.applyEndDate",value);
    }

    public void putRegionName(String value){
        params.put("rmaTravelApply.regionName",value);
    }

    public void putTravRegionId(String value){
        params.put("rmaTravelApply.travRegionId",value);
    }

    public void putUrgencyTravel(boolean value){
        // true gives "1" and false gives "0" for both keys, so urgencyTravel and urgentProcess
        // never differ.
        params.put("rmaTravelApply.urgencyTravel",value==true?"1":"0");
        params.put("rmaTravelApply.urgentProcess",value==true?"1":"0");
    }
    public void putRemark(String value){
        params.put("rmaTravelApply.remark",value);
    }
    public void putApplyDate(){
        // Reads the clock at call time with pattern yyyyMMdd, giving an eight-digit string, so
        // call it when the request is built.
        String date=OKRUtils.formatUTC(System.currentTimeMillis(),"yyyyMMdd");
        params.put("rmaTravelApply.applyDate",date);
    }
    public void putUserInfo(ParamsUserInfo info){
        // Wraps the single traveller in a one-element list so userInfos is a JSON array; each call
        // replaces the previous value rather than adding a second traveller.
        List<ParamsUserInfo> list=new ArrayList<>();
        list.add(info);
        String userInfos=new Gson().toJson(list);
        params.put("userInfos",userInfos);
    }


    /**
     * Gson reads these fields directly, so each field name becomes a JSON key and no getters are
     * needed.
     */
    public static class ParamsUserInfo implements Serializable{
        /**
         * Every instance gets the same row label, matching the single-element list putUserInfo
         * builds.
         */
        private String rowNum="userInfo_1";
        private String empCode;
        private String empName;
        private String empId;
        private String dutyId;
        private String dutyName;

        private String dutyLvlCode;
        private String dutyLvlName;
        private String orgCode;
        private String orgName;
        private String expId;
        private String expName;
        private String tecLvlCode;
        private String tecLvlName;

        public ParamsUserInfo(BeanTravelUserInfo beanTravelUserInfo){
            this.empCode=beanTravelUserInfo.getHrEmpCode();
            this.empName=beanTravelUserInfo.getEmpName();
            this.empId=beanTravelUserInfo.getEmpId();
            // dutyId/dutyName and dutyLvlCode/dutyLvlName are both filled from the duty-level
            // getters, so each pair always holds the same values.
            this.dutyId=beanTravelUserInfo.getDutyLvlCode();
            this.dutyName=beanTravelUserInfo.getDutyLvlName();

            this.dutyLvlCode=beanTravelUserInfo.getDutyLvlCode();
            this.dutyLvlName=beanTravelUserInfo.getDutyLvlName();
            // orgCode is taken from getOrgId, just as empCode is taken from getHrEmpCode.
            this.orgCode=beanTravelUserInfo.getOrgId();
            this.orgName=beanTravelUserInfo.getOrgName();
            // expId and expName come from two different getters, getSelfDutyCode and
            // getExpLevelName.
            this.expId=beanTravelUserInfo.getSelfDutyCode();
            this.expName=beanTravelUserInfo.getExpLevelName();
            this.tecLvlCode=beanTravelUserInfo.getTecLvlCode();
            this.tecLvlName=beanTravelUserInfo.getTecLvlName();
        }
    }




}
