/*
 * A full-screen search popup with a contract-number field, a person field and a submit button.
 * Typing in the person field or focusing it drives a nested SelectPopWindow that queries matching
 * people and shows them in a dropdown under the field. Picking a row writes the name back into the
 * field, and the child window keeps the chosen id. Submit hands that id and the trimmed contract
 * number to the listener, then closes the popup.
 */
package cn.velvara.ui.business.contract.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.velvara.R;
import cn.velvara.module.defaultImpl.DefaultTextWatcher;

public class CustomPopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mView;
    /**
     * The first show must go through showWindow, which inflates the child's list view and sets its
     * size; later shows only re-anchor the already built window.
     */
    private boolean isFirst=true;
    private Button mBtnSubmit;
    private EditText mEtContractNumber;
    private EditText mEtRePerson;
    private SelectPopWindow selectPopWindow;
    public OnSubmitListener onSubmitListener;
 public CustomPopWindow(Context context){
     super(context);
     this.mContext=context;

     selectPopWindow = new SelectPopWindow(mContext);

     initView();
     initEvent();
 }

    /**
     * 显示选择条件窗口
     */
    public void selectWindow()
    {
        if(isFirst)
        {
            isFirst=!isFirst;
            // The dropdown width is taken from the person field, so the field has to be laid out
            // by the time the first keystroke or focus arrives.
            selectPopWindow.showWindow(mEtRePerson, mEtRePerson.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            if(!selectPopWindow.isShowing())
            {
                selectPopWindow.showAsDropDown(mEtRePerson);
            }
        }
    }

    public void closeWindow()
    {
        if(selectPopWindow!=null&&selectPopWindow.isShowing())
        {
            selectPopWindow.dismiss();
        }
    }
    private void initEvent() {
        mBtnSubmit.setOnClickListener(this);
        mEtRePerson.addTextChangedListener(new DefaultTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key=s.toString();
                // Clearing the field closes the dropdown instead of querying with an empty key.
                if(TextUtils.isEmpty(key))
                {
                   closeWindow();
                }
                else {
                    // The window is shown before loading because the result callback binds the
                    // adapter to the list view that only exists after showWindow has run.
                    selectWindow();
                    selectPopWindow.loadingData(key);
                }
            }
        });

        mEtRePerson.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {//显示
                    selectWindow();
                }
                else
                {
                    closeWindow();
                }
            }
        });

        // A touch that reaches the root view closes the whole popup, including an open dropdown;
        // returning false leaves the event unconsumed.
        mView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //如果选择窗口没有消失  整个窗口会消失
                dismiss();
                return false;
            }
        });

        selectPopWindow.setOnContentChangeListener(new SelectPopWindow.OnContentChangeListener() {
            @Override
            public void contentChange(String content) {
                // Setting the text fires the text watcher above, so choosing a row also triggers a
                // new query for the chosen name.
                mEtRePerson.setText(content);
            }
        });
    }




    private void initView() {
        mView=View.inflate(mContext,R.layout.popwindow_search,null);
        mEtContractNumber = (EditText) mView.findViewById(R.id.mEtContractNumber);
        mEtRePerson = (EditText) mView.findViewById(R.id.mEtRePerson);
        mBtnSubmit = (Button) mView.findViewById(R.id.mBtnSubmit);
        setContentView(mView);
        setOutsideTouchable(true);
        // Fills the full-screen window with a translucent dark layer behind the form.
        setBackgroundDrawable(new ColorDrawable(0x2F000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A freshly inflated view has no window token until it is attached, so in that case
        // showing the popup is left to the caller.
        if (mView.getWindowToken() != null) {
            showAsDropDown(mView);
        }

    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.mBtnSubmit)
        {

            String contractNumber=mEtContractNumber.getText().toString().trim();

            //提交数据, 设置selectPopWindow 返回
            String rePersonId=selectPopWindow.getRePersonId();

            if(onSubmitListener!=null)
            {
                onSubmitListener.submitData(rePersonId,contractNumber);
            }

            // The popup closes after submit whether or not a listener is set.
            dismiss();

        }
    }


    /**
     * 提交数据监听
     */

    public interface OnSubmitListener
    {
        public void submitData(String rePersonId,String contractNumber);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener)
    {
        this.onSubmitListener=onSubmitListener;
    }

}
