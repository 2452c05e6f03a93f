/*
 * Shows the scored items of one scoring record and, for pending records (type 1), lets the user
 * fill them in and submit. goToActivity packs the chosen list row and the type into the Intent,
 * and onCreate reads them back before it builds the header and asks ScoreController for the detail
 * by recordId. dealScoreDetail refills dataSource, the list the adapter was built with, in place.
 * Submitting checks dataSource for empty required scores, sends the whole list as JSON and closes
 * the page only when the server answers "true".
 */
package cn.velvara.activity.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.score.bean.BaseBeanScore;
import cn.velvara.activity.score.bean.BeanScoreDetail;
import cn.velvara.activity.score.bean.BeanScoreList;
import cn.velvara.activity.score.bean.ParamsSubmitScore;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 客评详情列表
 */
public class ScoreDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvUserName;
    private TextView tvDepartment;
    private TextView tvPingFenDate;
    private TextView tvBtnSubmit;

    private RecyclerView recyclerView;
    private MyScoreDetailRecyclerViewAdapter adapter;
    /**
     * One list object for the page's whole life: handed to the adapter at construction, refilled
     * with clear then addAll, and serialized as is on submit.
     */
    private List<BeanScoreDetail.PingFenDetailBean> dataSource = new ArrayList<>();

    //Intent上一个页面传递过来的数据
    private String recordId;
    private String userName;
    private String pingFenDate;
    private String hqDepartmentName;
    //type：1待评分，2已评分
    private int type;

    /**
     * Only type 1 (pending) shows the submit button; 2 or any other value hides it. It runs only
     * after a successful detail load, so until then the button keeps its layout visibility.
     */
    private void aboutSubmitButton() {
        if (type == 1) {
            tvBtnSubmit.setVisibility(View.VISIBLE);
        } else {
            tvBtnSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public String titleName() {
        return "考核评分";
    }

    /**
     * The bean goes in as a Serializable extra; the keys "pingFenBean" and "type" must match the
     * ones read in getIntentData.
     */
    public static void goToActivity(Context context, BeanScoreList.PingFenListBean bean, int type) {
        Intent intent = new Intent(context, ScoreDetailActivity.class);
        intent.putExtra("pingFenBean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail);
        // The order matters: getIntentData fills recordId and the header strings that initView
        // writes into the TextViews and that getScoreDetail sends.
        getIntentData();
        initView();
        getScoreDetail();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvBtnSubmit = (TextView) findViewById(R.id.tvBtnSubmit);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvDepartment = (TextView) findViewById(R.id.tvDepartment);
        tvPingFenDate = (TextView) findViewById(R.id.tvPingFenDate);
        tvUserName.setText(userName);
        tvDepartment.setText(hqDepartmentName);
        tvPingFenDate.setText(pingFenDate);
        //start 提交按钮点击事件
        tvBtnSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                LogUtil.e(TAG, "-----点击事件-----");
                if(judgeInputCompleted()){
                    submitScore();
                }
            }
        });
        //end 提交按钮点击事件

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter gets the same dataSource instance that dealScoreDetail refills and
        // submitScore serializes.
        adapter = new MyScoreDetailRecyclerViewAdapter(dataSource, recyclerView);
        recyclerView.setAdapter(adapter);

    }

    //取得上一个页面传递过来的数据
    private void getIntentData() {
        Intent intent = getIntent();
        // Requires a "pingFenBean" extra, as goToActivity supplies. Without it listBean is null
        // and the next line throws.
        BeanScoreList.PingFenListBean listBean = (BeanScoreList.PingFenListBean) intent.getSerializableExtra("pingFenBean");
        recordId = listBean.getRecordId();
        userName = listBean.getUserName();
        pingFenDate = listBean.getPingFenDate();
        hqDepartmentName = listBean.getHQDepartmentName();
        // With no "type" extra the page falls back to 2, which hides the submit button.
        type = getIntent().getIntExtra("type",2);
    }

    /**
     * 获取评分详情
     */
    private void getScoreDetail() {
        showDialog();
        // The dialog opened above is closed in the callback before the result is handled, whatever
        // the outcome.
        ScoreController.getScoreDetail(this, recordId, new ICommonHandlerListener<NetResult<BeanScoreDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanScoreDetail> result) {
                ScoreDetailActivity.this.closeDialog();
                dealScoreDetail(result);
            }
        });
    }

    /**
     * 解决评分详情接口返回数据
     */
    private void dealScoreDetail(NetResult<BeanScoreDetail> result) {
        // There are three outcomes. A code other than 200 shows a generic toast. A 200 whose
        // boolResult is not exactly "true" (null included) shows the server's msg. Only "true"
        // replaces the list.
        if (result.getCode() == 200) {
            BeanScoreDetail bean = result.getT();
            boolean isTrue = TextUtils.equals("true", bean.getBoolResult());
            if (isTrue) {
                List<BeanScoreDetail.PingFenDetailBean> pingFenDetail = bean.getPingFenDetail();
                dataSource.clear();
                dataSource.addAll(pingFenDetail);
                // The type is set before notifyDataSetChanged, so the rebound rows use the current
                // type.
                adapter.setType(type);
                adapter.notifyDataSetChanged();
                aboutSubmitButton();
            } else {
                ToastUtils.show(bean.getMsg());
            }
        } else {
            ToastUtils.show("服务器出错,请稍候重试!");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    /**
     * 提交评分数据
     */
    private void submitScore(){
        showDialog();
        ParamsSubmitScore params = new ParamsSubmitScore();
        // Every detail item is sent, required or not, inside ParamsSubmitScore and turned into one
        // JSON string with Gson.
        params.setPingFenApprove(dataSource);
        String jsonString = new Gson().toJson(params);
        ScoreController.submitScore(this, jsonString, new ICommonHandlerListener<NetResult<BaseBeanScore>>() {
            @Override
            public void handlerResult(NetResult<BaseBeanScore> result) {
                closeDialog();
                // On a 200 the server message is shown either way, but the page closes only on
                // "true"; otherwise it stays open with the entered data so the user can retry.
                if(result.getCode() == 200){
                    BaseBeanScore bean = result.getT();
                    ToastUtils.show(bean.getMsg());
                    boolean isTrue = TextUtils.equals("true", bean.getBoolResult());
                    if(isTrue){
                        //关闭当前页面
                        ScoreDetailActivity.this.finish();
                    }
                }else{
                    ToastUtils.show("服务器出错,请稍候重试!");
                }

            }
        });
    }

    /**
     * 判断输入框输入的数据是否完整
     * @return
     */
    private boolean judgeInputCompleted(){
        boolean returnBool = false;
        BeanScoreDetail.PingFenDetailBean item;
        // The scan stops at the first item whose isnull is "1" and whose score is null or empty.
        // For example, with [A: "1","5"] and [B: "1",""] it shows "请输入" plus B's name and returns
        // false. An empty list or all-optional items return true.
        for (int i=0;i < dataSource.size();i++){
            item = dataSource.get(i);
            if(TextUtils.equals(item.getIsnull(),"1") && TextUtils.isEmpty(item.getScore())){
                ToastUtils.show("请输入" + item.getName());
                return returnBool;
            }
        }
        returnBool = true;
        return returnBool;
    }
}
