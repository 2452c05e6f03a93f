package com.gallarel.xiaohuier.module.friend.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.modules.R2;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 新的朋友(验证申请)
 */
public class NewFriendSendInviteActivity extends MsgBaseActivity implements View.OnClickListener {
  private static final String TAG = "NewFriendSendInviteActi";
  @BindView(R2.id.edit_note)
  EditText editNote;
  @BindView(R2.id.clear_note)
  ImageView clearNote;
  @BindView(R2.id.send_btn)
  Button sendBtn;

  /**
   * Set in initEvent from the intent and read by sendInvite as the friendId parameter.
   */
  private long mUserId;
  private MyUser myUser;

  @Override
  protected int getLayoutResId() {
    return R.layout.act_newfriend_sendinvite_layout;
  }

  //出栈key
  @Override
  protected int getActivityTag() {
    return R.integer.NewFriendSendInviteActivity;
  }

  @Override
  protected void initView() {
    setText("验证申请");
    setLeftDefault();
  }

  @Override
  protected void initEvent() {
    mUserId = getIntent().getLongExtra("id", 0);

    editNote.addTextChangedListener(new MyTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // INVISIBLE, unlike GONE, keeps the icon's space, so the layout does not shift as the note
        // empties and fills.
        clearNote.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
      }
    });
  }

  @Override
  protected void initData() {
    MyUser user = DbHandler.findById(MyUser.class, UserUtils.getUserId());
    // The current user's record is looked up by the logged-in id to build the default note.
    editNote.setText("我是" + user.getName());
  }

  @OnClick({R2.id.clear_note, R2.id.send_btn})
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.send_btn) {
      sendInvite();
    } else if (id == R.id.clear_note) {
      editNote.setText("");
    }
  }

  private void sendInvite() {
    Map<String, Object> params = new HashMap<>();
    params.put("friendId", mUserId);
    // The note is trimmed of surrounding whitespace, then passed through StringUtils.checkString
    // before it is sent.
    params.put("note", StringUtils.checkString(editNote.getText().toString().trim()));
    NetworkLayerApi.sendFriendInvite(params, new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
        Logger.e("添加好友:", response.toJSONString());

        ToastUtils.showShort("发送验证成功,等待对方通过");

        // Closing only inside the success callback means a failed request leaves the note in place
        // for another try.
        finish();
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        ToastUtils.showNetErrorToast();
      }
    });
  }
}
