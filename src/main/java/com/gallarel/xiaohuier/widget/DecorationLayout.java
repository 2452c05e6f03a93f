/*
 * Adds a download control on top of an image pager. As the pager's page listener, it tracks the
 * selected page and the drag offset. A click on the download view saves the image at the current
 * position on a long-running background pool. The save routine reports back through
 * SavePicHandler, which runs on the context's main looper and drives the progress dialog, the
 * isEnable click guard and the cancel flag. The image list must be supplied through setBigUrlImgs
 * before a save can start. The context must be an Activity, because the end message casts it.
 */
package com.gallarel.xiaohuier.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.PromptManager;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener{
    private View vDownload;
    private List<IMImage> bigUrlImg;
    private int currentPosition;
    /**
     * Holds the last pixel offset from onPageScrolled. Any nonzero value means a page is mid-drag,
     * and clicks are then ignored.
     */
    private int mPagerPositionOffsetPixels;//手指正在拖动
    /**
     * Only handler messages change this: TYPE_START clears it, and TYPE_END (when the activity is
     * still alive) or TYPE_CANCEL sets it again.
     */
    private boolean isEnable = true;//防止同一时间点击多次下载
    private Context mContext;
    /**
     * Public so it can be handed to the save routine. It is bound to the main looper, so every
     * message it handles updates the UI on that thread.
     */
    public SavePicHandler mSavePicHandler;
    private ProgressDialog progressDialog;

    public DecorationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_watcher_decoration, this);
        mContext = context;
        vDownload = view.findViewById(R.id.vDownload);
        vDownload.setOnClickListener(this);
        mSavePicHandler = new SavePicHandler(mContext.getMainLooper());
    }

    public DecorationLayout(Context context) {
        this(context, null);
    }

    /**
     * Stores the list reference as given. The click handler later reads it by index on a worker
     * thread.
     */
    public void setBigUrlImgs(List<IMImage> urls) {
        bigUrlImg = urls;
    }


    @Override
    public void onClick(View view) {

        // Taps are ignored while the pager is being dragged, so a swipe that ends on the button
        // does not start a save.
        if (mPagerPositionOffsetPixels != 0) {
            return;
        }

        if (view.getId() == R.id.vDownload) {
            if (isEnable) {
                if (bigUrlImg != null && bigUrlImg.size() != 0) {
                    // Captured now so the worker saves the page that was showing at click time,
                    // even if the user swipes before the task runs.
                    final int clickPosition = currentPosition;
                    progressDialog=null;
                    // The dialog's button only sets the handler's cancel flag, which is read
                    // through isCancel. TYPE_START resets that flag to false for the next
                    // download.
                    progressDialog=PromptManager.showProcessDialog(mContext, StringUtils.getString(MessageApplication.getInstance().getContext(), R.string.is_download), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if(mSavePicHandler !=null){
                                mSavePicHandler.setCancel(true);
                            }
                            dialogInterface.dismiss();
                        }
                    });
                    ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The handler is passed in so progress and completion come back as
                                // main-thread messages rather than direct UI calls from this
                                // worker.
                                ImageUtils.saveImageToDCIM(bigUrlImg.get(clickPosition), mSavePicHandler);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The failure toast and the dialog dismissal must run on the UI
                                // thread, so they are posted there through a one-shot RxJava
                                // observable.
                                Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object o) {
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
            }
        }
    }

    /**
     * Fires repeatedly during a drag. The offset returns to 0 once a page settles, which lets
     * onClick proceed again.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //此方法在手指拖动时会触发
        mPagerPositionOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        // The index stored here is the one the next download click will capture.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps a 0..1 fraction to alpha. At 0 it is full. Over (0, 0.2] it fades out: 0.1 gives
     * (0.2-0.1)*5 = 0.5. Over [0.8, 1) it fades back in: 0.9 gives 0.5. Any other value, including
     * 1 and negatives, gives 0.
     */
    private void notifyAlphaChanged(float fraction) {
        if (0 < fraction && fraction <= 0.2f) {
            setAlpha((0.2f - fraction) * 5);
        } else if (0.8f <= fraction && fraction < 1.0f) {
            setAlpha((fraction - 0.8f) * 5);
        } else if (fraction == 0) {
            setAlpha(1.0f);
        } else {
            setAlpha(0);
        }

    }

    /**
     * Handles the save routine's messages on the main looper. msg.obj carries an Integer for the
     * length and progress codes, and a String file path for the cancel code.
     */
    public class SavePicHandler extends Handler {
        public static final int TYPE_START = 0x01;
        public static final int TYPE_START_DOWNLOAD = 0x02;
        public static final int TYPE_DOWNLOAD_PROCESS = 0x03;
        public static final int TYPE_SAVE_COMPLATE = 0x04;
        public static final int TYPE_END = 0x05;
        public static final int TYPE_CANCEL=0x06;
        /**
         * Total size from TYPE_START_DOWNLOAD, used as the progress dialog's maximum.
         */
        private int length;
        /**
         * Written from the dialog's button on the main thread and cleared again on TYPE_START.
         */
        private boolean isCancel=false;

        public boolean isCancel() {
            return isCancel;
        }

        public void setCancel(boolean cancel) {
            isCancel = cancel;
        }

        public SavePicHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_START:
                    isEnable = false;
                    setCancel(false);
                    break;
                case TYPE_START_DOWNLOAD:
                    // Unboxing cast: msg.obj must be an Integer here, or this throws.
                    length = (int) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.setMax(length);
                    }
                    break;
                case TYPE_DOWNLOAD_PROCESS:
                    int process = (int) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.setProgress(process);
                    }
                    break;
                case TYPE_SAVE_COMPLATE:
                    ToastUtils.showShort("图片已保存在相册中");
                    break;
                case TYPE_END:
                    // The dialog is dismissed and clicks re-enabled only while the activity is
                    // alive. isDestroyed needs API 17, so older versions check isFinishing alone.
                    Activity activity= (Activity) mContext;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if(!activity.isFinishing()&&!activity.isDestroyed()){
                            isEnable = true;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                    }else {
                        if(!activity.isFinishing()){
                            isEnable = true;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    break;
                case TYPE_CANCEL:
                    isEnable = true;
                    ToastUtils.showShort("已取消下载");
                    // Deletes the partly written file whose path arrives in msg.obj. A null or
                    // empty path skips deletion.
                    String path= (String) msg.obj;
                    if(!TextUtils.isEmpty(path)){
                        File file=new File(path);
                        if(file.exists()){
                            file.delete();
                        }
                    }
                    break;


            }
        }
    }
}
