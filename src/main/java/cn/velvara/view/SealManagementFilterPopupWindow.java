/*
 * Builds a full-screen filter popup for seal records with a department text view, an
 * applicant-name field and a seal-reason field. Tapping the department view or the finish button
 * is forwarded to the caller's MyOnClickListener, while the reset button clears all three fields
 * locally without notifying anyone. Callers read the current filter through the trimmed-text
 * getters, and showAsDropDown shrinks the window to the space below the anchor on Android N.
 */
package cn.velvara.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;

/**
 * Description: 印章管理筛选
 */
public class SealManagementFilterPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * May be null; onClick checks it before each forward, so a null listener just makes department
     * and finish taps do nothing.
     */
    private MyOnClickListener listener;
    private Button btnFinish;
    private Button btnReset;
    private TextView tvDepartment;
    private EditText etApplierName;
    private EditText etSealReason;
    private View contentView;

    public SealManagementFilterPopupWindow(Context context, final MyOnClickListener listener) {
        super(context);
        this.listener = listener;
        // Inflated with a null root, so the layout root's own layout_ attributes are not applied;
        // the popup's size comes from the setWidth and setHeight calls below.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_seal_management_filter, null); //父容器

        btnFinish = (Button) contentView.findViewById(R.id.btnFinish);
        btnReset = (Button) contentView.findViewById(R.id.btnReset);
        tvDepartment = (TextView) contentView.findViewById(R.id.tvDepartment);
        etApplierName = (EditText) contentView.findViewById(R.id.etApplierName);
        etSealReason = (EditText) contentView.findViewById(R.id.etSealReason);

        tvDepartment.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        btnReset.setOnClickListener(this);

        this.setContentView(contentView);

       /*
        * 设置尺寸
        */
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // Focusable so the two EditTexts can take keyboard focus inside the popup.
        this.setFocusable(true);
        // 设置外部可点击
        this.setOutsideTouchable(true);

        // Lets the popup resize when the soft keyboard opens, so the lower fields and buttons are
        // not covered.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

      /*
       * 背景设置
       */
        ColorDrawable dw = new ColorDrawable();// 实例化一个透明的ColorDrawable
        // ColorDrawable with no color argument is transparent, so only the inflated layout's own
        // background is visible.
        this.setBackgroundDrawable(dw );
    }

    /**
     * Used by callers after a department is chosen and by reset with an empty string.
     */
    public void setSelectDepartmentName(String name) {
        if (tvDepartment != null) {
            tvDepartment.setText(name);
        }
    }

    /**
     * Returns "" when the view is missing; trimming makes a whitespace-only value also come back
     * as "".
     */
    public String getSelectedDepartmentName() {
        return tvDepartment != null ? tvDepartment.getText().toString().trim() : "";
    }

    public String getInputApplierName() {
        return etApplierName != null ? etApplierName.getText().toString().trim() : "";
    }

    public String getInputSealReason() {
        return etSealReason != null ? etSealReason.getText().toString().trim() : "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDepartment:
                if (listener != null) {
                    listener.onDepartmentClick(v);
                }
                break;
            // Reset only clears the views; the listener is not told, so a caller sees the cleared
            // values on the next getter call.
            case R.id.btnReset:
                setSelectDepartmentName("");
                etSealReason.setText("");
                etApplierName.setText("");
                break;
            // onBtnFinishClick passes no filter values; the caller reads them through the getters.
            case R.id.btnFinish:
                if (listener != null) {
                    listener.onBtnFinishClick(v);
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android N only, the height is the screen height minus the anchor's bottom edge, e.g.
        // a 1920 px screen with the anchor ending at 300 gives 1620, so the popup fills just the
        // area below the anchor.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface MyOnClickListener {
        void onDepartmentClick(View v);
        void onBtnFinishClick(View v);
    }

}
