/*
 * Displays one schedule received as a serializable intent extra. onCreate binds and styles the
 * views, reads the extra, then fills them. It first fills a type-specific section (personal for
 * type 1, meeting for type 4), then the shared title, date, time and duration block. Each
 * type-specific method checks the nested bean's runtime class before casting, so a type code that
 * does not match its bean leaves that section unfilled. The edit button opens the create-schedule
 * screen and closes this one.
 */
package cn.velvara.module.newHome.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;

public class ScheduleCommonDetailActivity extends BaseActivity {

    private LinearLayout llCommonInfoContainer;
    private TextView tvScheduleTitle;
    private TextView tvScheduleStartDate;
    private TextView tvScheduleStartTime;
    private TextView tvScheduleDuring;
    private TextView tvScheduleEndDate;
    private TextView tvScheduleEndTime;
    private LinearLayoutCompat llMeetingOtherInfoContainer;
    private TextView tvMeetingDepartmentName;
    private TextView tvMeetingCompere;
    private TextView tvMeetingAttendPersons;
    private TextView tvMeetingAddress;
    private LinearLayoutCompat llPersonOtherInfoContainer;
    private TextView tvPersonalCreator;
    private TextView tvPersonalPeopleList;
    private TextView tvPersonalOtherPeople;
    private TextView tvPersonalAddress;
    private TextView tvPersonalNotice;
    private HomeKanbanScheduleItemBean scheduleBean;
    private Button mHomeButton;

    /**
     * The bean is read back with getSerializableExtra under the same "scheduleBean" key, so the
     * key here and in parseIntentData must stay in sync.
     */
    public static void goToActivity(Context context, HomeKanbanScheduleItemBean bean) {
        Intent intent = new Intent(context, ScheduleCommonDetailActivity.class);
        intent.putExtra("scheduleBean",bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_common_detail);
        // initView must run before fillData because every fill method writes into the views it
        // binds; parseIntentData must run before fillData so scheduleBean is set.
        initView();

        parseIntentData();

        fillData();
    }

    private void fillData() {
        // With no extra, a toast is shown and every view keeps its layout defaults.
        if(scheduleBean == null){
            ToastUtils.show("数据异常");
            return;
        }
        // Type values other than 1 and 4 fill neither extra section; only the common block below
        // runs.
        switch (scheduleBean.getScheduleType()){
            case 1:{
                fillPersonalScheduleData();
                break;
            }
            case 4:{
                fillMeetingScheduleData();
                break;
            }
        }
        fillCommonInfo();

    }

    private void fillCommonInfo() {
        tvScheduleTitle.setText(scheduleBean.getTitle());
        // Each time string is parsed with the "yyyy-MM-dd HH:mm" pattern into a long. It is then
        // formatted back with formatUTC into a date part and a clock part.
        long starTime = DateFormatUtils.utc2Long(scheduleBean.getRealStartTime(),"yyyy-MM-dd HH:mm");
        long endTime = DateFormatUtils.utc2Long(scheduleBean.getRealEndTime(),"yyyy-MM-dd HH:mm");
        tvScheduleStartDate.setText(DateFormatUtils.formatUTC(starTime,"yyyy年MM月dd日"));
        tvScheduleEndDate.setText(DateFormatUtils.formatUTC(endTime,"yyyy年MM月dd日"));
        tvScheduleStartTime.setText(DateFormatUtils.formatUTC(starTime,"HH:mm"));
        tvScheduleEndTime.setText(DateFormatUtils.formatUTC(endTime,"HH:mm"));
        // The duration is in seconds and is clamped to at least 60, so a zero, sub-minute or
        // negative span shows one minute instead of an empty label. For example, 09:00 to 10:30
        // gives 5400 s, which yields 1 hour and 1800/60 = 30 minutes, shown as "1小时30分钟". Exactly
        // 7200 s shows only "2小时" because a zero minute part is dropped.
        long during = (endTime - starTime)/1000L;
        if(during < 60L){
            during = 60L;
        }
        int duringHour = (int) (during / 3600);
        int duringMinute = (int) (during % 3600 / 60L );
        String duringContent= "";
        if(duringHour > 0){
            duringContent += duringHour + "小时";
        }
        if(duringMinute > 0){
            duringContent += duringMinute + "分钟";
        }
        tvScheduleDuring.setText(duringContent);
    }

