/*
 * A vertical layout for attaching photos and documents: tapping its header row asks for camera and
 * storage permission, then opens the camera, an image picker or a document picker through the
 * bound activity. The host activity must call bindActivity before any click and pass its own
 * onActivityResult calls on to this view. Images go into a five-column grid backed by
 * ImageMultAdapter, and documents go into a two-column GridLayout of text tiles. Both are built
 * only when first needed and removed again once emptied. Items that came from the server are kept
 * apart: removing one records its id in deletedFiles, getServiceFileItems lists the ids still
 * shown, and getFileItems returns only new local items.
 */
package com.gallarel.xiaohuier.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.base.view.widget.CallBack2;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.OnDialogClickInvoke;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.ImageMultChoiceActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.ImageShowActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDocActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.ImageMultAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.TakePhotoUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片和文件的view
 */
public class LoadFileAndImageView extends LinearLayout {
    /**
     * Each code is added to baseRequest both when an activity is launched and when its result is
     * matched in onActivityResult. With baseRequest 0 the camera uses 10001; after
     * setBaseRequest(100) it uses 10101. Giving each instance a different base keeps their results
     * apart.
     */
    public final static int REQUEST_CODE_GET_PHOTO = 10000;
    public final static int REQUEST_CODE_TAKE_PHOTO = 10001;
    public final static int REQUEST_CODE_GET_FILE = 10002;
    /**
     * Column count of the photo grid. createGridView also writes the literal 5 into the tile-width
     * division and setColumCount, so all three must change together.
     */
    private static final int COLUMNS = 5;//默认的文件列数
    /**
     * Chooses what a header click offers. TAKE_PHOTO skips the list dialog and opens the camera
     * directly; the other two show the array_2 list and map the chosen index differently.
     */
    public enum FileType {
        ALL_FILE,//所有的类型
        PHOTO_FILE,//只有相册选取照片选项
        TAKE_PHOTO//只有拍摄照片选项
    }

    /**
     * Offset added to every REQUEST_CODE_* value; it stays 0 unless setBaseRequest is called.
     */
    protected int baseRequest = 0;

    protected Context mContext;
    protected FragmentActivity mFragmentActivity;
    protected ContentRelativeLayout lContentRelativeLayout;
    protected FixedGridView mGridView;
    //没有动态刷新的list
    protected List<FileItem> lPhotoItems = null;//选择的照片list
    /**
     * Documents shown as text tiles; refreshGridLayout rebuilds all tiles from this list each time
     * it runs.
     */
    protected List<FileItem> mFileItems = null; //选择的文件list
    /**
     * Ids of server items the user removed. It is created lazily and only ever appended to here.
     */
    protected List<String> deletedFiles = null;
    /**
     * String array shown in the chooser dialog. Its order matters because the tapped index picks
     * the action. For ALL_FILE, 0 is camera, 1 is gallery and anything else is documents. For
     * PHOTO_FILE, 0 is gallery and anything else is documents.
     */
    protected int array_2 = R.array.add_file_list;

    /**
     * Set to 1 when a chooser entry is picked or the direct-camera header is tapped. It is read
     * through getTheClickType and reset through setTheClickType.
     */
    protected int mHasClick = 0;

    protected ImageMultAdapter imageMultAdapter;

    protected FileType fileType = FileType.ALL_FILE;
    /**
     * Photo path taken from TakePhotoUtil right after the camera intent is sent; the camera branch
     * of onActivityResult compresses this path.
     */
    protected String tmpPath;

    /**********************/
    //显示文件的GridLayout
    protected GridLayout mGridLayout;
    /**
     * Left and right padding of each document tile, read once in init.
     */
    protected int mTextPadding;
    /**
     * Half of the screen width left after two horizontal margins. For example, a 1080 px screen
     * with 32 px margins gives (1080 - 64) / 2 = 508 px per tile.
     */
    protected int mFileWidth;
    protected int mFileMargin;
    /**
     * Every document tile created so far; the list is cleared on detach.
     */
    protected List<TextView> mTextViews;

    /**
     * The other constructors chain here, so init always runs once and the header becomes the first
     * child.
     */
    public LoadFileAndImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoadFileAndImageView(Context context) {
        // No attributes; delegates with null attrs and then style 0.
        this(context, null);
    }

