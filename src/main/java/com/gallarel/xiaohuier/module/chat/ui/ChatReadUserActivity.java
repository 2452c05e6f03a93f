package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.EditChatGroupAdapter;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.widget.FixedGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FEATURE:已阅用户界面
 */

public class ChatReadUserActivity extends MsgBaseActivity {

    private FixedGridView mReadLV ;
    private FixedGridView mNoReadLV ;
    private EditChatGroupAdapter mReadChatGroupAdapter; //已阅对象
    private EditChatGroupAdapter mNoReadChatGroupAdapter;//未阅对象

    private TextView mUnReadTv ;
    private TextView mReadTv ;
    public static String MESSAGE_LINK_ID="message_linl_id";
    public static String MESSAGE_ID="messageId";
    public static final int SHOW_USER_MESSAGE = 0X13;

    private String link_id ;
    private long message_id ;
    private long mCompany_id ;
    @Override protected int getActivityTag() {
        return R.integer.ChatReadUserActivity;
    }

    @Override protected int getLayoutResId() {
        return R.layout.act_chat_read_message_layout;
    }

    @Override protected void initEvent() {
        this.setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {

            @Override public void onClick(View arg0) {
                finish();
            }
        });
        mReadLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent,
                                              View view,
                                              int position,
                                              long id) {
                if (position >= 0 && position < mReadChatGroupAdapter.getCount()) {
                    handleReadClick(position,true);
                }
            }
        });
        mNoReadLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent,
                                              View view,
                                              int position,
                                              long id) {
                if (position >= 0 && position < mNoReadChatGroupAdapter.getCount()) {
                    handleReadClick(position,false);
                }
            }
        });
    }

    private void handleReadClick(int  position, Boolean isRead) {
        MyUser user = isRead?(MyUser)mReadChatGroupAdapter.getItem(position):(MyUser)mNoReadChatGroupAdapter.getItem(position);
        Intent intent = new Intent(this, UserViewActivity.class);
        intent.putExtra("user_id", user.getId());
        startActivityForResult(intent, SHOW_USER_MESSAGE);
    }

    @Override protected void initData() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            link_id = intent.getExtras().getString(MESSAGE_LINK_ID);
            message_id = intent.getExtras().getLong(MESSAGE_ID,0);
            mCompany_id = (long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                    "mx.company_id", 0L);
        }
        getDetailMessageForNet();
    }

    private void getDetailMessageForNet(){
        if(!StringUtils.isBlank(link_id)&&message_id>0){

            NetworkLayerApi.getChatReadMessageForNet(getParam(), new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        detailNetTOShow( jsonObject);
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
        }else{
            ToastUtils.showShort( getString(R.string.message_unread_message_param));
        }

    }

    private Map<String, Object> getParam() {
        Map<String, Object> map= new HashMap<>();
        map.put("companyId", mCompany_id);
        map.put("linkId", link_id);
        map.put("messageId", message_id);
        return map;
    }

    private void detailNetTOShow(JSONObject jsonObject){
        if(jsonObject!=null){
            try {
                if(jsonObject.containsKey("read")){
                    List<MyUser> read = new ArrayList<>();
                    JSONArray unreads = jsonObject.getJSONArray("read");
                    if(unreads!=null&&unreads.size()>0){
                        int size = unreads.size();
                        long userId = (long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                                "mx.userid", 0L);
                        for(int i=0;i<size;i++){
                            MyUser myUser = null;
                            myUser = UserHelper.userWithDictionary(unreads.getJSONObject(i));
                            if(myUser!=null){
                                if(myUser.getId()!=(userId)){
                                    read.add(myUser);
                                }
                            }
                        }
                    }
                    
                    if(read.size()>0){
                        mReadLV.setVisibility(View.VISIBLE);
                    }
                    
                    mReadTv.setText(getString(R.string.message_read_hint)+"("+read.size()+")");
                    mReadChatGroupAdapter.setData(read);
                }
                if(jsonObject.containsKey("unread")){
                    List<MyUser> unread = new ArrayList<>();
                    JSONArray unreads = jsonObject.getJSONArray("unread");
                    if(unreads!=null&&unreads.size()>0){
                        int size = unreads.size();
                        for(int i=0;i<size;i++){
                            unread.add(UserHelper.userWithDictionary(unreads.getJSONObject(i)));
                        }
                    }
                    
                    if(unread.size()>0){
                        mNoReadLV.setVisibility(View.VISIBLE);
                    }
                    mUnReadTv.setText(getString(R.string.message_no_read_hint)+"("+unread.size()+")");
                    mNoReadChatGroupAdapter.setData(unread);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override protected void initView() {
        setText(getString(R.string.message_read_title));
        mReadLV = (FixedGridView) this.findViewById(R.id.message_read_fv);
        mNoReadLV = (FixedGridView) this.findViewById(R.id.message_no_read_fv);
        mUnReadTv = (TextView)findViewById(R.id.act_chat_message_no_read_tv);
        mReadTv = (TextView)findViewById(R.id.act_chat_message_read_tv);
        mReadChatGroupAdapter  = new EditChatGroupAdapter(getApplicationContext());
        mNoReadChatGroupAdapter  = new EditChatGroupAdapter(getApplicationContext());

        mReadLV.setAdapter(mReadChatGroupAdapter);
        mNoReadLV.setAdapter(mNoReadChatGroupAdapter);

        mReadLV.setVisibility(View.GONE);
        mNoReadLV.setVisibility(View.GONE);

    }
}