    /**
     * Every empty text field shows "--". Only this path changes the edit button's visibility: it
     * is shown when the personal bean's edit status is true. For meeting schedules the button
     * keeps its initial visibility.
     */
    private void fillPersonalScheduleData() {
        if(scheduleBean.getScheduleBean() instanceof BeanKanbanGetScheduleList.PersonalBean){
            BeanKanbanGetScheduleList.PersonalBean bean = (BeanKanbanGetScheduleList.PersonalBean) scheduleBean.getScheduleBean();
            llPersonOtherInfoContainer.setVisibility(View.VISIBLE);
            String  personalContentDesc = bean.getPersonalContentDesc();
            tvPersonalNotice.setText(TextUtils.isEmpty(personalContentDesc) ? "--" : personalContentDesc);

            String  personalAddress = bean.getPersonalAddress();
            tvPersonalAddress.setText(TextUtils.isEmpty(personalAddress) ? "--" : personalAddress);

            String  creator = bean.getUserName();
            tvPersonalCreator.setText(TextUtils.isEmpty(creator) ? "--" : creator);

            String  otherPeople = bean.getOtherPeople();
            tvPersonalOtherPeople.setText(TextUtils.isEmpty(otherPeople) ? "--" : otherPeople);

            String  peopleList = bean.getPeopleNames();
            tvPersonalPeopleList.setText(TextUtils.isEmpty(peopleList) ? "--" : peopleList);

            mHomeButton.setVisibility(bean.getEditStatus() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Makes the meeting section visible and fills room, host, attendees and department, with "--"
     * for any empty value.
     */
    private void fillMeetingScheduleData() {
        if(scheduleBean.getScheduleBean() instanceof BeanKanbanGetScheduleList.MeetingBean){
            BeanKanbanGetScheduleList.MeetingBean bean = (BeanKanbanGetScheduleList.MeetingBean) scheduleBean.getScheduleBean();
            llMeetingOtherInfoContainer.setVisibility(View.VISIBLE);
            String roomName  = bean.getRoomName();
            tvMeetingAddress.setText(TextUtils.isEmpty(roomName) ? "--" : roomName);

            String compere  = bean.getCompere();
            tvMeetingCompere.setText(TextUtils.isEmpty(compere) ? "--" : compere);

            String attendPersons  = bean.getAttendPersons();
            tvMeetingAttendPersons.setText(TextUtils.isEmpty(attendPersons) ? "--" : attendPersons);

            String  meetingDept = bean.getMeetingDept();
            tvMeetingDepartmentName.setText(TextUtils.isEmpty(meetingDept) ? "--" : meetingDept);
        }
    }

    private void parseIntentData() {
        // Yields null when the extra is absent, which fillData handles with a toast.
        scheduleBean = (HomeKanbanScheduleItemBean) getIntent().getSerializableExtra("scheduleBean");
    }

    private void initView() {
        llCommonInfoContainer = findViewById(R.id.llCommonInfoContainer);
        tvScheduleTitle = findViewById(R.id.tvScheduleTitle);
        tvScheduleStartDate = findViewById(R.id.tvScheduleStartDate);
        tvScheduleStartTime = findViewById(R.id.tvScheduleStartTime);
        tvScheduleDuring = findViewById(R.id.tvScheduleDuring);
        tvScheduleEndDate = findViewById(R.id.tvScheduleEndDate);
        tvScheduleEndTime = findViewById(R.id.tvScheduleEndTime);
        llMeetingOtherInfoContainer = findViewById(R.id.llMeetingOtherInfoContainer);
        tvMeetingDepartmentName = findViewById(R.id.tvMeetingDepartmentName);
        tvMeetingCompere = findViewById(R.id.tvMeetingCompere);
        tvMeetingAttendPersons = findViewById(R.id.tvMeetingAttendPersons);
        tvMeetingAddress = findViewById(R.id.tvMeetingAddress);
        llPersonOtherInfoContainer = findViewById(R.id.llPersonOtherInfoContainer);
        tvPersonalCreator = findViewById(R.id.tvPersonalCreator);
        tvPersonalPeopleList = findViewById(R.id.tvPersonalPeopleList);
        tvPersonalOtherPeople = findViewById(R.id.tvPersonalOtherPeople);
        tvPersonalAddress = findViewById(R.id.tvPersonalAddress);
        tvPersonalNotice = findViewById(R.id.tvPersonalNotice);

        mHomeButton = findViewById(R.id.mHomeButton);

        // Each container gets its own drawable from a separate call, so the views do not share one
        // GradientDrawable state.
        tvScheduleDuring.setBackground(getDuringBgDrawable());
        llCommonInfoContainer.setBackground(getCommonBgDrawable());
        llPersonOtherInfoContainer.setBackground(getCommonBgDrawable());
        llMeetingOtherInfoContainer.setBackground(getCommonBgDrawable());

        // The transparent divider leaves an 8dp gap between the container's child rows wherever
        // the container draws dividers.
        llMeetingOtherInfoContainer.setDividerDrawable(getDividerDrawable());
        llPersonOtherInfoContainer.setDividerDrawable(getDividerDrawable());

        mHomeButton.setText("编辑");
        mHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is sent for every schedule. The personal bean is attached only when the
                // nested bean is personal, so a meeting schedule reaches the create screen with no
                // bean.
                CreateScheduleActivity.Option option = new CreateScheduleActivity.Option();
                option.type = 1;
                if(scheduleBean.getScheduleBean() instanceof BeanKanbanGetScheduleList.PersonalBean){
                    option.personalBean = (BeanKanbanGetScheduleList.PersonalBean)scheduleBean.getScheduleBean();
                }
                CreateScheduleActivity.goToActivity(ScheduleCommonDetailActivity.this,option);
                // Closing here keeps this detail screen out of the back stack once editing starts.
                finish();
            }
        });
    }

    protected Drawable getDuringBgDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE); // 矩形
        drawable.setColor(UIUtils.getColor(R.color.common_bg)); // 背景色
        drawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_4)); // 圆角
        return drawable;
    }

    protected Drawable getCommonBgDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE); // 矩形
        drawable.setColor(UIUtils.getColor(R.color.white)); // 背景色
        drawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_8)); // 圆角
        return drawable;
    }

    private Drawable getDividerDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // 指定 Drawable 的大小
        drawable.setSize(-1, UIUtils.getDimens(R.dimen.dp_8));
        // 设置颜色
        drawable.setColor(UIUtils.getColor(R.color.transparent));
        return drawable;
    }

    @Override
    public String titleName() {
        return "日程详情";
    }
}
