/*
 * A LinearLayout-based compound view inflates one layout into itself, looks up its children once,
 * and then exposes setters that push text, visibility and progress values into those children.
 * Most setters skip their work when the looked-up child is null, but the seek-bar setters,
 * setHistogramData and setType do not. setType stores the period kind, and setHistogramData later
 * reads it to pick colours, so setType should be called first. Clicks on the date button, the
 * division button and the four rate containers all pass through onClick, which dispatches by view
 * id to the listener stored by the matching setter. Both progress widgets use a 0–1000 scale so
 * that one decimal of a percentage survives integer progress.
 */
package cn.velvara.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.widget.CircularProgressView;
import cn.velvara.activity.operationnews.widget.MyHorizontalHistogramView;

import com.mellavan.lib_common.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 生产经营信息-公司-各部门
 */
public class OperationNewsCompanyDepartmentCertView extends LinearLayout implements View.OnClickListener {
    /**
     * Root returned by inflate; because inflate is given this as parent, the layout is attached
     * here and the returned root is this view itself.
     */
    private View view;
    // 当前类型：1 年度，2 月度，3 日加工和在途
    private int currentType;
    private TextView tvHeaderTitle;
    @Deprecated
    private TextView tvHeaderContent;
    private TextView tvBtnSelectDate;//统计时间 （不显示者）
    @Deprecated
    private RichTextView richTextView; //标题和内容
    private TextView tvBtnDivision; // 单位选择 //分管部门： （不显示者）
    @Deprecated
    private LinearLayout llSecondSortContainer;//二级分类
    @Deprecated
    private MyListView lvTableList;//边框列表

    private LinearLayout llYearRateContainer; //年度完成进度
    private LinearLayout llMonthlyRateContainer;//月度完成进度
    private LinearLayout llDailyRateContainer; //日加工进度 和 在途数据
    private TextView tvDailyZTData; //在途数据文本
    private LinearLayout llDailyRateZaiTuContainer; //在途数据整体布局
    //年度完成进度 可用显示2部分 圆形进度条 + 年度分公司或者部门计划和完成
    //原有的 年度计划完成情况 图形 设为不用显示 上层 自行进行 控制 此 布局的 显示隐藏
    private LinearLayout llYearlyNotDepartmentDataContainer; //年度完成情况 （代替原有的年度图表）
    private TextView tvYearlyCompleteIndex;
    private TextView tvYearlyRestIndex;
    private TextView tvYearlyPlan;
    private TextView tvYearlyComplete;
    private TextView tvMonthlyCompleteIndex;
    private TextView tvDailyComplete;
    private LinearLayout llMonthlyCompletedProgress;//进度容器
    private TextView tvMonthlyCompleteAmount; //本月完成 “10%”
    private TextView tvMonthlyCompleteProgress; //月进度
    /**
     * Disabled in initView, so it only displays progress and cannot be dragged by the user.
     */
    private SeekBar seekBarMonthly;  //进度显示
    //部分页面数据显示
    @Deprecated
    private TextView tvSinopecHeadquarters; //中石化总部
    @Deprecated
    private TextView tvSinopecEnterprise; //中石化各企业
    @Deprecated
    private TextView tvExternalMarket; //外部市场
    private MyHorizontalHistogramView horizontalHistogramView;//水平直方图
    private CircularProgressView circularProgressView;//环形进度图

    //事件监听

    private MyOnDateSelectClickListener listenerDateClick;
    private MyOnDivisionClickListener listenerDivisionClick;

    private MyYearlyDataClickListener yearlyDataClickListener;
    private MyMonthlyDataClickListener monthlyDataClickListener;
    private MyDailyDataClickListener dailyDataClickListener;
    private MyZaiTuDataClickListener zaiTuDataClickListener;

    //动画执行时间
    private final long DURATION_ANIMATION = 1000;

    /**
     * Both shorter constructors chain down to the three-argument one, so every creation path
     * inflates the layout and binds the children.
     */
    public OperationNewsCompanyDepartmentCertView(Context context) {
        this(context,null);
    }

