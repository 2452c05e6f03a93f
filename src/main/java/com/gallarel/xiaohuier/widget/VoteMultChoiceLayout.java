/*
 * A vertical list of vote options, where each option adds a CheckBox followed by an inflated
 * progress row. checkBoxes and progressLinearLayout stay parallel, and each box's id equals its
 * index in both lists. The checked-change listener uses that id to keep a single choice in radio
 * mode. Callers must run addChoice before updateProgressBarWithText, which fills each row with the
 * option count and a percentage from the post's totals. The lists are emptied on detach and
 * rebuilt from the children on re-attach.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyPost;
import com.gallarel.xiaohuier.db.model.New.MyVoteOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票选择
 */

public class VoteMultChoiceLayout extends LinearLayout {

    /**
     * This flag is read by createCheckBox and by every listener, so it must be set before the
     * boxes are built.
     */
    private boolean isMultChoice = false;
    private List<CheckBox> checkBoxes;
    private List<Integer> mCheckedIntegers;
    private Context context;
    private List<LinearLayout> progressLinearLayout;
    /**
     * Holds the index of the box last checked in single-choice mode; -1 means none yet.
     */
    private int mLastCheckBoxIndex = -1;

    public VoteMultChoiceLayout(Context context) {
        this(context, null);
    }

    public VoteMultChoiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteMultChoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        checkBoxes = new ArrayList<>();
        mCheckedIntegers = new ArrayList<>();
        progressLinearLayout = new ArrayList<>();
    }

    /**
     * A null array returns early and leaves the old options in place, while an empty array clears
     * everything. The mode is stored before the loop because createCheckBox picks the radio or
     * check drawable from it.
     */
    public void addChoice(boolean isMultChoice, String... choices) {
        if (choices == null) return;
        this.isMultChoice = isMultChoice;
        removeAllViews();
        progressLinearLayout.clear();
        checkBoxes.clear();
        mLastCheckBoxIndex = -1;

        for (int i = 0; i < choices.length; i++) {
            CheckBox checkBox = createCheckBox(choices[i], i);
            // Each row is expected to hold a ProgressBar as child 0 and a TextView as child 1, as
            // updateProgressBarWithText reads them.
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vote_progress, null);
            progressLinearLayout.add(view);
            checkBoxes.add(checkBox);
            addView(checkBox);
            addView(view);
        }
    }

    /**
     * The method returns early when all_hit is zero, so the percentage never divides by zero and
     * the rows keep their previous visibility. When isChecked is true, the local choices are added
     * on top of the post's counts.
     */
    public void updateProgressBarWithText(MyPost MyPost, boolean isChecked) {
        if (MyPost.getAll_hit() == 0) return;
        for (int i = 0; i < progressLinearLayout.size(); i++) {
            progressLinearLayout.get(i).setVisibility(View.VISIBLE);
            LinearLayout linearLayout = progressLinearLayout.get(i);
            TextView votesCommentTv = (TextView) linearLayout.getChildAt(1);
            ProgressBar progressBar = (ProgressBar) progressLinearLayout.get(i).getChildAt(0);
            // Opt_list must hold at least as many entries as there are rows. Each checked box adds
            // one vote to its own option.
            int optionNum = MyPost.getOpt_list().get(i).getNum() + (isChecked && checkBoxes.get(i).isChecked() ? 1 : 0);
            // For example, with all_hit at 10, an option count of 3, and this box plus one other
            // checked, optionNum is 4. The total is 12, the percent is 33.33, the text reads " 4
            // (33.33%)" and the bar is set to 33.
            double percent = getPercentNumber(MyPost.getAll_hit() + (isChecked ? getCheckedPosition().size() : 0), optionNum);
            votesCommentTv.setText(getPercentString(optionNum, percent));
            progressBar.setIndeterminate(false);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.vote_progressbar_style));
            progressBar.setMax(100);
            progressBar.setProgress((int) percent);
        }
    }

    private String getPercentString(int optionNum, double percent) {
        // The result starts with a space and shows the percentage rounded to two decimals.
        return " " + optionNum + " (" + String.format("%1$.2f", percent) + "%)";
    }

    private CheckBox createCheckBox(String voteChoice, Integer index) {
        final CheckBox checkBox = new CheckBox(context);
        checkBox.setTextColor(context.getResources().getColor(R.color.black2_333333));
        if (!isMultChoice) {
            checkBox.setButtonDrawable(R.drawable.vote_radio_button_bg);
        } else {
            checkBox.setButtonDrawable(R.drawable.vote_check_box_bg);
        }
        checkBox.setText("  " + voteChoice);
        checkBox.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = 20;
        checkBox.setLayoutParams(params);
        // The id matches the list index, which lets the listener index straight into checkBoxes.
        checkBox.setId(index);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isMultChoice) {
                    // Unchecking the previous box re-enters this listener with its own id. That
                    // nested call only stores the same index again, so no loop occurs.
                    if (mLastCheckBoxIndex != -1 && mLastCheckBoxIndex != buttonView.getId()) {
                        checkBoxes.get(mLastCheckBoxIndex).setChecked(false);
                        checkBoxes.get(buttonView.getId()).setChecked(true);
                    }
                    mLastCheckBoxIndex = buttonView.getId();
                } else {
                    if (isChecked) {
                        mCheckedIntegers.add((Integer) buttonView.getTag());
                    } else {
                        mCheckedIntegers.remove(buttonView.getTag());
                    }
                }
            }
        });
        return checkBox;
    }

    /**
     * The result is built from the boxes' live states in index order, so it always reflects what
     * is shown.
     */
    public List<Integer> getCheckedPosition() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                positions.add(i);
            }
        }
        return positions;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard only fills the lists when they are empty after a detach, so the first attach
        // that follows addChoice does not add the views twice.
        if (checkBoxes.isEmpty()) {
            // Children alternate box, row as added by addChoice.
            for (int i = 0; i + 1 < getChildCount(); i += 2) {
                checkBoxes.add((CheckBox) getChildAt(i));
                progressLinearLayout.add((LinearLayout) getChildAt(i + 1));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        checkBoxes.clear();
        progressLinearLayout.clear();
    }

    public void setChoiceEnable(boolean isEnable) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setEnabled(isEnable);
        }
    }

    /**
     * This method only checks boxes and never unchecks them. Positions outside the list are
     * ignored.
     */
    public void setChecked(List<Integer> checkedPosition) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkedPosition.contains(i)) {
                checkBoxes.get(i).setChecked(true);
            }
        }
    }

    /**
     * For example, 4 and 12 give 4 / 12.0 * 100 = 33.33.
     */
    private double getPercentNumber(int sumNum, int optionNum) {
        return optionNum / (double) sumNum * 100;
    }
}
