/*
 * Lets the user edit one text or money value and hands it back to whoever opened the screen.
 * Callers build the launch intent with setOpenEditTextIntent. initValue reads the title, default
 * text, length limit, input type and return-path flags from that intent. initEvent wires the
 * confirm button, which takes the result from the money view or the edit box and returns it
 * through EventBus, the BackResultModel event, edit, or an activity result. When a limit is set, a
 * length watcher keeps the text within charNumber, counting each CJK ideograph as two, and updates
 * the remaining-count label.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.form.model.BackResultModel;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsEventBusModel;
import com.gallarel.xiaohuier.commons.CostDetailEvenModel;
import com.gallarel.xiaohuier.help.NumberKeyBoardHelper;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.EditTextInputFilter;
import com.gallarel.xiaohuier.util.PromptManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EditInformationActivity extends MsgBaseActivity
{
    public static final String EDIT_INFORMATION_TITLE = "title";        //编辑的哪个文本类别
    public static final String EDIT_INFORMATION_DEFAULT_TEXT = "value";   //获取到之前编辑内容的文本
    public static final String INPUT_TEXT_LENGTH = "input_text_length";
    public static final String NEED_POST_DATA_BEFORE_BACK = "post_data_from_taskFlow_form_type";
    public static final String NEED_POST_DATA_ID = "post_data_from_taskFlow_form_field_id";
    public static final String TASK_FLOW_ID = "post_data_from_taskFlow_task_id";
    public static final int CUSTOMER_LINKMAN_NAME_REQEST_CODE = 0X67;
    private boolean isNeedPostFormData = false;
    /**
     * Field id and task id for posting the form; both stay 0 when the intent lacks them, and edit
     * is then never reached.
     */
    private long  isNeedPostFormDataId,isNeedPostFormDataPostId;
    /**
     * Set after the first automatic popup of the number keyboard, so later layout passes do not
     * reopen it.
     */
    private boolean isAutoShowKeyPop;
    private boolean sendEventBus = false; //费用使用的是事件总线，另外标记
    private String eventBusTag;           //费用使用的事件总线需要的Tag
    private BackResultModel backResultModel;

    /**
     * 可选择的输入文本的类别。
     */
    public enum InformationInputType
    {
        MULTI_TEXT("多行输入文本"), NUMBER_TEXT("数字文本"), SINGLE_TEXT("单行输入文本") ,MONEY_TEXT("金额输入文本");

        private String mInputType;

        private InformationInputType(String inputType)
        {
            this.mInputType = inputType;
        }
    }

    /**
     * MULTI_TEXT is kept when the intent carries no type extra.
     */
    private InformationInputType mDefaultInputType = InformationInputType.MULTI_TEXT;

    private EditText mContextEt;
    private TextView mMoneyTv;
    private TextView mMaxCountTv;
    private NumberKeyBoardHelper mNumberKeyBoardHelper;

    /**
     * 构造跳转到EditText界面的Intent
     *
     * @param context 上下文对象
     * @param title 编辑的Title
     * @param contextText 默认内容
     */
    public static Intent setOpenEditTextIntent(Context context, String title, String contextText, int charNumber, boolean isOpenKeybord)
    {
        Intent mIntent = new Intent();
        mIntent.setClass(context, EditInformationActivity.class);
        mIntent.putExtra(EDIT_INFORMATION_TITLE, title == null ? "" : title);
        mIntent.putExtra(EDIT_INFORMATION_DEFAULT_TEXT, contextText == null ? "" : contextText);
        mIntent.putExtra(INPUT_TEXT_LENGTH, charNumber);
        // The type is stored under the same key that initValue reads back, so a true flag opens
        // the screen in NUMBER_TEXT mode.
        if (isOpenKeybord)
        {
            mIntent.putExtra("extra.param.type.key", InformationInputType.NUMBER_TEXT);
        }
        return mIntent;
    }

    @Override
    protected int getActivityTag()
    {
        return R.integer.EditInformationActivity;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.edit_formation;
    }

    @Override
    protected void initData()
    {
        initValue();
    }

    @Override
    protected void initView()
    {
        mContextEt = (EditText) findViewById(R.id.formation_content_et);
        mMoneyTv = (TextView) findViewById(R.id.formation_money_tv);
        mMaxCountTv = (TextView) findViewById(R.id.alter_text_number_tv);
        mNumberKeyBoardHelper = new NumberKeyBoardHelper(this, mMoneyTv, true, 0, numberKeyBoardCallBack);
        mNumberKeyBoardHelper.isAutoAddRmbPrefix(true);
    }

    @Override
    public void initEvent()
    {
        KeyBoardUtils.openKeybord(mContextEt, MessageApplication.getInstance().getContext());
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                KeyBoardUtils.closeKeybord(mContextEt, MessageApplication.getInstance().getContext());
                finish();
            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                KeyBoardUtils.closeKeybord(mContextEt, MessageApplication.getInstance().getContext());
                String editResult = "";
                // In MONEY_TEXT mode the value lives in mMoneyTv, which the number keyboard fills;
                // every other mode reads the EditText.
                if (mDefaultInputType == InformationInputType.MONEY_TEXT)
                {
                    editResult = mMoneyTv.getText().toString();
                }
                else
                {
                    editResult = mContextEt.getText().toString();
                }
                // The cost flow is told apart only by the cost_event_bus flag, and its value is
                // tagged with eventBusTag so the receiver can tell which field it belongs to.
                if (sendEventBus){
                    // 费用添加使用EventBus
                    CostDetailEvenModel costDetailEvenModel=new CostDetailEvenModel();
                    costDetailEvenModel.setLayoutTag(eventBusTag);
                    costDetailEvenModel.setLayoutValue(editResult);
                    EventBus.getDefault().post(costDetailEvenModel);
                    finish();
                }
                else{
                    // A BackResultModel passed in the intent is filled with the value and posted
                    // with event code 2.
                    if(backResultModel!=null){
                        backResultModel.setPostValues(editResult);
                        ToolsEventBusModel eventBusModel = new ToolsEventBusModel();
                        eventBusModel.setEventCode(2);
                        eventBusModel.setEventObject(backResultModel);
                        EventBus.getDefault().post(eventBusModel);
                        finish();
                    }
                    // Form posting needs the flag and both ids to be non-zero; otherwise the value
                    // goes back under extra.param.obj.key with RESULT_OK.
                    if(isNeedPostFormData && isNeedPostFormDataPostId != 0 && isNeedPostFormDataId != 0){
                        edit(editResult);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("extra.param.obj.key", editResult);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        mMoneyTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mNumberKeyBoardHelper.showKeyBoardMenu();
            }
        });

        // This listener fires on every layout pass, and the isAutoShowKeyPop flag limits the
        // automatic keyboard popup to the first pass in MONEY_TEXT mode.
        mMoneyTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (mDefaultInputType == InformationInputType.MONEY_TEXT && !isAutoShowKeyPop)
                {
                    mNumberKeyBoardHelper.showKeyBoardMenu();
                    isAutoShowKeyPop = true;
                }
            }
        });
    }

    public void initValue()
    {
        Intent intent = getIntent();
        // With no extras, charNumber stays 0 and the title and default text are left untouched.
        if (intent.getExtras() != null)
        {
            if(intent.hasExtra("extra.param.type.key")){
                mDefaultInputType = (EditInformationActivity.InformationInputType) intent.getSerializableExtra("extra.param.type.key");
            }
            // A missing INPUT_TEXT_LENGTH gives 0, which means no limit.
            charNumber = intent.getExtras().getInt(INPUT_TEXT_LENGTH);
            String title = intent.getExtras().getString(EDIT_INFORMATION_TITLE);

            if (StringUtils.isNotBlank(title))
            {
                setText(title);
            } else {
                setText("请输入文本内容");
            }
            String defContentText = intent.getExtras().getString(EDIT_INFORMATION_DEFAULT_TEXT);
            if (StringUtils.isNotBlank(defContentText))
            {
                String defContentLenString = defContentText;
                // The default text is cut with the GB2312 form of the helper only when a limit is
                // set; with no limit it is shown whole.
                if (charNumber > 0) {
                    defContentLenString = StringUtils.substring(defContentText, charNumber, "GB2312");
                }
                mContextEt.setText(defContentLenString);
            }

            isNeedPostFormData =intent.getBooleanExtra(NEED_POST_DATA_BEFORE_BACK,false);
            isNeedPostFormDataId =intent.getLongExtra(NEED_POST_DATA_ID,0);
            isNeedPostFormDataPostId =intent.getLongExtra(TASK_FLOW_ID,0);

            sendEventBus = intent.getBooleanExtra("cost_event_bus",false);
            eventBusTag = intent.getStringExtra("cost_event_bus_tag"); //EventBus的Tag

        }
        // Runs even without extras; a charNumber of 0 or less leaves the counter hidden and adds
        // no watcher.
        setInputTextLength(charNumber);

        switch (mDefaultInputType)
        {
            case MULTI_TEXT:
            case SINGLE_TEXT:
                mContextEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            case NUMBER_TEXT:
                mContextEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            // MONEY_TEXT leaves the EditText's input type as the layout set it, because the value
            // is taken from mMoneyTv.
            default:
                break;
        }
        if (intent!=null){
            backResultModel= (BackResultModel) intent.getSerializableExtra("return_result_model");
        }
    }

    /**
     * Puts the task id, field id and edited value into a parameter map and shows the posting
     * progress dialog.
     */
    private void edit(String editResult)
    {
        Map<String, Object> regParams = new HashMap<String, Object>();
        regParams.put("post_id",isNeedPostFormDataPostId);
        regParams.put("id",isNeedPostFormDataId);
        regParams.put("value", editResult);

        PromptManager.showIndeterminateProgressDialog(this, getString(R.string.is_posting));
    }

    private int charNumber;

    private void setInputTextLength(int charNumber)
    {
        if (charNumber > 0) {
            mMaxCountTv.setVisibility(View.VISIBLE);
            mMaxCountTv.setText(String.valueOf(charNumber));
            mContextEt.addTextChangedListener(inputTextLengthWatcher);
            InputFilter[] filters = { new EditTextInputFilter(charNumber)};
        }
    }

    /**
     * Added only when charNumber is above zero. onTextChanged computes the weighted length, and
     * afterTextChanged trims the text and refreshes the counter.
     */
    TextWatcher inputTextLengthWatcher = new TextWatcher()
    {

        private int tempLength;
        String regEx = "[\\u4e00-\\u9fa5]";

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (s != null) {
                tempLength = s.length() + getChineseCount(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            int selectionStart = mContextEt.getSelectionStart();
            // Trimming calls setText, which runs this watcher again. That nested pass sees a
            // length within the limit, so the text is cut only once.
            if (tempLength > charNumber) {
                CharSequence maxChar = getMaxChar(s);
                tempLength = maxChar.length() + getChineseCount(maxChar.toString());
                mContextEt.setText(maxChar);
                // The old cursor may lie past the end of the shorter text, so it is clamped to the
                // range 0 to the new length before setSelection.
                if (selectionStart > maxChar.length()) {
                    selectionStart = maxChar.length();
                } else if (selectionStart < 0) {
                    selectionStart = 0;
                }
                mContextEt.setSelection(selectionStart);
            }
            if (tempLength >= 0) {
                // The label shows the remaining weight. For example, with a limit of 10 and
                // "ab中文", the weight is 4 + 2 = 6, so the label shows 4.
                mMaxCountTv.setText(String.valueOf(charNumber - tempLength));
            }
            // The label turns red only when there is text and nothing remains; otherwise it uses
            // colorPrimary.
            if (tempLength > 0 && charNumber - tempLength <= 0) {
                mMaxCountTv.setTextColor(getBaseContext().getResources().getColor(R.color.red));
            } else {
                mMaxCountTv.setTextColor(getBaseContext().getResources().getColor(R.color.colorPrimary));
            }

        }

        // The pattern has no groups, so groupCount is 0 and each match adds exactly one. The
        // result is the number of ideographs, for example 2 for "ab中文".
        private int getChineseCount(String s)
        {
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            int count = 0;
            while (m.find()) {
                for (int i = 0; i <= m.groupCount(); i++) {
                    count = count + 1;
                }
            }
            return count;
        }

        // 截取不超过charNumber的前缀，中文字符按两个计
        private CharSequence getMaxChar(CharSequence editable)
        {
            // Example with charNumber 5 and "a中文b": the running weight goes 1, 3, 5 and then 6,
            // which is over 5, so the loop stops and "a中文" is returned.
            int maxCharLength = editable.toString().length();
            Pattern p = Pattern.compile(regEx);
            StringBuffer buffer = new StringBuffer();
            int oppnum = 0;
            for (int i = 0; i < maxCharLength; i++) {
                String tempString = String.valueOf(editable.charAt(i));
                Matcher m = p.matcher(tempString);
                if (m.matches()) {
                    oppnum += 2;
                } else {
                    oppnum += 1;
                }
                if (oppnum > charNumber) {
                    break;
                } else {
                    buffer.append(tempString);
                }
            }
            return buffer.toString();
        }
    };

    @Override
    public void onBackPressed()
    {
        KeyBoardUtils.closeKeybord(mContextEt, MessageApplication.getInstance().getContext());
        super.onBackPressed();
    }

    @Override
    protected void onStop()
    {
        KeyBoardUtils.closeKeybord(mContextEt, MessageApplication.getInstance().getContext());
        super.onStop();
    }

    NumberKeyBoardHelper.Callback numberKeyBoardCallBack = new NumberKeyBoardHelper.Callback()
    {
        @Override
        public void callback(String moneyStr)
        {
            // Only strings containing ¥ are shown, with their first character dropped; this
            // matches the prefix enabled by isAutoAddRmbPrefix(true) in initView.
            if (!StringUtils.isBlank(moneyStr))
            {
                if (moneyStr.contains("¥"))
                {
                    mMoneyTv.setText(moneyStr.substring(1));
                }
            }
        }

        @Override
        public void complete()
        {
        }
    };

}
