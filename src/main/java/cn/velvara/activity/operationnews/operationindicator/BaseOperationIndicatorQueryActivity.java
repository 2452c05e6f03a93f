/*
 * Runs a query screen that shows operation indicators. It reads an Option from the launching
 * intent and asks subclass hooks for the title, the header tag and the list fragment. The fragment
 * goes into flContainer and receives the same intent extras as its arguments. The home_set button
 * opens the subclass's filter popup. On the first window-focus gain, and only then, the filter
 * window is built and the first query starts.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

import java.io.Serializable;

/**
 * @ClassName: BaseOperationIndicatorQueryActivity
 * @Description: 营业查询通用Activity封装。
 */
public abstract class BaseOperationIndicatorQueryActivity extends BaseActivity {

    private TextView tvHeaderTag;
    private TextView tvHeaderValue;
    /**
     * Holds a default Option until parseIntentData replaces it, so it is not null once onCreate
     * has run.
     */
    protected Option mOption = new Option();

    View container;
    private ImageButton home_set;

    /**
     * 生成供外部跳转Activity调用
     *
     * @param mContext 上下文
     * @param option   数据交互模型
     * @param targetActivity   目标Activity
     */
    protected static void goToActivity(Context mContext, Option option, Class targetActivity) {
        // The Option travels serialized under the "option" key. The activity's parseIntentData
        // reads it back from the intent, and the fragment reads it from its arguments bundle.
        Intent mIntent=new Intent(mContext, targetActivity);
        mIntent.putExtra("option", option);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail_query);
        initControls();
    }

    private void initControls() {
        tvHeaderTag = (TextView) findViewById(R.id.tvHeaderTag);
        tvHeaderValue = (TextView) findViewById(R.id.tvHeaderValue);
        home_set = (ImageButton) findViewById(R.id.home_set);
        // Package-visible so subclasses can anchor their filter popup to this view.
        container = findViewById(R.id.Container);
        home_set.setImageResource(R.drawable.okr_sign_in_search);
        home_set.setVisibility(View.VISIBLE);
        home_set.setOnClickListener(this);
        // Must run before setTitleName and setHeaderTextTag, because both read mOption.
        parseIntentData();
        setTitleName(setTitleText(mOption));

        // setQueryFragment is called twice. The arguments reach the displayed fragment only if
        // both calls return the same instance, which the contract subclass ensures by caching it.
        setQueryFragment().setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, setQueryFragment()).commit();

        tvHeaderTag.setText(setHeaderTextTag(mOption));

    }

    /**
     * Set on the first focus gain so that later focus changes, such as after a popup or dialog
     * closes, do not rebuild the filter or query again.
     */
    private boolean flag = false;

    private void parseIntentData() {
        Option option = (Option) getIntent().getSerializableExtra("option");
        // A missing extra gives a default Option whose type 0 and isZaiTu false match no
        // type-specific branch in subclasses.
        mOption = option == null ? new Option() : option;
    }

    @Override
    public String titleName() {
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!flag) {
            initFilterPopupWindow();
            flag = true;
            // initFilterPopupWindow runs first because a subclass's startQuery reads its filter
            // condition from that popup.
            startQuery();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.home_set) {
            showFilterPopupWindow();
        }
    }

    public void setHeaderValueText(String s) {
        if (tvHeaderValue != null) {
            tvHeaderValue.setText(s);
        }
    }

    public int getViewType() {
        // Returns 1 only when mOption is null; otherwise it returns mOption.type, which may be 0
        // for a default Option.
        return mOption != null ? mOption.type : 1;
    }

    /**
     * 获取Fragment
     *
     * @return
     */
    protected abstract BaseOperationIndicatorQueryFragment setQueryFragment();

    /**
     * @param option 数据交互模型
     * @return 设置标题
     */
    protected abstract String setTitleText(Option option);

    /**
     * 设置标头提示文字
     *
     * @param option 数据交互模型
     */
    protected abstract String setHeaderTextTag(Option option);

    /**
     * 开始查询动作
     */
    protected abstract void startQuery();

    /**
     * 显示筛选窗口
     */
    protected abstract void showFilterPopupWindow();

    /**
     * 初始化筛选窗口
     */
    protected abstract void initFilterPopupWindow();

    /**
     * 类描述：营业相关查询数据交互模型
     */
    public static class Option implements Serializable {

        public String departmentCode;
        public String departmentName;// 部门名称
        /**
         * A type outside 1 to 3 makes the subclass title and header methods return empty strings.
         */
        public int type;// 1：年度，2：当月，3：当日
        public String date;// 日期
        public boolean isZaiTu;// 是否在途

    }

}
