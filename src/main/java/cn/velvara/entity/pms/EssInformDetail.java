/*
 * Gathers one project's detail in one object: a single EssInformstring record, plus lists of
 * subpackages, procurement items, quality plan items, three chart lists and approval records.
 * Setters store the given reference and getters return it, so lists are shared with the caller and
 * not copied. Any field stays null until set. Serializing an instance also serializes every nested
 * object, so the list implementations used must be serializable too.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;
import java.util.List;

public class EssInformDetail implements Serializable{
	/**
	 * Each field has the same name as its type. Inside this class a bare such name in an
	 * expression means the field, not the type.
	 */
	private EssInformstring EssInformstring ;//项目立项信息
	private List<SubInformstring> SubInformstring;//分包
	private List<ProProcurement> ProProcurement;//项目采购计划
	private List<SchQuality> SchQuality;//项目质量考核计划
	private List<ChartE> ChengbenChart; //成本金额趋势图
	private List<ChartE> LirunChart; //总毛利情况图
	private List<ChartE> SRChart;//收入情况图
	private List<ApprovalRecord> ApprovalRecord;//审批记录
	public List<ChartE> getChengbenChart() {
		return ChengbenChart;
	}
	public void setChengbenChart(List<ChartE> chengbenChart) {
		ChengbenChart = chengbenChart;
	}
	public List<ChartE> getLirunChart() {
		return LirunChart;
	}
	public void setLirunChart(List<ChartE> lirunChart) {
		LirunChart = lirunChart;
	}
	/**
	 * Under JavaBeans naming this property is SRChart, while getLirunChart and getChengbenChart
	 * give lirunChart and chengbenChart.
	 */
	public List<ChartE> getSRChart() {
		return SRChart;
	}
	public void setSRChart(List<ChartE> sRChart) {
		SRChart = sRChart;
	}
	public List<ApprovalRecord> getApprovalRecord() {
		return ApprovalRecord;
	}
	public void setApprovalRecord(List<ApprovalRecord> approvalRecord) {
		ApprovalRecord = approvalRecord;
	}
	public void setEssInformstring(EssInformstring essInformstring){
		this.EssInformstring = essInformstring;
	}
	public EssInformstring getEssInformstring(){
		return EssInformstring;
	}
	public void setSubInformstring(List<SubInformstring> subInformstring){
		SubInformstring = subInformstring;
	}
	public List<SubInformstring> getSubInformstring(){
		return SubInformstring;
	}
	public void setProProcurement(List<ProProcurement> proProcurement){
		ProProcurement = proProcurement;
	}
	public List<ProProcurement> getProProcurement(){
		return ProProcurement;
	}
	public void setSchQuality(List<SchQuality> schQuality){
		SchQuality = schQuality;
	}
	public List<SchQuality> getSchQuality(){
		return SchQuality;
	}
	
}
