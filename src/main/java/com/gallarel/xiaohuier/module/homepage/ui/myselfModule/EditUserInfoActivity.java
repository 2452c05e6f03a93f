/*
 * Shows a user's profile in a form (name, position, phone, self-introduction, gender, avatar) and
 * posts edits to the server. initData picks the user by the "id" extra or by the stored login id,
 * loads it from the local database into mUserModel and fills the form. Avatar choices come back
 * through onActivityResult, which encodes the chosen image into lPhotoItems and shows it as a
 * circular preview. The confirm button runs updateUserInfo: isUserFormationChanged compares the
 * form with mUserModel, makeParamter builds the field map, and the request sends fields plus
 * lPhotoItems, then saves the returned user locally and closes the screen.
 */
package com.gallarel.xiaohuier.module.homepage.ui.myselfModule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.ImageMultChoiceActivity;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.TakePhotoUtil;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EditUserInfoActivity extends MsgBaseActivity implements View.OnClickListener, View.OnTouchListener {
    private RelativeLayout mGetImageFileBtn;//更改图片按钮
    /**
     * 保存本页面得到的一系列的page(FileItem)对象
     */
    private ArrayList<FileItem> lPhotoItems;
    private RadioGroup mUserSexRg = null;
    private RadioButton mUserSexMan = null;
    private RadioButton mUserSexWomen = null;
    private EditText mUserNameText;//用户名
    private EditText mMobliePhoneNumber;//联系电话
    private EditText mIntroSelftText;//自我介绍
    private EditText mJobText;//工作职位
    private ImageView mUserIcon;//用户头像
    /**
     * -1 means no "id" extra was given, so initData falls back to the logged-in user's id from
     * preferences.
     */
    private long mUserId= -1;
    private MyUser mUserModel;//这个是当前看的用户
    /**
     * Set by getPicFromCapture and read back when request 10001 returns.
     */
    private String tmpPath;//拍照保存的路径
    /**
     * Request code for the Boxing picker opened in onClick; onActivityResult also handles 10000
     * for the gallery screen and 10001 for the camera.
     */
    public final static int REQUEST_CODE = 1001;
    public static final int CROP_REQUEST_CODE = 1003;

    @Override
    protected int getActivityTag() {
        return R.integer.EditUserInfoActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_user_info_layout;
    }

    @Override
    protected void initView() {
        setLeftText(R.string.is_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalyticsUtil.eventAnalytics(activity, activity.getClass().getSimpleName() + "-" + getString(R.string.event_submit));
                updateUserInfo();
            }
        });
        setText("编辑用户信息");
        mGetImageFileBtn = (RelativeLayout) findViewById(R.id.change_user_image_btn);
        mUserNameText = (EditText) findViewById(R.id.et_username);
        mJobText = (EditText) findViewById(R.id.edit_user_position_edittext);
        mIntroSelftText = (EditText) findViewById(R.id.edit_user_discription_edittext);
        mMobliePhoneNumber = (EditText) findViewById(R.id.edit_user_phone_edittext);
        mUserSexRg = (RadioGroup) findViewById(R.id.user_sex_radiogroup);
        mUserSexMan = (RadioButton) findViewById(R.id.man_rb);
        mUserSexWomen = (RadioButton) findViewById(R.id.women_rb);
        mUserIcon = (ImageView) findViewById(R.id.User_author_icon);
        // The name and position fields can't take focus and both gender buttons are disabled, so
        // the user can't change those values from here.
        mUserNameText.setFocusable(false);
        mJobText.setFocusable(false);
        mUserSexMan.setEnabled(false);
        mUserSexWomen.setEnabled(false);

        // Touching any of these three fields asks for the soft keyboard through onTouch.
        mJobText.setOnTouchListener(this);
        mMobliePhoneNumber.setOnTouchListener(this);
        mIntroSelftText.setOnTouchListener(this);
    }

    @Override
    protected void initEvent() {
        mGetImageFileBtn.setOnClickListener(this);
        // The listener copies the checked button into the buttons' selected state, which is what
        // the rest of the class reads as gender.
        mUserSexRg.setOnCheckedChangeListener(mCheckedChangeListener);
        mUserSexMan.setButtonDrawable(R.drawable.vote_sigle_select);
        mUserSexWomen.setButtonDrawable(R.drawable.vote_sigle_select);
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("id")) {
            mUserId = getIntent().getLongExtra("id", mUserId);
        }
        // 未传入用户id时使用当前登录用户
        long userId = mUserId;
        if (userId == -1) {
            // Falls back to the stored login id, 0 when none is stored; the cast expects the
            // preference to hold a Long.
            userId = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        }
        mUserModel = DbHandler.findById(MyUser.class, userId);
        // With no matching user the form stays empty and mUserModel stays null, so
        // isUserFormationChanged never reports a change and nothing is posted.
        if (mUserModel == null) {
            return;
        } else {
            mUserNameText.setText(UserManager.getName(mUserModel));
        }
        mJobText.setText(mUserModel.getPosition());
        mMobliePhoneNumber.setText(mUserModel.getPhone());
        mIntroSelftText.setText(mUserModel.getDescription());
        GlideUtils.loadUserCircle(mUserModel, mUserIcon);
        // "m" selects the man button and any other non-null value selects the women button; a null
        // gender leaves both unselected, which later reads as "f".
        if (mUserModel.getGender() != null) {
            if (mUserModel.getGender().equals("m"))
                mUserSexMan.setSelected(true);
            else
                mUserSexWomen.setSelected(true);
        }

    }

    //更新用户信息
    private void updateUserInfo() {
        // Posts only when the form differs from the stored user; otherwise shows a no-change toast
        // and leaves the screen open.
        if (!isUserFormationChanged()) {
            ToastUtils.showShort(getString(R.string.is_data_no_change));
        } else {
            final MaterialDialog materialDialog = PromptManager.showIndeterminateProgressDialog(this,
                    getResources().getString(R.string.is_posting));
            // Gender follows the man button's selected state alone, so with neither button
            // selected it is sent as "f".
            String sex = mUserSexMan.isSelected() ? "m" : "f";
            //http请求
            Map<String, Object> params = makeParamter(mUserNameText.getText().toString()
                    , mIntroSelftText.getText().toString(), null, sex,
                    mMobliePhoneNumber.getText().toString(), mJobText.getText().toString());
           // The location argument is null, so the map has no "location" key; lPhotoItems is null
           // when no image was chosen on this screen.
           NetworkLayerApi.updateUser(params, lPhotoItems,new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The server's reply is turned into a user record and stored, replacing the
                    // one initData read, before the dialog closes and the screen finishes.
                    DbHandler.add(UserHelper.userWithDictionary(response));
                    ToastUtils.showShort(R.string.is_edit_success);

                    PromptManager.dismissDialog(materialDialog);
                    finish();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the screen stays open with the form intact, so the user can
                    // confirm again.
                    PromptManager.dismissDialog(materialDialog);
                    ToastUtils.showNetErrorToast();
                }
            });

        }
    }

    //判断数据是否改变
    private boolean isUserFormationChanged() {
        // Form values are trimmed but stored values are not; a stored phone of " 123" is shown as
        // " 123", trims to "123", and counts as changed. A null stored field never equals the form
        // text and always counts as a change.
        String name = mUserNameText.getText().toString().trim();
        String position = mJobText.getText().toString().trim();
        String mobilephoneNum = mMobliePhoneNumber.getText().toString().trim();
        String intro = mIntroSelftText.getText().toString().trim();
        String gender = mUserSexMan.isSelected() ? "m" : "f";
        // Always false when mUserModel is null, whatever the form holds.
        if (mUserModel != null && (!name.equals(mUserModel.getName())
                || !intro.equals(mUserModel.getDescription()) || !position.equals(mUserModel.getPosition())
                || !mobilephoneNum.equals(mUserModel.getPhone()) || !(gender.equals(mUserModel.getGender()))
                || lPhotoItems != null)) {
            return true;
        } else {
            return false;
        }
    }

    //切换性别按钮的选中状态
    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Keeps exactly one button selected, matching the radio group's checked id.
            if (checkedId == R.id.man_rb) {
                mUserSexMan.setSelected(true);
                mUserSexWomen.setSelected(false);
            } else if (checkedId == R.id.women_rb) {
                mUserSexMan.setSelected(false);
                mUserSexWomen.setSelected(true);
            }
        }
    };

    /**
     * 创建请求参数
     *
     * @return
     */
    private Map<String, Object> makeParamter(String name, String description, String startLocation, String gender, String phone, String position) {
        // Values go in exactly as given; only location is optional and is left out when null.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", name);
        params.put("description", description);
        if (startLocation != null)
            params.put("location", startLocation);
        params.put("gender", gender);
        params.put("phone", phone);
        params.put("position", position);
        return params;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView.getId() == R.id.change_user_image_btn) {
            // An empty cache path means storage can't be used, so a toast is shown and the picker
            // isn't opened.
            String cachePath = BoxingFileHelper.getCacheDir(this);
            if (TextUtils.isEmpty(cachePath)) {
                Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                return;
            }
            // The crop output file sits in the cache directory and is named after the current time
            // in milliseconds with a .png suffix, so each pick writes a new file.
            Uri uri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(cachePath)
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();
            // Single-image mode with cropping to that uri, a placeholder for loading thumbnails
            // and a camera entry; the result returns under REQUEST_CODE.
            BoxingConfig multiImageConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(new BoxingCropOption(uri))
                    .withMediaPlaceHolderRes(R.drawable.ic_boxing_default_image)
                    .needCamera(R.drawable.ic_boxing_camera_white);
            Boxing.of(multiImageConfig).withIntent(this, MyPhotoActivity.class).start(this, REQUEST_CODE);
        }

    }

    //拍照并记录照片路径
    private void getPicFromCapture() {
        try {
            // The path is read after the intent is sent; if either call throws, tmpPath keeps its
            // earlier value.
            TakePhotoUtil.dispatchTakePictureIntent(this, 10001);
            tmpPath = TakePhotoUtil.getPath();
        } catch (Exception e) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns before the list is replaced, so an earlier choice
        // is kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each successful result replaces the previous list, so only the latest image is uploaded;
        // if no branch adds an item the list stays empty but non-null.
        lPhotoItems = new ArrayList<FileItem>();
        Bitmap bitmap;
        if (requestCode == 10001) {
            if (StringUtils.isNotBlank(tmpPath) && new File(tmpPath).isFile()) {
                // A positive rotation is applied to the scaled bitmap before it is encoded, so
                // both the upload bytes and the preview use the turned image.
                int degree = ImageUtils.getBigMapRotation(tmpPath);
                if (degree > 0) {
                    Bitmap tempBitmap = ImageUtils.getSuitableBitmap(tmpPath);
                    bitmap = ImageUtils.rotateBitmapByDegree(tempBitmap, degree);
                } else {
                    bitmap = ImageUtils.getSuitableBitmap(tmpPath);
                }
                lPhotoItems.add(new FileItem((ImageUtils.bitmap2Bytes(bitmap))));
                if (bitmap != null) {
                    // The preview is drawn as a circle to match how initData shows the stored
                    // avatar.
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    roundedBitmapDrawable.setCircular(true);
                    mUserIcon.setImageDrawable(roundedBitmapDrawable);
                }
            }
        } else if (requestCode == 10000) {
            // Gallery picks are read from the selection list held by the application object; only
            // the first item is used for the preview.
            lPhotoItems.addAll(MessageApplication.getInstance().getSelctImages());
            if (lPhotoItems != null && lPhotoItems.size() > 0) {
                FileItem item = lPhotoItems.get(0);
                boolean isFileImgUrl = item.getImageUrl().startsWith("file://");
                String tempFilePath = item.getImageUrl();
                if (isFileImgUrl) {
                    tempFilePath = tempFilePath.substring(6);
                }
                GlideUtils.loadCircle(new File(tempFilePath), R.mipmap.icon_jw_portrait, mUserIcon);
            }
        } else if (requestCode == REQUEST_CODE) {
            // Single-image mode, so only the first result is read; its path is decoded the same
            // way as the camera branch.
            BaseMedia baseMedia = Boxing.getResult(data).get(0);
            String tempPath = baseMedia.getPath();
            if (StringUtils.isNotBlank(tempPath) && new File(tempPath).isFile()) {
                int degree = ImageUtils.getBigMapRotation(tempPath);
                if (degree > 0) {
                    Bitmap tempBitmap = ImageUtils.getSuitableBitmap(tempPath);
                    bitmap = ImageUtils.rotateBitmapByDegree(tempBitmap, degree);
                } else {
                    bitmap = ImageUtils.getSuitableBitmap(tempPath);
                }
                lPhotoItems.add(new FileItem((ImageUtils.bitmap2Bytes(bitmap))));
                if (bitmap != null) {
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    roundedBitmapDrawable.setCircular(true);
                    mUserIcon.setImageDrawable(roundedBitmapDrawable);
                }
            }
        }
    }

    /**
     * 方法描述：从相册获取图片
     */
    private void getPicFromGalley() {
        // Without external storage a toast is shown and the gallery screen isn't started;
        // otherwise it opens in single-choice mode and answers under 10000.
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort("没有SD卡");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ImageMultChoiceActivity.class);
        intent.putExtra("type", ImageMultChoiceActivity.MultipleChoiceType.SINGLE);
        this.startActivityForResult(intent, 10000);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the EditText still handles the touch itself after the keyboard is
        // requested.
        KeyBoardUtils.openKeybord(((EditText) v), getApplicationContext());
        return false;
    }
}
