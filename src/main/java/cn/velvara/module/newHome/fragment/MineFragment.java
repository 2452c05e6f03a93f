package cn.velvara.module.newHome.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cn.velvara.R;
import cn.velvara.activity.LoginActivity;
import cn.velvara.activity.apply.demand.ApplyDemandManagementActivity;
import cn.velvara.activity.demand.DemandActivity;
import cn.velvara.activity.jsbrige.MyCVH5Activity;
import cn.velvara.activity.settings.SettingActivity;
import cn.velvara.activity.settings.SuggestFeedbackActivity;
import cn.velvara.activity.settings.UserQuestionnaireActivity;
import cn.velvara.activity.settings.VersionInfoActivity;
import cn.velvara.activity.settings.bean.BeanCheckLatestVersion;
import cn.velvara.activity.settings.face.FaceSettingActivity;
import cn.velvara.activity.settings.finger.FingerSettingActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.bean.BeanMineUser;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.AlertUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.external.CodeGenerateActivity;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.pgyer.PgyerUtils;
import com.mellavan.xycollege.pictureselector.GlideCacheEngine;
import com.mellavan.xycollege.pictureselector.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mine tab: shows the cached or fetched profile, the avatar (remote image or a word fallback) and
 * an update red dot, opens other screens from the menu rows, and lets the user pick and upload a
 * new avatar.
 */
