/*
 * Carries the state of one file upload: the file, whether to compress it and whether to call back,
 * and its progress, status, key and attachment tag. It is a plain bean with no logic; callers set
 * and read the fields.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui.bean;

import com.gallarel.xiaohuier.io.base.FileItem;

import java.io.Serializable;

public class IUpLoadModel implements Serializable {
	/**
	 * Java serialization of this bean also writes fileItem, so that object must be serializable or
	 * null.
	 */
	private FileItem fileItem;
	private boolean compress;// 是否需要压缩
	private boolean callback;// 是否有回调
	/**
	 * Kept apart from state; the bean does not keep the two in step.
	 */
	private boolean hasUpLoad;
	private boolean isChooseImg;
	private double prs;// 上传百分比
	private int state;// 上传状态
	private String key;
	private int attachmentTag;// 附件标识

	public boolean isChooseImg() {
		return isChooseImg;
	}

	public void setChooseImg(boolean chooseImg) {
		isChooseImg = chooseImg;
	}

	public int getAttachmentTag() {
		return attachmentTag;
	}

	public void setAttachmentTag(int attachmentTag) {
		this.attachmentTag = attachmentTag;
	}

	public FileItem getFileItem() {
		return fileItem;
	}

	public void setFileItem(FileItem fileItem) {
		this.fileItem = fileItem;
	}

	public boolean isCompress() {
		return compress;
	}

	public void setCompress(boolean compress) {
		this.compress = compress;
	}

	public boolean isCallback() {
		return callback;
	}

	public void setCallback(boolean callback) {
		this.callback = callback;
	}

	public boolean isHasUpLoad() {
		return hasUpLoad;
	}

	public void setHasUpLoad(boolean hasUpLoad) {
		this.hasUpLoad = hasUpLoad;
	}

	public double getPrs() {
		return prs;
	}

	public void setPrs(double prs) {
		this.prs = prs;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

}