    public OperationNewsCompanyDepartmentCertView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OperationNewsCompanyDepartmentCertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before any setter runs, since every child field is null
        // until initView assigns it.
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        view = inflate(context, R.layout.common_operation_news_company_department_cert,this);
        initView();
    }

    /**
     * Binds each child by id; a child missing from the inflated layout leaves its field null,
     * which the guarded setters tolerate.
     */
    private void initView() {
        //标题、日期和内容
        tvHeaderTitle = (TextView) view.findViewById(R.id.tvHeaderTitle);
        tvHeaderContent = (TextView) view.findViewById(R.id.tvHeaderContent);
        tvBtnSelectDate = (TextView) view.findViewById(R.id.tvBtnSelectDate);
        richTextView = (RichTextView) view.findViewById(R.id.richTextView);
        //单位和表格列表
        tvBtnDivision = (TextView) view.findViewById(R.id.tvBtnDivision);
        llSecondSortContainer = (LinearLayout) view.findViewById(R.id.llSecondSortContainer);
        lvTableList = (MyListView) view.findViewById(R.id.lvTableList);
        //第一种类型数据显示
        tvSinopecHeadquarters = (TextView) view.findViewById(R.id.tvSinopecHeadquarters);
        tvSinopecEnterprise = (TextView) view.findViewById(R.id.tvSinopecEnterprise);
        tvExternalMarket = (TextView) view.findViewById(R.id.tvExternalMarket);
        horizontalHistogramView = (MyHorizontalHistogramView) view.findViewById(R.id.horizontalHistogramView);
        circularProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView);

        llYearRateContainer = (LinearLayout) view.findViewById(R.id.llYearRateContainer);
        llMonthlyRateContainer = (LinearLayout) view.findViewById(R.id.llMonthlyRateContainer);
        llDailyRateContainer = (LinearLayout) view.findViewById(R.id.llDailyRateContainer);
        tvDailyZTData = (TextView) view.findViewById(R.id.tvDailyZTData);
        llDailyRateZaiTuContainer = (LinearLayout) view.findViewById(R.id.llDailyRateZaiTuContainer);
        llYearlyNotDepartmentDataContainer = (LinearLayout) view.findViewById(R.id.llYearlyNotDepartmentDataContainer);
        tvYearlyCompleteIndex = (TextView) view.findViewById(R.id.tvYearlyCompleteIndex);
        tvYearlyRestIndex = (TextView) view.findViewById(R.id.tvYearlyRestIndex);
        tvYearlyPlan = (TextView) view.findViewById(R.id.tvYearlyPlan);
        tvYearlyComplete = (TextView) view.findViewById(R.id.tvYearlyComplete);
        tvMonthlyCompleteIndex = (TextView) view.findViewById(R.id.tvMonthlyCompleteIndex);
        tvDailyComplete = (TextView) view.findViewById(R.id.tvDailyComplete);
        llMonthlyCompletedProgress = (LinearLayout) view.findViewById(R.id.llMonthlyCompletedProgress);
        tvMonthlyCompleteAmount = (TextView) view.findViewById(R.id.tvMonthlyCompleteAmount);
        tvMonthlyCompleteProgress = (TextView) view.findViewById(R.id.tvMonthlyCompleteProgress);
        seekBarMonthly = (SeekBar) view.findViewById(R.id.seekBarMonthly);
        // Turning input off here keeps the bar a read-only indicator for
        // setMonthlyCompletedProgress.
        seekBarMonthly.setEnabled(false);
    }


    public void setYearlyCompleteIndex(String text) {
        if (tvYearlyCompleteIndex != null) {
            tvYearlyCompleteIndex.setText(text);
        }
    }

    public void setYearlyRestIndex(String text) {
        if (tvYearlyRestIndex != null) {
            tvYearlyRestIndex.setText(text);
        }
    }

    public void setYearlyPlan(String text) {
        if (tvYearlyPlan != null) {
            tvYearlyPlan.setText(text);
        }
    }

    /**
     * One visibility value drives both the yearly text container and the ring chart, so they
     * always appear or hide together.
     */
    public void setYearlyNotDepartmentDataVisibility(int v) {
        if (llYearlyNotDepartmentDataContainer != null) {
            llYearlyNotDepartmentDataContainer.setVisibility(v);
        }
        if (circularProgressView != null) {
            circularProgressView.setVisibility(v);
        }
    }

    public void setYearlyPlanVisibility(int v) {
        if (tvYearlyPlan != null) {
            tvYearlyPlan.setVisibility(v);
        }
    }

    public void setYearlyComplete(String text) {
        if (tvYearlyComplete != null) {
            tvYearlyComplete.setText(text);
        }
    }

    public void setMonthlyCompleteIndex(String text) {
        if (tvMonthlyCompleteIndex != null) {
            tvMonthlyCompleteIndex.setText(text);
        }
    }

    public void setDailyZTData(String text) {
        if (tvDailyZTData != null) {
            tvDailyZTData.setText(text);
        }
    }

    public void setDailyZTDataVisibility(int v) {
        if (llDailyRateZaiTuContainer != null) {
            llDailyRateZaiTuContainer.setVisibility(v);
        }
    }

    /**
     * The parameter named view shadows the root field and is the divisor. Example: progress "30",
     * view "60" gives rate 0.5, bar value 500 of 1000, and text "月进度 50.0%".
     */
    public void setMonthlyCompletedProgress(String amount, String progress, String view) {
        if (tvMonthlyCompleteAmount != null) {
            tvMonthlyCompleteAmount.setText("本月完成 " + amount);
        }
        // Divides progress by view to three decimals, so the resolution of the rate is 0.001,
        // matching one step of the 1000-step bar.
        double rate = BigDecimalUtils.bigDecimalDivide(progress, view, 3);//公式 = 进度/预期
        // Clamps the rate into 0..1, so the bar never goes outside its range and the shown
        // percentage never exceeds 100.0.
        rate = rate<=0?0:rate;
        rate = rate>=1?1:rate;
        int progressValue = (int) Math.round(rate * 1000);//进度条渲染额进度计算（m/n）
        // Percentage for display, rounded to one decimal; for example, a rate of 0.357 becomes
        // 35.7.
        double progressRate = BigDecimalUtils.bigDecimalMultiply(Double.toString(rate), "100", 1);//小数后面的位数 展示给用户的数据
        if (tvMonthlyCompleteProgress != null) {
            tvMonthlyCompleteProgress.setText("月进度 " + progressRate + "%");
        }
        //进度设置
        seekBarMonthly.setMax(1000);
        seekBarMonthly.setProgress(progressValue);
    }

    public void setDailyComplete(String text) {
        if (tvDailyComplete != null) {
            tvDailyComplete.setText(text);
        }
    }

    /**
     * Shows or hides the text container and the bar as a pair; neither field is null-checked here.
     */
    public void setMonthlyCompletedProgressVisibility(boolean show) {
        llMonthlyCompletedProgress.setVisibility(show ? VISIBLE : GONE);
        seekBarMonthly.setVisibility(show ? VISIBLE : GONE);
    }


    /**
     * Only the upper end is capped, and only for the ring's progress value. Example: rate 1.234
     * gives progress 1234, capped to 1000, while the centre text still reads "123.4%".
     */
    public void setYearlyCompletedProgress(double rate) {
        int progress = (int) Math.round(rate * 1000);//进度条渲染额进度计算（m/n）
        double progressRate = BigDecimalUtils.bigDecimalMultiply(Double.toString(rate), "100", 1);//小数后面的位数 展示给用户的数据
        if (circularProgressView != null) {
            circularProgressView.setCenterText(progressRate + "%");
            circularProgressView.setMaxProgress(1000);
            if (progress>=1000){
                progress =1000;
            }
            circularProgressView.setProgress(progress, DURATION_ANIMATION);
        }
    }

    /**
     * Hands the list to the histogram first, then styles it by currentType. Type 1 and type 2 each
     * set a background and bar colour. Type 3 also calls setShowHistogram(false). Any other value
     * leaves the colours as they were.
     */
    public void setHistogramData(List<MyHorizontalHistogramView.BeanMyHorizontalHistogramView> list) {
        horizontalHistogramView.setDataSource(list);
        switch (currentType){
            case 1:
                horizontalHistogramView.setHistogramBackColor(Color.parseColor("#FFE8EFFB"));
                horizontalHistogramView.setHistogramColor(Color.parseColor("#FF1B60DB"));
                break;
            case 2:
                horizontalHistogramView.setHistogramBackColor(Color.parseColor("#FFEBF9F4"));
                horizontalHistogramView.setHistogramColor(Color.parseColor("#FF20BC81"));
                break;
            case 3:
                horizontalHistogramView.setShowHistogram(false);
                horizontalHistogramView.setHistogramBackColor(Color.parseColor("#FFFFF8E8"));
                horizontalHistogramView.setHistogramColor(Color.parseColor("#FFE2A717"));
                break;
        }
    }


    public void setContentDivisionBtnVisibility(int v) {
        if (tvBtnDivision != null) {
            tvBtnDivision.setVisibility(v);
        }
    }

    public void setTitleDateSelectVisibility(int v) {
        if (tvBtnSelectDate != null) {
            tvBtnSelectDate.setVisibility(v);
        }

    }

    public void setHeaderTitle(String title) {
        if (tvHeaderTitle != null) {
            tvHeaderTitle.setText(title);
        }
    }


    public void setHeaderContent(String content) {
        if (tvHeaderContent != null) {
            tvHeaderContent.setText(content);
        }
    }

    /**
     * Splits the parameters into two parallel lists in the same order, so the string at index i is
     * paired with the colour at index i. contentParams must be non-null whenever richTextView
     * exists, or the loop throws.
     */
    public void setContent(List<RichTextPrams> contentParams) {
        if (richTextView != null) {
            List<String> stringsNew = new ArrayList<String>();
            List<Integer> colorsNew = new ArrayList<Integer>();
            for (RichTextPrams bean:contentParams) {
                stringsNew.add(bean.getString());
                colorsNew.add(bean.getColor());
            }

            // Both lists are handed over before init is called, so init sees the new strings and
            // colours together.
            richTextView.setColors(colorsNew);
            richTextView.setStrings(stringsNew);
            richTextView.init();
        }
    }

    /**
     * Gives callers direct access to the date button, for example to restyle it beyond what
     * setDateSelectContent and setTitleDateSelectVisibility offer.
     */
    public TextView getTvBtnSelectDate() {
        return tvBtnSelectDate;
    }

    /**
     * This view becomes the button's click handler only when a non-null listener is given. Passing
     * null later clears the field but keeps the handler, so onClick then ignores that button.
     */
    public void setDateSelectOnClickListener(MyOnDateSelectClickListener listener) {
        this.listenerDateClick = listener;
        if (this.listenerDateClick != null && tvBtnSelectDate != null) {
            tvBtnSelectDate.setOnClickListener(this);
        }
    }

    /**
     * Same registration pattern as the date listener: the yearly container routes clicks to
     * onClick only after a non-null listener is supplied.
     */
    public void setYearlyDataClickListener(MyYearlyDataClickListener yearlyDataClickListener) {
        this.yearlyDataClickListener = yearlyDataClickListener;
        if (this.yearlyDataClickListener != null&&llYearRateContainer!=null){
            llYearRateContainer.setOnClickListener(this);
        }
    }

    /**
     * The monthly container is wired the same way; its clicks reach the listener only while the
     * container is shown by setType(2).
     */
    public void setMonthlyDataClickListener(MyMonthlyDataClickListener monthlyDataClickListener) {
        this.monthlyDataClickListener = monthlyDataClickListener;
        if (this.monthlyDataClickListener != null&&llMonthlyRateContainer!=null){
            llMonthlyRateContainer.setOnClickListener(this);
        }
    }

    /**
     * The daily container is wired the same way; setType(3) is what makes it visible and
     * clickable.
     */
    public void setDailyDataClickListener(MyDailyDataClickListener dailyDataClickListener) {
        this.dailyDataClickListener = dailyDataClickListener;
        if (this.dailyDataClickListener != null&&llDailyRateContainer!=null){
            llDailyRateContainer.setOnClickListener(this);
        }
    }

    /**
     * The in-transit container gets its own listener even though setType(3) shows it together with
     * the daily container.
     */
    public void setZaiTuDataClickListener(MyZaiTuDataClickListener zaiTuDataClickListener) {
        this.zaiTuDataClickListener = zaiTuDataClickListener;
        if (this.zaiTuDataClickListener != null&&llDailyRateZaiTuContainer!=null){
            llDailyRateZaiTuContainer.setOnClickListener(this);
        }
    }

    /**
     * Types 1 and 2 each show exactly one period container. Type 3 shows the daily container and
     * the in-transit container together. Any other value is still stored but changes no
     * visibility. The four containers are used without null checks.
     */
    public void setType(int type) {
        currentType = type;
        //控制部分布局和数据的显示
        switch (currentType){
            case 1:
                llYearRateContainer.setVisibility(VISIBLE);
                llMonthlyRateContainer.setVisibility(GONE);
                llDailyRateContainer.setVisibility(GONE);
                llDailyRateZaiTuContainer.setVisibility(GONE);
                break;
            case 2:
                llYearRateContainer.setVisibility(GONE);
                llMonthlyRateContainer.setVisibility(VISIBLE);
                llDailyRateContainer.setVisibility(GONE);
                llDailyRateZaiTuContainer.setVisibility(GONE);
                break;
            case 3:
                llYearRateContainer.setVisibility(GONE);
                llMonthlyRateContainer.setVisibility(GONE);
                llDailyRateContainer.setVisibility(VISIBLE);
                llDailyRateZaiTuContainer.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Sets the label of the date button, for example the chosen period, independent of whether a
     * date listener exists.
     */
    public void setDateSelectContent(String text) {
        if (tvBtnSelectDate != null) {
            tvBtnSelectDate.setText(text);
        }
    }

    /**
     * The division button follows the same rule: this view is attached as its click handler only
     * when the listener is non-null.
     */
    public void setDivisionClickListener(MyOnDivisionClickListener listenerDivisionClick) {
        this.listenerDivisionClick = listenerDivisionClick;
        if (this.listenerDivisionClick != null && tvBtnDivision != null) {
            tvBtnDivision.setOnClickListener(this);
        }
    }

    public void setSecondSortVisibility(int visibility) {
        if(llSecondSortContainer!=null){
            llSecondSortContainer.setVisibility(visibility);
        }
    }

    /**
     * Returns the list field as bound in initView, which is null if the layout has no child with
     * that id.
     */
    public MyListView getSecondSortListView(){
        return lvTableList;
    }

    /**
     * Each of the three labels is written only if its field was found, so a missing child just
     * skips its text.
     */
    public void setMarketSortData(String SinopecHeadquarters,String SinopecEnterprise,String ExternalMarket){
        if(tvSinopecHeadquarters!=null){
            tvSinopecHeadquarters.setText(SinopecHeadquarters);
        }

        if(tvSinopecEnterprise!=null){
            tvSinopecEnterprise.setText(SinopecEnterprise);
        }

        if(tvExternalMarket!=null){
            tvExternalMarket.setText(ExternalMarket);
        }
    }

    /**
     * 富文本参数
     */
    public static class RichTextPrams implements Serializable {

        /**
         * Text of one segment passed to the rich text view.
         */
        private String string;
        /**
         * Boxed colour for the segment; setContent copies it into the colour list as is, including
         * null.
         */
        private Integer color;

        public RichTextPrams(String string, Integer color) {
            this.string = string;
            this.color = color;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public Integer getColor() {
            return color;
        }

        public void setColor(Integer color) {
            this.color = color;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked child's id. Only the six children registered by the listener
        // setters can reach here, and each case re-checks its listener in case it was set back to
        // null.
        switch (v.getId()) {
            case R.id.tvBtnSelectDate:
                if (listenerDateClick != null) {
                    listenerDateClick.onDateSelectClick(this, v);
                }
                break;
            case R.id.llYearRateContainer:
                if (yearlyDataClickListener != null) {
                    yearlyDataClickListener.onYearlyDataClick(this, v);
                }
                break;
            case R.id.llMonthlyRateContainer:
                if (monthlyDataClickListener != null) {
                    monthlyDataClickListener.onMonthlyDataClick(this, v);
                }
                break;
            case R.id.llDailyRateContainer:
                if (dailyDataClickListener != null) {
                    dailyDataClickListener.onDailyDataClick(this, v);
                }
                break;
            case R.id.llDailyRateZaiTuContainer:
                if (zaiTuDataClickListener != null) {
                    zaiTuDataClickListener.onZaiTuDataClick(this, v);
                }
                break;
            case R.id.tvBtnDivision:
                if (listenerDivisionClick != null) {
                    listenerDivisionClick.onDivisionClick(this, v);
                }
                break;
        }
    }

    /**
     * Each callback receives this compound view plus the child that was tapped, so one listener
     * can serve several instances.
     */
    public interface MyOnDateSelectClickListener {
        void onDateSelectClick(OperationNewsCompanyDepartmentCertView view, View v);
    }

    public interface MyOnDivisionClickListener {
        void onDivisionClick(OperationNewsCompanyDepartmentCertView view, View v);
    }

    public interface MyYearlyDataClickListener {
        void onYearlyDataClick(OperationNewsCompanyDepartmentCertView view, View v);
    }

    public interface MyMonthlyDataClickListener {
        void onMonthlyDataClick(OperationNewsCompanyDepartmentCertView view, View v);
    }

    public interface MyDailyDataClickListener {
        void onDailyDataClick(OperationNewsCompanyDepartmentCertView view, View v);
    }

    public interface MyZaiTuDataClickListener {
        void onZaiTuDataClick(OperationNewsCompanyDepartmentCertView view, View v);
    }
}
