/*
 * Shows a full-screen popup for choosing a payment nature from a string-array resource displayed
 * by MyLinearLayoutForContractPay. The inner MyBugetSelectListener is handed to that layout as its
 * option listener and switches between two amount rows, "beyond" and "under": activating one
 * colours it, makes it editable, focuses it and optionally forces the keyboard open, while the
 * other row is greyed, cleared and made non-focusable; selectNull disables both and hides the
 * keyboard. The OK and NULL buttons and both amount fields report clicks to one caller-supplied
 * listener. Callers read the entered amounts through the trimmed-text getters or preset them with
 * setEditText.
 */
package cn.velvara.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.inter.MyGridItemListener;
import cn.velvara.ui.business.contractpay.fragment.ContractPayWaitFragment;

/**
 * 选择付款性质弹出界面
 */
public class SelectContractPayPopupWindow extends PopupWindow {
    /**
     * Option grid for the payment nature; its title, options and listener are set in the
     * constructor before the popup is shown.
     */
    private MyLinearLayoutForContractPay ll_reimburse_amount = null;
    private Button btn_OK = null;
    private Button btn_NULL = null;
    private View mMenuView;
    private LayoutInflater inflater = null;
    private TextView tv_beyond = null;
    private EditText et_beyond = null;
    private TextView unit_beyond = null;
    private TextView tv_under = null;
    private EditText et_under = null;
    private TextView unit_under = null;
    private LinearLayout ll_beyond = null;
    private LinearLayout ll_under = null;
    private LinearLayout ll_root = null;
    private MyScrollView myScrool = null;
    /**
     * Single instance created in the constructor and passed to the option layout, so every row
     * switch goes through it.
     */
    private MyBugetSelectListener mMyBugetSelectListener = null;
    /**
     * Activity used for resources, colour lookups and the input-method service.
     */
    private Activity context;
    /**
     * Used to force the keyboard open on the active amount field and to hide it when neither row
     * is active.
     */
    private InputMethodManager mInputMethodManager = null;
    private String feeType = null;
    private int employeeType;//人员类型
    private int moneyType = 0;

    /**
     * itemsOnClick receives clicks from btn_OK, btn_NULL, et_beyond and et_under alike, so the
     * caller must tell them apart by view id.
     */
    public SelectContractPayPopupWindow(Activity context, View.OnClickListener itemsOnClick, int moneyType) {
        super();
        this.moneyType = moneyType;
        this.context = context;
        inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.alert_contractpay_dialog, null);
        btn_OK = mMenuView.findViewById(R.id.btn_OK);
        btn_OK.setOnClickListener(itemsOnClick);
        btn_NULL = mMenuView.findViewById(R.id.btn_NULL);
        btn_NULL.setOnClickListener(itemsOnClick);
        tv_beyond = mMenuView.findViewById(R.id.tv_beyond);
        et_beyond = mMenuView.findViewById(R.id.et_beyond);
        unit_beyond = mMenuView.findViewById(R.id.unit_beyond);
        tv_under = mMenuView.findViewById(R.id.tv_under);
        et_under = mMenuView.findViewById(R.id.et_under);
        unit_under = mMenuView.findViewById(R.id.unit_under);
        ll_beyond = mMenuView.findViewById(R.id.ll_beyond);
        ll_under = mMenuView.findViewById(R.id.ll_under);
        ll_root = mMenuView.findViewById(R.id.ll_root);
        myScrool = mMenuView.findViewById(R.id.myScroll);
        // The amount fields also report taps to the caller, which keeps working while a field is
        // non-focusable because the select methods leave it clickable.
        et_beyond.setOnClickListener(itemsOnClick);
        et_under.setOnClickListener(itemsOnClick);


        mInputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mMyBugetSelectListener = new MyBugetSelectListener();
        // Option labels come from the contract_pay_character array, so their count and order are
        // defined by that resource.
        String[] characterStr = context.getResources().getStringArray(R.array.contract_pay_character);
        ll_reimburse_amount = mMenuView
                .findViewById(R.id.ll_reimburse_amount);
        // setMyLinearValue configures the same view and returns it, so this assignment keeps the
        // reference unchanged.
        ll_reimburse_amount = setMyLinearValue(ll_reimburse_amount,
                "付款性质",
                characterStr,
                mMyBugetSelectListener);
        ll_reimburse_amount.setGridChoiceID(0);
        ll_reimburse_amount.setWhichSelected(90, true);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {


            }
        });
    }

    /**
     * Sets the title and the options with their listener on the given layout and returns that same
     * instance.
     */
    private MyLinearLayoutForContractPay setMyLinearValue(
            MyLinearLayoutForContractPay ll,
            String titleStr,
            String[] array, MyBugetSelectListener listener) {
        ll.setTextTitle(titleStr);
        ll.setOptions(array, listener);
        return ll;
    }


    /**
     * Grid item taps are delivered to itemListener through the option layout rather than through
     * this popup.
     */
    public void setGridItemListener(MyGridItemListener itemListener) {
        ll_reimburse_amount.setMyGridItemListener(itemListener, 2);
    }

    /**
     * Implements the three row states: the active row uses the "text" colour list and the inactive
     * rows the "title" colour list.
     */
    public class MyBugetSelectListener implements ContractPayWaitFragment.FeeSelectListener {
        /**
         * Activates the beyond row; flag true also forces the keyboard open, flag false only moves
         * focus.
         */
        @Override
        public void selectBeyand(boolean flag) {
            tv_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_text));
            et_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_text));
            unit_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_text));
            // The field must be focusable in touch mode before requestFocus, otherwise focus and
            // the keyboard cannot land on it.
            et_beyond.setClickable(true);

            et_beyond.setFocusable(true);
            et_beyond.setFocusableInTouchMode(true);


            // Focus is requested before showSoftInput because the input method attaches to the
            // focused view.
            et_beyond.requestFocus();

            //处理后面的内容(用于打开键盘)
            et_beyond.findFocus();
            if (flag) {
                mInputMethodManager.showSoftInput(et_beyond, InputMethodManager.SHOW_FORCED);
            }
            ll_beyond.setClickable(true);
            tv_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            et_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            // The inactive row is emptied so only one amount holds a value at a time; getUnderText
            // then returns "".
            et_under.setText("");

            unit_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));

            // Kept clickable but not focusable, so a tap on the inactive field still reaches the
            // caller's click listener without opening input there.
            et_under.setClickable(true);

            et_under.setFocusable(false);


            ll_under.setClickable(true);

        }

        /**
         * Mirror of selectBeyand with the roles of the two rows swapped.
         */
        @Override
        public void selectUnder(boolean flag) {
            tv_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_text));
            et_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_text));
            unit_under.setTextColor(context.getResources()
                    .getColorStateList(
                            R.color.mylinearlayoutforcostreimburse_text));
            // Same order as for the beyond row: make focusable, request focus, then optionally
            // force the keyboard.
            et_under.setClickable(true);

            et_under.setFocusable(true);
            et_under.setFocusableInTouchMode(true);

            et_under.requestFocus();
            et_under.findFocus();
            if (flag) {
                mInputMethodManager.showSoftInput(et_under, InputMethodManager.SHOW_FORCED);
            }
            ll_under.setClickable(true);
            tv_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));

            et_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            // Clears the beyond amount so the under row is the only one carrying a value.
            et_beyond.setText("");
            unit_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            et_beyond.setClickable(true);

            et_beyond.setFocusable(false);
            ll_beyond.setClickable(true);
        }

        /**
         * Neither row active: both rows greyed, unclickable, emptied and unfocusable, so taps on
         * them no longer reach the caller.
         */
        @Override
        public void selectNull() {
            tv_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            et_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            unit_under
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            tv_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            et_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            unit_beyond
                    .setTextColor(context.getResources()
                            .getColorStateList(
                                    R.color.mylinearlayoutforcostreimburse_title));
            et_under.setClickable(false);
            et_beyond.setClickable(false);

            ll_beyond.setClickable(false);
            ll_under.setClickable(false);

            et_under.setText("");
            et_beyond.setText("");

            et_under.setFocusable(false);
            et_beyond.setFocusable(false);

            // Hides the keyboard only when an input method is active; any view's token from this
            // window works, here et_beyond's.
            if (mInputMethodManager.isActive()) {
                mInputMethodManager.hideSoftInputFromWindow(et_beyond.getWindowToken(), 0); //隐藏键盘
            }

        }

        /**
         * Registers a global-layout listener that sizes the scroll view to the visible window
         * height on each layout pass of the root's tree.
         */
        public void setScrollViewHight() {

            ll_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    // Visible frame excludes the area taken by the keyboard, e.g. a 1920 px root
                    // with a 720 px keyboard gives a 1200 px frame.
                    ll_root.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.bottom - r.top;

                    // Cast assumes the scroll view's parent is a LinearLayout; any other parent
                    // type would throw ClassCastException here.
                    LinearLayout.LayoutParams organizationParams = (LinearLayout.LayoutParams) myScrool.getLayoutParams();
                    organizationParams.height = visibleHeight;
                    myScrool.setLayoutParams(organizationParams);
                    // Difference between root height and visible height approximates the keyboard
                    // size; in the example above 1920 − 1200 = 720, and it is only logged.
                    int screenHeight = ll_root.getRootView().getHeight();
                    int heightDiff = screenHeight - visibleHeight;
                    Log.e("可见高度是", visibleHeight + "");
                    Log.e("Keyboard Size", "Size:" + heightDiff);
                }
            });
        }
    }

    /**
     * Returns the trimmed amount, or "" when the field is empty or whitespace only.
     */
    public String getBeyondText() {
        String beyondText = et_beyond.getText().toString().trim();
        if (!"".equals(beyondText)) {
            return beyondText;
        }
        return "";
    }

    public String getUnderText() {
        String underText = et_under.getText().toString().trim();
        if (!"".equals(underText)) {
            return underText;
        }
        return "";
    }

    /**
     * isBeyand must not be null, since unboxing a null Boolean throws NullPointerException.
     */
    public void setEditText(Boolean isBeyand, String content) {
        if (isBeyand) {
            et_beyond.setText(content);
        } else {
            et_under.setText(content);
        }
    }


    /**
     * Overrides PopupWindow.showAsDropDown; on Android N the height becomes the screen height
     * minus the anchor's bottom edge before showing.
     */
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
