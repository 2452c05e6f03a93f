/*
 * Lets the user browse folders and pick up to ten files, then passes the picks back through the
 * MessageApplication singleton. changeScope chooses the start folder and a root boundary.
 * refreshFiles lists a folder through getAllFiles, sorts it with folders first, re-marks earlier
 * picks through isToJudge and shows the result. Tapping a file toggles it in mSelectFiles, and
 * tapping a folder opens it. Back and cancel climb through parentFile until rootParentFile is
 * reached, then close the screen; confirm checks the count and total size first.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDocAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.PopupWindowUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectDocActivity extends MsgBaseActivity {

    private TextView scopeTv;
    private LinearLayout scopeLayout;
    private ListView mDocLv;
    private SelectDocAdapter mSelectDocAdapter;

    /**
     * Starts on the internal scope, so the first listing in initData uses icePath.
     */
    private FilterScope filterScope = FilterScope.XIAOHUIER;
    /**
     * The adapter is bound to this one instance, and refreshFiles clears and refills it in place
     * rather than replacing it.
     */
    private List<FileItem> mOldFileInfos = new ArrayList<>();
    /**
     * Picks survive folder and scope changes, because nothing clears this list when a new folder
     * is listed.
     */
    private List<FileItem> mSelectFiles = new ArrayList<>();
    /**
     * 手机目录
     */
    private File phonePath = Environment.getExternalStorageDirectory();
    /**
     * 内部下载目录
     */
    private File icePath = new File(FileUtils.getInstance().BASE_FILE_DISK_DIR() + "down" + File.separator);
    /**
     * The start folder of the current scope, set by changeScope and listed when the scope changes.
     */
    private File path;
    /**
     * Parent of the folder listed most recently; checkIsfinish lists it to go up one level.
     */
    private File parentFile = null;
    //  文件管理器的根路径
    private String rootParentFile;
    /**
     * 文件类型
     */
    private int fileType = 1;
    /**
     * With FILE_TYPE_ALL, getAllFiles keeps files of any extension; any other value keeps only
     * extensions found in FILE_TYPES.
     */
    public static final int FILE_TYPE_ALL = 0;
    public static final int FILE_TYPE_DOC = 1;

    /**
     * Extensions are matched exactly against the text after the last dot, so an upper-case "PDF"
     * is not accepted.
     */
    public static final List<String> FILE_TYPES = new ArrayList<String>();

    public SelectDocActivity() {
        FILE_TYPES.add("pdf");
        FILE_TYPES.add("doc");
        FILE_TYPES.add("docx");
        FILE_TYPES.add("xls");
        FILE_TYPES.add("xlsx");
        FILE_TYPES.add("ppt");
        FILE_TYPES.add("pptx");
        FILE_TYPES.add("txt");
    }

    @Override
    protected int getActivityTag() {
        return R.integer.SelectDocActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_select_file_layout;
    }

    @Override
    protected void initView() {
        // With no "file_type" extra, only the listed document extensions are shown.
        fileType = getIntent().getIntExtra("file_type", FILE_TYPE_DOC);
        setLeftText(R.string.is_cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel behaves like back: it goes up one folder, or closes once the scope's
                // start folder is reached.
                checkIsfinish();
            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                List<FileItem> selectFiles = mSelectFiles;
                if (CollectionUtils.isEmpty(selectFiles)) {
                    ToastUtils.showShort(getString(R.string.select_doc_choose_file));
                } else if (getFileSize() > 200 * 1024 * 1024) {
                    ToastUtils.showShort(getString(R.string.select_doc_file_big));
                } else {
                    Intent intent = new Intent();
                    // The picks travel through the application object, and the returned Intent
                    // carries no extras, so the caller must read them from MessageApplication.
                    MessageApplication.getInstance().setFileItems(mSelectFiles);
                    SelectDocActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mDocLv = (ListView) findViewById(R.id.select_doc_lv);

        scopeLayout = (LinearLayout) findViewById(R.id.scope_layout);
        scopeTv = (TextView) findViewById(R.id.scope_text);
        scopeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dims the list while the scope popup is open; both popup choices set the alpha
                // back to 1.0.
                mDocLv.setAlpha(0.3f);
                showPop();
            }

        });
    }

    @Override
    public void initEvent() {
        this.setText(getString(R.string.select_doc_choose));

        mSelectDocAdapter = new SelectDocAdapter(this);
        mSelectDocAdapter.setData(mOldFileInfos);
        mDocLv.setAdapter(mSelectDocAdapter);

        MessageApplication.getInstance().getFileItems();

        mDocLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mSelectDocAdapter.getItem(position) != null) {
                    FileItem fileinfo = (FileItem) mSelectDocAdapter.getItem(position);
                    if (fileinfo != null) {
                        // getAllFiles sets isFileType to 0 for files and 1 for folders, so only
                        // files can be picked.
                        if (fileinfo.isFileType == 0) {
                            if (fileinfo.isSelect()) {
                                fileinfo.setSelect(false);
                                removeSelectFile(fileinfo);
                            } else {
                                // Once ten files are held, a further pick shows a toast and
                                // returns before refreshSureText, so the label stays unchanged.
                                if (mSelectFiles.size() >= 10) {
                                    ToastUtils.showShort(getString(R.string.select_doc_choose_ten_file));
                                    return;
                                }
                                mSelectFiles.add(fileinfo);
                                fileinfo.setSelect(true);
                            }
                            mSelectDocAdapter.notifyDataSetChanged();
                        } else {
                            // A folder's URL is its absolute path, so tapping it opens that folder
                            // in place.
                            File newPath = new File(fileinfo.getUrl());
                            if (newPath.isDirectory()) {
                                refreshFiles(newPath);
                            }
                        }
                    }
                }
                refreshSureText();
            }
        });

    }

    @Override
    protected void initData() {
        // Creates the internal download folder first, so the internal scope has a folder to list
        // on first use.
        if (!icePath.exists()) {
            icePath.mkdirs();
        }
        changeScope();
        refreshFiles(path);
    }

    /**
     * The root is the parent of the start folder. For example, if path is /storage/emulated/0, the
     * root is /storage/emulated. Listing the start folder then sets parentFile to that same path,
     * so back closes the screen. The catch branches cover getParentFile returning null.
     */
    private void changeScope() {
        if (filterScope == FilterScope.XIAOHUIER) {
            path = icePath;
            try {
                rootParentFile = path.getParentFile().getPath();
            } catch (Exception e) {
                rootParentFile = (FileUtils.getInstance().BASE_FILE_DISK_DIR());
            }
        } else {
            path = phonePath;
            try {
                rootParentFile = path.getParentFile().getPath();
            } catch (Exception e) {
                rootParentFile = ("/storage/emulated");
            }
        }
    }

    /**
     * Adds up the stored byte sizes of the non-null picked items, as a long.
     */
    private long getFileSize() {
        long filesize = 0;
        int num = mSelectFiles.size();
        for (int i = 0; i < num; i++) {
            FileItem item = mSelectFiles.get(i);
            if (item != null) {
                filesize = filesize + item.getFileSize();
            }
        }
        return filesize;
    }

    /**
     * listFiles returns null for an unreadable path or one that is not a folder, which yields an
     * empty list. Folders appear only if readable and not hidden, and the else-if means hidden or
     * unreadable folders are dropped completely.
     */
    private List<FileItem> getAllFiles(final File file) {
        List<FileItem> fileItems = new ArrayList<>();
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                File tempf = files[i];
                /**
                 * 如果是文件夹
                 */
                boolean isDir = false;
                if (tempf.isDirectory()&&tempf.canRead() && !tempf.isHidden()) {
                    isDir = true;
                }
                if (isDir) {
                    String fileName = tempf.getName();
                    FileItem fileinfo = new FileItem();
                    fileinfo.setUrl(tempf.getAbsolutePath());
                    // Only a folder named exactly "Muxie" gets the string form of
                    // Integer.MAX_VALUE as its id.
                    if ("Muxie".equals(fileName)) {
                        fileinfo.setId("" + Integer.MAX_VALUE);
                    }
                    fileinfo.setName(fileName);
                    fileinfo.setIsFileType(1);
                    fileinfo.setLastUpdateTime(tempf.lastModified());
                    fileinfo.setFileSize(tempf.length());
                    fileItems.add(fileinfo);
                } else if (!tempf.isDirectory()) {
                    String tempname = tempf.getName();
                    // With no dot in the name, lastIndexOf gives -1 and +1 gives 0, so the whole
                    // name is used. For example, "README" is then compared as the extension
                    // "README".
                    String tkuozhanming = tempname.substring(tempname.lastIndexOf(".") + 1);
                    if (fileType == FILE_TYPE_ALL || FILE_TYPES.contains(tkuozhanming)) {
                        FileItem fileinfo = new FileItem();
                        fileinfo.setTypeUpdate(1);
                        fileinfo.setUrl(tempf.getAbsolutePath());
                        fileinfo.setmFilePath(tempf.getAbsolutePath());
                        fileinfo.setName(tempf.getName());
                        fileinfo.setType(tkuozhanming);
                        fileinfo.setSelect(false);
                        fileinfo.setThumbnailsUrl(FileUtils.getThumbUrl(fileinfo.getType()));
                        fileinfo.setLastUpdateTime(tempf.lastModified());
                        fileinfo.setFileSize(tempf.length());
                        fileinfo.setIsFileType(0);
                        fileItems.add(fileinfo);
                    }
                }
            }
        }
        return fileItems;
    }

    private void refreshSureText() {
        if (CollectionUtils.isEmpty(mSelectFiles)) {
            this.setRightText("确定(0)");
        } else {
            this.setRightText("确定(" + mSelectFiles.size() + ")");
        }
    }

    /**
     * Matches by URL because every listing builds new FileItem objects, so the stored pick and the
     * tapped row are usually different instances. The scan removes only the first match, counting
     * from the end.
     */
    private void removeSelectFile(FileItem file) {
        if (CollectionUtils.isEmpty(mSelectFiles) || file == null) {
            return;
        }
        for (int i = mSelectFiles.size() - 1; i >= 0; i--) {
            if (file.getUrl().equals(mSelectFiles.get(i).getUrl())) {
                mSelectFiles.remove(i);
                break;
            }
        }
    }

    /**
     * parentFile is set to the parent of the listed directory, even when the listing is empty.
     */
    private void refreshFiles(File file) {
        List<FileItem> newFiles = getAllFiles(file);
        if (CollectionUtils.isNotEmpty(newFiles)) {
            mOldFileInfos.clear();
            mOldFileInfos.addAll(newFiles);
            // Sorting happens before isToJudge, and both happen before the adapter update, so the
            // freshly built items show their earlier picks.
            Collections.sort(mOldFileInfos,new FileComparator());
            isToJudge(mOldFileInfos);
            mSelectDocAdapter.setData(mOldFileInfos);
            mSelectDocAdapter.notifyDataSetChanged();
            // Set in both branches, so back still works from an empty folder.
            parentFile = file.getParentFile();
        } else {
            mOldFileInfos.clear();
            mSelectDocAdapter.setData(mOldFileInfos);
            mSelectDocAdapter.notifyDataSetChanged();
            parentFile = file.getParentFile();
            ToastUtils.showShort(getString(R.string.select_doc_file_empty));
        }
    }

    /**
     * Folders have isFileType 1 and files 0, so f2 - f1 is negative when f1 is a folder and f2 a
     * file, which puts folders first. Ties within the same type are ordered by name, ignoring
     * case.
     */
    private class FileComparator implements Comparator<FileItem> {

        @Override
        public int compare(FileItem f1, FileItem f2) {
            // 首先按类型排，然后按名字再排序
            int tmp = f2.isFileType - f1.isFileType;
            if (tmp == 0) {
                return f1.getName().compareToIgnoreCase(f2.getName());
            }
            return tmp;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Copies the pick marks onto the newly listed items by comparing URLs, checking every pick
     * against every row.
     */
    private void isToJudge(List<FileItem> newFiles) {
        if (CollectionUtils.isNotEmpty(mSelectFiles) && CollectionUtils.isNotEmpty(newFiles)) {
            int num = mSelectFiles.size();
            int newNum = newFiles.size();
            for (int i = num - 1; i >= 0; i--) {
                for (int j = 0; j <= newNum - 1; j++) {
                    if (newFiles.get(j).getUrl().equals(mSelectFiles.get(i).getUrl())) {
                        newFiles.get(j).setSelect(true);
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        checkIsfinish();
    }

    /**
     * Goes up one folder per call, and closes the screen once the parent of the listed folder
     * equals rootParentFile.
     */
    private void checkIsfinish() {
        // A null parentFile means no listing has run yet, or the listed directory has no parent.
        if (parentFile == null || parentFile.getPath().equals(rootParentFile)) {
            finish();
        } else {
            refreshFiles(parentFile);
        }
    }

    /**
     * XIAOHUIER lists the app's internal download folder; PHONE lists external storage.
     */
    public enum FilterScope {
        XIAOHUIER, PHONE
    }

    /**
     * Shows a two-choice popup anchored to the list. Each choice restores the list, relabels the
     * scope text, switches the scope and lists the new start folder. Existing picks are kept
     * across the switch.
     */
    private void showPop() {
        View inflate = View.inflate(MessageApplication.getInstance().getContext(), R.layout.select_doc_pop_layout,
            null);
        TextView iceTextView = (TextView) inflate.findViewById(R.id.ice_textview);
        TextView phoneTextView = (TextView) inflate.findViewById(R.id.phone_textview);
        iceTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDocLv.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
                scopeTv.setText("内部文件");
                filterScope = FilterScope.XIAOHUIER;
                changeScope();
                refreshFiles(path);
            }
        });
        phoneTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDocLv.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
                scopeTv.setText("手机存储");
                filterScope = FilterScope.PHONE;
                changeScope();
                refreshFiles(path);
            }
        });

        if (this instanceof FragmentActivity) {
            PopupWindowUtils.setFragmentctivity(this);
        }
        PopupWindowUtils.show(inflate, mDocLv, false, 0, 0);
    }
}
