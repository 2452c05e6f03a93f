/*
 * Lets the user create or edit a personal schedule entry with a title, start and end time,
 * selected and other people, an address and notes, and then either saves it or deletes an existing
 * entry after a login call to the schedule backend. The launch Option sets the mode: in edit mode
 * its bean fills the form and its ID is sent with the request. Start and end times are stored as
 * Long millisecond tags on the two date labels. The two format methods keep each tag, its label
 * and its picker calendar in step, and every later read of a time uses those tags. Selected people
 * arrive through EventBus, and a meeting invitation on the clipboard is parsed into the form on
 * resume.
 */
package cn.velvara.module.newHome.schedule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.BaseBeanIopInt;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.BeanScheduleDelete;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.module.newHome.bean.MessageEventSelectPeople;
import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.KeyboardUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Click handling is routed through onClick, which calls super.onClick first; initView registers
 * this activity as the listener for every clickable view.
 */
public class CreateScheduleActivity extends BaseActivity {

    private EditText etTitle;
    private LinearLayout llStartDateContainer;
    private RelativeLayout rlSelectPersonTipContainer;
    private LinearLayout llEndDateContainer;
    private TextView tvSelectPerson;
    private TextView tvStartTime;
    private TextView tvStartDate;
    private TextView tvEndTime;
    private TextView tvEndDate;
    private EditText etOtherPersonName;
    private EditText etAddress;
    private EditText etNotice;
    private Button btnSubmit;
    private Button btnRightDelete;
    /**
     * Holds one selected person as a code and name pair. The whole list is serialized with
     * JsonUtils into the peopleList request parameter.
     */
    public static class ParamsSelectPerson {

        public ParamsSelectPerson(String userCode, String userName) {
            UserCode = userCode;
            UserName = userName;
        }

        public ParamsSelectPerson() {
        }

        private String UserCode;

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String userCode) {
            UserCode = userCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        private String UserName;
    }

    /**
     * Rebuilt together with selectPeopleMap by fillPeopleListData, so both always describe the
     * same people in the same order.
     */
    private List<ParamsSelectPerson> paramsSelectPerson = new ArrayList<>();
    /**
     * Keyed by user code, with insertion order kept. This is the current selection that is handed
     * to the selection screen, so the user starts from the people already chosen.
     */
    private final LinkedHashMap<String, BeanSelectPeopleTreeNode> selectPeopleMap = new LinkedHashMap<>();

    private TimePickerView startDatePickerDialog;
    /**
     * Seeds the start picker's initial position when the picker is first built.
     * formatSelectStartDate keeps it equal to the start tag.
     */
    private Calendar startDateDialogSelectedDate = Calendar.getInstance();
    private TimePickerView endDatePickerDialog;
    // 默认半小时
    public static final long TIME_DURING_DEFAULT = 30 * 60 * 1000;

    /**
     * The end-time counterpart of startDateDialogSelectedDate. It is written by
     * formatSelectEndDate, and the end picker also resets it when it rejects a choice.
     */
    private Calendar endDateDialogSelectedDate = Calendar.getInstance();
    /**
     * Opens the screen in create mode: type 0 with no bean, so no PersonalID is sent and the form
     * starts empty.
     */
    public static void goToActivity(Context context) {
        Option option = new Option();
        option.type = 0;
        goToActivity(context, option);
    }

    /**
     * Type 0 means create and any other value means edit. Serializing this through the Intent also
     * serializes personalBean, so that type must be serializable whenever it is set.
     */
    public static class Option implements Serializable {
        public int type = 0;
        public BeanKanbanGetScheduleList.PersonalBean personalBean;
    }

