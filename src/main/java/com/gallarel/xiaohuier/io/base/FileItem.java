/*
 * Models a file for listing and upload: it holds identity and display fields, raw byte content,
 * and upload state and progress. Content comes from constructors that read a File or take bytes,
 * or from setContentsByUrl and fileToBetyArray, which read a local path into the same content
 * field. The static getImageType overloads inspect the leading bytes of a file, stream or array to
 * name an image format. The byte-array constructors use that check to accept only JPEG, GIF, PNG
 * or BMP data and to build the name and type. Upload progress drives updateState, which
 * getStateMsg turns into a display message.
 */
package com.gallarel.xiaohuier.io.base;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class FileItem implements Serializable, Cloneable {

	/**
	 * Values for typeUpdate; getUpdateTypeFileName maps each of them to an upload type string.
	 */
	public static final int FILE_IMAGE_TYPE = 0;
	public static final int FILE_DOC_TYPE = 1;
	public static final int FILE_MEDIA_TYPE = 2;
	public static final int FILE_VIDEO_TYPE = 3;

	public static final String FILE_TYPE_IMAGE = "image";
	public static final String FILE_TYPE_VIDEO = "video";
	public static final String FILE_TYPE_MEDIA = "media";
	public static final String FILE_TYPE_PIC = "pic";
	public static final String FILE_TYPE_DOC = "doc";

	public static final int FILE_TYPE_FLODER = 1;
	public static final int FILE_TYPE_DOCMENT = 0;

	public static final int IMAGE_DEFAULT_COUNT = 100;
	public static final int IMAGE_DEFAULT_ID = 0;

	/**
	 * Built once at class initialisation with id "0", an empty url and count IMAGE_DEFAULT_COUNT.
	 */
	public static final FileItem DEFUALT_IAMGE_INFO = new FileItem("0", "", IMAGE_DEFAULT_COUNT, "最近照片");

	private static final String TAG = FileItem.class.getSimpleName();

	private boolean isComeService;

	private String id, name, type, url, thumbnailsUrl, floderId;

	private byte[] content;

	private int count, typeUpdate;

	private boolean isSelect;

	private long lastUpdateTime, fileSize;

	/**
	 * Values for updateState; getStateMsg maps each to a message, and setProgressNum switches to
	 * COMPLETE at 100 or more.
	 */
	public static final int UPDATE_FILE_STATE_NORMAL = 0;
	public static final int UPDATE_FILE_STATE_WAITTING = 1;//等待上传
	public static final int UPDATE_FILE_STATE_UPLOADING = 2;
	public static final int UPDATE_FILE_STATE_COMPLETE = 3;
	public static final int UPDATE_FILE_STATE_FAILED = 4;
	/**
	 * 上传操作标记同
	 */
	public int updateState, progressNum, isFileType;
	public String mFilePath;

	private static final String _PNG = "png";
	private static final String _GIF = "gif";
	private static final String _JPEG = "jpeg";
	private static final String _BMP = "bmp";

	/**
	 * Uses the current time in milliseconds as the name, so two calls in the same millisecond give
	 * the same name.
	 */
	public static String getImageTempName() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * Returns null when the file is null or missing, or when opening or reading fails; the stream
	 * is handed to FileUtils.closeQuietly whichever way the method exits.
	 */
	public static String getImageType(File f) {
		if (f == null || !f.exists()) {
			return null;
		}
		FileInputStream is = null;
		try {
			is = new FileInputStream(f);
			return getImageType(is);
		} catch (IOException e) {
			return null;
		} finally {
			FileUtils.closeQuietly(is);
		}

	}

	/**
	 * Reads up to eight bytes, which is enough for the longest signature checked (PNG), and moves
	 * the caller's stream forward by that many bytes.
	 */
	public static String getImageType(InputStream is) {
		if (is == null) {
			return null;
		}
		try {
			byte[] bytes = new byte[8];
			is.read(bytes);
			return getImageType(bytes);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Checks run in the order JPEG, GIF, PNG, BMP, and the first match wins; null or unmatched
	 * input gives null. For example, a header beginning "GIF89a" returns "gif".
	 */
	public static String getImageType(byte[] bytes) {
		if (isJPEG(bytes)) {
			return _JPEG;
		}
		if (isGIF(bytes)) {
			return _GIF;
		}
		if (isPNG(bytes)) {
			return _PNG;
		}
		if (isBMP(bytes)) {
			return _BMP;
		}
		return null;
	}

	/**
	 * Each checker first rejects arrays shorter than its signature, so short or null input never
	 * throws and simply falls through to the next format.
	 */
	private static boolean isJPEG(byte[] b) {
		if (b == null) {
			return false;
		}
		if (b.length < 2) {
			return false;
		}
		return (b[0] == (byte) 0xFF) && (b[1] == (byte) 0xD8);
	}

	private static boolean isGIF(byte[] b) {
		if (b == null) {
			return false;
		}
		if (b.length < 6) {
			return false;
		}
		// Accepts both the "GIF87a" and "GIF89a" headers.
		return b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8' && (b[4] == '7' || b[4] == '9') && b[5] == 'a';
	}

	private static boolean isPNG(byte[] b) {
		if (b == null) {
			return false;
		}
		if (b.length < 8) {
			return false;
		}
		return (b[0] == (byte) 137 && b[1] == (byte) 80 && b[2] == (byte) 78 && b[3] == (byte) 71 && b[4] == (byte) 13
				&& b[5] == (byte) 10 && b[6] == (byte) 26 && b[7] == (byte) 10);
	}

	private static boolean isBMP(byte[] b) {
		if (b == null) {
			return false;
		}

		if (b.length < 2) {
			return false;
		}
		return (b[0] == 0x42) && (b[1] == 0x4d);
	}

	public FileItem() {
	}

	public FileItem(String id, String url) {
		this.id = id;
		this.url = url;
	}

	public FileItem(String id, String url, int count, String name) {
		this(id, url);
		this.count = count;
		this.name = name;
	}

	public FileItem(byte[] bfileContent, String fileName, String fileType) {
		this.content = bfileContent;
		this.name = fileName;
		this.type = fileType;
	}

	/**
	 * On a recognised image the name becomes fileName plus "." plus the detected type, e.g.
	 * "123.png". Otherwise only a toast is shown, and content, name and type stay null with no
	 * exception.
	 */
	public FileItem(String fileName, byte[] bfileContent) {
		String tempType = getImageType(bfileContent);
		if (tempType != null
				&& (tempType.equalsIgnoreCase(_GIF) || tempType.equalsIgnoreCase(_PNG) || tempType.equalsIgnoreCase(_JPEG) || tempType
						.equalsIgnoreCase(_BMP))) {
			this.content = bfileContent;
			this.name = fileName + "." + tempType;
			this.type = tempType;
		} else {
			ToastUtils.showShort("上传图片格式不符合");
		}
	}

	public FileItem(byte[] bfileContent) {
		this(getImageTempName(), bfileContent);
	}

	/**
	 * updateType should be one of the FILE_*_TYPE constants, since getUpdateTypeFileName reads it.
	 */
	public FileItem(byte[] bfileContent, int updateType) {
		this(getImageTempName(), bfileContent);
		this.typeUpdate = updateType;
	}

	public FileItem(File file) {
		if (file == null) {
			throw new IllegalArgumentException("The parameter file must not be null!");
		}
		name = file.getName();
		// The type is the text after the last dot: "photo.jpg" gives "jpg". With no dot,
		// lastIndexOf returns -1, so the index becomes 0 and "README" stays "README".
		type = name.substring(name.lastIndexOf(".") + 1);

		BufferedInputStream is = null;
		ByteArrayOutputStream buffer = null;
		try {
			buffer = new ByteArrayOutputStream(1024);
			is = new BufferedInputStream(new FileInputStream(file));
			int len;
			byte[] bbuff = new byte[1024];
			// Copies in 1024-byte chunks until read returns -1, so a file of any length ends up
			// fully in content.
			while (-1 != (len = is.read(bbuff))) {
				buffer.write(bbuff, 0, len);
			}
			content = buffer.toByteArray();
		} catch (FileNotFoundException e) {
			throw new IllegalArgumentException("The parameter file not found!");
		} catch (IOException e) {
			throw new IllegalArgumentException("The parameter file is valid!");
		} finally {
			FileUtils.closeQuietly(buffer);
			FileUtils.closeQuietly(is);
		}
	}

	/**
	 * Treats url as a local file path. A blank value returns without touching content. A missing
	 * file throws IllegalArgumentException, which the IOException handlers below do not catch, so
	 * it reaches the caller.
	 */
	public void setContentsByUrl(String url) {
		if (StringUtils.isBlank(url)) {
			return;
		}
		BufferedInputStream is = null;
		ByteArrayOutputStream buffer = null;
		try {
			File file = new File(url);
			if (!file.exists()) {
				throw new IllegalArgumentException("The parameter file must not be null!");
			}
			buffer = new ByteArrayOutputStream(1024);
			is = new BufferedInputStream(new FileInputStream(file));
			int len;
			byte[] bbuff = new byte[1024];
			while (-1 != (len = is.read(bbuff))) {
				buffer.write(bbuff, 0, len);
			}
			content = buffer.toByteArray();
		} catch (FileNotFoundException e) {
			throw new IllegalArgumentException("The parameter file not found!");
		} catch (IOException e) {
			throw new IllegalArgumentException("The parameter file is valid!");
		} finally {
			FileUtils.closeQuietly(buffer);
			FileUtils.closeQuietly(is);
		}
	}

	/**
	 * Returns the content field instead of a local array. When reading fails, the exception is
	 * printed and content keeps its previous value.
	 */
	public byte[] fileToBetyArray(String filePath) {
		File file = new File(filePath);
		FileInputStream fis = null;
		try {
			// The array is sized from file.length(), which is 0 for a missing file. That case
			// stores an empty array in content before opening the stream throws.
			byte[] data = new byte[(int) file.length()];
			if (!file.exists()) {
				content = data;
			}
			fis = new FileInputStream(file);
			int off = 0, n;
			// A single read may return fewer bytes than asked, so the loop advances off until the
			// array is full or the stream ends.
			while (off < data.length && (n = fis.read(data, off, data.length - off)) != -1) {
				off += n;
			}
			if (off < data.length) {
				throw new IOException("Unexpected end of file");
			}
			content = data;
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			FileUtils.closeQuietly(fis);
		}
		return content;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isComeService() {
		return this.isComeService;
	}

	public void setIsComeService(boolean isHttpFile) {
		this.isComeService = isHttpFile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getThumbnailsUrl() {
		return thumbnailsUrl;
	}

	public void setThumbnailsUrl(String thumbnailsUrl) {
		this.thumbnailsUrl = thumbnailsUrl;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getFloderId() {
		return this.floderId;
	}

	public void setFloderId(String floderId) {
		this.floderId = floderId;
	}

	public int getTypeUpdate() {
		return this.typeUpdate;
	}

	public void setTypeUpdate(int typeUpdate) {
		this.typeUpdate = typeUpdate;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public int getUpdateState() {
		return updateState;
	}

	public void setUpdateState(int updateState) {
		this.updateState = updateState;
	}

	public int getProgressNum() {
		return progressNum;
	}

	public void setProgressNum(int progressNum) {
		this.progressNum = progressNum;
		// Only raises the state; values under 100 leave updateState as it is.
		if (progressNum >= 100) {
			this.updateState = UPDATE_FILE_STATE_COMPLETE;
		}
	}

	public int getIsFileType() {
		return isFileType;
	}

	public void setIsFileType(int isFileType) {
		this.isFileType = isFileType;
	}

	public String getmFilePath() {
		return mFilePath;
	}

	public void setmFilePath(String mFilePath) {
		this.mFilePath = mFilePath;
	}

	public String getStateMsg() {
		String stateMsg = "";
		// Unknown state values, like NORMAL, give an empty string.
		switch (updateState) {
		case UPDATE_FILE_STATE_NORMAL:
			stateMsg = "";
			break;
		case UPDATE_FILE_STATE_WAITTING:
			stateMsg = "等待上传...";
			break;
		case UPDATE_FILE_STATE_UPLOADING:
			stateMsg = "正在上传...";
			break;
		case UPDATE_FILE_STATE_FAILED:
			stateMsg = "上传失败";
			break;
		case UPDATE_FILE_STATE_COMPLETE:
			stateMsg = "上传已完成";
			break;
		default:
			stateMsg = "";
			break;
		}
		return stateMsg;
	}

	/**
	 * Unknown typeUpdate values fall back to "image". The doc type returns the type field itself,
	 * so it is null when no type was set.
	 */
	public String getUpdateTypeFileName() {
		String fileType = "";
		if (this.typeUpdate == FileItem.FILE_IMAGE_TYPE) {
			fileType = FILE_TYPE_IMAGE;
		} else if (this.typeUpdate == FileItem.FILE_MEDIA_TYPE) {
			fileType = FILE_TYPE_MEDIA;
		} else if (FileItem.FILE_DOC_TYPE == this.typeUpdate) {
			fileType = getType();
		} else if (FileItem.FILE_VIDEO_TYPE == this.typeUpdate) {
			fileType = FILE_TYPE_VIDEO;
		} else {
			fileType = FILE_TYPE_IMAGE;
		}
		return fileType;
	}

	/**
	 * 当缩略图为空时，获取生成版的地址
	 * 
	 * @return
	 */
	public String getImageUrl() {
		String fileUrl = "";
		// Prefers the thumbnail, then the full url, then the empty string; whitespace-only values
		// count as blank.
		if (StringUtils.isNotBlank(this.thumbnailsUrl)) {
			fileUrl = this.thumbnailsUrl;
		} else if (StringUtils.isNotBlank(this.getUrl())) {
			fileUrl = this.url;
		}
		return fileUrl;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		FileItem other = (FileItem) obj;
		// Equality depends only on id, and two items with null ids are equal.
		if (this.getId() == null ? other.getId() != null : !this.getId().equals(other.getId())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Every instance hashes to 31, which keeps hashCode consistent with the id-based equals.
		return prime;
	}

	/**
	 * Each row pairs an extension, with its leading dot, at index 0 and its MIME type at index 1.
	 */
	public static final String[][] MIME_MapTable = { // {后缀名，MIME类型}
	{ ".pdf", "application/pdf" }, { ".doc", "application/msword" },
			{ ".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document" },
			{ ".xls", "application/vnd.ms-excel" },
			{ ".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" },
			{ ".ppt", "application/vnd.ms-powerpoint" },
			{ ".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation" },
			{ ".txt", "application/txt" }, { ".rtf", "application/rtf" }, { ".zip", "application/zip" } };

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy, so the clone shares the content array and the string
		// fields with the original.
		return super.clone();
	}

	@Override
	public String toString() {
		// content is left out, so large byte arrays never appear in the output.
		return "FileItem{" + "isComeService=" + isComeService + ", id=" + id +", name='" + name + '\'' + ", type='" + type + '\''
				+ ", url='" + url + '\'' + ", thumbnailsUrl='" + thumbnailsUrl + '\'' + ", count=" + count+ ", floderId='"
				+ floderId + '\'' + ", typeUpdate=" + typeUpdate + ", isSelect=" + isSelect + ", lastUpdateTime=" + lastUpdateTime + ", fileSize="
				+ fileSize + ", updateState=" + updateState + ", progressNum=" + progressNum + ", isFileType=" + isFileType + ", mFilePath='"
				+ mFilePath + '\'' + '}';
	}
}
