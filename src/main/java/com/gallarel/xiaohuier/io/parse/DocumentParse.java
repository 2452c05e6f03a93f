/*
 * Converts a document-center JSON node into a flat list of FileDocumentInfo entries. The first
 * entry is the node itself (allType 0, expanded), followed by its child folders (allType 2) and
 * then its files (allType 1). paseNewDocument delegates to convertNew2Documents. That method reads
 * the node's id, parent and title, builds the folder and file lists through the two array
 * converters, and records every child id on the node. Folder parsing stops at the first failing
 * element, while file parsing skips only the element that fails.
 */
package com.gallarel.xiaohuier.io.parse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.Helper.FileDataHelper;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileDocumentInfo;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @ClassName: DocumentParse
 * @Description: 文档的解析
 * 
 */
public class DocumentParse {

	/**
	 * @Title: convertNew2Documents
	 * @Description: 解析数据
	 * @return List<FileDocumentInfo>
	 */
	private List<FileDocumentInfo> convertNew2Documents(JSONObject json) {
		List<FileDocumentInfo> documents = new ArrayList<FileDocumentInfo>();
		List<FileDocumentInfo> folders = new ArrayList<FileDocumentInfo>();
		List<FileDocumentInfo> files = new ArrayList<FileDocumentInfo>();
		// The node model is built before the null check, so on null input it is simply discarded.
		FileDocumentInfo model = new FileDocumentInfo();
		model.setAllType(0);
		model.setIsExpanded(true);
		// Returns null rather than an empty list; paseNewDocument never reaches this, because it
		// checks for null first.
		if (json == null)
			return null;
		try {
			if (json.containsKey("id")) {
				long id = json.getLongValue("id");
				model.setId(id);
			}
			if (json.containsKey("parent")) {
				long parent = json.getLongValue("parent");
				model.setParent(parent);
			}
			if (json.containsKey("title")) {
				String title = json.getString("title");
				model.setTitle(title);
			}

			if (json.containsKey("folders")) {// 文件夹
				// If the key holds null this yields null, which the isNotEmpty and null checks
				// below tolerate.
				folders = convertNew2Folders(json.getJSONArray("folders"));
			}
			if (json.containsKey("files")) {// 文件
				files = convertNew2File(json.getJSONArray("files"));
				if (files != null)
					Collections.reverse(files);
			}
			// 记录子类的id
			List<Long> childrenId = new ArrayList<Long>();
			// Folder ids are recorded before file ids, matching the order the children follow the
			// node in the result.
			if (CollectionUtils.isNotEmpty(folders))
				for (FileDocumentInfo folder : folders) {
					childrenId.add(folder.getId());
				}
			if (CollectionUtils.isNotEmpty(files))
				for (FileDocumentInfo file : files) {
					childrenId.add(file.getId());
				}
			model.setChilesId(childrenId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Index 0 is always the node; for example, 2 folders and 3 files give 6 entries, with the
		// folders at indices 1–2 and the files at 3–5.
		documents.add(model);
		if (folders != null)
			documents.addAll(folders);
		if (files != null)
			documents.addAll(files);
		return documents;
	}

	// 解析文档的具体信息
	public List<FileDocumentInfo> paseNewDocument(JSONObject json) {
		List<FileDocumentInfo> models = new ArrayList<FileDocumentInfo>();
		if (json != null) {
			try {
				// Because json is non-null here, the result is a list and never null.
				models = convertNew2Documents(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return models;
	}

	/**
	 * @Title: convertNew2Folders
	 * @Description: 根据json数据，转化成到对应的类
	 * @param json
	 * @return List<FileDocumentInfo>
	 */
	private List<FileDocumentInfo> convertNew2Folders(JSONArray json) {
		if (json == null)
			return null;
		List<FileDocumentInfo> models = new ArrayList<FileDocumentInfo>();
		try {
			FileDocumentInfo model;
			JSONObject temp;
			for (int i = 0; i < json.size(); i++) {
				temp = json.getJSONObject(i);
				model = new FileDocumentInfo();
				model.setAllType(2);
				if (temp.containsKey("id")) {
					// getLong returns a boxed Long, so a present-but-null "id" throws while
					// unboxing, and the outer catch then ends the loop.
					long id = temp.getLong("id");
					model.setId(id);
				}
				if (temp.containsKey("title")) {
					String title = temp.getString("title");
					model.setTitle(title);
				}

				if (temp.containsKey("has_children")) {
					int has_children = temp.getIntValue("has_children");
					model.setHas_children(has_children);
				}
				if (temp.containsKey("perm")) {
					int perm = temp.getIntValue("perm");
					model.setPerm(perm);
				}
				if (temp.containsKey("parent_id")) {
					long parent_id = temp.getLong("parent_id");
					model.setParent_id(parent_id);
				}
				models.add(model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return models;
	}

	/**
	 * @Title: convertNew2File
	 * @Description: 转换文件夹里的文件
	 * @param json
	 * @return List<FileDocumentInfo>
	 */
	private List<FileDocumentInfo> convertNew2File(JSONArray json) {
		if (json == null)
			return null;
		List<FileDocumentInfo> models = new ArrayList<FileDocumentInfo>();
		FileDocumentInfo model;
		JSONObject temp;
		for (int i = 0; i < json.size(); i++) {
			// 单个文件解析失败时跳过该文件
			try {
				temp = json.getJSONObject(i);
				model = new FileDocumentInfo();
				model.setAllType(1);

				if (temp.containsKey("icon")) {
					String icon = temp.getString("icon");
					model.setIcon(icon);
				}
				if (temp.containsKey("title")) {
					String title = temp.getString("title");
					model.setTitle(title);
				}
				if (temp.containsKey("pid")) {
					long pid = temp.getLong("pid");
					model.setPid(pid);
				}
				// When "type" is absent, 1 is still passed to FileDataHelper, but the model's own
				// type is left unset.
				int type = 1;
				if (temp.containsKey("type")) {
					type = temp.getIntValue("type");
					model.setType(temp.getIntValue("type"));
				}
				if (temp.containsKey("file_data")) {
					// The cast throws if "file_data" is not an object; the catch below then skips
					// the file.
					model.setFile_data(FileDataHelper.fileInfoWithDictionary((JSONObject) temp.get("file_data"), type));
				}

				if (temp.containsKey("file_id")) {
					model.setFile_id(temp.getLongValue("file_id"));
					// This writes the id into the file data parsed above, so this step must stay
					// after the "file_data" step.
					model.getFile_data().setId(temp.getLongValue("file_id"));
				}

				models.add(model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return models;
	}

	/**
	 * @Title: getDateTime
	 * @Description: 将英文表示时间的方式，转化成毫秒值
	 * @param dateStr
	 * @return long
	 */
	private static long getDateTime(String dateStr) {
		if (StringUtils.isBlank(dateStr))
			return 0;
		Date date = null;
		try {

			// The pattern expects English weekday and month abbreviations, a zone name and a
			// four-digit year, parsed in GMT.
			SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.ENGLISH);
			sdf.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为GMT
			date = sdf.parse(dateStr); // 格式化

		} catch (ParseException e) {

		}
		// Blank or unparseable input yields 0 instead of throwing.
		return date != null ? date.getTime() : 0;
	}
}
