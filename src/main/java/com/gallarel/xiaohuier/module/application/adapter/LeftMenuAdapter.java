/*
 * Drives the left category list: each row shows a category's type name, one row is styled as
 * selected, and a tap moves the selection and reports the category to a listener. Selection state
 * lives in the adapter: selectedPosition decides which position binds as selected, lastTvName
 * remembers the text view last styled as selected so the next tap can unstyle it, and each
 * TextView's tag holds the Boolean that setTabTextStyle reads.
 */
package com.gallarel.xiaohuier.module.application.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.application.model.AppCategoryModel;
import com.gallarel.xiaohuier.module.application.ui.view.BaseDoubleRecyclerLinkageAdapter;
import com.gallarel.xiaohuier.module.application.ui.view.DoubleRecyclerLinkageView;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

public class LeftMenuAdapter extends BaseDoubleRecyclerLinkageAdapter<AppCategoryModel> {

    /**
     * While null, taps do not change the selection either, since all tap handling sits inside the
     * null check.
     */
    private DoubleRecyclerLinkageView.OnLeftItemClickListener mLeftItemClickListener;
    private Context mContext;
    /**
     * The view currently showing the selected row; a tap sets its tag to false and restyles it
     * before styling the new one.
     */
    private TextView lastTvName;
    /**
     * Becomes true on the first bind and is never reset in this class.
     */
    private boolean isInit;
    /**
     * Position that binds as selected; set by the first bind and by each tap.
     */
    private int selectedPosition;
    /**
     * Overwritten for every holder created, so it refers only to the most recently created row.
     */
    private LeftMenuViewHolder leftMenuViewHolder;

    public LeftMenuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected BaseViewHolder<AppCategoryModel> onCreateItemView(ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.item_application_left_menu_view, null);
        // Gives the row full width explicitly, because inflating without a parent supplies no
        // layout params.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        leftMenuViewHolder = new LeftMenuViewHolder(view);
        return leftMenuViewHolder;
    }

    @Override
    protected int getDataCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setOnLeftItemClickListener(DoubleRecyclerLinkageView.OnLeftItemClickListener listener) {
        this.mLeftItemClickListener = listener;
    }

    /**
     * A true tag means selected; a null or false tag counts as unselected.
     */
    private void setTabTextStyle(TextView textView) {
        if (textView == null) return;
        Boolean isSelect = (Boolean) textView.getTag();
        if (isSelect != null && isSelect) {
            textView.setTextColor(0xff4A90E2);
            textView.setBackgroundColor(0xffffffff);
        } else {
            textView.setTextColor(0xff999999);
            // 0x000000 has a zero alpha byte, so unselected rows get a transparent background.
            textView.setBackgroundColor(0x000000);
        }
    }

    public class LeftMenuViewHolder extends BaseViewHolder<AppCategoryModel> {

        private TextView tvName;

        public LeftMenuViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_application_left_view_name_tv);
        }

        @Override
        protected void onItemClick(View view, int position) {
            if (mLeftItemClickListener != null) {
                // Unstyling the previous view first keeps exactly one visible row styled as
                // selected.
                if (lastTvName != null) {
                    lastTvName.setTag(false);
                    setTabTextStyle(lastTvName);
                }
                tvName.setTag(true);
                setTabTextStyle(tvName);
                lastTvName = tvName;
                // Storing the position lets rebinding after a scroll restore the selected style to
                // the right row, whichever view it lands in.
                selectedPosition = position;
                AppCategoryModel appCategoryModel = mDataList.get(position);
                mLeftItemClickListener.onLeftItemClick(appCategoryModel, position);
            }

        }

        @Override
        protected void onBindViewHolder(int position) {
            // The first position ever bound starts selected; isInit is never reset, so new
            // data does not reselect.
            if (!isInit) {
                isInit = true;
                selectedPosition = position;
            }
            // The tag is recomputed on every bind, so a recycled view that was selected for
            // another position loses that style here.
            boolean selected = position == selectedPosition;
            tvName.setTag(selected);
            setTabTextStyle(tvName);
            if (selected) {
                // Keeps lastTvName pointing at whichever view now shows the selected position, so
                // a later tap unstyles the right view.
                lastTvName = tvName;
            }
            tvName.setText(mDataList.get(position).getModel_type_name());
        }
    }

}
