/*
 * Lays out a list of name, value and icon items as a two-column grid inside a vertical card with a
 * white rounded background. Each setDataSource call removes the previous rows and rebuilds them.
 * Each horizontal row holds two equally weighted cells inflated from an item layout, separated by
 * a one-pixel vertical line, with a one-pixel horizontal line between rows. setViewContent fills
 * each cell from the list by index. A stored listener receives any click passed to onClick.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectGridLinearView extends LinearLayout implements View.OnClickListener {

    private Context context;
    /**
     * Holds the caller's entries; it is cleared and refilled on each setDataSource.
     */
    private List<Bean> dataSource = new ArrayList<>();
    private MyOnClickListener listener;

    public ProjectGridLinearView(Context context) {
        this(context, null);
    }

    public ProjectGridLinearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectGridLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        this.context = context;
        initVie();

    }

    private void initVie() {
        // Vertical so rows stack top to bottom; each row is itself a horizontal LinearLayout.
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8);
    }

    public void setDataSource(List<Bean> list) {
        // A null list is treated as empty: the old views are removed and no rows are added.
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        removeAllViews();
        if (dataSource.size() >= 1) {
            // two items per row
            int size = dataSource.size() / 2 + dataSource.size() % 2;
            for (int i = 0; i < size; i++) {
                // A divider goes before every row except the first, so 3 rows get 2 dividers and
                // none sits at the top or bottom.
                if(i > 0) {
                    View lineHorizontalView = new View(context);
                    addView(lineHorizontalView);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    lineHorizontalView.setLayoutParams(layoutParams);
                    lineHorizontalView.setBackgroundResource(R.color.splitLine);
                }

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                addView(linearLayout);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(layoutParams);

                View view = LayoutInflater.from(context).inflate(R.layout.item_project_kanban_detail_purchase_plan_contract, null);
                linearLayout.addView(view);
                // Width 0 with weight 1 makes the two cells share the row equally, whatever their
                // content.
                LinearLayout.LayoutParams layoutParamsChild = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(layoutParamsChild);
                // The left cell of row i shows item i * 2, and the right cell shows item i * 2 +
                // 1.
                setViewContent(view, i * 2);

                View lineView = new View(context);
                linearLayout.addView(lineView);
                lineView.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
                lineView.setBackgroundResource(R.color.splitLine);


                view = LayoutInflater.from(context).inflate(R.layout.item_project_kanban_detail_purchase_plan_contract, null);
                linearLayout.addView(view);
                layoutParamsChild = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(layoutParamsChild);
                int index = i * 2 + 1;
                setViewContent(view, index);
                // With an odd count, the last right cell has no item. INVISIBLE rather than GONE
                // keeps its weight, so the left cell stays at half width. For 5 items, row 2
                // computes index 5, which is past the end.
                if(index >= dataSource.size()){
                    view.setVisibility(INVISIBLE);
                }
            }
        }
    }

    private void setViewContent(View view, int position) {
        // Positions past the end are left untouched, so the spare cell keeps the inflated layout's
        // own content.
        if(dataSource.size() > position){
            TextView tvName = null;
            TextView tvValue = null;
            ImageView ivIcon = null;
            // Any lookup failure is printed and the matching views stay null; only the views that
            // were found get filled.
            try {
                tvName = view.findViewById(R.id.tvName);
                tvValue = view.findViewById(R.id.tvValue);
                ivIcon = view.findViewById(R.id.ivIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Bean bean = dataSource.get(position);
            if(tvName != null){
                tvName.setText(bean.getName());
            }
            if(tvValue != null){
                tvValue.setText(bean.getValue());
            }
            if(ivIcon != null){
                ivIcon.setImageResource(bean.getIconRes());
            }
        }
    }

    public void setOnRightTitleClickListener(MyOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onHomeSubTitleSeeMoreClick(v);
        }
    }

    public interface MyOnClickListener {
        void onHomeSubTitleSeeMoreClick(View view);
    }

    /**
     * One grid cell: label, value text and a drawable resource id for the icon.
     */
    public static class Bean implements Serializable {
        private String name;
        private String value;
        private int iconRes;

        public Bean(String name, String value, int iconRes) {

            this.name = name;
            this.value = value;
            this.iconRes = iconRes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}