public class MineFragment extends BaseFragment {
    private boolean isInitFinish = false;
    private TextView tvMineName;
    private TextView tvMyCV;
    private TextView tvMineEmail;
    private TextView tvMinePhone;
    private TextView tvMinePost;
    private TextView tvMineDepart;
    private TextView tvVersionInfo;
    private LoadingDialog dialog;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it. setData touches
     * views, so that thread must be the main one; getUserInfo's worker thread only posts the raw
     * response here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = (String) msg.obj;
            setData(data);
        }
    };
    private WordTextImageView ivWordTextImageView;
    private TextView tvCheckUpdateRedPoint;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initView() {
        RelativeLayout rlHomeTop = (RelativeLayout) findViewById(R.id.rlHomeTop);
        // Pushes the header down by the inset from getInternalDimensionSize plus 20 px so it does
        // not sit under the system bar.
        rlHomeTop.setPadding(0, SystemBarTintManager.getInternalDimensionSize(getActivity()) + 20, 0, 0);

        dialog = new LoadingDialog(getActivity());
        RelativeLayout layFaceLogin = (RelativeLayout) findViewById(R.id.mineFaceLogin);
        RelativeLayout layFingerLogin = (RelativeLayout) findViewById(R.id.mineFingerLogin);
        RelativeLayout layNeed = (RelativeLayout) findViewById(R.id.mineNeed);
        RelativeLayout layMyNeed = (RelativeLayout) findViewById(R.id.mineDemandManagement);
        RelativeLayout layFeedback = (RelativeLayout) findViewById(R.id.mineFeedback);
        RelativeLayout laySetting = (RelativeLayout) findViewById(R.id.mineSetting);
        RelativeLayout laySuggestFeedback = (RelativeLayout) findViewById(R.id.mineSuggestFeedback);
        RelativeLayout layClearCache = (RelativeLayout) findViewById(R.id.mineClearCache);
        RelativeLayout layVersionInfo = (RelativeLayout) findViewById(R.id.mineVersionInfo);
        RelativeLayout layQrCode = (RelativeLayout) findViewById(R.id.mineQrCode);
        Button btLogout = (Button) findViewById(R.id.btLoginOut);
        tvMineName = (TextView) findViewById(R.id.tvMineName);
        tvMyCV = (TextView) findViewById(R.id.tvMyCV);
        tvMineDepart = (TextView) findViewById(R.id.tvMineDepart);
        tvMinePost = (TextView) findViewById(R.id.tvMinePost);
        tvMineEmail = (TextView) findViewById(R.id.tvMineEmail);
        tvMinePhone = (TextView) findViewById(R.id.tvMinePhone);
        tvVersionInfo = (TextView) findViewById(R.id.tvVersionInfo);
        ivWordTextImageView = (WordTextImageView) findViewById(R.id.ivWordTextImageView);
        tvCheckUpdateRedPoint = (TextView) findViewById(R.id.tvCheckUpdateRedPoint);

        ivWordTextImageView.setOnClickListener(this);
        layFaceLogin.setOnClickListener(this);
        layFingerLogin.setOnClickListener(this);
        layQrCode.setOnClickListener(this);
        layNeed.setOnClickListener(this);
        layMyNeed.setOnClickListener(this);
        layFeedback.setOnClickListener(this);
        laySetting.setOnClickListener(this);
        laySuggestFeedback.setOnClickListener(this);
        layClearCache.setOnClickListener(this);
        layVersionInfo.setOnClickListener(this);
        btLogout.setOnClickListener(this);
        tvMyCV.setOnClickListener(this);
        tvMineName.setOnClickListener(this);

        // Shows the portal name at once; setUserInfoView later overwrites it with the profile name
        // or the account.
        tvMineName.setText(StaticTag.getUserPortalName());
        tvVersionInfo.setText("V7.2.1");
        // initData returns early until this is set, so loading never starts before the views above
        // are bound.
        isInitFinish = true;
    }

    /**
     * HttpRequestDefault blocks, so it runs on a new thread. On an exception nothing is posted and
     * the views keep whatever they show.
     */
    private void getUserInfo() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String requestString = ReverseProxy.getInstance().URL_PERSON_INFO;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("employeeCode", StaticTag.getUserAccount());
                    String response = MyApplication.requestHome.HttpRequestDefault(requestString, map, true);
                    Message msg = new Message();
                    msg.obj = response;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Caches the parsed profile in StaticTag before rendering, because setUserInfoView reads only
     * from that cache. A null or "None" response changes nothing. A parse failure still renders
     * from the existing cache, or from the account fallback.
     */
    private void setData(String response) {
        try {
            if (!"None".equals(response) && response != null) {
                Gson gson = new Gson();
                BeanMineUser mineUser = gson.fromJson(response, BeanMineUser.class);
                StaticTag.saveBeanMineUser(mineUser);
                setUserInfoView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setUserInfoView();
        }
    }

    private void setUserInfoView() {
        // Without a context the fragment is detached, so it returns before any view update or
        // Glide.with(this) call.
        if (getContext() == null) return;
        BeanMineUser beanMineUser = StaticTag.getBeanMineUser();
        // With no profile, the name falls back to the account and the other fields are cleared, so
        // a previous user's data is not left on screen.
        if (beanMineUser != null && beanMineUser.getResult() != null) {
            tvMineName.setText(beanMineUser.getResult().getEmployeeName());
            tvMinePhone.setText(beanMineUser.getResult().getTelPhone());
            tvMineEmail.setText(beanMineUser.getResult().getEmail());
            tvMinePost.setText(beanMineUser.getResult().getPosition());
            tvMineDepart.setText(beanMineUser.getResult().getOrgName());
        } else {
            tvMineName.setText(StaticTag.getUserAccount());
            tvMinePhone.setText("");
            tvMineEmail.setText("");
            tvMinePost.setText("");
            tvMineDepart.setText("");
        }
        // Read after the name is set, so the word avatar shows whatever name is displayed.
        avatarText = tvMineName.getText().toString();
        // The local user row is keyed by the "mx.userid" preference, with 0L when absent. The cast
        // requires that preference to be stored as a Long.
        MyUser myUser = DbHandler.findById(MyUser.class, ((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", Long.valueOf(0L))).longValue());
        if (myUser != null) {
            String avatarUrl = myUser.getAvatar();
            GlideUrl glideUrl = null;
            if (avatarUrl != null && !avatarUrl.equals("")) {
                // Anything without "http" is taken as relative. For example, "/files/a.png" goes
                // straight to getUrlWithNoAPIVersion, while "a.png" becomes the
                // DOWNLOAD_USER_AVATAR base + "/a.png".
                if (avatarUrl.indexOf("http") < 0) {
                    // 相对路径
                    if (avatarUrl.startsWith("/files") && avatarUrl.indexOf("/files") > -1) {
                        avatarUrl = URLConstants.getUrlWithNoAPIVersion(avatarUrl);
                    } else {
                        avatarUrl = URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR) + "/" + avatarUrl;
                    }
                }
                // The avatar endpoint is requested with the stored access token as a bearer
                // Authorization header.
                String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", "");
                LazyHeaders header = new LazyHeaders.Builder().addHeader("Authorization", "bearer " + token).build();
                glideUrl = new GlideUrl(avatarUrl, header);
            }
            myUser.getDeptName();
            // glideUrl stays null when the avatar is empty. Glide treats a null model as a failed
            // load, so onLoadFailed shows the word avatar.
            Glide.with(this)
                    .asBitmap()
                    .load(glideUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            LogUtil.e(TAG, "加载失败");
                            ivWordTextImageView.setShowCustomImage(true);
                            ivWordTextImageView.setWord(avatarText);
                            // Returning false leaves Glide's normal failure handling of the target
                            // in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            LogUtil.e(TAG, "加载成功");
                            ivWordTextImageView.setShowCustomImage(false);
                            return false;
                        }
                    })
                    .into(new BitmapImageViewTarget(ivWordTextImageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), resource);
                            int intrinsicHeight = circularBitmapDrawable.getIntrinsicHeight();
                            int intrinsicWidth = circularBitmapDrawable.getIntrinsicWidth();
                            // A drawable without a known size reports -1; such a bitmap is skipped
                            // and the view keeps its current content.
                            if (intrinsicHeight < 0 || intrinsicWidth < 0) return;
                            // Rounds the corners by 13 px; this is not a full circle.
                            circularBitmapDrawable.setCornerRadius(13);
                            if (ivWordTextImageView.getContext() != null) {
                                ivWordTextImageView.setImageDrawable(circularBitmapDrawable);
                            }
                        }


                    });
        } else {
            ivWordTextImageView.setShowCustomImage(true);
            ivWordTextImageView.setWord(avatarText);
        }
    }

    private String avatarText = "";

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = null;
        switch (view.getId()) {
//            退出登录
            case R.id.btLoginOut:
                // The second button confirms. IM logout runs before the app logout. The clear-task
                // flags start login in a fresh task, so Back cannot return to the signed-in
                // screens.
                AlertUtils.showDialog_notitle(getActivity(), "确定注销？", getResources().getString(R.string.tv_cancel), getResources().getString(R.string.tv_confirm), new AlertUtils.DiaLogButtonListener() {
                    @Override
                    public void onFirstClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dialog) {
                        dialog.dismiss();
                        MyApplication.logoutIm(getActivity());
                        MyApplication.logout();
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        getActivity().finish();
                    }
                });
                break;
