package com.gallarel.base.share;

/**
 * Tag values for SHARE_TYPE and keys for the payload; FILE_LIST and SHARE_TYPE are not final, so
 * any code can reassign them.
 */
public class ShareTypes {

	/** 默认類型标识 */
	public final static int DEFAULT_TAG = 0;

	/** 图片类型标识 图片路径通过SHARE_FILE_PATH传入 */
	public final static int IMAGE_TAG = 1;

	/** 文件类型标识 文件路径通过SHARE_FILE_PATH传入*/
	public final static int FILE_TAG = 2;

	/** 视频类型标识 视频路径通过SHARE_FILE_PATH传入*/
	public final static int VIDEO_TAG = 3;
	
	/** 链接类型标识  链接数据通过SHARE_LINK_DATA传入*/
	public final static int LINK_TAG = 4;	

	/**
	 * 多文件分享标识
	 */
	public static String FILE_LIST = "file_list";
	
	/**
	 * 文件分享路径的Key（ share_file_path ）
	 */
	public final static String SHARE_FILE_PATH = "share_file_path";
	
	/**
	 * 分享的KEY (share_type)
	 */
	public static String SHARE_TYPE = "share_type";

	/**
	 * 链接分享数据的Key（ share_link_data ）
	 */
	public final static String SHARE_LINK_DATA = "share_link_data";

}
