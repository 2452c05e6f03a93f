/*
 * Shows the document center as a flat list that behaves like a folder tree, filled from the
 * "document/folder" endpoint and shared by the adapter and every tree method. Expanding a folder
 * row fetches that folder and inserts its entries right after the row; collapsing removes its
 * descendants recursively, and buildParend then relinks each entry to its parent row. The "type"
 * extra picks the mode: in mode 1 the title button returns the selected folder as the result;
 * otherwise it offers camera, gallery or file picking, and the picks go to UploadFileActivity
 * through a sticky EventBus event. The activity registers on the bus in onCreate and unregisters
 * in onDestroy, and an upload-success event reloads the list.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.EventBusBean;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.io.parse.DocumentParse;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.documenCenter.ui.adapter.DocumentAdapter;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileDocumentInfo;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileInfo;
import com.gallarel.xiaohuier.module.publicModule.ui.ImageMultChoiceActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDocActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.EventBusUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.TakePhotoUtil;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文档中心
 */
public class DocumentCenterActivity extends MsgBaseActivity {


    /**
     * Request code for SelectDocActivity; on return, the picked files are read from the
     * MessageApplication singleton, not from the result Intent.
     */
    public static final int requestcode_getFile = 10002;
    /**
     * 从图库获取图片
     */
    public static final int requestcode_getPhoto = 10000;
    /**
     * 照相获取图片
     */
    public static final int requestcode_takePhoto = 10001;

    private ListView mDocumentLv;
    /**
     * Rows in display order. The children of an expanded folder sit directly after it, so adapter
     * positions double as indexes into this list.
     */
    private List<FileDocumentInfo> mFileDocumentInfo = new ArrayList<FileDocumentInfo>();
    private DocumentAdapter mDocumentAdapter;
    /**
     * Stays 0, so the first request goes out without a folder_id (see prepareParams).
     */
    private long mFileId = 0;
    /**
     * 文件、图片等信息
     */
    private List<FileItem> mFileLists = new ArrayList<FileItem>();
    /**
     * 调用类型 0  文档管理中心点进入 1选择文档进入
     */
    private int type = 0;
    /**
     * 临时文件路径
     */
    private String tmpPath;
    /**
     * Folder last tapped in mode 1, set on both expand and collapse. It is the object returned
     * under the "data" extra.
     */
    private FileDocumentInfo mSelectItem;

    @Override
    protected int getActivityTag() {
        return R.integer.DocumentCenterActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_document_center_layout;
    }

    @Override
    protected void initView() {
        setText(getResources().getString(R.string.is_DocumentManagement));
        mDocumentLv = (ListView) findViewById(R.id.document_List);
        mDocumentAdapter = new DocumentAdapter(getBaseContext());
        mDocumentLv.setAdapter(mDocumentAdapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null&&intent.hasExtra("type")){
            // Any value other than 1, including a missing extra, keeps the browse-and-upload mode.
            type=intent.getIntExtra("type",0);
        }
        if (type==1){
            // Both modes use the same listener, and mUploadFile branches on type.
            setRightText("确定",mUploadFile);
        }else {
            setRightImageRes(R.drawable.new_select,mUploadFile);
        }
        requestDocumentData();
    }


