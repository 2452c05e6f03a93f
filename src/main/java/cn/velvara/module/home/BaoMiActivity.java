/*
 * An activity that shows a statement filled in with the signed-in user's name, employee code and
 * today's date, and reports the user's choice to the caller through setResult. Tapping agree posts
 * the account to HONESTRESULT. The activity finishes with 200 only when the reply has has_val set,
 * and with 100 in every other case. Tapping return also finishes with 100. The back key is
 * swallowed and the base back button is hidden, so these two controls are the way out. onCreate
 * runs initView before initEvent and initData because both use the views.
 */
package cn.velvara.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.honest.HonestResult;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.DateUtils;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class BaoMiActivity extends BaseActivity {
    private TextView tv_yi_name;
    private TextView tv_yi_code;
    private TextView tvUserName;
    private TextView tvData;
    private TextView tv_warning;
    private LinearLayout ll_agree;
    private LinearLayout ll_return;
    /**
     * Defaults to true; initData replaces it with the intent extra stored under KEY.
     */
    private Boolean isForceSign = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baomi_statement);
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        String PAY_POINT = ReverseProxy.getInstance().GetUser;
        String name = StaticTag.getUserAccount();
        Map<String, String> params = new HashMap();
        params.put("userCode", name);
        // The request is asynchronous, so the text views stay empty until a parsed reply arrives.
        // If no bean is parsed, they are never filled.
        NetRequest.sendPostEncrypt(BaoMiActivity.this, PAY_POINT, params, new XmlCallBack<GetUserBean>(GetUserBean.class) {
            @Override
            protected void onFinish(NetResult<GetUserBean> result) {
                GetUserBean payPointBean = result.getT();
                if (payPointBean != null) {
                    String userName = payPointBean.getResult().getUserName();
                    String employeeCode = payPointBean.getResult().getEmployeeCode();
                    // The date uses a year, month, day pattern with Chinese unit characters, for
                    // example 2024年03月05日.
                    String today = DateUtils.getTodayDate("yyyy年MM月dd日");
                    tv_yi_name.setText(userName);
                    tv_yi_code.setText(employeeCode);
                    tvUserName.setText("乙方：" + userName);
                    tvData.setText("日期：" + today);
                }
            }
        });
        // This part runs right away and does not wait for the network reply.
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields true, so the warning is shown.
            isForceSign = intent.getBooleanExtra(ResourcesUtils.getString(R.string.KEY), true);
        }
        if (isForceSign) {
            tv_warning.setVisibility(View.VISIBLE);
        } else {
            tv_warning.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        ll_return.setOnClickListener(this);
        ll_agree.setOnClickListener(this);
    }

    private void initView() {
        tv_yi_name = (TextView) findViewById(R.id.tv_yi_name);
        tv_yi_code = (TextView) findViewById(R.id.tv_yi_code);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvData = (TextView) findViewById(R.id.tvData);
        tv_warning = (TextView) findViewById(R.id.tv_warning);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        // mBack comes from BaseActivity and is hidden so that it cannot be used to leave without a
        // result.
        if (mBack != null) {
            mBack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.ll_agree:
                requestHonest();
                break;
            case R.id.ll_return:
                // Return reports 100, the same code as a failed agree, so the caller cannot tell
                // the two apart.
                noHonest(100);
                break;
        }
    }

    /**
     * 请求服务器，根据返回结果设置页面结果
     */
    private void requestHonest() {
        // The dialog opened here is closed at the start of the callback, whatever the result.
        showDialog();
        String HONESTRESULT = ReverseProxy.getInstance().HONESTRESULT;
        String name = StaticTag.getUserAccount();
        Map<String, String> params = new HashMap();
        params.put("LoginName", name);
        NetRequest.sendPostEncrypt(this, HONESTRESULT, params, new XmlCallBack<HonestResult>(HonestResult.class) {
            @Override
            protected void onFinish(NetResult<HonestResult> result) {
                closeDialog();
                // Only code 200 with a parsed body whose has_val is true reaches 200. A non-200
                // code, a null body or has_val false all fall through to 100.
                if (200 == result.getCode()) {
                    HonestResult honestResult = result.getT();
                    if (honestResult != null) {
                        if (honestResult.has_val) {
                            noHonest(200);
                            return;
                        }
                    }
                }
                noHonest(100);
            }
        });
    }

    /**
     * 设置返回结果并关闭页面
     */
    private void noHonest(int requestCode) {
        // The number goes to the caller as its result code, so the caller compares against 100 and
        // 200 rather than RESULT_OK.
        setResult(requestCode);
        finish();//结束当前Activity
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it neither finishes the activity nor sets a
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String titleName() {
        return "保密协议";
    }
}
