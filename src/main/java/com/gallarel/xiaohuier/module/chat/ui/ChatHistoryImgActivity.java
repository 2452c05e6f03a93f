package com.gallarel.xiaohuier.module.chat.ui;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatHistoryImgAdapter;
import com.gallarel.xiaohuier.util.GlideSimpleLoader;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.widget.DecorationLayout;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * FEATURE:历史图片展示
 */
public class ChatHistoryImgActivity extends MsgBaseActivity{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ChatHistoryImgAdapter mAdapter;
    private String mLinkId;
    private ArrayList<MyMessage> data;
    private DecorationLayout layDecoration;
    private ImageWatcherHelper iwHelper;
    private List<String> imgUrls;
    private List<IMImage> imgs;

    @Override protected int getActivityTag() {
        return R.integer.ChatHistoryImgActivity;
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_chat_searchfile;
    }

    @Override protected void initEvent() {
        this.setText("图片");
        setLeftDefault();
        mLinkId = getIntent().getStringExtra("linkId");
    }

    @Override protected void initData() {
        initRecylerView(R.layout.item_chat_history_img);
        loadLocalData();

    }


    private void loadLocalData() {
        data.clear();
        Realm realm = DbHandler.getRealm();
        if (!TextUtils.isEmpty(mLinkId)) {
            // successfully sent image messages of this conversation, oldest first
            List<MyMessage> results = realm.where(MyMessage.class)
                    .equalTo("linkId", mLinkId)
                    .equalTo("sendStatus", 1)
                    .equalTo("type", 1)
                    .findAll()
                    .sort("createdAt", Sort.ASCENDING);

            for(MyMessage myMessage:realm.copyFromRealm(results)){
                imgUrls.add(myMessage.getPictures().get(0).getRemoteFilePath());
                imgs.add(myMessage.getPictures().get(0));
                data.add(myMessage);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override protected void initRecylerView(int layout) {
        data = new ArrayList<>();
        imgUrls = new ArrayList<>();
        imgs = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(this,4));
        mAdapter = new ChatHistoryImgAdapter(layout, data);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isTranslucentStatus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
                if (data.get(position).getType() == 1) {
                    if (data.get(position).getSendStatus() != 1) {
                        return;
                    }

                    if(layDecoration==null){
                        layDecoration = new DecorationLayout(ChatHistoryImgActivity.this);
                    }
                    layDecoration.setBigUrlImgs(imgs);
                    if (iwHelper == null) {
                        iwHelper = ImageWatcherHelper.with(ChatHistoryImgActivity.this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(
                                        ChatHistoryImgActivity.this) : 0) // 如果是透明状态栏，你需要给ImageWatcher标记 一下需要高出来的状态栏高度
                                .setErrorImageRes(R.mipmap.img_im_imgdefault) // 配置error图标，如果不介意使用lib自带的图标，并不一定要调用这个API
                                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                                    @Override
                                    public void onPictureLongPress(ImageView v,
                                                                   Uri url,
                                                                   int pos) {
                                    }
                                })
                                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                                    @Override public void onStateChangeUpdate(ImageWatcher imageWatcher,
                                                                              ImageView clicked,
                                                                              int position,
                                                                              Uri uri,
                                                                              float percent,
                                                                              int state) {
                                    }

                                    @Override public void onStateChanged(ImageWatcher imageWatcher,
                                                                         int position,
                                                                         Uri uri,
                                                                         int state) {
                                    }
                                })
                                .setOtherView(layDecoration) // 设置你在查看大图图层上自定义的view，不需要ImageWatcher帮你处理屏幕旋转及其他问题
                                .addOnPageChangeListener(layDecoration); // 随着页码的改变，你可能需要更改你的view的相关属性
                    }

                    SparseArray<ImageView> originImgList = new SparseArray<>();
                    ImageView imageView = (ImageView)view;
                    originImgList.put(position,imageView);
                    iwHelper.show(imageView, originImgList, convert(imgUrls)); // 展示ImageWatcher。
                }
            }

        });
    }

    private List<Uri> convert(List<String> list){
        List<Uri> mRet = new ArrayList<>();
        for(String item:list){
            mRet.add(Uri.parse(item));
        }
        return mRet;
    }

    @Override public void onBackPressed() {
        if (iwHelper != null && iwHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override protected void initView() {

    }
}