//            个人名片
            case R.id.tvMyCV:
                intent = new Intent(getActivity(), MyCVH5Activity.class);
                startActivity(intent);
                break;
            case R.id.ivWordTextImageView:
                // 选择并上传头像
                aboutHeadImageClick();
                break;
//            修改地点
            case R.id.tvMineName:
                // Tapping the name flips the global location-modify flag on each click.
                MyApplication.setIsModifyLocation(!MyApplication.IS_MODIFY_LOCATION);
                break;
//            人脸登录
            case R.id.mineFaceLogin:
                intent = new Intent(getActivity(), FaceSettingActivity.class);
                startActivity(intent);
                break;
//            指纹登录
            case R.id.mineFingerLogin:
                intent = new Intent(getActivity(), FingerSettingActivity.class);
                startActivity(intent);
                break;
//            我的二维码
            case R.id.mineQrCode:
                intent = new Intent(getActivity(), CodeGenerateActivity.class);
                // The QR screen receives the account under the "userCode" key.
                intent.putExtra("userCode", StaticTag.getUserAccount());
                startActivity(intent);
                break;
//            我的需求
            case R.id.mineNeed:
                intent = new Intent(getActivity(), DemandActivity.class);
                intent.putExtra("title_str", getString(R.string.title_str));
                // The page URL is the DEMAND base with StaticTag.getAuth() appended directly.
                intent.putExtra("url", ReverseProxy.getInstance().DEMAND + StaticTag.getAuth());
                startActivity(intent);
                break;
