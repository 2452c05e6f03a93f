/*
 * Builds a full-width filter popup whose subclasses supply the layout and fields, and adds a
 * shared department picker. The constructor inflates the subclass layout and sends the finish,
 * reset and department views to one click handler. It then calls initView so the subclass can find
 * its own views. The department list is fetched from the server and kept as parallel bean and
 * label lists. Its single-choice dialog stores the picked index for getSelectedDepartmentInfo.
 */
package cn.velvara.ui.business.receivedocmanage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.seal.model.BeanFilterDepartmentList;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFilterPopupWindow extends PopupWindow
        implements View.OnClickListener, AlertUtils.MySingleChoiceListener {
    private View contentView;
    private boolean cancelOnTouchOutside = true;
    protected Context context;

    // 完成按钮
    private Button btnFinish;
    // 重置按钮
    private Button btnReset;
    // 归属部门
    private TextView tvDepartment;
    // 选择部门弹窗
    private AlertDialog selectDepartmentDialog;

    /**
     * Labels index-aligned with dataSourceDepartment; while this array is empty,
     * showDepartmentSelectDialog fetches instead of showing.
     */
    private String[] dataSourceDepartmentDialog = new String[0];

    /**
     * Index of the last department picked in the dialog, -1 until one is picked.
     */
    protected int departmentSelectPosition = -1;
    private List<BeanFilterDepartmentList.ResultBean> dataSourceDepartment = new ArrayList<>();


    public BaseFilterPopupWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);

        // Each lookup has its own try, so a layout missing one of these views leaves only that
        // field null, because the NullPointerException from setOnClickListener is caught; later
        // methods null-check these fields.
        try {
            btnFinish = contentView.findViewById(R.id.btnFinish);
            btnFinish.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            btnReset = contentView.findViewById(R.id.btnReset);
            btnReset.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tvDepartment = contentView.findViewById(R.id.tvDepartment);
            tvDepartment.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        setContentView(contentView);

        // Runs while the superclass constructor is still executing, so subclass constructor bodies
        // and field initializers have not run yet. Fields set here must have no initializer of
        // their own, and fields such as listener or fragment are still null.
        initView(contentView);

        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        setOutsideTouchable(true);

        // 设置有弹出窗体存在时，activity窗体自动上移，避免遮挡输入控件
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setBackgroundDrawable(dw);

        // A touch on the content view outside the llPopupContentContainer bounds counts as
        // outside; dismissal happens only on ACTION_UP, and every event is consumed. Example: with
        // the container spanning y 0 to 800, a release at y 1200 dismisses. If the layout lacks
        // the container, touches are consumed but never dismiss.
        if (cancelOnTouchOutside) {
            // 外界点击,消失
            getContentView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    View vContentContainer = getContentView().findViewById(R.id.llPopupContentContainer);
                    if (vContentContainer == null) {
                        return true;
                    }
                    int top = vContentContainer.getTop();
                    int bottom = vContentContainer.getBottom();
                    int right = vContentContainer.getRight();
                    int left = vContentContainer.getLeft();
                    int y = (int) event.getY();
                    int x = (int) event.getX();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 如果点击了popupwindow的外面
                        if (y < top || y > bottom || x > right || x < left) {
                            if (isShowing()) {
                                dismiss();
                            }
                        }
                    }
                    return true;
                }
            });
        }
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFinish:
                onBtnFinishClick(v);
                break;
            case R.id.btnReset:
                onBtnResetClick(v);
                break;
            case R.id.tvDepartment:
                onDepartmentClick(v);
                break;
            default:
                break;
        }
    }

    abstract int getLayoutId();

    protected abstract void initView(View contentView);

    abstract void onBtnFinishClick(View v);

    abstract void onDepartmentClick(View v);

    abstract void onBtnResetClick(View v);

    abstract void dismissLoadingDialog();

    abstract void showLoadingDialog();

    void onDepartmentSelectDialogChoice(String name, int which) {
        if (tvDepartment != null) {
            tvDepartment.setText(name);
        }
    }

    /**
     * On Android N and later the height becomes the distance from the anchor's visible bottom to
     * the screen bottom, so the popup fills the space below the anchor. For example, a 1920 px
     * screen with the anchor bottom at 300 gives 1620 px.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Shows the dialog when labels are already cached; otherwise the fetch callback opens it.
     */
    public void showDepartmentSelectDialog() {
        if (dataSourceDepartmentDialog.length > 0) {
            showDepartmentSelectDialog(context, false);
        } else {
            getDepartmentListInfo();
        }
    }

    /**
     * Builds the dialog only when none exists or isRefresh is true. It is sized to screen width
     * minus 100 px by half the screen height, e.g. 980 x 960 on a 1080 x 1920 display.
     */
    private void showDepartmentSelectDialog(Context context, boolean isRefresh) {

        if (selectDepartmentDialog == null || isRefresh) {
            selectDepartmentDialog = AlertUtils.showSingleChoiceDialog(context, "归属部门",
                    dataSourceDepartmentDialog, -1, this);
            WindowManager.LayoutParams params = selectDepartmentDialog.getWindow().getAttributes();
            params.width = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels - 100;
            params.height = MyApplication.getContext().getResources().getDisplayMetrics().heightPixels / 2;
            selectDepartmentDialog.getWindow().setLayout(params.width, params.height);
        }

        selectDepartmentDialog.show();
    }

    private String getSelectedDepartmentName() {
        if (tvDepartment != null) {
            return tvDepartment.getText().toString().trim();
        }
        return "";
    }

    public void setSelectDepartmentName(String name) {
        if (tvDepartment != null) {
            tvDepartment.setText(name);
        }
    }

    /**
     * Returns the bean at the picked index only while the label also shows text; once the label is
     * cleared, an empty ResultBean comes back although the index is kept.
     */
    protected BeanFilterDepartmentList.ResultBean getSelectedDepartmentInfo() {
        if (departmentSelectPosition >= 0
                && !TextUtils.isEmpty(getSelectedDepartmentName())) {
            return dataSourceDepartment.get(departmentSelectPosition);
        }
        return new BeanFilterDepartmentList.ResultBean();
    }

    /* 弹出列表选择条目回调方法 */
    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int which) {
        // Only the department dialog is handled here, and subclasses with more dialogs call this
        // first. which indexes the label array, whose order matches dataSourceDepartment.
        if (dialog == selectDepartmentDialog) {
            departmentSelectPosition = which;
            String selectDepartmentName = dataSourceDepartmentDialog[which];
            onDepartmentSelectDialogChoice(selectDepartmentName, which);
        }
    }

    /**
     * Posts systemId 1 with the loading indicator shown. The callback hides it, treats a null body
     * as an empty bean and then opens the dialog whether or not the fetch succeeded.
     */
    public void getDepartmentListInfo() {
        String url = ReverseProxy.getInstance().GET_SEAL_FILTER_DEPARTMENT_LIST_INFO;
        Map<String, String> param = new LinkedHashMap<>();
        param.put("systemId", "1");
        showLoadingDialog();
        NetRequest.sendPostEncrypt(context, url, param,
                new XmlCallBack<BeanFilterDepartmentList>(BeanFilterDepartmentList.class) {
                    @Override
                    protected void onFinish(NetResult<BeanFilterDepartmentList> s) {
                        dismissLoadingDialog();
                        BeanFilterDepartmentList beans = s.getT();
                        if (beans == null) {
                            beans = new BeanFilterDepartmentList();
                        }
                        boolean dataIsChange = false;
                        if (beans.isHas_val()) {
                            List<BeanFilterDepartmentList.ResultBean> dataList = beans.getResult();
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            // The cache is replaced only when the fetched count differs from the
                            // cached count; a same-size list keeps the old entries and leaves
                            // dataIsChange false, so an existing dialog is reused.
                            if (dataList.size() != dataSourceDepartment.size()) {
                                dataIsChange = true;
                                dataSourceDepartment.clear();
                                dataSourceDepartment.addAll(dataList);
                                dealDepartmentFilterDataSource();
                            }
                        } else {
                            ToastUtils.show("获取部门信息列表失败");
                        }

                        showDepartmentSelectDialog(context, dataIsChange);
                    }
                });
    }

    /**
     * Rebuilds the labels in list order, so a dialog index maps straight to a list entry.
     */
    private void dealDepartmentFilterDataSource() {
        List<String> filesDepartment = new ArrayList<>();
        for (int i = 0; i < dataSourceDepartment.size(); i++) {
            filesDepartment.add(dataSourceDepartment.get(i).getDptName());
        }
        dataSourceDepartmentDialog = filesDepartment.toArray(new String[0]);
    }
}
