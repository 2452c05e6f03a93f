/*
 * A RecyclerView adapter over a list of strings that keeps one selected position. The selected row
 * gets the larger font and a visible indicator, and every other row gets the smaller font and a
 * hidden indicator. Each ViewHolder forwards its row clicks, with the row position, to the
 * MyOnItemClickListener given to the constructor. A click does not change the selection by itself:
 * only setItemSelected moves it, and that call then redraws every row.
 */
package com.mellavan.xycollege.course.adpter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;

import java.util.List;

public class CourseSecondarySortListAdapter extends BaseRecyclerAdapter<String> {

    /**
     * The selection starts at 0, so the first row is highlighted before any call to
     * setItemSelected.
     */
    private int currentSelectPosition = 0;
    private int fontSize11;
    private int fontSize14;
    private MyOnItemClickListener listener;

    public CourseSecondarySortListAdapter(List<String> dataSource, MyOnItemClickListener listener) {
        super(dataSource);
        // Both sizes are read once here and are later applied as pixel values with
        // COMPLEX_UNIT_PX.
        fontSize11 = UIUtils.getDimens(R.dimen.text_size_11sp);
        fontSize14 = UIUtils.getDimens(R.dimen.text_size_14sp);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_secondary_sort, parent, false);
        return new ViewHolder(rootView,this,listener);
    }

    public void setItemSelected(int position) {
        // Positions at or past the list size are ignored. A negative position passes this check,
        // and afterwards no row matches isSelected.
        if (position < dataSource.size()) {
            currentSelectPosition = position;
            // A full rebind lets both the previously selected row and the newly selected row
            // redraw.
            notifyDataSetChanged();
        }
    }

    public int getCurentSelectPosition() {
        return currentSelectPosition;
    }

    public boolean isSelected(int position) {
        return currentSelectPosition == position;
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        boolean selected = isSelected(position);

        // The label comes from the position, not from the list's strings; for example, position 2
        // shows 分类2.
        viewHolder.tvSecondarySortName.setText("分类" + position);

        int fontSize = selected ? fontSize14 : fontSize11;
        viewHolder.tvSecondarySortName.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        viewHolder.viewIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener{
        @BindView(R.id.tvSecondarySortName)
        TextView tvSecondarySortName;
        @BindView(R.id.viewIndicator)
        View viewIndicator;

        MyOnItemClickListener listener;

        ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCourseSecondarySortItemClick(v,adapter.getRealPosition(this));
            }
        }
    }

    /**
     * Receives the clicked row view and the position the base adapter reports for that holder.
     */
    public interface MyOnItemClickListener{
        void onCourseSecondarySortItemClick(View view, int position);
    }
}
