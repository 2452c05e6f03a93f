/*
 * Renders one evaluated employee per row with name, working days, a rating bar and two bulb
 * buttons, all of which reflect the same star count stored in the list shared with the activity.
 * Each view holder owns one rating listener and one bulb listener, and their position is refreshed
 * on every bind so edits land on the row currently shown. Both listeners write the new star into
 * the bean and rebind the row; raising a row to the top rating first asks the activity whether the
 * count across both lists has reached its limit.
 */
package cn.velvara.activity.projectassess;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.projectassess.bean.BeanProjectAssessEmployee;
import cn.velvara.util.ToastUtils;

import java.util.List;

public class ProjectTeamAssessDetailAssessAdapter extends RecyclerView.Adapter<ProjectTeamAssessDetailAssessAdapter.ViewHolder> {
    private List<BeanProjectAssessEmployee> dataSource;
    private boolean isCanEdit = true;//当前子成本项是否可编辑
    private String perfectPercent;//出色员工推荐上限比例
    private ProjectTeamAssessDetailActivity activity;

    public ProjectTeamAssessDetailAssessAdapter(List<BeanProjectAssessEmployee> source, ProjectTeamAssessDetailActivity activity) {
        this.dataSource = source;
        this.activity = activity;
    }

    public void setPerfectPercent(String percent) {
        this.perfectPercent = percent;
    }

    public void setCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_project_team_assess_detail_assess_list, parent, false);
        // The listeners are created per holder, not per item, because holders are recycled;
        // onBindViewHolder points them at the current position.
        return new ViewHolder(inflate, new MyROnRatingBarChangeListener(), new MyBulbOnClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeanProjectAssessEmployee beanProjectAssessEmployee = dataSource.get(position);
        holder.tvEmployeeName.setText(beanProjectAssessEmployee.getName());
        holder.tvWorkingTime.setText(beanProjectAssessEmployee.getMH_Days() + "天");

        int star = beanProjectAssessEmployee.getStar();
        holder.listener.updatePosition(position);
        holder.ratingBar.setRating(star);
        // Non-editable rows turn the bar into an indicator so the user cannot change it; the bulb
        // listener checks isCanEdit on its own.
        holder.ratingBar.setIsIndicator(!isCanEdit);

        holder.bulbClickListener.updatePosition(position);
        aboutFillBulb(holder, beanProjectAssessEmployee);
    }

    /**
     * A star of zero or less lights no bulb, 1 lights the first, and 2 or more lights both, e.g. a
     * star of 3 still shows two lit bulbs.
     */
    private void aboutFillBulb(ViewHolder holder, BeanProjectAssessEmployee beanProjectAssessEmployee) {
        int star = beanProjectAssessEmployee.getStar();
        if (star <= 0) {
            holder.ibTwo.setSelected(false);
            holder.ibOne.setSelected(false);
        } else if (star == 1) {
            holder.ibOne.setSelected(true);
            holder.ibTwo.setSelected(false);
        } else {
            holder.ibOne.setSelected(true);
            holder.ibTwo.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    /**
     * Compares the top-rated count over both lists with the server limit; with a limit of 3, a
     * fourth top rating is refused once three rows already have it.
     */
    private boolean isPerfectNumberOverLimit() {
        int perfectNumber = activity.getSelectPerfectNumber();
        int limitNumber = activity.getMaxOutgoingCount();
        return perfectNumber >= limitNumber;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RatingBar ratingBar;
        private TextView tvEmployeeName;
        private ImageButton ibOne;
        private ImageButton ibTwo;
        private TextView tvWorkingTime;
        MyROnRatingBarChangeListener listener;
        private MyBulbOnClickListener bulbClickListener;

        public ViewHolder(View itemView, MyROnRatingBarChangeListener listener, MyBulbOnClickListener bulbClickListener) {
            super(itemView);
            this.listener = listener;
            this.bulbClickListener = bulbClickListener;
            tvEmployeeName = (TextView) itemView.findViewById(R.id.tvEmployeeName);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            ibOne = (ImageButton) itemView.findViewById(R.id.ibOne);
            ibTwo = (ImageButton) itemView.findViewById(R.id.ibTwo);
            tvWorkingTime = (TextView) itemView.findViewById(R.id.tvWorkingTime);


            ratingBar.setOnRatingBarChangeListener(listener);
            ibOne.setOnClickListener(bulbClickListener);
            ibTwo.setOnClickListener(bulbClickListener);
        }
    }

    public class MyROnRatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
        private int position;

        public void updatePosition(int p) {
            position = p;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (fromUser) {
                // Only user changes are handled; the setRating calls made while binding and below
                // arrive with fromUser false, so they don't loop back into this branch.
                int starStep = Math.round(rating);

                // The limit is checked only when moving to the bar's full star count from a
                // different value, so re-selecting a row that is already top-rated is not blocked;
                // when the limit is reached the row falls back to 1.
                if (starStep == ratingBar.getNumStars()) {
                    if (starStep != dataSource.get(position).getStar()) {
                        if (isPerfectNumberOverLimit()) {
                            ToastUtils.show("出色员工最多不超过团队总数的" + perfectPercent);
                            starStep = 1;
                        }
                    }
                }
                ratingBar.setRating(starStep);
                dataSource.get(position).setStar(starStep);
                // Rebinds the row, so the bulbs show the new star count too.
                notifyItemChanged(position);
            }
        }
    }

    public class MyBulbOnClickListener implements View.OnClickListener {
        private int position;

        public void updatePosition(int p) {
            position = p;
        }

        @Override
        public void onClick(View view) {
            BeanProjectAssessEmployee beanProjectAssessEmployee = dataSource.get(position);
            int nowStarNumber = beanProjectAssessEmployee.getStar();
            // The star is read before the edit check, but nothing is changed when editing is off.
            if (!isCanEdit) {
                return;
            }
            // A lit bulb lowers the star by one and an unlit bulb raises it by one, whichever of
            // the two bulbs is clicked, e.g. clicking the second bulb at star 0 gives 1, not 2.
            if (view.isSelected()) {
                view.setSelected(false);
                nowStarNumber = beanProjectAssessEmployee.getStar();
                nowStarNumber--;
                beanProjectAssessEmployee.setStar(nowStarNumber);
            } else {
                nowStarNumber = beanProjectAssessEmployee.getStar();
                // Going from 1 to 2 is the step to the top rating, so only that step checks the
                // limit, and a refusal leaves the row unchanged.
                if (nowStarNumber == 1) {
                    if (isPerfectNumberOverLimit()) {
                        ToastUtils.show("出色员工最多不超过团队总数的" + perfectPercent);
                        return;
                    }
                }
                view.setSelected(true);
                nowStarNumber++;
                beanProjectAssessEmployee.setStar(nowStarNumber);
            }
            // Rebinds the row, so the rating bar and both bulbs show the new star count.
            notifyItemChanged(position);
        }
    }
}
