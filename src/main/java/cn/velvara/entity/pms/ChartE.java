/*
 * Pairs a chart's name with its source address, both Strings stored as given. EssInformDetail
 * keeps three lists of these.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

public class ChartE implements Serializable{
	private String chartName;//图表名称
	private String src;//图表地址
	public void setChartName(String chartName){
		this.chartName = chartName;
	}
	public String getChartName(){
		return chartName;
	}
	public void setSrc(String src){
		this.src = src;
	}
	public String getSrc(){
		return src;
	}
}
