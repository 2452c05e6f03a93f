/*
 * Holds a list of UserSimpleInfo entries together with an int mute_type; the constructor sets both
 * at once, and plain getters and setters read or replace them afterwards.
 */
package com.gallarel.xiaohuier.module.chat.info;

import java.util.List;

public class PrepareCallInfo {

	private List<UserSimpleInfo> lUserSimpleInfos;
	/**
	 * The default of 0 is always overwritten, because the only constructor assigns mute_type from
	 * its argument.
	 */
	private int mute_type=0;
    
	
	public PrepareCallInfo(List<UserSimpleInfo> lUserSimpleInfos,int mute_type) {
		super();
		this.lUserSimpleInfos = lUserSimpleInfos;
		this.mute_type = mute_type;
	}
	
	public List<UserSimpleInfo> getlUserSimpleInfos() {
		return lUserSimpleInfos;
	}
	public void setlUserSimpleInfos(List<UserSimpleInfo> lUserSimpleInfos) {
		this.lUserSimpleInfos = lUserSimpleInfos;
	}
	public int getMute_type() {
		return mute_type;
	}
	public void setMute_type(int mute_type) {
		this.mute_type = mute_type;
	}
	
	
}