    /**
     * Inserts newly fetched rows after the tapped row. Non-file entries (allType != 1) whose id is
     * already listed are dropped first, so re-expanding does not duplicate folders; files with a
     * repeated id are kept. index is pre-incremented, so with a tapped row at 3 and three new
     * items they land at 4, 5 and 6, in server order.
     */
    private void addFile(List<FileDocumentInfo> data, int index) {
        if (CollectionUtils.isNotEmpty(data)) {
            /**
             * 去掉已在列表中的非文件项
             */
            List<FileDocumentInfo> delList = new ArrayList<>();
            for (FileDocumentInfo documentInfo : data) {
                for (FileDocumentInfo item : mFileDocumentInfo) {
                    if (item.getId() == documentInfo.getId() && documentInfo.getAllType()!=1) {
                        delList.add(documentInfo);
                    }
                }
            }
            data.removeAll(delList);
            // An exception from add, such as an index past the list size, ends insertion silently;
            // items already inserted stay.
            try {
                for (FileDocumentInfo fileData : data) {
                    index++;
                    if (index > 0) {
                        mFileDocumentInfo.add(index, fileData);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes every descendant of folder pid. Files (allType 1) match on pid and other entries on
     * parent_id, and each removed folder is recursed into so its own children go too. The loop
     * runs backwards so a removal does not shift rows not yet visited.
     */
    private void removeAllChildreFile(long pid) {
        if (CollectionUtils.isNotEmpty(mFileDocumentInfo)) {
            for (int i = mFileDocumentInfo.size() - 1; i >= 0; i--) {
                // A recursive call may remove rows below i and shrink the list, so i can point
                // past the end; such indexes are skipped.
                if (i < mFileDocumentInfo.size()) {
                    FileDocumentInfo item = mFileDocumentInfo.get(i);
                    if (item.getAllType() == 1) {
                        if (item.getPid() == pid) {
                            mFileDocumentInfo.remove(i);
                        }
                    } else {
                        // Entries with id 0 are never removed here, so they are also never
                        // recursed into.
                        if (item.getParent_id() == pid && item.getId() != 0) {
                            mFileDocumentInfo.remove(i);
                            removeAllChildreFile(item.getId());
                        }
                    }
                }

            }
        }

    }

    /**
     * Sets parentFile on each entry from the current list: files look up their pid, and other
     * types except 0 look up their parent_id. allType 0 rows get no link. When no parent row is
     * found, any earlier link is left as it was.
     */
    private void buildParend() {
        if (CollectionUtils.isEmpty(mFileDocumentInfo)) {
            return;
        }
        for (FileDocumentInfo fileDocumentInfo : mFileDocumentInfo) {
            if (fileDocumentInfo.getAllType() == 1) {
                //管理的文件
                FileDocumentInfo parend = getFileParentFile(fileDocumentInfo.getPid());
                if (parend != null) {
                    fileDocumentInfo.setParentFile(parend);
                }
            } else if (fileDocumentInfo.getAllType() != 0) {
                FileDocumentInfo parend = getFileParentFile(fileDocumentInfo.getParent_id());
                if (parend != null) {
                    fileDocumentInfo.setParentFile(parend);
                }
            }
        }
    }

    /**
     * Linear search over non-file entries only, returning the first whose id equals parentId, or
     * null if none does.
     */
    private FileDocumentInfo getFileParentFile(long parentId) {
        for (FileDocumentInfo item : mFileDocumentInfo) {
            if (item.getAllType() == 1) {

            } else {
                if (parentId == item.getId()) {
                    return item;
                }
            }
        }
        return null;
    }


    @Override
    protected void initEvent() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDocumentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileDocumentInfo fileDocumentInfo = (FileDocumentInfo) mDocumentAdapter.getItem(position);
                // A file row opens FileViewActivity. The file is handed over as a converted model
                // stored on the application singleton, not through the Intent.
                if (fileDocumentInfo.getAllType() == 1) {
                    if (fileDocumentInfo.getFile_data() != null) {
                        Intent intent = new Intent();
                        intent.setClass(DocumentCenterActivity.this,
                                FileViewActivity.class);
                        FileInfo fileInfo = fileDocumentInfo.getFile_data();
                        MessageApplication.getInstance().setFilesModel(FileUtils.translateFileToPostFile(fileInfo));
                        startActivityForResult(intent, 162);
                    }
                } else {
                    // In mode 1 only folders with manager or upload permission, or with children,
                    // react to a tap. The same tap also marks the folder as the current selection.
                    if (type==1){
                        if (fileDocumentInfo.getPerm() == FileDocumentInfo.PERM_MANAGER ||
                                fileDocumentInfo.getPerm() == FileDocumentInfo.PERM_UPLOAD||
                                fileDocumentInfo.getHas_children() > 0) {
                            if (fileDocumentInfo.isExpanded()) {
                                //折叠列表
                                removeAllChildreFile(fileDocumentInfo.getId());
                                fileDocumentInfo.setIsExpanded(false);
                                // Collapsing changed the list, so the parent links are rebuilt
                                // before the adapter redraws.
                                buildParend();
                                if (type == 1) {
                                    mSelectItem = fileDocumentInfo;
                                    mDocumentAdapter.setSelectData(mSelectItem);
                                }
                                mDocumentAdapter.setData(mFileDocumentInfo, type);
                                mDocumentAdapter.notifyDataSetChanged();
                            } else {
                                // The flag is set before the request, and the children appear only
                                // when getNodeFile's response arrives.
                                fileDocumentInfo.setIsExpanded(true);
                                if (type == 1) {
                                    mSelectItem = fileDocumentInfo;
                                    mDocumentAdapter.setSelectData(mSelectItem);
                                }
                                getNodeFile(fileDocumentInfo.getId(), position);
                            }

                        }

                    }else {
                        // In browse mode any permission above PERM_NO, or having children, allows
                        // a folder to expand or collapse.
                        if (fileDocumentInfo.getPerm() > FileDocumentInfo.PERM_NO ||
                                fileDocumentInfo.getHas_children() > 0) {
                            if (fileDocumentInfo.isExpanded()) {
                                //折叠列表
                                removeAllChildreFile(fileDocumentInfo.getId());
                                fileDocumentInfo.setIsExpanded(false);
                                buildParend();
                                mDocumentAdapter.setData(mFileDocumentInfo, type);
                                mDocumentAdapter.notifyDataSetChanged();
                            } else {
                                fileDocumentInfo.setIsExpanded(true);
                                getNodeFile(fileDocumentInfo.getId(), position);
                            }

                        }
                    }

                }
            }
        });
    }

    /**
     * Loads the folder cid and inserts its subfolders and files after the row at index.
     */
    private void getNodeFile(long cid, final int index) {
        // cid must be above 0 for folder_id to be sent; otherwise the request is the same as the
        // top-level load.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("document/folder"), prepareParams(cid), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // index is the tapped row's position captured at click time. Rows inserted
                // elsewhere before the response arrives would shift it.
                addFile(new DocumentParse().paseNewDocument(response), index);
                buildParend();
                mDocumentAdapter.setData(mFileDocumentInfo, type);
                mDocumentAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * In mode 1 this confirms the selection; otherwise it opens the add menu.
     */
    View.OnClickListener mUploadFile=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (type==1){
                if (mDocumentAdapter.getSelect()==null){
                    ToastUtils.showShort("没有选择文档");
                }else {
                    FileDocumentInfo fileDocumentInfo=mDocumentAdapter.getSelect();
                    // The permission is checked on the adapter's selection, while the result
                    // carries mSelectItem.
                    if (fileDocumentInfo.getPerm()==FileDocumentInfo.PERM_UPLOAD||
                            fileDocumentInfo.getPerm()==FileDocumentInfo.PERM_MANAGER){
                        Intent data = new Intent();
                        data.putExtra("data", mSelectItem);
                        setResult(RESULT_OK, data);
                        finish();
                    }else {
                        ToastUtils.showShort(fileDocumentInfo.getTitle()+" 没有上传权限");
                    }
                }
            }else {

                PromptManager.showListNoTitle(DocumentCenterActivity.this, R.array.add_file_list, new PromptManager.OnListItemSelectedInvoke() {
                    @Override
                    public void onListItemSelected(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Logs an event named after the activity class and the chosen position,
                        // such as "DocumentCenterActivity-2".
                        AppAnalyticsUtil.eventAnalytics(activity, activity.getClass().getSimpleName()
                                + "-" + position);
                        if (position == 0) {
                            TakePhotoUtil.dispatchTakePictureIntent(DocumentCenterActivity.this,
                                    requestcode_takePhoto);
                            // The camera's output path is read right after dispatch and kept for
                            // onActivityResult, which loads the photo from it.
                            tmpPath = TakePhotoUtil.getPath();
                        } else if (position == 1) {
                            getPicFromGalley();
                        } else {
                            getFileFromSd();
                        }
                    }
                });
            }
        }
    };

