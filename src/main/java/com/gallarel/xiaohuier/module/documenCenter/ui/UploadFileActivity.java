/*
 * Collects files to upload, shows one row per file, lets the user pick a target folder and posts
 * the files to the document service. The file list comes from the "data" and share extras in
 * initData, or is replaced by a sticky UploadEvent. A folder chosen in DocumentCenterActivity
 * comes back through onActivityResult as mSelectFileId. The send button sums the file sizes and
 * asks FileUtils.detailFileUploadSize whether to continue, and only then does sendFile upload. A
 * successful upload posts UPLOAD_FILE_SUCCESS_EVENT and closes the screen.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.share.ShareTypes;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.commons.EventBusBean;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileDocumentInfo;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.EventBusUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UploadFileActivity extends MsgBaseActivity {

    private List<FileItem> mFileList = new ArrayList<>();
    private LinearLayout mFileListLayout;
    private ContentRelativeLayout mSendDocumentLayout;
    /**
     * EventBusBean code posted after a successful upload. Listeners match on this number.
     */
    public static int UPLOAD_FILE_SUCCESS_EVENT = 244;
    private FileDocumentInfo mSelectItem;
    /**
     * Target folder id sent as folder_id. It stays 0 unless a folder is picked.
     */
    private long mSelectFileId = 0;

    @Override
    protected int getActivityTag() {
        return R.integer.UploadFileActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_upload_file_layout;
    }

    @Override
    protected void initView() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadFileActivity.this.finish();
            }
        });
        setRightText(R.string.is_send_to, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upFileToService();
            }
        });
        setText(R.string.is_send_file);
        mFileListLayout = (LinearLayout) findViewById(R.id.file_list_layout);
        mSendDocumentLayout = (ContentRelativeLayout) findViewById(R.id.file_send_to_doucument_layout);
        // Default label until a folder is picked. onActivityResult replaces it with the chosen
        // folder's title.
        mSendDocumentLayout.setRightTextViewText("公司文档中心");
    }

    @Override
    protected void initEvent() {
        mSendDocumentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //文档选择 立即选择
                Intent intent = new Intent(UploadFileActivity.this, DocumentCenterActivity.class);
                // Extra type 1 is passed to DocumentCenterActivity. Its pick returns under
                // REQUEST_CODE with a FileDocumentInfo in "data".
                intent.putExtra("type",1);
                UploadFileActivity.this.startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
            }
        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("data")) {
            // The "data" extra replaces the initial empty list, and shared files are then
            // appended, e.g. two items from "data" plus one shared item give three rows.
            mFileList = (ArrayList<FileItem>) intent.getSerializableExtra("data");
        }
        ArrayList<FileItem> shareFileList = (ArrayList<FileItem>) intent.getSerializableExtra(ShareTypes.FILE_LIST);
        if (CollectionUtils.isNotEmpty(shareFileList)) {
            mFileList.addAll(shareFileList);
        }

        if (CollectionUtils.isNotEmpty(mFileList)) {
            addFileLayout(mFileList);
        } else {
            // With no files, only a toast appears and the screen stays open with an empty list.
            ToastUtils.showShort("请选择上传文件");
        }
    }

    private void addFileLayout(List<FileItem> fileList) {
        // Clearing the layout first lets this method run again without duplicating rows.
        mFileListLayout.removeAllViews();
        for (FileItem fileItem : fileList) {
            if (fileItem != null) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.act_upfile_layout, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.file_iamge_iv);
                ImageView documentView = (ImageView) view.findViewById(R.id.file_doc_iv);
                TextView fileName = (TextView) view.findViewById(R.id.file_name_tv);
                // typeUpdate 0 shows a thumbnail loaded from the local path, and 1 shows the
                // generic document icon. Any other value leaves both views as inflated.
                if (fileItem.getTypeUpdate() == 0) {
                    documentView.setVisibility(View.GONE);
                    Glide.with(getBaseContext()).asBitmap().load(new File(fileItem.getImageUrl().startsWith("file://") ? fileItem.getImageUrl().substring(6)
                            : fileItem.getImageUrl())).into(imageView);
                } else if(fileItem.getTypeUpdate() == 1){
                    documentView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
                fileName.setText(fileItem.getName());
                mFileListLayout.addView(view);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the folder. A cancelled picker or a null item keeps the
        // previous choice and label.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case ActivityConstants.REQUEST_CODE:
                    FileDocumentInfo selectItem = (FileDocumentInfo)data.getSerializableExtra("data");
                    mSelectItem = selectItem;
                    if(selectItem != null){
                        mSendDocumentLayout.setRightTextViewText(selectItem.getTitle());
                        mSelectFileId = mSelectItem.getId();
                    }
                    break;
            }
        }
    }

    private void upFileToService() {

        long fileSize = 0L;
        for (FileItem fileItem : mFileList) {
            // The size check judges the total bytes of all selected files, e.g. 1,500,000 plus
            // 500,000 gives 2,000,000.
            fileSize += fileItem.getFileSize();
        }

        // The upload starts only from the conforming branch. The other branch does nothing here
        // and leaves the screen as it is.
        FileUtils.detailFileUploadSize(this, fileSize, new FileUtils.DetailFileResult() {
            @Override
            public void conformDownloadConditions() {
                sendFile();
            }

            @Override
            public void notConformConditions() {
            }

        });

    }

    private void sendFile() {
        // An indeterminate dialog covers the upload until either callback dismisses it.
        final MaterialDialog dialog = PromptManager.showIndeterminateProgressDialog(this, "正在上传文件");
        HashMap<String, Object> params = new HashMap<String, Object>();
        // folder_id goes with the whole file list in one request to /files/uploadDocument.
        params.put("folder_id", mSelectFileId);
        RequestHandler.postJsonObjectRequestForFile(URLConstants.getUrlWithNoAPIVersion("/files/uploadDocument"), params, mFileList, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.dismissDialog(dialog);
                ToastUtils.showShort("上传成功");
                // The document centre reloads its list on this event.
                EventBusUtils.post(new EventBusBean(UPLOAD_FILE_SUCCESS_EVENT));
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptManager.dismissDialog(dialog);
                // On failure the screen stays open with the error message, so the user can send
                // again.
                ToastUtils.showShort(error.getMessage());
            }
        });
    }


    /**
     * Sticky delivery hands over an UploadEvent even if it was posted before this screen
     * subscribed. A null or empty list leaves the current files in place.
     */
    @Subscribe(sticky = true)
    public void onEvent(UploadEvent uploadEvent) {
        if (!CollectionUtils.isEmpty(uploadEvent.getData())) {
            mFileList = uploadEvent.getData();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