    public LoadFileAndImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setBaseRequest(long requestBase){
        // The int cast keeps only the low 32 bits, so a long outside int range wraps to a
        // different base.
        baseRequest = (int)requestBase;
    }

    /**
     * At this point only the header exists. The photo grid is later inserted at index 1, directly
     * under it, and the document layout is appended at the end.
     */
    protected void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);

        mTextPadding = context.getResources().getDimensionPixelOffset(R.dimen.subtitle_margin);
        // Being focusable in touch mode lets the requestFocus calls made after photos arrive take
        // effect.
        setFocusable(true);
        setFocusableInTouchMode(true);

        addView(createAddFileLayout(context));
    }

    /**
     * 绑定Activity
     *
     * @param activity
     */
    public void bindActivity(FragmentActivity activity) {
        // Every intent and dialog uses this activity. While it is null, header clicks return
        // without doing anything.
        mFragmentActivity = activity;
    }


    public void setLeftTextViewText(String tip) {
        if (lContentRelativeLayout != null) {
            lContentRelativeLayout.setLeftTextViewText(tip);
        }
    }

    public void setLeftImageResource(int res) {
        if (lContentRelativeLayout != null) {
            lContentRelativeLayout.setLeftImageResource(res);
        }
    }

    public void setBottomLineVisible(boolean visible) {
        if (lContentRelativeLayout != null) {
            lContentRelativeLayout.setVisibleBottomLine(visible);
        }
    }

    /**
     * Replaces the chooser array; the new array must keep the index order that the click handler
     * maps to actions.
     */
    public void setChangeArray(int res) {
        array_2 = res;
    }

    /**
     * 添加
     *
     * @param lFileItem
     */
    public void add(FileItem lFileItem) {
        // The grid must exist first because it creates imageMultAdapter; if it already exists, the
        // call just returns it.
        createGridView(mContext);
        if (lPhotoItems == null) {
            lPhotoItems = new ArrayList<>();
        }
        lPhotoItems.add(lFileItem);
        imageMultAdapter.refresh(lPhotoItems, false);
        requestFocus();
    }

    public void addPictures(List<IMImage> imImages) {
        if(CollectionUtils.isNotEmpty(imImages)) {
            if (lPhotoItems == null) {
                lPhotoItems = new ArrayList<>();
            }
            // Server images are converted with isComeService set to true, so getFileItems skips
            // them and getServiceFileItems reports their ids.
            lPhotoItems.addAll(pictureModelToChangeFileItem(imImages));
            createGridView(mContext);
            imageMultAdapter.refresh(lPhotoItems, false);
        }
    }

    public void addFiles(List<IMFile> imFiles) {
        if(CollectionUtils.isNotEmpty(imFiles)) {
            if (mFileItems == null) {
                mFileItems = new ArrayList<>();
            }

            mFileItems.addAll(fileModelToChangeFileItem(imFiles));
            // The layout must exist before refreshGridLayout, which dereferences mGridLayout. The
            // whole list is re-rendered, not just the new entries.
            createGridLayout(mContext);
            refreshGridLayout(mContext, mFileItems);
        }
    }

    /**
     * Items are added as given, so their own isComeService flag decides which getter reports them.
     */
    public void addFileItemts(List<FileItem> fileItems) {
        if(CollectionUtils.isNotEmpty(fileItems)) {
            if (mFileItems == null) {
                mFileItems = new ArrayList<>();
            }
            mFileItems.addAll(fileItems);
            createGridLayout(mContext);
            refreshGridLayout(mContext, mFileItems);
        }
    }

    public void addPictureItemts(List<FileItem> fileItems) {
        if(CollectionUtils.isNotEmpty(fileItems)) {
            if (lPhotoItems == null) {
                lPhotoItems = new ArrayList<>();
            }
            lPhotoItems.addAll(fileItems);
            createGridView(mContext);
            imageMultAdapter.refresh(lPhotoItems, false);
        }
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    /**
     * 创建标题栏
     *
     * @param context
     * @return
     */
    protected ContentRelativeLayout createAddFileLayout(Context context) {
        // Header row whose click listener drives the whole picking flow; its default icon and text
        // can be changed through the setters above.
        lContentRelativeLayout = new ContentRelativeLayout(context);
        lContentRelativeLayout.setLeftImageResource(R.mipmap.a0x);
        lContentRelativeLayout.setLeftTextViewText("添加附件");
        lContentRelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentActivity == null)
                    return;
                // TAKE_PHOTO requests camera and storage permission and then goes straight to the
                // camera, returning before the chooser is shown.
                if(fileType==FileType.TAKE_PHOTO){

                    // Set before the permission outcome is known, so it stays 1 even if permission
                    // is denied.
                    mHasClick = 1;
                    AndPermission.with(context)
                            .runtime()
                            .permission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    getPicFromCapture();
                                }
                            })
                            .onDenied(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    ToastUtils.showShort("需要相关权限才能使用此功能");
                                }
                            }).start();
                    return;
                }

                // For ALL_FILE and PHOTO_FILE a list from array_2 is shown; the same camera and
                // storage permissions are requested whichever entry is chosen.
                PromptManager.showListNoTitle(mFragmentActivity, array_2,new PromptManager.OnListItemSelectedInvoke() {
                    @Override
                    public void onListItemSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
                        mHasClick = 1;
                        //调用系统相机相册进行设置
                            AndPermission.with(context)
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .onGranted(new Action() {
                                        @Override
                                        public void onAction(Object data) {
                                            // The index mapping depends on fileType. Under
                                            // PHOTO_FILE, index 0 opens the gallery, not the
                                            // camera. TAKE_PHOTO never reaches this point because
                                            // of the early return above.
                                            if(fileType == FileType.ALL_FILE) {
                                                if (which == 0)//拍照
                                                    getPicFromCapture();
                                                else if (which == 1)//相册
                                                    getPicFromGalley();
                                                else//文件
                                                    getFileFromSd();
                                            }else if(fileType== FileType.PHOTO_FILE){
                                                if(which==0){//相册
                                                    getPicFromGalley();
                                                }else{//文件
                                                    getFileFromSd();
                                                }
                                            }
                                        }
                                    })
                                    .onDenied(new Action() {
                                        @Override
                                        public void onAction(Object data) {
                                            ToastUtils.showShort("需要相关权限才能使用此功能");
                                        }
                                    })
                                    .start();

                    }
                });
            }
        });
        return lContentRelativeLayout;
    }

    /**
     * Returns 1 after a chooser pick or a direct camera tap, and 0 at start or after
     * setTheClickType.
     */
    public int getTheClickType() {
        return mHasClick;
    }

    public void setTheClickType() {
        mHasClick = 0;
    }

    /**
     * 创建ImageView，显示照片文件
     *
     * @param context
     * @return
     */
    protected GridView createGridView(Context context) {
        // The grid is built once and then reused until deleting its last image sets it back to
        // null, after which the next call builds a new grid and adapter.
        if (mGridView == null) {
            mGridView = new FixedGridView(context);
            mGridView.setNumColumns(COLUMNS);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            mGridView.setLayoutParams(layoutParams);

            imageMultAdapter = new ImageMultAdapter(context);
            // Tile width is the screen width minus four subtitle_margin gaps, split over five
            // columns. For example, (1080 - 4 × 16) / 5 = 203 px.
            imageMultAdapter.setWidth((MsgBaseActivity.sScreenWidth - 4 * context.getResources().getDimensionPixelOffset(R.dimen.subtitle_margin)) / 5);
            imageMultAdapter.setColumCount(5);
            mGridView.setAdapter(imageMultAdapter);

            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Tapping an image offers two actions: index 0 opens the full-screen viewer
                    // and index 1 deletes the image.
                    PromptManager.showListNoTitle(mFragmentActivity, R.array.image_action, new PromptManager.OnListItemSelectedInvoke() {
                        @Override
                        public void onListItemSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
                            try {
                                if (which == 0) {
                                    jumpToLookPhotoActivity(position);
                                } else if (which == 1) {
                                    // Recreated only when null or empty, so ids already recorded
                                    // are kept.
                                    if (CollectionUtils.isEmpty(deletedFiles))
                                        deletedFiles = new ArrayList<>();

                                    // The grid position is used as an index into lPhotoItems,
                                    // which relies on the list and the adapter staying in the same
                                    // order.
                                    FileItem lFileItem = lPhotoItems.get(position);

                                    // Only server images are recorded for deletion; local images
                                    // are simply dropped.
                                    if (lFileItem.isComeService())
                                        deletedFiles.add(lFileItem.getId());

                                    lPhotoItems.remove(position);

                                    // A return of 0 is taken to mean the grid is empty. The grid
                                    // is then detached and nulled so that the next image rebuilds
                                    // it at index 1.
                                    if (imageMultAdapter.removeItem(position) == 0) {
                                        //说明已经全部移除，把GridView 销毁
                                        removeView(mGridView);
                                        mGridView = null;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });

            // Index 1 places the grid directly below the header and above any document layout
            // added earlier.
            addView(mGridView, 1);
        }
        return mGridView;
    }

    protected void jumpToLookPhotoActivity(int currentPosition) {
        //调转到查看照片的详情
        Intent lIntent = new Intent(mFragmentActivity, ImageShowActivity.class);
        // The URLs are built in adapter order, so the passed position matches the tapped tile.
        String[] urls = getImageUrls();
        lIntent.putExtra("url", urls);
        lIntent.putExtra("position", currentPosition);
        mFragmentActivity.startActivity(lIntent);
    }

    /**
     * The array length equals the adapter count. Server items contribute getUrl and local items
     * getImageUrl.
     */
    protected String[] getImageUrls() {
        int mImageCount = imageMultAdapter.getCount();
        String[] imageUrls = new String[mImageCount];
        for (int i = 0; i < mImageCount; i++) {
            FileItem lFileItem = (FileItem) imageMultAdapter.getItem(i);
            if (lFileItem.isComeService()) {
                imageUrls[i] = lFileItem.getUrl();
            } else {
                imageUrls[i] = lFileItem.getImageUrl();
            }
        }
        return imageUrls;
    }

    /**
     * Collects only items not from the server: images in adapter order first, then documents.
     * Returns an empty list, never null, when there are none.
     */
    public List<FileItem> getFileItems() {
        List<FileItem> fileItems = new ArrayList<>();
        if (imageMultAdapter != null) {
            List<FileItem> items = imageMultAdapter.getData();
            if (CollectionUtils.isNotEmpty(items)) {
                for (FileItem item : items) {
                    if (!item.isComeService())
                        fileItems.add(item);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(mFileItems)) {
            for(FileItem item:mFileItems){
                if(!item.isComeService())
                    fileItems.add(item);
            }
        }

        return fileItems;
    }

    /**
     * 从服务器传送过来的文件
     *
     * @return
     */
    public List<String> getServiceFileItems() {
        // Together with getDeletedFileItems, this tells the caller which server items were kept
        // and which were removed.
        List<String> downLoadedFiles = new ArrayList<>();
        if (imageMultAdapter != null) {
            List<FileItem> items = imageMultAdapter.getData();
            if (CollectionUtils.isNotEmpty(items)) {
                for (FileItem item : items) {
                    if(item.isComeService())
                        downLoadedFiles.add(item.getId());
                }
            }
        }

        if(CollectionUtils.isNotEmpty(mFileItems)){
            for(FileItem lFileItem:mFileItems){
                if(lFileItem.isComeService())
                    downLoadedFiles.add(lFileItem.getId());
            }
        }
        return downLoadedFiles;
    }

    /**
     * Never returns null. An empty list created here is stored, so later deletions append to the
     * same instance the caller holds.
     */
    public List<String> getDeletedFileItems() {
        if (CollectionUtils.isEmpty(deletedFiles))
            deletedFiles = new ArrayList<>();
        return deletedFiles;
    }

    /***************************显示文件*********************************/

    protected GridLayout createGridLayout(Context context) {
        // Built once, with two columns, and reused until its last tile is deleted.
        if (mGridLayout == null) {
            mGridLayout = new GridLayout(context);
            mFileWidth = (MsgBaseActivity.sScreenWidth-2*context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))/2;
            mFileMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_8dp);
            mTextViews = new ArrayList<>();
            mGridLayout.setColumnCount(2);
            mGridLayout.setOrientation(GridLayout.HORIZONTAL);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            // A top margin is added only when no photo grid exists at creation time; otherwise the
            // grid's bottom margin already separates the two.
            if(mGridView==null)
                layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
            mGridLayout.setLayoutParams(layoutParams);
            // Appended last, so it sits below the header and below any photo grid.
            addView(mGridLayout);
        }
        return mGridLayout;
    }

    protected void refreshGridLayout(Context context, List<FileItem> lFileItems) {
        // All tiles are removed and recreated from the list, so entries added earlier are not
        // duplicated.
        mGridLayout.removeAllViews();

        for (int i = 0; i < lFileItems.size(); i++) {
            TextView textView = new TextView(context);
            // Each tile is mFileWidth wide and activity_48 tall, with right and bottom margins of
            // mFileMargin.
            GridLayout.LayoutParams  layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(mFileWidth, context.getResources().getDimensionPixelOffset(R.dimen.activity_48)));
            layoutParams.rightMargin = mFileMargin;
            layoutParams.bottomMargin = mFileMargin;
            textView.setLayoutParams(layoutParams);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);

            // A middle ellipsis keeps both the start and the end of a long file name visible.
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setPadding(mTextPadding, 0, mTextPadding, 0);
            textView.setBackgroundResource(R.drawable.icon_jw_status_icon_bg);

            textView.setText(lFileItems.get(i).getName());
            // The tag lets the delete handler find this tile again with findViewWithTag, which
            // compares tags with equals.
            textView.setTag(lFileItems.get(i));
            final FileItem lFileItem = lFileItems.get(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs confirmation; choosing the negative button leaves everything
                    // unchanged.
                    PromptManager.showMessageWithBtnDialog(mFragmentActivity, "是否删除", "是否删除该文档?", new OnDialogClickInvoke() {
                        @Override
                        public void onPositiveInvoke() {
                            if (CollectionUtils.isEmpty(deletedFiles))
                                deletedFiles = new ArrayList<>();

                            if (lFileItem.isComeService())
                                deletedFiles.add(lFileItem.getId());

                            mGridLayout.removeView(mGridLayout.findViewWithTag(lFileItem));
                            // The item is removed by object identity or equality. When the list
                            // empties, the layout is detached and nulled, so the next addition
                            // recreates it and checks the top-margin rule again.
                            mFileItems.remove(lFileItem);
                            if (mFileItems.size() == 0) {
                                //说明已经全部移除，把GridView 销毁
                                removeView(mGridLayout);
                                mGridLayout = null;
                            }
                        }

                        @Override
                        public void onNegativeInvoke() {

                        }
                    });
                }
            });
            mTextViews.add(textView);
            mGridLayout.addView(textView);
            // The grandparent is cast to ScrollView. If the cast fails or there is no parent, the
            // exception is printed and scrolling is skipped. The scroll is posted so it runs after
            // layout, once for each tile built in the loop.
            try {
                final ScrollView scrollView = (ScrollView) getParent().getParent();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***********************照片选择*********************************/

    /**
     * 从相机获取图片
     */
    protected void getPicFromCapture() {
        //拍照跳转到一个新的Activity中
        TakePhotoUtil.dispatchTakePictureIntent(mFragmentActivity, baseRequest+REQUEST_CODE_TAKE_PHOTO);
        // Read right after dispatching, so onActivityResult can find the photo file for this
        // request.
        tmpPath = TakePhotoUtil.getPath();
    }

    /**
     * 获取我已有的图片
     */
    protected void getPicFromGalley() {
        // The gallery and document pickers both require an SD card; without one, a toast is shown
        // and nothing is launched.
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort("没有SD卡");
            return;
        }

        Intent lIntent = new Intent();
        lIntent.setClass(mFragmentActivity, ImageMultChoiceActivity.class);
        // Sends max_count 5 to the picker, with the offset request code so the result is routed
        // back here.
        lIntent.putExtra("max_count", 5);
        mFragmentActivity.startActivityForResult(lIntent, baseRequest+REQUEST_CODE_GET_PHOTO);
    }

    /**
     * 获取文件
     */
    protected void getFileFromSd() {
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort("没有SD卡");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mFragmentActivity, SelectDocActivity.class);
        mFragmentActivity.startActivityForResult(intent, baseRequest+REQUEST_CODE_GET_FILE);
    }

    /**
     * 处理拍照、相册和文件选择的结果
     *
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any result other than RESULT_OK, such as a cancellation, returns without changing any
        // state.
        if (resultCode != Activity.RESULT_OK) {    // 此处的 RESULT_OK 是系统自定义得一个常量
            return;
        }
        if (lPhotoItems == null) {
            lPhotoItems = new ArrayList<>();
        }

        // Matching uses the same baseRequest offset as the launch, so a result meant for another
        // base falls through every branch.
        if (requestCode == baseRequest+REQUEST_CODE_TAKE_PHOTO) {
            //相机拍照
            if(StringUtils.isNotBlank(tmpPath)){
                // The grid is created before compression starts, so the adapter exists when the
                // asynchronous callback calls refresh.
                createGridView(mContext);
                //压缩图片
                ImageUtils.LuBanCompress(getContext(), tmpPath, new CallBack2<File, Bitmap>() {
                    @Override
                    public void callBack(File file, Bitmap bitmap) {
                        // The new item holds the compressed bitmap bytes, a file URI thumbnail,
                        // the original path, type "image" and typeUpdate 0.
                        FileItem lFileItem = new FileItem(ImageUtils.bitmap2Bytes(bitmap));
                        lFileItem.setThumbnailsUrl(Uri.fromFile(file).toString());
                        lFileItem.setmFilePath(tmpPath);
                        lFileItem.setType("image");
                        lFileItem.setTypeUpdate(0);
                        lPhotoItems.add(lFileItem);
                        imageMultAdapter.refresh(lPhotoItems,false);
                        requestFocus();
                    }
                }, new CallBack<Throwable>() {
                    @Override
                    public void callBack(Throwable e) {
                        // On a compression error no item is added; the view only takes focus
                        // again.
                        requestFocus();
                        e.printStackTrace();
                    }
                });

            }
        } else if (requestCode == baseRequest+REQUEST_CODE_GET_PHOTO){
            // 相册选取
            if (MessageApplication.getInstance().getSelctImages() != null) {
                createGridView(mContext);
                ImageUtils.LuBanCompress(getContext(), MessageApplication.getInstance().getSelctImages(), new CallBack<FileItem>() {
                    @Override
                    public void callBack(FileItem item) {
                        // Each compressed FileItem delivered to this callback is appended, and the
                        // grid is refreshed from the whole list.
                        lPhotoItems.add(item);
                        imageMultAdapter.refresh(lPhotoItems,false);
                        requestFocus();
                    }
                });
            } else {
                ToastUtils.showShort("选择图片出错,请重新选择");
            }
        } else if (requestCode == baseRequest+REQUEST_CODE_GET_FILE) {

            // 文件选取
            if (MessageApplication.getInstance().getFileItems() != null) {
                createGridLayout(mContext);
                if (mFileItems == null) {
                    mFileItems = new ArrayList<>();
                }
                mFileItems.addAll(MessageApplication.getInstance().getFileItems());

                refreshGridLayout(mContext, mFileItems);
            } else {
                ToastUtils.showShort("选择文件出错,请重新选择");
            }
        }
    }

    /**
     * Server documents get a stringified id and the display name and are marked as coming from the
     * server; no URL is set.
     */
    protected List<FileItem> fileModelToChangeFileItem(List<IMFile> lIMFiles){
        List<FileItem> lFileItems = new ArrayList<>();
        FileItem lFileItem;
        for(IMFile lIMFile :lIMFiles){
            lFileItem = new FileItem();
            lFileItem.setId(lIMFile.getId()+"");
            lFileItem.setName(lIMFile.getDisplayName());
            lFileItem.setIsComeService(true);
            lFileItems.add(lFileItem);
        }
        return lFileItems;
    }

    /**
     * Server images get the remote thumbnail path and remote URL that getImageUrls and the grid
     * use, and are marked as coming from the server.
     */
    protected List<FileItem> pictureModelToChangeFileItem(List<IMImage> lIMFiles){
        List<FileItem> lFileItems = new ArrayList<>();
        FileItem lFileItem;
        for(IMImage lIMFile :lIMFiles){
            lFileItem = new FileItem();
            lFileItem.setId(lIMFile.getId());
            lFileItem.setName(lIMFile.getDisplayName());
            lFileItem.setThumbnailsUrl(lIMFile.getThumbnailImage().getRemoteFilePath());
            lFileItem.setUrl(lIMFile.getRemoteFilePath());
            lFileItem.setIsComeService(true);
            lFileItems.add(lFileItem);
        }
        return lFileItems;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(lContentRelativeLayout!=null){
            lContentRelativeLayout = null;
        }

        if(mGridView!=null){
            mGridView = null;
        }

        if(mGridLayout!=null)
            mGridView = null;

        if(mTextViews!=null)
            mTextViews.clear();
    }
}