    /**
     * 从相册中获取图片
     */
    private void getPicFromGalley() {
        // Without external storage, no picker is started and no result comes back.
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort("没有SD卡");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ImageMultChoiceActivity.class);
        startActivityForResult(intent, requestcode_getPhoto);
    }

    /**
     * 从文件管理器中获取文件
     */
    private void getFileFromSd() {
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort("没有SD卡");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, SelectDocActivity.class);
        startActivityForResult(intent, requestcode_getFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK leads to an upload. mFileLists is cleared first so a previous pick is not
        // sent again.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mFileLists.clear();
            if (requestCode == requestcode_takePhoto) {
                if (StringUtils.isNotBlank(tmpPath) && new File(tmpPath).isFile()) {
                    // When the angle reported for the file is above 0, the scaled bitmap is
                    // rotated by it before being turned into bytes.
                    int angle = ImageUtils.getBigMapRotation(tmpPath);
                    Bitmap bitmap = angle > 0 ? ImageUtils.rotateBitmapByDegree(ImageUtils.getSuitableBitmap(tmpPath), angle)
                            : ImageUtils.getSuitableBitmap(tmpPath);
                    FileItem fileItem = new FileItem(ImageUtils.bitmap2Bytes(bitmap));
                    fileItem.setThumbnailsUrl(tmpPath);
                    fileItem.setmFilePath(tmpPath);
                    fileItem.setType("image");
                    fileItem.setTypeUpdate(0);
                    mFileLists.add(fileItem);
                }
            } else if (requestCode == requestcode_getPhoto) {
                // The multi-choice screen leaves its picks on the application singleton; null
                // there means nothing was handed back.
                if (MessageApplication.getInstance().getSelctImages() != null) {
                    mFileLists.addAll(MessageApplication.getInstance().getSelctImages());
                } else {
                    ToastUtils.showShort("选择图片出错,请重新选择");
                }
            } else if (requestCode == requestcode_getFile) {
                if (MessageApplication.getInstance().getFileItems() != null) {
                    mFileLists.addAll(MessageApplication.getInstance().getFileItems());
                } else {
                    ToastUtils.showShort("选择文件出错,请重新选择");
                }
            }
            try {
                Intent intent = new Intent(this, UploadFileActivity.class);
                // Posted as sticky so UploadFileActivity can still receive the list after it
                // starts and registers. Any exception here is reported to the user as the
                // selection being too large.
                EventBusUtils.postSticky(new UploadEvent().setData(mFileLists));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("选择文件过大");
            }
        }
    }

    /**
     * Builds the query for "document/folder". For example, prepareParams(0) gives an empty map
     * (root), while prepareParams(42) gives {folder_id=42}.
     */
    private Map<String, Object> prepareParams(long id) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (id > 0) {
            map.put("folder_id", id);
        }
        return map;
    }

    /**
     * Loads the top folder (mFileId) with its subfolders and files into the list.
     */
    private void requestDocumentData() {
        // The response replaces the whole list, so every expanded folder shows as collapsed again.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("document/folder"), prepareParams(mFileId), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                mFileDocumentInfo.clear();
                mFileDocumentInfo.addAll(new DocumentParse().paseNewDocument(response));
                buildParend();
                mDocumentAdapter.setData(mFileDocumentInfo, type);
                mDocumentAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        });
    }


    /**
     * Runs on the main thread because it touches the list and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(EventBusBean eventBeen) {
        if (eventBeen != null) {
            if (eventBeen.getEventCode()==UploadFileActivity.UPLOAD_FILE_SUCCESS_EVENT){
                // Clearing and redrawing first removes the stale rows from view while the reload
                // is in flight.
                mFileDocumentInfo.clear();
                mDocumentAdapter.notifyDataSetChanged();
                requestDocumentData();
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this activity only during
        // that span.
        EventBusUtils.register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
