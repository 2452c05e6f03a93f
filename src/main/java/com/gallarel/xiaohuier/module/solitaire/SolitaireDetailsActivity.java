/*
 * Loads one solitaire by the id passed in the "solitaire_id" intent extra and shows it as a header
 * (creator, content, entry count, deadline) above a list of entries, with a reply box at the
 * bottom. initView builds the views and the adapter over the shared `list`. initEvent then reads
 * the id and the login user and calls getSolitaireDetails. That method's response fills the header
 * and the list, and decides whether the reply box or a warning is shown. Tapping quick_replay
 * posts the user's entry through addNewSolitaireData, which closes the screen on a non-null
 * response. The creator also gets an export action that writes every entry into an .xls file.
 */
package com.gallarel.xiaohuier.module.solitaire;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMSolitaire;
import com.gallarel.xiaohuier.db.model.New.IMSolitaireUser;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.ExcelUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolitaireDetailsActivity extends MsgBaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerview;
    private SolitaireDetailsListAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; responses are appended to this same instance
     * and the adapter notified, so it must not be reassigned.
     */
    private List<IMSolitaireUser> list;
    /**
     * Entry list from the latest response, after private-mode masking has been applied to its
     * items.
     */
    private List<IMSolitaireUser> detailsList;
    private TextView quick_replay, solitaire_instro;
    private EditText edit_content;
    private RelativeLayout bottom_reply_ll, rel_head;
    private CircleImageView user_head;
    private View line_view;
    private TextView user_name, instro_text, time_txt, solitaire_num;
    /**
     * Solitaire id from the intent (null when the extra is absent); sent as the "id" of the detail
     * request and stamped onto every new entry.
     */
    private String id_2;
    /**
     * Login user, read in initEvent before the request is made. Its id is compared as the string
     * "" + id against createUserId and each entry's userId.
     */
    private MyUser myUser;
    private LinearLayout end_time_ll;
    private TextView waring_text;
    private LinearLayout waring_ll;
    private StringBuffer buffer = new StringBuffer();

    /**
     * Column headers of the exported sheet, one per cell that getExcelData builds for a row:
     * index, name, content.
     */
    private static String title[] = {"编号", "姓名", "内容"};

    @Override
    protected int getActivityTag() {
        return R.integer.SolitaireDetailsActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_solitaire_details_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        KeyBoardUtils.hideInputManager(this);//隐藏键盘
        mRecyclerview = findViewById(R.id.recyclerview);
        quick_replay = findViewById(R.id.quick_replay);
        edit_content = findViewById(R.id.edit_content);
        bottom_reply_ll = findViewById(R.id.bottom_reply_ll);
        line_view = findViewById(R.id.line_view);
        quick_replay.setOnClickListener(this);
        waring_text = findViewById(R.id.waring_text);
        waring_ll = findViewById(R.id.waring_ll);

        // The header layout is inflated without a parent, so its views are found on `view`, not on
        // the activity. Adding it as the adapter header shifts entry positions by one, which the
        // adapter uses as the row number.
        View view = View.inflate(this, R.layout.activity_solitaire_details_head_layout, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);

        list = new ArrayList<>();
        mAdapter = new SolitaireDetailsListAdapter(R.layout.adapter_solitaire_details_item, list);
        rel_head = view.findViewById(R.id.rel_head);
        user_head = view.findViewById(R.id.user_head);
        user_name = view.findViewById(R.id.user_name);
        instro_text = view.findViewById(R.id.instro_text);
        end_time_ll = view.findViewById(R.id.end_time_ll);
        time_txt = view.findViewById(R.id.time_txt);
        solitaire_num = view.findViewById(R.id.solitaire_num);
        solitaire_instro = view.findViewById(R.id.solitaire_instro);
        mAdapter.addHeaderView(view);
        mRecyclerview.setAdapter(mAdapter);
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The toast fires only when the length is exactly 50. A paste that jumps past 50
                // in one change never hits that value.
                if (s.length() == 50) {
                    ToastUtils.showLong("最多输入50个字!");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initEvent() {
        setLeftImageRes(R.mipmap.mx_back_prs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setText("接龙");
        // The id must be read before getSolitaireDetails, which puts it into the request map.
        Intent intent = getIntent();
        if (intent != null) {
            id_2 = intent.getStringExtra("solitaire_id");
        }
        // Set before the request so the response callback can compare the creator and entry user
        // ids with it.
        myUser = GlobalVariableUtils.getLoginUserInfo();
        //获取接龙数据
        getSolitaireDetails();
    }

    //获取接龙详情
    private void getSolitaireDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id_2);
        NetworkLayerApi.getSolitaireDetails(map, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    // A null response skips everything below, leaving the header empty and the
                    // reply box in its layout default. The response text is parsed by fastjson
                    // into IMSolitaire.
                    JSONObject jsonObject = JSONObject.parseObject(response.toString());
                    IMSolitaire detailsBean = jsonObject.toJavaObject(IMSolitaire.class);
                    if (detailsBean != null) {
                        //接龙回复列表
                        if (detailsBean.getSolitaireUserList() != null) {
                            detailsList = detailsBean.getSolitaireUserList();
                            //私密模式
                            if (detailsBean.getType() == 2) {
                                if (!detailsBean.getCreateUserId().equals("" + myUser.getId())) {
                                    for (IMSolitaireUser bean : detailsList) {
                                        if (!bean.getUserId().equals("" + myUser.getId())) {
                                            bean.setContent("**********");
                                        }
                                    }
                                }
                            }
                            // Appends rather than replaces; `list` starts empty from initView and
                            // this load runs once from initEvent.
                            list.addAll(detailsList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The deadline becomes epoch milliseconds. A blank value gives 0, meaning
                        // no deadline. A digit-only string is parsed as milliseconds directly.
                        // Anything that fails Long.parseLong is parsed as a "yyyy-MM-dd HH:mm:ss"
                        // date instead.
                        long endTime;
                        //结束时间
                        if (StringUtils.isBlank(detailsBean.getEndTime())) {
                            endTime = 0L;
                        } else {
                            try {
                                endTime = Long.parseLong(detailsBean.getEndTime());
                            } catch (Exception e) {
                                endTime = DateUtils.format(detailsBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                            }
                        }
                        //创建接龙用户
                        if (detailsBean.getCreateUserId().equals("" + myUser.getId())) {
                            // Only the creator gets the "export" action; it exports the bean
                            // captured from this response, not a later reload.
                            setRightText("导出", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    exportExcel(detailsBean);
                                }
                            });
                        } else {
                            setRightVisibility(true);
                        }
                        GlideUtils.loadUserCircle(detailsBean.getCreateUserHeadurl(), user_head);
                        instro_text.setText(detailsBean.getCreateUserName());
                        user_name.setText(detailsBean.getCreateUserName());
                        solitaire_instro.setText("接龙内容:" + detailsBean.getContent());
                        // The count has two rules. Type 0 counts every entry. Other types count
                        // only entries with non-blank content. For example, a preset list of 5
                        // names where 2 have replied shows "2". For type 2 viewed by a
                        // non-creator, the masked entries hold asterisks and so count as filled.
                        if (detailsBean.getType() == 0) {
                            solitaire_num.setText(list.size() + "");
                        } else {
                            if (detailsBean.getSolitaireUserList() != null && detailsBean.getSolitaireUserList().size() > 0) {
                                int j = 0;
                                for (int i = 0; i < detailsBean.getSolitaireUserList().size(); i++) {
                                    if (!StringUtils.isBlank(detailsBean.getSolitaireUserList().get(i).getContent())) {
                                        j++;
                                    }
                                }
                                solitaire_num.setText(j + "");
                            } else {
                                solitaire_num.setText("0");
                            }
                        }
                        //显示截止时间
                        if (endTime != 0L) {
                            end_time_ll.setVisibility(View.VISIBLE);
                            time_txt.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            end_time_ll.setVisibility(View.INVISIBLE);
                        }

                        // The reply box rule has two gates. Type 1 first requires the viewer to be
                        // in the preset list, otherwise it shows the not-in-list warning. After
                        // that, for any type, the box shows when there is no deadline or the
                        // deadline is still ahead; a passed deadline hides the box and shows the
                        // expired warning. Each branch that shows the box pre-fills it with the
                        // viewer's own entry.
                        if (detailsBean.getType() == 1) {
                            if (detailsBean.isInPreset()) {
                                //有截止时间
                                if (endTime != 0L) {
                                    //没有过期
                                    if (endTime > System.currentTimeMillis()) {
                                        bottom_reply_ll.setVisibility(View.VISIBLE);
                                        line_view.setVisibility(View.VISIBLE);
                                        waring_ll.setVisibility(View.GONE);
                                        //编辑框显示自己的接龙数据
                                        showMyEntry(detailsBean.getSolitaireUserList());
                                    } else {
                                        bottom_reply_ll.setVisibility(View.GONE);
                                        line_view.setVisibility(View.GONE);
                                        waring_ll.setVisibility(View.VISIBLE);
                                        waring_text.setText("您好，您查看的接龙已过期，不能接龙");
                                    }
                                } else {
                                    waring_ll.setVisibility(View.GONE);
                                    bottom_reply_ll.setVisibility(View.VISIBLE);
                                    line_view.setVisibility(View.VISIBLE);
                                    //编辑框显示自己的接龙数据
                                    showMyEntry(detailsBean.getSolitaireUserList());
                                }
                            } else {
                                bottom_reply_ll.setVisibility(View.GONE);
                                line_view.setVisibility(View.GONE);
                                waring_ll.setVisibility(View.VISIBLE);
                                waring_text.setText("您好，您未在预设接龙名单，不能接龙");
                            }
                        } else {
                            if (endTime != 0L) {
                                //没有过期
                                if (endTime > System.currentTimeMillis()) {
                                    bottom_reply_ll.setVisibility(View.VISIBLE);
                                    line_view.setVisibility(View.VISIBLE);
                                    waring_ll.setVisibility(View.GONE);
                                    //编辑框显示自己的接龙数据
                                    showMyEntry(detailsBean.getSolitaireUserList());
                                } else {
                                    bottom_reply_ll.setVisibility(View.GONE);
                                    line_view.setVisibility(View.GONE);
                                    waring_ll.setVisibility(View.VISIBLE);
                                    waring_text.setText("您好，您查看的接龙已过期，不能接龙");
                                }
                            } else {
                                waring_ll.setVisibility(View.GONE);
                                bottom_reply_ll.setVisibility(View.VISIBLE);
                                line_view.setVisibility(View.VISIBLE);
                                //编辑框显示自己的接龙数据
                                showMyEntry(detailsBean.getSolitaireUserList());
                            }
                        }

                    }

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley's message may be null here, in which case the toast text depends on
                // ToastUtils.
                ToastUtils.showLong(error.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        //快捷回复事件
        if (view.getId() == R.id.quick_replay) {
            // The blank check uses StringUtils.isBlank, but the text is sent as typed, including
            // surrounding spaces.
            if (StringUtils.isBlank(edit_content.getText().toString())) {
                ToastUtils.showLong("内容不能为空！");
                return;
            }
            AddNewSolitaireDataBean solitaireDataBean = new AddNewSolitaireDataBean();
            // The entry carries the login user's id and name plus the device time as updateTime;
            // the solitaire id is added later in addNewSolitaireData.
            solitaireDataBean.setUserId(myUser.getId());
            solitaireDataBean.setUserName(myUser.getName());
            solitaireDataBean.setContent(edit_content.getText().toString());
            solitaireDataBean.setUpdateTime(System.currentTimeMillis());
            JSONObject jsonObject = (JSONObject) JSON.toJSON(solitaireDataBean);
            buffer.append("[" + jsonObject.toString() + "]");
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(jsonObject);
            // Only the bean is passed on; the request body is built from it there.
            addNewSolitaireData(solitaireDataBean);
        }
    }

    /**
     * Puts the current user's own entry, when the list has one, into the edit box.
     */
    private void showMyEntry(List<IMSolitaireUser> entries) {
        // A null list leaves the edit box unchanged.
        if (entries == null) {
            return;
        }
        for (IMSolitaireUser entry : entries) {
            // Calling equals on the string built from the user id means an entry with a null
            // userId simply does not match. The first matching entry is used.
            if (("" + myUser.getId()).equals(entry.getUserId())) {
                edit_content.setText(entry.getContent());
                break;
            }
        }
    }

    //新增接龙数据
    private void addNewSolitaireData(AddNewSolitaireDataBean bean) {
        Map<String, Object> map = new HashMap<>();
        // The solitaire id has to be set before serialising, so that it ends up in the request
        // body.
        bean.setSolitaireId(id_2);

        // The bean is turned into a JSON string and parsed back into a JSONObject, the type the
        // API call takes.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(bean));
        NetworkLayerApi.addNewSolitaireData(jsonObject, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // On any non-null response the box is cleared and the screen closes; the list here
                // is not refreshed.
                if (response != null) {
                    ToastUtils.showLong("接龙成功");
                    edit_content.setText("");
                    finish();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showLong(error.getMessage());
            }
        });
    }

    /**
     * 导出excel
     */
    private void exportExcel(IMSolitaire solitaire) {
        List<IMSolitaireUser> solitaireUserList = solitaire.getSolitaireUserList();
        // With no entries nothing is written and only a toast is shown.
        if (solitaireUserList == null || solitaireUserList.isEmpty() || solitaireUserList.size() == 0) {
            ToastUtils.showShort("没有接龙内容，无法导出");
            return;
        }

        // The storage directory is created when it is missing, before the file path inside it is
        // used.
        File file = new File(FileUtils.getInstance().mBaseStorePath());
        if (!file.isDirectory()) {
            file.mkdirs();
        }

        // The name is the base path, "[接龙]", a month/day hour:minute stamp, then ".xls". Two
        // exports within the same minute therefore produce the same name.
        String fileName = FileUtils.getInstance().mBaseStorePath() + "[接龙]" + DateUtils.format(System.currentTimeMillis(), "M月d日 HH:mm") + ".xls";
        // initExcel must run first to create the sheet with the headers and the solitaire content;
        // the rows are then written into that same file.
        ExcelUtils.initExcel(fileName, title, solitaire.getContent());
        ExcelUtils.writeObjListToExcel(getExcelData(solitaireUserList), fileName, this);
    }

    /**
     * 将接龙内容转换为ArrayList<ArrayList<String>>类型
     */
    private ArrayList<ArrayList<String>> getExcelData(List<IMSolitaireUser> solitaireUserList) {
        // Rows follow list order. Each row holds a 1-based index, the user name, and the content,
        // or "" when blank; for example, the third entry with null content becomes ["3", name,
        // ""].
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        for (int i = 0; i < solitaireUserList.size(); i++) {
            IMSolitaireUser bean = solitaireUserList.get(i);
            ArrayList<String> list = new ArrayList<>();
            list.add(i + 1 + "");
            list.add(bean.getUserName());
            list.add(StringUtils.isBlank(bean.getContent()) ? "" : bean.getContent());
            lists.add(list);
        }
        return lists;
    }
}
