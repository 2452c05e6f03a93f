/*
 * Holds a share action's result, which is whether it succeeded and the path shared; the
 * constructor sets both, and each can be replaced through its setter.
 */
package com.gallarel.base.share;

public class FileShareEvent {
	
	private boolean share_result = false;
	
	private String share_path = "";
	
	public FileShareEvent(boolean share_result, String share_path){
		this.share_result = share_result;
		this.share_path = share_path;
	}

	public boolean isShare_result() {
		return share_result;
	}

	public void setShare_result(boolean share_result) {
		this.share_result = share_result;
	}

	public String getShare_path() {
		return share_path;
	}

	public void setShare_path(String share_path) {
		this.share_path = share_path;
	}

}
