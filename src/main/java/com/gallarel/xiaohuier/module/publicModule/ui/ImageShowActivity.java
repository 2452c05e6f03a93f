/*
 * Shows a swipeable, zoomable full-screen gallery of image URLs passed in the launching Intent,
 * and lets the user save the current image while a progress dialog is shown. initEvent reads the
 * "url" array and "position", builds one PhotoView per URL, and hands them to MyAdapter, which
 * loads each image with Glide when the ViewPager attaches its page. The save button runs
 * ImageUtils.saveImage on a pool thread. Progress comes back as messages to SavePicHandler on the
 * main looper, which updates the dialog and the button. mCurrentPosition is shared by the page
 * listener, the page label and the save task.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.PhotoView;
import com.gallarel.xiaohuier.widget.PhotoViewPager;

import java.io.File;

public class ImageShowActivity extends MsgBaseActivity implements View.OnClickListener {

    private PhotoViewPager viewPager;
    private PhotoView imageView;
    /**
     * URLs from the "url" Intent extra. It may be null, in which case the gallery has zero pages
     * and the page label is empty.
     */
    private String[] bigUrls;
    /**
     * Holds one view per URL at the same index, created up front so pages reuse the same instances
     * instead of building new ones on demand.
     */
    private PhotoView[] mImageViews;
    protected TextView downloadTv;
    private TextView mPageTextView;
    private int mCurrentPosition = 0; //全局当前页码
    private int position;//入口所在页页码

    @Override
    protected int getActivityTag() {
        return R.integer.ImageShowActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.image_show_act;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.viewpage);

    }

    @Override
    protected void initEvent() {
        // Created before the save button is wired, so the cancel callback and the worker thread
        // find a handler. It is built on the main looper so handleMessage can touch views.
        mSavePicHandler = new SavePicHandler(getMainLooper());
        bigUrls = getIntent().getStringArrayExtra("url");

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // Both start at the entry page, so the label and a save made before any swipe use the page
        // that was opened.
        mCurrentPosition = position;

        mPageTextView = (TextView) findViewById(R.id.page);
        mPageTextView.setText(getPageString());

        // Guarding against null keeps the loop, the adapter and the offscreen limit working with
        // an empty array rather than throwing.
        if (bigUrls != null) {
            mImageViews = new PhotoView[bigUrls.length];
        } else {
            mImageViews = new PhotoView[0];
        }
        for (int i = 0; i < mImageViews.length; i++) {
            imageView = new PhotoView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.enable();
            imageView.setMaxScale(5);
            imageView.enableRotate();
            // Placeholder shown until Glide delivers the bitmap.
            imageView.setImageResource(R.drawable.image_show_default);
            ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setLayoutParams(layout);
            mImageViews[i] = imageView;
        }

        viewPager.setAdapter(new MyAdapter());
        // Keeps every other page attached. For example, 4 images give a limit of 3, so all views
        // stay in the pager while swiping.
        viewPager.setOffscreenPageLimit(mImageViews.length - 1);
        // Called after the adapter is set so the pager opens on the entry page.
        viewPager.setCurrentItem(position);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the page the save button later writes, so it is updated before the label
                // or a save reads it.
                mCurrentPosition = position;
                Logger.v("position[%d]", mCurrentPosition);
                mPageTextView.setText(getPageString());
                // getCount equals the array length, so the modulo leaves position unchanged.
                String url = bigUrls[position % mImageViews.length];
                if (url.startsWith("file://")) {
                    url = url.substring(6);
                }
                Glide.with(ImageShowActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(mImageViews[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        downloadTv = (TextView) findViewById(R.id.download);
        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = null;
                // The dialog's cancel button only sets the handler's cancel flag and closes the
                // dialog. The worker thread is not stopped from here.
                progressDialog = PromptManager.showProcessDialog(ImageShowActivity.this, getString(R.string.is_download), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (mSavePicHandler != null) {
                            mSavePicHandler.setCancel(true);
                        }
                        arg0.dismiss();
                    }
                });
                // Saving runs off the main thread. The index is read when the task runs, not when
                // the button is tapped.
                ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ImageUtils.saveImage(bigUrls[mCurrentPosition], mSavePicHandler);
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("保存失败,请检查SD是否被挂载");
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a one-based label. For example, index 2 of 5 URLs gives "3/5".
     */
    private String getPageString() {
        if (bigUrls != null) {
            return (mCurrentPosition + 1) + "/" + bigUrls.length;
        } else {
            return "";
        }
    }

    @Override
    protected void initData() {
    }

    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bigUrls == null ? 0 : bigUrls.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return arg0 == arg1;
        }

        /**
         * Removes the shared view from the pager but keeps it in mImageViews, so it can be reused
         * when the page comes back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mImageViews[position % mImageViews.length]);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Reuses the prebuilt view for this index and starts the Glide load before adding the
            // view to the container.
            imageView = mImageViews[position % mImageViews.length];
            String url = bigUrls[position % mImageViews.length];
            if (url.startsWith("file://")) {
                url = url.substring(6);
            }
            Glide.with(ImageShowActivity.this)
                    .asBitmap()
                    .load(url)
                    .into(imageView);
            ((ViewPager) container).addView(imageView);
            // Returning the view makes it its own key for isViewFromObject.
            return mImageViews[position % mImageViews.length];
        }
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View arg0) {
        finish();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the array's references to the views once the window is detached.
        if (mImageViews != null) {
            for (int i = 0; i < mImageViews.length; i++) {
                mImageViews[i] = null;
            }
        }
    }

    private ProgressDialog progressDialog;
    private SavePicHandler mSavePicHandler;

    /**
     * Interprets the what codes sent during a save. obj carries an Integer for the size and
     * progress codes, and a String path for the saved and cancel codes.
     */
    public class SavePicHandler extends Handler {

        public static final int TYPE_START = 1; //开始下载
        public static final int TYPE_START_DOWNLOAD = 2; //获取大小
        public static final int TYPE_DOWNLOAD_PROCESS = 3; //获取进度
        public static final int TYPE_SAVE_COMPLATE = 4; //存储完毕
        public static final int TYPE_END = 5; //结束
        public static final int TYPE_CANCEL = 6; //取消

        /**
         * Total size from the latest TYPE_START_DOWNLOAD message, used as the dialog maximum.
         */
        private int length;

        /**
         * Set by the dialog's cancel button and cleared again by TYPE_START, so each new save
         * starts uncancelled.
         */
        private boolean isCancel = false;

        public boolean isCancel() {
            return isCancel;
        }

        public void setCancel(boolean cancel) {
            isCancel = cancel;
        }

        public SavePicHandler(Looper Looper) {
            super(Looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_START:
                    // Disabling the button stops a second save from starting while one is running.
                    downloadTv.setEnabled(false);
                    setCancel(false);
                    break;
                case TYPE_START_DOWNLOAD:

                    // obj must be an Integer here, or the cast throws on the main thread.
                    length = (Integer) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.setMax(length);
                    }
                    break;
                case TYPE_DOWNLOAD_PROCESS:
                    int curren = (Integer) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.setProgress(curren);
                    }
                    break;
                case TYPE_SAVE_COMPLATE:
                    ToastUtils.showShort("图片已保存在" + (String) msg.obj + "文件夹");
                    break;
                case TYPE_END:
                    // isDestroyed exists only from API 17, so older devices check isFinishing
                    // alone. In both cases the button and dialog are left alone once the activity
                    // is going away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!isFinishing() && !isDestroyed()) {
                            downloadTv.setEnabled(true);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    } else {
                        if (!isFinishing()) {
                            downloadTv.setEnabled(true);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                    break;
                case TYPE_CANCEL:
                    // Deletes the partial file named by obj if it exists. An empty or null path
                    // skips the delete.
                    downloadTv.setEnabled(true);
                    ToastUtils.showShort("已取消下载");
                    String uri = (String) msg.obj;
                    if (!TextUtils.isEmpty(uri)) {
                        File mFile = new File(uri);
                        if (mFile.exists()) {
                            mFile.delete();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

}
