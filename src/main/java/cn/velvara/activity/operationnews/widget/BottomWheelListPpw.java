/*
 * Full-screen popup holding a single wheel of strings. setDataSource builds the adapter and hooks
 * up the wheel, each scroll restyles the item views so the current text stands out, and the
 * buttons dismiss the popup and report back. setDataSource must be called before the wheel scrolls
 * or confirm is tapped, since both read the adapter it creates. Of the three buttons, tv_cancel
 * only dismisses, submit_address_btn reports the chosen index and text, and btn_NULL reports a
 * cancel.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.adapter.StringArrayWheelAdapter;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.WheelView;

import java.util.ArrayList;

/**
 * 底部列表数值选择器
 */
public class BottomWheelListPpw extends PopupWindow implements OnWheelChangedListener, View.OnClickListener
{
    private MyOnClickListener listener;

    private final WheelView wheelView;

    private final Button buttonNull;
    private final TextView btnOk;
    private final TextView btnCancel;

    private StringArrayWheelAdapter adapter;

    private Context context;

    public BottomWheelListPpw(Context context, MyOnClickListener listener)
    {
        super(context);
        this.context = context;
        this.listener = listener;
        View view = View.inflate(context, R.layout.v_add_address_popup, null);
        btnCancel = (TextView) view.findViewById(R.id.tv_cancel);
        btnOk = (TextView) view.findViewById(R.id.submit_address_btn);
        buttonNull = (Button) view.findViewById(R.id.btn_NULL);
        wheelView = (WheelView) view.findViewById(R.id.id_head_sales);

        setContentView(view);
        // The window fills its parent in both directions; the inflated layout decides where the
        // wheel appears inside it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x0);
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        buttonNull.setOnClickListener(this);
    }

    //region 数据相关
    public void setDataSource(String[] data)
    {
        // A null array becomes an empty one, so the adapter is always built from a non-null array.
        if (data == null)
        {
            data = new String[0];
        }
        wheelView.setVisibleItems(5);
        adapter = new StringArrayWheelAdapter(context, data, 0);
        adapter.setTextColor(R.color.black);
        adapter.setTextSize(14);
        wheelView.setViewAdapter(adapter);
        wheelView.addChangingListener(this);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        // The old and new indexes are ignored; the text is looked up again from the wheel's
        // current item.
        String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, adapter);
    }

    /**
     * 设置滚轮上需要选中的Item
     *
     * @param currentText
     * @param adapter
     */
    private void setTextViewSize(String currentText, StringArrayWheelAdapter adapter)
    {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText2;
        // Every view whose trimmed text equals the current text gets size 16 and the dark color,
        // and the rest are reset to 14 and grey, so duplicate strings are all highlighted; e.g.
        // with views A, B, C and current text B, only B is enlarged and darkened.
        for (int i = 0; i < size; i++)
        {
            TextView textView = (TextView) arrayList.get(i);
            currentText2 = textView.getText().toString().trim();
            if (currentText.equals(currentText2))
            {
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#FF333333"));
            }
            else
            {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }
    //endregion

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.submit_address_btn:
                // Dismissal happens before the callback; the reported index and its text both come
                // from the wheel's current item.
                dismiss();
                if (listener != null)
                {
                    listener.onBtnConfirmClick(view, wheelView.getCurrentItem(), (String) adapter.getItemText(wheelView.getCurrentItem()));
                }
                break;
            // Unlike tv_cancel, this button also notifies the listener through onBtnCancelClick.
            case R.id.btn_NULL:
                dismiss();
                if (listener != null)
                {
                    listener.onBtnCancelClick(view);
                }
                break;
        }
    }

    public interface MyOnClickListener
    {
        void onBtnConfirmClick(View v, int index, String item);

        void onBtnCancelClick(View v);
    }

}
