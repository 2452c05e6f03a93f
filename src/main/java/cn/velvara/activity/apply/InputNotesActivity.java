/*
 * Lets a caller edit a note and get the text back as an activity result. The caller starts it
 * through one of the goToActivityForResult overloads and passes a serializable Option carrying the
 * title, hint and starting text. onCreate binds the views, reads that Option (using defaults when
 * it is absent) and fills the EditText. Pressing the top-right 完成 button stores the trimmed text
 * under INTENT_NAME_INPUT_CONTENT with RESULT_OK and finishes. The caller reads that text in
 * onActivityResult under its own request code.
 */
package cn.velvara.activity.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

import java.io.Serializable;

public class InputNotesActivity extends BaseActivity {

    /**
     * 启动 InputNotesActivity Proxy Request Code
     */
    public static final int REQUEST_CODE_INPUT_NOTES_ACTIVITY = 1;

    /**
     * 需要 传递的数据：{@link InputNotesActivity.Option}
     */
    public static final String INTENT_NAME_EXTRA_DATA = "extraData";

    /**
     * "备注" 改变后，通过{@link android.app.Activity#setResult(int, Intent)} 返回调用者的数据 名称
     */
    public static final String INTENT_NAME_INPUT_CONTENT = "inputContent";

    /**
     * 用于View显示的Option对象
     */
    private Option option;


    private EditText etInput;


    private Button mHomeButton;

    public static void goToActivityForResult(BaseActivity activity, Option option, int requestCode) {
        Intent intent = new Intent(activity, InputNotesActivity.class);
        intent.putExtra(INTENT_NAME_EXTRA_DATA, option);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting from the fragment sends the result to the fragment's own onActivityResult.
     * getContext() is only non-null while the fragment is attached.
     */
    public static void goToActivityForResult(Fragment fragment, Option option, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), InputNotesActivity.class);
        intent.putExtra(INTENT_NAME_EXTRA_DATA, option);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_notes);
        // initView must run before parseIntentData because parseIntentData writes the hint into
        // etInput.
        initView();
        parseIntentData();
        initData();
    }

    private void parseIntentData() {
        option = (Option) getIntent().getSerializableExtra(INTENT_NAME_EXTRA_DATA);
        // A missing extra falls back to a default Option, which has the 备注 title, the 请输入备注信息 hint
        // and empty text.
        if (option == null) {
            option = new Option();
        }

        setTitleName(option.titleText);
        etInput.setHint(option.editTextHint);
    }

    private void initData() {
        etInput.setText(option.editTextText);
        // Moves the cursor to the end of the prefilled text. With the default empty string the
        // cursor sits at 0.
        etInput.setSelection(etInput.getText().length());
    }

    private void initView() {
        etInput = (EditText) findViewById(R.id.etInput);
        mHomeButton = (Button) findViewById(R.id.mHomeButton);
        mHomeButton.setOnClickListener(this);
        mHomeButton.setText("完成");
        mHomeButton.setVisibility(View.VISIBLE);
    }


    @Override
    public String titleName() {
        return "备注";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mHomeButton:
                // 完成按钮 点击事件
                setResultData();
                finish();
                break;
        }
    }

    /**
     * 设置返回的结果数据
     */
    private void setResultData() {
        Intent returnIntent = new Intent();
        // The text is trimmed, so input of only spaces comes back as an empty string. Leaving
        // through the back key skips this method, and the caller then receives RESULT_CANCELED
        // with no data.
        returnIntent.putExtra(INTENT_NAME_INPUT_CONTENT, etInput.getText().toString().trim());
        setResult(RESULT_OK, returnIntent);
    }

    /**
     * 接收 传递数据 的 Bean
     */
    public static class Option implements Serializable {
        /**
         * "备注"默认值
         */
        public String titleText = "备注";
        /**
         * 提示语 "请输入备注信息"
         */
        public String editTextHint = "请输入备注信息";

        /**
         * 编辑框的默认值 默认为空字符
         */
        public String editTextText = "";
    }
}