//            需求管理
            case R.id.mineDemandManagement:
                startActivity(new Intent(getActivity(), ApplyDemandManagementActivity.class));
                break;
//            问卷调查
            case R.id.mineFeedback:
                intent = new Intent(getActivity(), UserQuestionnaireActivity.class);
                startActivity(intent);
                break;
//            系统设置
            case R.id.mineSetting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
//            意见反馈
            case R.id.mineSuggestFeedback:
                startActivity(new Intent(getActivity(), SuggestFeedbackActivity.class));
                break;
//            清除缓存
            case R.id.mineClearCache:
                AlertUtils.showDialog_notitle(getActivity(), "是否清除缓存？", new AlertUtils.DiaLogButtonListener() {
                    @Override
                    public void onFirstClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dialog) {
                        // Clearing the cache here consists of clearing cookies only; nothing else
                        // is removed.
                        MyApplication.clearCookies();
                        dialog.dismiss();
                        ToastUtils.show("缓存已清除");
                    }
                });
                break;
//            版本信息
            case R.id.mineVersionInfo:
                startActivity(new Intent(getActivity(), VersionInfoActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the fragment if an upload is still
        // pending.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initData() {
        // 组件尚未初始化时不加载数据
        if (!isInitFinish) return;
        BeanMineUser beanMineUser = StaticTag.getBeanMineUser();
        if (beanMineUser == null || beanMineUser.getResult() == null
                || !TextUtils.equals(beanMineUser.getResult().getUserCode(), StaticTag.getUserAccount())) {
            getUserInfo();
        }

        // The version check runs on every initData call, whether or not the profile was refetched.
        checkLatestVersion();
    }

    private void checkLatestVersion() {
        String url = PgyerUtils.checkUrl;
        Map<String, String> params = new HashMap<>();
        params.put("_api_key", "YOUR_PGYER_API_KEY");
        params.put("appKey", "YOUR_PGYER_APP_KEY");
        // isDecrypt returns false, so the reply is parsed as received. A missing body becomes an
        // empty bean. A non-zero code leaves the red dot as it was.
        NetRequest.sendPost(this, url, params, new XmlCallBack<BeanCheckLatestVersion>(BeanCheckLatestVersion.class) {
            @Override
            protected void onFinish(NetResult<BeanCheckLatestVersion> result) {
                BeanCheckLatestVersion t = result.getT();
                if (t == null) {
                    t = new BeanCheckLatestVersion();
                }
                if (t.getCode() == 0) {
                    BeanCheckLatestVersion.DataBean data = t.getData();
                    if (data == null) {
                        data = new BeanCheckLatestVersion.DataBean();
                    }
                    boolean haveNewVersion = isHaveNewVersion(data);
                    if (tvCheckUpdateRedPoint != null) {
                        tvCheckUpdateRedPoint.setVisibility(haveNewVersion ? View.VISIBLE : View.GONE);
                    }
                }

            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * Compares the published build number with the installed version code. With 202 installed,
     * "203" gives true and shows the dot, "202" gives false, and an empty or null value counts as
     * "0" and gives false.
     */
    private boolean isHaveNewVersion(BeanCheckLatestVersion.DataBean data) {
        boolean haveNewVersion = false;
        if (data != null) {
            String buildVersionNo = data.getBuildVersionNo();
            if (TextUtils.isEmpty(buildVersionNo)) buildVersionNo = "0";
            int newVersionCode = Integer.parseInt(buildVersionNo);
            int presentVersionCode = SystemUtil.getVersionCode();
            if (newVersionCode > presentVersionCode) {
                haveNewVersion = true;
            }
        }
        return haveNewVersion;
    }

    /**
     * 头像点击事件
     */
    private void aboutHeadImageClick() {
        //申请文件读写权限
        String[] permissionArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only a granted permission opens the gallery; nothing in this fragment handles a denial.
        MyPermissionUtils.requestPermission(MineFragment.this, "文件读写", "上传头像", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                openGallery();
            }
        }, permissionArray);
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Picks one image, crops it 1:1 and compresses it. The result returns to onActivityResult,
        // whose case must use the same request code as forResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部开发者选择
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 外部开发者选择
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 不指定方向
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .selectionData(null)
                .isCompress(true)
                .compressQuality(10)
                .isEnableCrop(true)//    跳转到图片裁剪页面
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 回调函数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker yields no RESULT_OK, so no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The loop only logs. Single selection means only the first item is used
                    // below.
                    for (LocalMedia media : selectList) {
                        Log.i(TAG, "是否压缩:" + media.isCompressed());
                        Log.i(TAG, "压缩:" + media.getCompressPath());
                        Log.i(TAG, "原图:" + media.getPath());
                        Log.i(TAG, "是否裁剪:" + media.isCut());
                        Log.i(TAG, "裁剪:" + media.getCutPath());
                        Log.i(TAG, "是否开启原图:" + media.isOriginal());
                        Log.i(TAG, "原图路径:" + media.getOriginalPath());
                        Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                        Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                        Log.i(TAG, "Size: " + media.getSize());
                    }
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList.size() >= 1) {
                        // 上传头像
                        LocalMedia selectMedia = selectList.get(0);
                        String selectPath = selectMedia.isCompressed() ? selectMedia.getCompressPath()
                                : (selectMedia.isCut() ? selectMedia.getCutPath() : selectMedia.getPath());
                        selectHeadImageFile = new File(selectPath);
                        // uploadHeadImage reads selectHeadImageFile, so the field must be assigned
                        // first.
                        uploadHeadImage();
                    }

                    break;
            }
        }
    }


    private File selectHeadImageFile;

    /**
     * This is a two-step update. First the image bytes are uploaded and the reply's "data" is
     * taken as the avatar. Then the user is updated with userId and avatar. params starts empty,
     * so the upload itself sends only the file. Every path after showDialog closes the dialog.
     */
    private void uploadHeadImage() {
        final Map<String, Object> params = new LinkedHashMap<String, Object>();
        List<FileItem> fileItems = new ArrayList<FileItem>();
        // The file is decoded and re-encoded through bitmap2Bytes. If decoding fails, it returns
        // before showDialog, so no dialog is left open.
        Bitmap bitmap = BitmapFactory.decodeFile(selectHeadImageFile.getAbsolutePath());
        if (bitmap != null) {
            fileItems.add(new FileItem(ImageUtils.bitmap2Bytes(bitmap)));
        } else {
            ToastUtils.show("获取头像bitmap为空");
            return;
        }

        showDialog();
        RequestHandler.postJsonObjectRequestForAvatar(URLConstants.getUrlWithNoAPIVersion(URLConstants.UPLOAD_USER_AVATAR), params, fileItems, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    String icon = response.getString("data");
                    // userId falls back to 0L when the preference is missing.
                    params.put("userId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
                    params.put("avatar", icon);
                    LogUtil.e(TAG, "修改用户信息:"+params.toString());
                    RequestHandler.putJsonObjectBodyRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.UPDATE_USER_URL),
                            params,new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    closeDialog();
                                    // The local row is written only after the server accepts the
                                    // update. setUserInfoView then finds the new avatar through
                                    // the same DbHandler lookup.
                                    DbHandler.add(UserHelper.userWithDictionary(new JSONObject(params)));
                                    com.gallarel.base.utils.ToastUtils.showShort(R.string.is_edit_success);
                                    setUserInfoView();
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    closeDialog();
                                    com.gallarel.base.utils.ToastUtils.showShort("修改头像失败");
                                }
                            });
                } else {
                    closeDialog();
                    com.gallarel.base.utils.ToastUtils.showShort("头像上传失败 接口返回为空");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                closeDialog();
                com.gallarel.base.utils.ToastUtils.showShort("头像上传失败");
            }
        });
    }
}
