package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatMentionUserAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FEATURE:IM 单独选择人员界面
 */

public class ChatMentionUserActivity extends MsgBaseActivity implements View.OnClickListener {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.left_iv)
    ImageButton leftIv;
    @BindView(R.id.right_text_tv)
    TextView rightTv;
    private ChatMentionUserAdapter mAdapter;
    private List<MyUser> users;

    private boolean isMulti = false;
    private List<MyUser> selectUsers = new ArrayList<>();
    private String mLinkId;

    @Override
    protected int getActivityTag() {
        return R.integer.ChatMentionUserActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_mentionuser_layout;
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        mLinkId = getIntent().getStringExtra("linkId");
    }

    @Override
    protected void initData() {
        MyMessageGroup group = PrivateHelper.getLocalMessageGroupById(mLinkId);
        users = new ArrayList<>();
        long currentId = UserUtils.getUserId();
        for(MyUser user : group.getGroupUsers()){
            if(currentId!=user.getId()){
                users.add(user);
            }
        }
        initRecylerView();
        search.addTextChangedListener(new MyTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                String word = s.toString().trim();
                List<MyUser> inputList = new ArrayList<>();
                for(MyUser user:users){
                    if(user.getName().contains(word)){
                        inputList.add(user);
                    }
                }
                mAdapter.setNewData(inputList);
            }
        });

    }




    public void initRecylerView() {
        recylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChatMentionUserAdapter(R.layout.item_mention_user_layout, users);
        recylerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isMulti) {   //多选
                    MyUser myUser = mAdapter.getData().get(position);
                    boolean isSelected = false;
                    for (MyUser u : selectUsers) {
                        if (u.getId()==myUser.getId()) {
                            selectUsers.remove(u);
                            isSelected = true;
                            break;
                        }
                    }
                    if (!isSelected) {
                        selectUsers.add(myUser);
                    }
                    mAdapter.setSelectUsers(selectUsers);
                    mAdapter.notifyDataSetChanged();
                } else {     //单选
                    returnData(mAdapter.getData().get(position));
                }
            }
        });
    }

    private void returnData(MyUser user) {
        Intent intent = this.getIntent();
        intent.putExtra("userId", user.getId() );
        intent.putExtra("name", user.getName());
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    private void returnDataList(List<MyUser> user) {
        Intent intent = this.getIntent();
        Map<Long,String> map = new HashMap<>();
        for(MyUser myUser : user){
            map.put(myUser.getId(),myUser.getName());
        }
        intent.putExtra("userList", (HashMap)map);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @OnClick(R.id.left_iv) @Override public void onClick(View v) {
        onBackPressed();
    }

    @OnClick(R.id.right_text_tv)
    public void clickRight(View view) {
        if (!isMulti) {
            rightTv.setText("确定");
            isMulti = !isMulti;
        } else {
            if (selectUsers == null || selectUsers.size() == 0) {
                ToastUtils.showShort("请选择人员");
            } else {
                returnDataList(selectUsers);
            }
        }
    }

    @Override public void onBackPressed() {
        setResult(RESULT_OK);
        this.finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
