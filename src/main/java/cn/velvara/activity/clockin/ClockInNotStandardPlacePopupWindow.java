/*
 * Collects where an off-site clock-in happens: a project site found by sub-project number, the
 * place of residence, or another field location with a written reason. The constructor builds a
 * full-screen dialog, wires the radio group and the two text watchers, and then asks the server
 * for the last saved entry, which arrives later and pre-fills the form. Radio changes write the
 * place-type code into the shared Params, and project-number edits fire a lookup whose reply fills
 * the project name. The userChangedInput flag makes sure that late reply does not overwrite
 * anything the user has already typed or picked. Submit checks the fields for the chosen type,
 * copies them into Params and hands control to MyListener.
 */
package cn.velvara.activity.clockin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanGetLastNotStandardFillData;
import cn.velvara.activity.clockin.bean.BeanHistoryProjectList;
import cn.velvara.activity.clockin.bean.BeanQueryProjectNumber;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ToastUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClockInNotStandardPlacePopupWindow implements View.OnClickListener,
        ListSpinnerPopupWindow.MyOnItemClickListener {

    //类别选择
    private RadioGroup radioGroupPlaceType;
    private RadioButton radioBtnPlaceTypeProject;
    private RadioButton radioBtnPlaceTypeLive;
    private RadioButton radioBtnPlaceTypeOther;

    //项目
    private LinearLayout llProjectPlaceContainer;
    private TextInputLayout inputLayoutProjectNo;
    /**
     * Holds the sub-project number; its watcher starts the name lookup, and tapping its right-hand
     * drawable opens the history list.
     */
    private EditTextDrawableClick etProjectNo;
    private TextView tvProjectName;
    //居住地
    private LinearLayout llLivePlaceContainer;
    //其他外勤地
    private LinearLayout llOtherPlaceContainer;
    private TextInputLayout inputLayoutOtherPlaceDescription;
    private EditText etOtherPlaceDescription;
    /**
     * Also returned by getVoiceInputAnchorView so the caller can anchor its voice-input UI to this
     * view.
     */
    private TextView tvBtnVoiceInput;

    //提交、取消按钮
    private Button btnSubmit;
    private Button btnCancel;

    /**
     * Shared with the caller through getParams. The radio listener sets the place type as soon as
     * the selection changes, while the code, name and reason are only copied in on a valid submit.
     */
    private Params params;

    private Dialog dialog;
    protected Context context;


    private MyListener listener;

    //用户是否已修改过输入
    private boolean userChangedInput;

    /**
     * Returns the live object, not a copy, so it reflects the latest radio choice and the values
     * written by the last successful submit.
     */
    public Params getParams() {
        return params;
    }

    public ClockInNotStandardPlacePopupWindow(Context context, MyListener listener) {
        this.context = context;
        this.listener = listener;
        this.params = new Params();

        /**
         * 创建dialog窗口
         */
        dialog = new Dialog(context, R.style.selectorDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_clock_in_not_standard, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The back key can close the dialog, but a touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

        /**
         * 设置window属性
         */
        Window window = dialog.getWindow();
        // This local params is the window's layout params and hides the Params field for the rest
        // of the constructor.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A transparent window background lets the inflated layout draw its own panel over the
        // full-screen window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.copyFrom(window.getAttributes());

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // initView checks the project radio button, which fires the checked-change listener and
        // sets userChangedInput to true.
        initView(view);
        // Resets the flag after initView so that the programmatic default selection does not count
        // as user input. Without this reset, the history callback would never pre-fill the form.
        userChangedInput = false;
        // Starts an async request; its result is applied whenever it arrives, possibly after the
        // user has begun editing.
        getLastFillInfo();
    }

    /**
     * 获取语音输入框依附对象
     */
    public View getVoiceInputAnchorView() {
        return tvBtnVoiceInput;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The same dialog can be shown again with its inputs kept.
        dialog.dismiss();
    }

    /**
     * Any text set through this reference still runs through the description watcher, so the
     * 200-character check and the userChangedInput flag still apply.
     */
    public EditText getEtOtherPlaceDescription() {
        return etOtherPlaceDescription;
    }

    private void initView(View itemView) {
        radioGroupPlaceType = (RadioGroup) itemView.findViewById(R.id.radioGroupPlaceType);
        radioBtnPlaceTypeProject = (RadioButton) itemView.findViewById(R.id.radioBtnPlaceTypeProject);
        radioBtnPlaceTypeLive = (RadioButton) itemView.findViewById(R.id.radioBtnPlaceTypeLive);
        radioBtnPlaceTypeOther = (RadioButton) itemView.findViewById(R.id.radioBtnPlaceTypeOther);

        llProjectPlaceContainer = (LinearLayout) itemView.findViewById(R.id.llProjectPlaceContainer);
        llLivePlaceContainer = (LinearLayout) itemView.findViewById(R.id.llLivePlaceContainer);
        llOtherPlaceContainer = (LinearLayout) itemView.findViewById(R.id.llOtherPlaceContainer);

        inputLayoutProjectNo = (TextInputLayout) itemView.findViewById(R.id.inputLayoutProjectNo);
        etProjectNo = (EditTextDrawableClick) itemView.findViewById(R.id.etProjectNo);
        tvProjectName = (TextView) itemView.findViewById(R.id.tvProjectName);

        inputLayoutOtherPlaceDescription = (TextInputLayout) itemView.findViewById(R.id.inputLayoutOtherPlaceDescription);
        tvBtnVoiceInput = (TextView) itemView.findViewById(R.id.tvBtnVoiceInput);
        etOtherPlaceDescription = (EditText) itemView.findViewById(R.id.etOtherPlaceDescription);


        //提交、取消按钮
        btnSubmit = (Button) itemView.findViewById(R.id.btnSubmit);
        btnCancel = (Button) itemView.findViewById(R.id.btnCancel);

        // Both buttons, and later the voice button, share this object's onClick, which tells them
        // apart by view id.
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        //地点类别初始化
        initPlaceType();
        initLivePlace();
        initOtherPlace();
    }

    private void initProjectPlace() {
        etProjectNo.setText("");
        tvProjectName.setText("");
    }

    private void initLivePlace() {

    }

    private void initOtherPlace() {
        tvBtnVoiceInput.setOnClickListener(this);

        //外勤地事由输入框监听
        etOtherPlaceDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /**
                 * 最大长度200
                 */
                userChangedInput = true;
                // The check counts characters after trimming, so 205 characters with 10 leading
                // spaces gives 195, and the error is cleared. Submit repeats the same check and
                // blocks on it.
                if (etOtherPlaceDescription.getText().toString().trim().length() > 200) {
                    inputLayoutOtherPlaceDescription.setError("外勤说明长度超过最大限制");
                } else {
                    inputLayoutOtherPlaceDescription.setError(null);
                }
            }
        });
    }

    /**
     * Returns a display label for the checked button, or an empty string when no button in the
     * group is checked.
     */
    public String getSelectPlaceType() {
        String typeText = "";
        switch (radioGroupPlaceType.getCheckedRadioButtonId()) {
            case R.id.radioBtnPlaceTypeLive:
                typeText = "居住地";
                break;
            case R.id.radioBtnPlaceTypeOther:
                typeText = "其他外勤地";
                break;
            case R.id.radioBtnPlaceTypeProject:
                typeText = "项目地";
                break;
        }
        return typeText;
    }

    private void initPlaceType() {
        // Each choice stores its code ("2" project, "3" residence, "4" other) in Params and shows
        // only the matching input container.
        radioGroupPlaceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                userChangedInput = true;
                switch (checkedId) {
                    case R.id.radioBtnPlaceTypeProject:
                        params.setHS_InPlaceType("2");
                        changePlaceTypeLayout("2");
                        break;
                    case R.id.radioBtnPlaceTypeLive:
                        params.setHS_InPlaceType("3");
                        changePlaceTypeLayout("3");
                        break;
                    case R.id.radioBtnPlaceTypeOther:
                        params.setHS_InPlaceType("4");
                        changePlaceTypeLayout("4");
                        break;
                }
            }
        });
        // Checking a button here fires the listener above, so Params starts with type "2" and the
        // project container visible.
        radioBtnPlaceTypeProject.setChecked(true);
        //点击右侧图标时，显示历史项目列表
        etProjectNo.setDrawableRightListener(new EditTextDrawableClick.DrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                showSpinnerListPopupWindow();
            }
        });

        //是否输入框内容变化，自动查询对应的控制
        etProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including setText from history or from a spinner pick, marks the input
                // as changed and clears the name. A stale name therefore never survives a code
                // change.
                userChangedInput = true;
                tvProjectName.setText("");
                String code = etProjectNo.getText().toString().trim();
                int len = code.length();
                // A lookup runs only at 12 or 13 trimmed characters. Typing a 13-character code
                // fires one lookup at 12 characters and another at 13.
                if (len == 12 || len == 13) {
                    ControllerHRManageClockIn.queryProjectNumberInfo(context, code, new ICommonHandlerListener<NetResult<BeanQueryProjectNumber>>() {
                        @Override
                        public void handlerResult(NetResult<BeanQueryProjectNumber> data) {
                            // Drops a reply whose code no longer matches the field. In the example
                            // above, the 12-character reply is ignored if it arrives after the
                            // 13th character was typed.
                            if (!code.equals(etProjectNo.getText().toString().trim())) {
                                return;
                            }
                            BeanQueryProjectNumber bean = data.getT();
                            // A result of 1 means the lookup worked. The first match supplies the
                            // name, and an empty list marks the number as wrong. Any other result
                            // shows the server's message instead.
                            if (bean.getResult() == 1) {
                                BeanQueryProjectNumber.DataValueBean dataValue = bean.getDataValue();
                                if (dataValue != null) {
                                    List<BeanQueryProjectNumber.DataBean> dataList = dataValue.getData();
                                    if (dataList != null && dataList.size() != 0) {
                                        inputLayoutProjectNo.setError(null);
                                        BeanQueryProjectNumber.DataBean dataBean = dataList.get(0);
                                        tvProjectName.setText(dataBean.getItemProjName());
                                    } else {
                                        inputLayoutProjectNo.setError("子项目编号有误，请核对后提交");
                                    }
                                }
                            } else {
                                ToastUtils.show(bean.getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit. It clears the length error at 12 or
                // 13 characters and shows it for any other length, while the async lookup may set
                // its own error later.
                int len = etProjectNo.getText().toString().trim().length();
                if (len == 12 || len == 13) {
                    inputLayoutProjectNo.setError(null);
                } else {
                    inputLayoutProjectNo.setError("请输入12位或13位子项目编号");
                }
            }
        });
    }

    /**
     * 获取上一次的外勤地点补充信息，用于初始化当前的输入
     */
    private void getLastFillInfo() {
        // A result of 1 with data pre-fills the form. Any other result only shows the server's
        // message.
        ControllerHRManageClockIn.getNotStandardPlaceExtraInfo(context, new ICommonHandlerListener<NetResult<BeanGetLastNotStandardFillData>>() {
            @Override
            public void handlerResult(NetResult<BeanGetLastNotStandardFillData> data) {
                BeanGetLastNotStandardFillData bean = data.getT();
                if (bean.getResult() == 1) {
                    BeanGetLastNotStandardFillData.DataValueBean dataVale = bean.getDataValue();
                    if (dataVale != null) {
                        String savedPlaceType = dataVale.getHS_InPlaceType();
                        // The flag is captured once, so the later setText calls in this callback,
                        // which set the flag to true, do not change this decision halfway through.
                        boolean keepUserInput = userChangedInput;
                        if (!keepUserInput) {
                            // Picking the saved type fires the radio listener, so Params and the
                            // visible container follow the saved type.
                            changeRadioBtnChecked(savedPlaceType);
                            etOtherPlaceDescription.setText("");
                        }
                        //填充历史输入的地点数据
                        List<BeanHistoryProjectList> projectList = dataVale.getHS_MyHistoryWbsList();
                        if (projectList != null && projectList.size() >= 1) {
                            //显示历史输入
                            etProjectNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.d_down, 0);
                            // Replaces the list in place, because the spinner reads dataSource
                            // each time it is shown.
                            dataSource.clear();
                            dataSource.addAll(projectList);

                            //默认设置第一条数据为项目编号
                            BeanHistoryProjectList projectItem = projectList.get(0);
                            if (!keepUserInput) {
                                // Setting the code fires the text watcher, which clears the name
                                // and may start a lookup. For that reason, the saved name must be
                                // set on the next line, after the code.
                                etProjectNo.setText(projectItem.getHS_InWbsCode());
                                tvProjectName.setText(projectItem.getHS_InWbsName());
                            }
                        } else {
                            //隐藏下拉箭头
                            etProjectNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * Created on the first request to show the history list, then reused.
     */
    ListSpinnerPopupWindow popupWindow;
    //一些数据变量
    private List<BeanHistoryProjectList> dataSource = new ArrayList<>();

    /**
     * A null or empty saved type falls back to "2". For example, "3" checks only the residence
     * button, and an unknown value such as "9" checks none of them.
     */
    private void changeRadioBtnChecked(String placeType) {
        if (TextUtils.isEmpty(placeType)) {
            placeType = "2";
        }
        radioBtnPlaceTypeProject.setChecked("2".equals(placeType));
        radioBtnPlaceTypeLive.setChecked("3".equals(placeType));
        radioBtnPlaceTypeOther.setChecked("4".equals(placeType));
    }

    /**
     * Shows exactly one container for "2", "3" or "4", and hides all three for any other code.
     */
    private void changePlaceTypeLayout(String placeType) {
        llProjectPlaceContainer.setVisibility("2".equals(placeType) ? View.VISIBLE : View.GONE);
        llLivePlaceContainer.setVisibility("3".equals(placeType) ? View.VISIBLE : View.GONE);
        llOtherPlaceContainer.setVisibility("4".equals(placeType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBtnVoiceInput:
                if (listener != null) {
                    listener.onVoiceInputClick(this, v);
                }
                break;
            case R.id.btnCancel:
                if (listener != null) {
                    listener.onCancelBtnClick(this, v);
                }
                break;
            // Submit only validates and calls the listener when a listener is set. It never
            // dismisses the dialog itself.
            case R.id.btnSubmit:
                if (listener != null) {
                    //根据类型不同，判定数据的合法性

                    //1.判定其他外勤地说明
                    String waiQinReason = etOtherPlaceDescription.getText().toString().trim();
                    // The reason is required and limited to 200 trimmed characters, but only for
                    // type "4"; residence (type "3") has no checks at all.
                    if (TextUtils.isEmpty(waiQinReason) && TextUtils.equals("4", params.getHS_InPlaceType())) {
                        ToastUtils.show("请输入外勤说明");
                        return;
                    }
                    if (waiQinReason.length() > 200 && TextUtils.equals("4", params.getHS_InPlaceType())) {
                        ToastUtils.show("外勤说明长度超过最大限制");
                        return;
                    }

                    //2.判定项目名称
                    String projectNumber = tvProjectName.getText().toString().trim();
                    if (TextUtils.isEmpty(projectNumber) && TextUtils.equals("2", params.getHS_InPlaceType())) {
                        ToastUtils.show("请输入正确的项目号");
                        return;
                    }
                    // All three values are stored whatever the type, so a residence submit still
                    // carries the current code, name and reason text.
                    params.setHS_InWaiQinReason(waiQinReason);
                    params.setHS_InWbsCode(etProjectNo.getText().toString().trim());
                    params.setHS_InWbsName(projectNumber);
                    listener.onConfirmBtnClick(this, v);
                }
                break;
        }
    }

    /**
     * 显示项目列表选择窗口
     */
    private void showSpinnerListPopupWindow() {
        // The popup is anchored to the project-number field; the data source is set again on every
        // show, so it picks up history that loaded later.
        if (popupWindow == null) {
            popupWindow = new ListSpinnerPopupWindow(context, etProjectNo, this);
        }
        popupWindow.setDataSource(dataSource);
        popupWindow.show();
    }

    @Override
    public void onItemSpinnerClick(ListSpinnerPopupWindow spinnerWindow, View view, int position) {
        // Only the code is set here. The text watcher then clears the name and looks it up again,
        // because a history code is normally 12 or 13 characters long.
        etProjectNo.setText(dataSource.get(position).getHS_InWbsCode());
    }

    /**
     * 外界可通过实现此接口，实现 点击 事件的监听
     */
    public interface MyListener {
        //取消按钮点击的监听
        void onCancelBtnClick(ClockInNotStandardPlacePopupWindow v, View view);

        //确认按钮点击的监听
        void onConfirmBtnClick(ClockInNotStandardPlacePopupWindow v, View view);

        //语音输入按钮点击的监听
        void onVoiceInputClick(ClockInNotStandardPlacePopupWindow v, View view);
    }

    /**
     * 传出的参数
     */
    public static class Params implements Serializable {
        private String HS_InPlaceType; //打卡类型; 2:项目地 3:居住地 4:其他外勤地
        private String HS_InWbsCode;  //项目编号
        private String HS_InWbsName;  //项目名称
        private String HS_InWaiQinReason;  //外勤说明

        public String getHS_InPlaceType() {
            return HS_InPlaceType;
        }

        public void setHS_InPlaceType(String HS_InPlaceType) {
            this.HS_InPlaceType = HS_InPlaceType;
        }

        public String getHS_InWbsCode() {
            return HS_InWbsCode;
        }

        public void setHS_InWbsCode(String HS_InWbsCode) {
            this.HS_InWbsCode = HS_InWbsCode;
        }

        public String getHS_InWbsName() {
            return HS_InWbsName;
        }

        public void setHS_InWbsName(String HS_InWbsName) {
            this.HS_InWbsName = HS_InWbsName;
        }

        public String getHS_InWaiQinReason() {
            return HS_InWaiQinReason;
        }

        public void setHS_InWaiQinReason(String HS_InWaiQinReason) {
            this.HS_InWaiQinReason = HS_InWaiQinReason;
        }
    }
}