    /**
     * The "option" extra key must match the one read in parseIntentData.
     */
    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, CreateScheduleActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_schedule);
        // Registration lasts until onDestroy, so selection events are still received while another
        // screen covers this one.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.pr(TAG + "_RIODEBUG", " onResume >");
        // This runs on every resume, but an invitation text that was already applied is skipped,
        // so coming back from another app with the same clipboard keeps what the user typed.
        String clipboardLastContent = getClipboardLastContent(this);
        if (clipboardLastContent != null && clipboardLastContent.contains("meeting.tencent")
                && !clipboardLastContent.equals(lastParsedClipboardContent)) {
            lastParsedClipboardContent = clipboardLastContent;
            //腾讯会议
            parseTencentMeeting(clipboardLastContent);
        }
    }

    /**
     * 获取剪切板最后一条内容
     */
    public String getClipboardLastContent(Context context) {
        // Returns null when there is no clipboard service or the primary clip has no items.
        // Otherwise it returns the first item as text; coerceToText also turns non-text items into
        // a string.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        }
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = primaryClip.getItemAt(0);
            if (item != null) {
                CharSequence content = item.coerceToText(context);
                if (content != null) {
                    return content.toString();
                }
            }
        }
        return null;
    }

    /**
     * Fills the title, times and address from invitation text. Each regex keeps only its first
     * match, and a pattern that does not match leaves its value as an empty string.
     */
    public void parseTencentMeeting(String clipboardLastContent) {
        // 提取会议主题
        String subjectPattern = "会议主题：(.*?)\\s";
        Pattern subjectRegex = Pattern.compile(subjectPattern);
        Matcher subjectMatcher = subjectRegex.matcher(clipboardLastContent);
        String subject = "";
        if (subjectMatcher.find()) {
            subject = subjectMatcher.group(1);
        }

        // 提取会议时间
        String timePattern = "会议时间：(\\d{4}/\\d{2}/\\d{2})\\s(\\d{2}:\\d{2})-(\\d{2}:\\d{2})";
        Pattern timeRegex = Pattern.compile(timePattern);
        Matcher timeMatcher = timeRegex.matcher(clipboardLastContent);
        String date = "";
        String startTime = "";
        String endTime = "";
        if (timeMatcher.find()) {
            date = timeMatcher.group(1);
            startTime = timeMatcher.group(2);
            endTime = timeMatcher.group(3);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        String day = "";
        // With no time match the date is empty, parse throws, the error is logged, and day stays
        // empty.
        try {
            day = new SimpleDateFormat("yyyy年MM月dd日 E", Locale.getDefault()).format(sdf.parse(date));
        } catch (ParseException e) {
            LogUtil.pr(TAG,e.getMessage());
        }
        // 提取链接的正则表达式
        String linkPattern = "(https?://[\\w./-]+)";
        Pattern linkRegex = Pattern.compile(linkPattern);
        Matcher linkMatcher = linkRegex.matcher(clipboardLastContent);
        String _meetingId = "";
        if (linkMatcher.find()) {
            _meetingId = linkMatcher.group(0);
        }

        // The title and address are overwritten on every parse, with empty text when nothing
        // matched.
        etTitle.setText(subject);

        // Both timestamps use the same date, so the end is not moved to the next day. If parsing
        // fails, the tags and the date and time texts keep their earlier values.
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        // Only the tags and labels change here. The calendars that seed the pickers keep their
        // previous values.
        try {
            Long startTimestamp = sdf.parse(date + " " + startTime).getTime();
            Long endTimestamp = sdf.parse(date + " " + endTime).getTime();
            tvStartDate.setTag(startTimestamp);
            tvEndDate.setTag(endTimestamp);
            tvStartDate.setText(day);
            tvEndDate.setText(day);

            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        etAddress.setText(_meetingId);
    }

    /**
     * The order matters: default times are written first so both tags always hold a Long, then the
     * Option is read, and only after that can fillData and the title use it.
     */
    private void initView() {
        etTitle = (EditText) findViewById(R.id.etTitle);
        llStartDateContainer = (LinearLayout) findViewById(R.id.llStartDateContainer);
        rlSelectPersonTipContainer = (RelativeLayout) findViewById(R.id.rlSelectPersonTipContainer);
        llEndDateContainer = (LinearLayout) findViewById(R.id.llEndDateContainer);
        tvSelectPerson = (TextView) findViewById(R.id.tvSelectPerson);
        tvStartTime = (TextView) findViewById(R.id.tvStartTime);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndTime = (TextView) findViewById(R.id.tvEndTime);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        etOtherPersonName = (EditText) findViewById(R.id.etOtherPersonName);
        etAddress = (EditText) findViewById(R.id.etAddress);
        etNotice = (EditText) findViewById(R.id.etNotice);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnRightDelete = (Button) findViewById(R.id.mHomeButton);
        btnRightDelete.setText("删除");
        btnRightDelete.setOnClickListener(this);
        llStartDateContainer.setOnClickListener(this);
        llEndDateContainer.setOnClickListener(this);
        tvSelectPerson.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // The default range runs from now to now plus TIME_DURING_DEFAULT. For example, opening at
        // 09:10 shows 09:10 to 09:40.
        long currentTimeMillis = System.currentTimeMillis();
        formatSelectStartDate(currentTimeMillis);
        formatSelectEndDate(currentTimeMillis + TIME_DURING_DEFAULT);
        // This must run before option is read on the following lines, because option is null until
        // parseIntentData assigns it.
        parseIntentData();
        if (option.personalBean != null) {
            fillData(option.personalBean);
        }
        setTitleName(option.type == 0 ? "新建日程" : "修改日程");
    }
    /**
     * Prefills the form from a saved entry. The delete button becomes visible only when the entry
     * has a non-empty ID, and the stored times replace the defaults through the same format
     * methods the pickers use.
     */
    private void fillData(BeanKanbanGetScheduleList.PersonalBean personalBean) {
        if (personalBean!=null) {
            btnRightDelete.setVisibility(TextUtils.isEmpty(personalBean.getPersonalID())?View.GONE:View.VISIBLE);
            etTitle.setText(personalBean.getPersonalTitle());
            etOtherPersonName.setText(personalBean.getOtherPeople());
            etAddress.setText(personalBean.getPersonalAddress());
            etNotice.setText(personalBean.getPersonalContentDesc());
            // Replacing "T" with a space makes an ISO-style date-time string fit the "yyyy-MM-dd
            // HH:mm" pattern passed to utc2Long.
            String sDate = personalBean.getSDate().replace("T"," ");
            String eDate = personalBean.getEDate().replace("T"," ");
            long startDateTimeStamp = DateFormatUtils.utc2Long(sDate, "yyyy-MM-dd HH:mm");
            long endDateTimeStamp = DateFormatUtils.utc2Long(eDate, "yyyy-MM-dd HH:mm");
            formatSelectStartDate(startDateTimeStamp);
            formatSelectEndDate(endDateTimeStamp);
            List<BeanKanbanGetScheduleList.PeopleListBean> peopleList = personalBean.getPeopleList();
            LinkedHashMap<String, BeanSelectPeopleTreeNode> selectPeople = new LinkedHashMap<>();
            if (peopleList!=null) {
                for (BeanKanbanGetScheduleList.PeopleListBean peopleListBean : peopleList) {
                    BeanSelectPeopleTreeNode node = new BeanSelectPeopleTreeNode();
                    node.setOrgCode(peopleListBean.getUserCode());
                    node.setOrgName(peopleListBean.getUserName());
                    // Keying by user code means duplicate codes in the list collapse into one
                    // entry, which keeps its first position and takes the last name.
                    selectPeople.put(peopleListBean.getUserCode(),node);
                }
            }
            fillPeopleListData(selectPeople);
        }
    }

    private Option option;

    private String lastParsedClipboardContent;

    /**
     * A missing extra falls back to a fresh Option, which means create mode with no bean, so
     * option is never null afterwards.
     */
    private void parseIntentData() {
        Option intent_option = (Option) getIntent().getSerializableExtra("option");
        option = intent_option == null? new Option():intent_option;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llStartDateContainer:
                // The keyboard is hidden before a picker is shown, because the picker is laid out
                // inside the content view.
                KeyboardUtils.hideKeyboard(v);
                showSelectStartDate();
                break;
            case R.id.llEndDateContainer:
                KeyboardUtils.hideKeyboard(v);
                showSelectEndDate();
                break;
            case R.id.tvSelectPerson:
                // The result does not come back through an activity result. It arrives as an
                // EventBus event handled by onSelectPeopleCallback.
                SelectPeopleTreeViewActivity.goToActivity(this,selectPeopleMap);
                break;
            case R.id.btnSubmit:
                aboutSubmit();
                break;
            case R.id.mHomeButton:
                showDeleteDialog();
                break;
        }
    }

    /**
     * Uses EventBus's default posting thread, so the event must be posted on the main thread
     * because the handler updates views.
     */
    @Subscribe
    public void onSelectPeopleCallback(MessageEventSelectPeople messageEventSelectPeople) {
        fillPeopleListData(messageEventSelectPeople.getSelectPeople());
    }

    /**
     * The cancel button does nothing beyond the dialog's own dismissal. Only the confirm button
     * starts the login and then the delete.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除该日程吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        aboutDeleteSchedule();
                    }

                }).create().show();
    }

    /**
     * The loading dialog is shown before login. On login failure or error it is closed here; on
     * success it stays open until deleteSchedule's handler closes it.
     */
    private void aboutDeleteSchedule() {
        if (option.personalBean!=null) {
            showDialog();
            ScheduleController.loginIop(this, new IScheduleIopLoginCallback() {
                @Override
                public void requestSuccess(boolean success, int code, String msg) {
                    if (success) {
                        LogUtil.e(TAG, "登录成功" + msg);
                        deleteSchedule();
                    } else {
                        closeDialog();
                        LogUtil.e(TAG, "登录失败code = " + code + " msg= " + msg);
                        ToastUtils.show(msg);
                    }
                }

                @Override
                public void requestError(int code, String msg) {
                    closeDialog();
                    LogUtil.e(TAG, "iOP登录失败");
                    ToastUtils.show("iop登录接口异常");
                }
            });
        }
    }

    /**
     * Result 1 counts as success. The refresh event carries the times currently in the tags, which
     * are the entry's stored times unless the user changed them before deleting.
     */
    private void deleteSchedule() {
        ScheduleController.deleteSchedule(this, option.personalBean.getPersonalID(), new ICommonHandlerListener<BeanScheduleDelete>() {
            @Override
            public void handlerResult(BeanScheduleDelete beanScheduleDelete) {
                closeDialog();
                int result = beanScheduleDelete.getResult();
                if (result == 1) {
                    ToastUtils.show("删除成功");
                    MessageEventRefreshScheduleList messageEventRefreshScheduleList = new MessageEventRefreshScheduleList();
                    final long startDateMillis = (long) tvStartDate.getTag();
                    final long endDateMillis = (long) tvEndDate.getTag();
                    messageEventRefreshScheduleList.setStartDateMillis(startDateMillis);
                    messageEventRefreshScheduleList.setEndDateMillis(endDateMillis);
                    EventBus.getDefault().post(messageEventRefreshScheduleList);
                    finish();
                }else {
                    ToastUtils.show(beanScheduleDelete.getMessage());
                }
            }
        });
    }

    /**
     * Only an empty title is rejected; whitespace-only text passes. No loading dialog is shown
     * during login, because createNewSchedule opens its own.
     */
    private void aboutSubmit() {
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.show("请输入主题");
        } else {
            ScheduleController.loginIop(this, new IScheduleIopLoginCallback() {
                @Override
                public void requestSuccess(boolean success, int code, String msg) {
                    if (success) {
                        LogUtil.e(TAG, "登录成功" + msg);
                        createNewSchedule();
                    } else {
                        LogUtil.e(TAG, "登录失败code = " + code + " msg= " + msg);
                        ToastUtils.show(msg);
                    }
                }

                @Override
                public void requestError(int code, String msg) {
                    LogUtil.e(TAG, "iOP登录失败");
                    ToastUtils.show("iop登录接口异常");
                }
            });

        }
    }

    /**
     * Replaces the whole selection. A null map clears it, shows the empty-selection tip and leaves
     * the label empty. Names are joined in map order and the trailing comma is cut, so A and B
     * give "A,B," and then "A,B".
     */
    private void fillPeopleListData(LinkedHashMap<String, BeanSelectPeopleTreeNode> selectPeople) {
        paramsSelectPerson.clear();
        selectPeopleMap.clear();
        if (selectPeople!=null) {
            selectPeopleMap.putAll(selectPeople);
        }else{
            selectPeople = new LinkedHashMap<>();
        }
        StringBuilder userNames = new StringBuilder();
        StringBuilder userCodes = new StringBuilder();
        for (Map.Entry<String, BeanSelectPeopleTreeNode> entry : selectPeople.entrySet()) {
            BeanSelectPeopleTreeNode value = entry.getValue();
            String userCode = value.getOrgCode();
            String userName = value.getOrgName();
            paramsSelectPerson.add(new ParamsSelectPerson(userCode, userName));
            userNames.append(userName).append(",");
            userCodes.append(userCode).append(",");
        }
        // A non-empty loop always adds at least one comma, so the check separates "some people"
        // from "none".
        String realUserNames = userNames.toString().trim().contains(",") ? userNames.substring(0, userNames.length() - 1) : "";
        tvSelectPerson.setText(realUserNames);
        rlSelectPersonTipContainer.setVisibility(TextUtils.isEmpty(tvSelectPerson.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the start picker once and reuses it. The range calendars are recomputed on every call
     * but only used at that first build. Calendar.set with a year, month and day keeps the current
     * time of day.
     */
    private void showSelectStartDate() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(2022, 0, 1);
        // ScheduleController's month is 1-based, while Calendar months are 0-based, hence the
        // minus one.
        endCalendar.set(ScheduleController.endYear, ScheduleController.endMonth - 1, ScheduleController.endDay);
        if (startDatePickerDialog == null) {
            startDatePickerDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    final long startDateMillis = date.getTime();
                    final long endDateMillis = (long) tvEndDate.getTag();
                    // A start later than the current end pushes the end to start plus the default
                    // duration. With the end at 10:00 and a new start of 11:00, the end becomes
                    // 11:30. An equal start and end are allowed.
                    if (startDateMillis > endDateMillis) {
                        long _endDateMillis = startDateMillis + TIME_DURING_DEFAULT;
                        formatSelectEndDate(_endDateMillis);
                    }
                    formatSelectStartDate(startDateMillis);
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")
                    .setSubmitText("完成")
                    .setContentTextSize(18)
                    .setTextColorOut(UIUtils.getColor(R.color.color888))
                    .setTextColorCenter(Color.BLACK)
                    .setTitleSize(17)
                    .setTitleText("")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(UIUtils.getColor(R.color.themeBlue))
                    .setCancelColor(UIUtils.getColor(R.color.themeBlue))
                    .setTitleBgColor(UIUtils.getColor(R.color.xyCollege_white))
                    .setBgColor(UIUtils.getColor(R.color.xyCollege_white))
                    .setDate(startDateDialogSelectedDate)
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setRangDate(startCalendar, endCalendar)
                    .isAlphaGradient(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                    .build();
        }
        startDatePickerDialog.show();
    }

    /**
     * This is the single place that moves the end time. It writes the picker calendar, the Long
     * tag that submit, delete and the pickers read, and both label texts.
     */
    private void formatSelectEndDate(long _endDateMillis) {
        endDateDialogSelectedDate.setTime(new Date(_endDateMillis));
        tvEndDate.setTag(_endDateMillis);
        String format_date = DateFormatUtils.formatUTC(_endDateMillis, "yyyy年M月d日 EE");
        tvEndDate.setText(format_date);
        String time = DateFormatUtils.formatUTC(_endDateMillis, "HH:mm");
        LogUtils.e(TAG, "结束时间选中" + format_date + " " + time);
        tvEndTime.setText(time);
    }

    /**
     * Mirrors formatSelectEndDate for the start time and keeps startDateDialogSelectedDate, the
     * tag and both labels in step.
     */
    private void formatSelectStartDate(long _startDateMillis) {
        startDateDialogSelectedDate.setTime(new Date(_startDateMillis));
        tvStartDate.setTag(_startDateMillis);
        String format_date = DateFormatUtils.formatUTC(_startDateMillis, "yyyy年M月d日 EE");
        tvStartDate.setText(format_date);
        String time = DateFormatUtils.formatUTC(_startDateMillis, "HH:mm");
        LogUtils.e(TAG, "开始时间选中" + format_date + " " + time);
        tvStartTime.setText(time);
    }

    private void showSelectEndDate() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(2022, 0, 1);
        endCalendar.set(ScheduleController.endYear, ScheduleController.endMonth - 1, ScheduleController.endDay);
        if (endDatePickerDialog == null) {
            endDatePickerDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    final long endDateMillis = date.getTime();
                    final long startDateMillis = (long) tvStartDate.getTag();
                    // A rejected choice keeps the old end tag and resets the shared calendar to
                    // it. Equal start and end times are accepted.
                    if (endDateMillis < startDateMillis) {
                        endDateDialogSelectedDate.setTime(new Date((long) tvEndDate.getTag()));
                        ToastUtils.show("结束时间不能早于开始时间");
                        return;
                    }
                    formatSelectEndDate(endDateMillis);
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")
                    .setSubmitText("完成")
                    .setContentTextSize(18)
                    .setTextColorOut(UIUtils.getColor(R.color.color888))
                    .setTextColorCenter(Color.BLACK)
                    .setTitleSize(17)
                    .setTitleText("")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(UIUtils.getColor(R.color.themeBlue))
                    .setCancelColor(UIUtils.getColor(R.color.themeBlue))
                    .setTitleBgColor(UIUtils.getColor(R.color.xyCollege_white))
                    .setBgColor(UIUtils.getColor(R.color.xyCollege_white))
                    .setDate(endDateDialogSelectedDate)
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setRangDate(startCalendar, endCalendar)
                    .isAlphaGradient(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                    .build();
        }
        endDatePickerDialog.show();
    }

    /**
     * Sends the form as GET parameters. PersonalID is added only in edit mode with a bean, so the
     * same URL handles both create and update. The start and end values are captured before the
     * request so that the refresh event reports exactly what was sent.
     */
    private void createNewSchedule() {
        showDialog();
        String url = ReverseProxy.getInstance().URL_CREATE_NEW_SCHEDULE;
        HashMap<String, String> params = new HashMap<>();
        final long startDateMillis = (long) tvStartDate.getTag();
        final long endDateMillis = (long) tvEndDate.getTag();
        String startDateStr = DateFormatUtils.formatUTC(startDateMillis, "yyyy-MM-dd HH:mm");
        String endDateStr = DateFormatUtils.formatUTC(endDateMillis, "yyyy-MM-dd HH:mm");
        params.put("StartDate", startDateStr);
        params.put("EndDate", endDateStr);
        params.put("OtherPeople", etOtherPersonName.getText().toString());
        params.put("Address", etAddress.getText().toString());
        params.put("Title", etTitle.getText().toString());
        params.put("ContentDesc", etNotice.getText().toString());
        params.put("peopleList", JsonUtils.toJson(paramsSelectPerson));
        if (option.type != 0) {
            if (option.personalBean!=null) {
                params.put("PersonalID", option.personalBean.getPersonalID());
            }
        }
        NetRequest.sendGet(this, url, params, new XmlCallBack<BaseBeanIopInt>(BaseBeanIopInt.class) {
            @Override
            protected void onFinish(NetResult<BaseBeanIopInt> result) {
                closeDialog();
                BaseBeanIopInt baseBeanIopInt = result.getT();
                // An empty body is replaced by a default bean, so getResult and getMessage below
                // can be called. A body that is not a success then shows its message.
                if (baseBeanIopInt == null) {
                    baseBeanIopInt = new BaseBeanIopInt();
                }
                // Both a 200 HTTP code and a result of 1 are needed before the refresh event is
                // posted and the screen closes.
                if (result.getCode() == 200) {
                    if (baseBeanIopInt.getResult() == 1) {
                        MessageEventRefreshScheduleList messageEventRefreshScheduleList = new MessageEventRefreshScheduleList();
                        messageEventRefreshScheduleList.setStartDateMillis(startDateMillis);
                        messageEventRefreshScheduleList.setEndDateMillis(endDateMillis);
                        EventBus.getDefault().post(messageEventRefreshScheduleList);
                        finish();
                    } else {
                        ToastUtils.show(baseBeanIopInt.getMessage());
                    }
                } else {
                    ToastUtils.show("接口请求异常");
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so this finished activity no longer receives
        // selection events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String titleName() {
        return "";
    }
}
