/*
 * Shows a full-screen filter panel for the customer board, with a name field, two groups of check
 * boxes (each with a select-all box) and a plate field that opens a wheel picker filled from
 * setDataSourcePlate. Finish, reset and plate clicks and market-box changes go to the
 * MyOnClickListener given at construction, while a click on the outside strip dismisses the window
 * here. getFilterProjectQueryBean reads the current widget state into one reused
 * BeanFilterCustomerQuery, joining checked boxes into comma-separated codes and turning the picked
 * plate row into its dict code. showAsDropDown has to run before showPpwPlate, because it records
 * the view the picker is shown under.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerFilterSection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerFilterPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private Context context;
    private TextView tvCustomerArea;
    private TextView tvCustomerPlate;
    private Button btnFinish;
    private Button btnReset;
    private EditText etCustomerName;
    private View viewOutSide;
    private CheckBox cbMarketSortZB;
    private CheckBox cbMarketSortQY;
    private CheckBox cbMarketSortWB;
    private CheckBox cbMarketSortSelectAll;
    private MyOnClickListener listener;

    private CheckBox cbAreaHB;
    private CheckBox cbAreaHN;
    private CheckBox cbAreaHD;
    private CheckBox cbAreaHZ;
    private CheckBox cbAreaXB;
    private CheckBox cbAreaSelectAll;

    /**
     * Set by showAsDropDown; showPpwPlate shows the plate picker under this view.
     */
    private View anchor;

    public CustomerFilterPopupWindow(Context context, MyOnClickListener listener) {
        super(context);
        this.context = context;
         this.listener=listener;
        // Inflated with a null parent, so the root layout params in the XML are not applied; the
        // window's own width and height set below size it instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.ppw_customer_kanban_customer_query, null);

        btnFinish = contentView.findViewById(R.id.btnFinish);
        btnReset = contentView.findViewById(R.id.btnReset);
        tvCustomerArea = contentView.findViewById(R.id.tvCustomerArea);
        tvCustomerPlate = contentView.findViewById(R.id.tvCustomerPlate);
        etCustomerName = contentView.findViewById(R.id.etCustomerName);
        viewOutSide = contentView.findViewById(R.id.viewOutSide);

        cbMarketSortSelectAll = contentView.findViewById(R.id.cbMarketSortSelectAll);
        cbMarketSortZB = contentView.findViewById(R.id.cbMarketSortZB);
        cbMarketSortQY = contentView.findViewById(R.id.cbMarketSortQY);
        cbMarketSortWB = contentView.findViewById(R.id.cbMarketSortWB);

        cbAreaSelectAll=contentView.findViewById(R.id.cbAreaSelectAll);
        cbAreaHB=contentView.findViewById(R.id.cbAreaHB);
        cbAreaHN=contentView.findViewById(R.id.cbAreaHN);
        cbAreaHD=contentView.findViewById(R.id.cbAreaHD);
        cbAreaHZ=contentView.findViewById(R.id.cbAreaHZ);
        cbAreaXB=contentView.findViewById(R.id.cbAreaXB);

        tvCustomerArea.setOnClickListener(this);
        tvCustomerPlate.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        viewOutSide.setOnClickListener(this);

        MyMarketSortOnCheckBoxClickListener marketListener = new MyMarketSortOnCheckBoxClickListener();
        cbMarketSortZB.setOnClickListener(marketListener);
        cbMarketSortQY.setOnClickListener(marketListener);
        cbMarketSortWB.setOnClickListener(marketListener);
        // Select-all pushes its own state onto all three market boxes, then notifies the listener
        // once, passing the select-all view.
        cbMarketSortSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbMarketSortSelectAll.isChecked();
                cbMarketSortZB.setChecked(checked);
                cbMarketSortQY.setChecked(checked);
                cbMarketSortWB.setChecked(checked);
                listener.onMarketTypeCheckedChange(v);
            }
        });

        MyAreaOnCheckBoxClickListener areaListener = new MyAreaOnCheckBoxClickListener();
        cbAreaHB.setOnClickListener(areaListener);
        cbAreaHN.setOnClickListener(areaListener);
        cbAreaHD.setOnClickListener(areaListener);
        cbAreaHZ.setOnClickListener(areaListener);
        cbAreaXB.setOnClickListener(areaListener);
        // Same pattern for the five area boxes, but with no listener call, so area changes are
        // only seen when the query bean is read.
        cbAreaSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbAreaSelectAll.isChecked();
                cbAreaHB.setChecked(checked);
                cbAreaHN.setChecked(checked);
                cbAreaHD.setChecked(checked);
                cbAreaHZ.setChecked(checked);
                cbAreaXB.setChecked(checked);
            }
        });


        setContentView(contentView);
        // Matching the parent in both directions lets the popup cover the screen; viewOutSide
        // inside the layout is the part clicked to dismiss it.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets etCustomerName receive keyboard input, and ADJUST_RESIZE shrinks the
        // content to make room for the soft keyboard.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background drawable is what lets outside touches dismiss a PopupWindow on
        // older Android versions.
        this.setBackgroundDrawable(new ColorDrawable());

    }


    private void setSelectArea(String area) {
        if (tvCustomerArea != null) {
            tvCustomerArea.setText(area);
        }
    }

    private void setSelectPlate(String plate) {
        if (tvCustomerPlate != null) {
            tvCustomerPlate.setText(plate);
        }
    }


    /**
     * Plate rows, with a "全部" row at index 0 added by setDataSourcePlate; positions here match the
     * picker rows one to one.
     */
    private List<BeanCustomerFilterSection> dataSourcePlate = new ArrayList<>();
    private BottomWheelListPpw ppwPlate;
    /**
     * Row confirmed in the plate picker, or -1 when none has been picked; it indexes
     * dataSourcePlate.
     */
    private int currentSelectPositionPpwPlate = -1;

    private List<BeanCustomerFilterSection> dataSourceArea = new ArrayList<>();

    /**
     * Returned by getFilterProjectQueryBean, and the same instance is refilled on every call, so a
     * caller holding an earlier result sees it change.
     */
    private BeanFilterCustomerQuery beanFilterCustomerQuery = new BeanFilterCustomerQuery();

    /**
     * Restores the defaults: an empty name, every market and area box checked, and no plate.
     */
    public void resetInputValue() {
        etCustomerName.setText("");
        resetMarketSort();
        resetArea();
        resetPlate();
    }

    private void resetArea() {
        cbAreaHB.setChecked(true);
        cbAreaHN.setChecked(true);
        cbAreaHZ.setChecked(true);
        cbAreaHD.setChecked(true);
        cbAreaXB.setChecked(true);
        // setChecked does not fire the OnClickListeners, so the select-all box is set by hand to
        // stay in step with the five boxes.
        cbAreaSelectAll.setChecked(true);
    }

    public void resetPlate() {
        setSelectPlate("");
        currentSelectPositionPpwPlate = -1;
        // Dropping the picker makes the next showPpwPlate rebuild it, which also picks up any
        // newer plate list.
        ppwPlate = null;
    }

    private void resetMarketSort() {
        cbMarketSortWB.setChecked(true);
        cbMarketSortQY.setChecked(true);
        cbMarketSortZB.setChecked(true);
        // As in resetArea, select-all is set directly because setChecked triggers no click
        // handler.
        cbMarketSortSelectAll.setChecked(true);
    }

    public String getInputCustomerName() {
        if (etCustomerName != null) {
            return etCustomerName.getText().toString().trim();
        }
        return "";
    }

    public interface MyOnClickListener {

        void onMarketTypeCheckedChange(View view);

        void onBtnFinishClick(View view);

        void onBtnResetClick(View view);

        void onPlateClick(View view);
    }


    @Override
    public void onClick(View v) {
        // viewOutSide closes the window itself; the other ids are forwarded only when a listener
        // was supplied.
        switch (v.getId()) {
            case R.id.btnFinish:
                if (listener != null) {
                    listener.onBtnFinishClick(v);
                }
                break;
            case R.id.btnReset:
                if (listener != null) {
                    listener.onBtnResetClick(v);
                }
                break;
            case R.id.tvCustomerPlate:
                if (listener != null) {
                    listener.onPlateClick(v);
                }
                break;
            case R.id.viewOutSide:
                dismiss();
                break;
        }
    }


    /**
     * Copies the given list, treating null as empty, and puts a "全部" row with an empty code first,
     * so position 0 places no restriction on plate. For example, 3 plates in gives 4 rows, with
     * plate i at index i+1.
     */
    public void setDataSourcePlate(List<BeanCustomerFilterSection> dataSourcePlate) {
        this.dataSourcePlate.clear();
        if (dataSourcePlate != null) {
            this.dataSourcePlate.addAll(dataSourcePlate);
        }
        this.dataSourcePlate.add(0, new BeanCustomerFilterSection("", "全部"));
    }


    /**
     * Builds the picker once and feeds it the names from dataSourcePlate as they are now; later
     * calls reuse it until resetPlate clears it. Confirming stores the row position and shows the
     * chosen name in tvCustomerPlate.
     */
    public void showPpwPlate() {
        if (ppwPlate == null) {
            ppwPlate = new BottomWheelListPpw(context, new BottomWheelListPpw.MyOnClickListener() {
                @Override
                public void onBtnConfirmClick(View view, int currentSelectPosition, String bottomPopupName) {
                    currentSelectPositionPpwPlate = currentSelectPosition;
                    setSelectPlate(bottomPopupName);
                }

                @Override
                public void onBtnCancelClick(View view) {
                }
            });
            String[] data = new String[dataSourcePlate.size()];
            for (int i = 0; i < dataSourcePlate.size(); i++) {
                data[i] = dataSourcePlate.get(i).getDictName();
            }
            ppwPlate.setDataSource(data);
        }
        // Relies on the anchor that showAsDropDown recorded.
        ppwPlate.showAsDropDown(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setDataSourceArea(List<BeanCustomerFilterSection> dataSourceArea) {
        this.dataSourceArea.clear();
        if (dataSourceArea != null) {
            this.dataSourceArea.addAll(dataSourceArea);
        }
        this.dataSourceArea.add(0, new BeanCustomerFilterSection("", "全部"));
    }

    /**
     * Plate example: with rows 全部, A, B, position 2 gives B's code, while position 0 or -1 both
     * give "", because row 0 carries an empty code.
     */
    public BeanFilterCustomerQuery getFilterProjectQueryBean() {
        beanFilterCustomerQuery.setCustomerName(getInputCustomerName());

        String plate = "";
        // The bounds check keeps a stale position from reading past a list that has since shrunk.
        if (currentSelectPositionPpwPlate >= 0 && currentSelectPositionPpwPlate < dataSourcePlate.size()) {
            plate = dataSourcePlate.get(currentSelectPositionPpwPlate).getDictCode();
        }
        beanFilterCustomerQuery.setPlate(plate);

        beanFilterCustomerQuery.setArea(getSelectAreaCode());
        beanFilterCustomerQuery.setMarketType(getSelectMarketTypeCode());
        return beanFilterCustomerQuery;
    }


    /**
     * Serializable holder; its fields stay null until getFilterProjectQueryBean sets them.
     */
    public static class BeanFilterCustomerQuery implements Serializable {
        private String CustomerName;
        private String MarketType;
        private String Plate;
        private String Area;

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        public String getMarketType() {
            return MarketType;
        }

        public void setMarketType(String marketType) {
            MarketType = marketType;
        }

        public String getPlate() {
            return Plate;
        }

        public void setPlate(String plate) {
            Plate = plate;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }
    }


    private class MyMarketSortOnCheckBoxClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            boolean zbIsChecked = cbMarketSortZB.isChecked();
            boolean qyIsChecked = cbMarketSortQY.isChecked();
            boolean wbIsCheck = cbMarketSortWB.isChecked();
            // Select-all ends up checked only when all three boxes are, so unchecking any one box
            // clears it and checking the last one sets it.
            cbMarketSortSelectAll.setChecked(zbIsChecked && qyIsChecked && wbIsCheck);
            listener.onMarketTypeCheckedChange(v);

        }
    }

    /**
     * 区域
     */
    private class MyAreaOnCheckBoxClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            boolean hbIsChecked = cbAreaHB.isChecked();
            boolean hdIsChecked = cbAreaHD.isChecked();
            boolean hzIsCheck = cbAreaHZ.isChecked();
            boolean hnIsCheck = cbAreaHN.isChecked();
            boolean xbIsCheck = cbAreaXB.isChecked();
            // Same rule for the five area boxes: select-all is checked only when every one of them
            // is.
            cbAreaSelectAll.setChecked(hbIsChecked && hdIsChecked && hzIsCheck && hnIsCheck && xbIsCheck);
        }
    }

    /**
     * Appends the code of each checked box in fixed ZB, QY, WB order, each preceded by a comma,
     * then drops the leading comma. Example: ZB and WB checked gives "0001,0003", and no box
     * checked gives "".
     */
    public String getSelectMarketTypeCode() {
        StringBuilder sb = new StringBuilder();
        boolean equipmentCheck = cbMarketSortZB.isChecked();
        if (equipmentCheck) {
            sb.append(",");
            sb.append("0001");
        }
        boolean engineeringCheck = cbMarketSortQY.isChecked();
        if (engineeringCheck) {
            sb.append(",");
            sb.append("0002");
        }
        boolean smartCheck = cbMarketSortWB.isChecked();
        if (smartCheck) {
            sb.append(",");
            sb.append("0003");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }

    /**
     * Same scheme for areas, visited in the order HB, HN, HZ, HD, XB, so the codes do not come out
     * in numeric order: all five checked gives "2,4,5,3,7".
     */
    private String getSelectAreaCode() {
        StringBuilder sb = new StringBuilder();
        boolean hbCheck = cbAreaHB.isChecked();
        if (hbCheck) {
            sb.append(",");
            sb.append("2");
        }
        boolean hnCheck = cbAreaHN.isChecked();
        if (hnCheck) {
            sb.append(",");
            sb.append("4");
        }
        boolean hzCheck = cbAreaHZ.isChecked();
        if (hzCheck) {
            sb.append(",");
            sb.append("5");
        }
        boolean hdCheck = cbAreaHD.isChecked();
        if (hdCheck) {
            sb.append(",");
            sb.append("3");
        }
        boolean xbCheck = cbAreaXB.isChecked();
        if (xbCheck) {
            sb.append(",");
            sb.append("7");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }

    /**
     * Stores the anchor. On API 24 and later it sets the height to the screen height minus the
     * anchor's visible bottom, so the window fills the space below it; for example, a 1920 px
     * screen with an anchor bottom of 300 gives 1620. Below API 24 the MATCH_PARENT height from
     * the constructor stays.
     */
    @Override
    public void showAsDropDown(View parent) {
        this.anchor = parent;
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);

    }


}
