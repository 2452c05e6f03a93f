/*
 * Backs an editable score-detail list. Each row's type code picks a read-only, integer-input or
 * text-input layout, and edits are written back into the shared bean list. Each input holder owns
 * one MyEditTextWatcher, which every bind points at the holder's current row and EditText before
 * the text is set. On each change the watcher stores the text as that row's score. For the two
 * numeric codes it also clamps additions, recomputes the total-score and grade rows, and schedules
 * those rows to redraw. The type field decides whether input rows can be edited.
 */
package cn.velvara.activity.score;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.score.bean.BeanScoreDetail;

import java.util.List;

public class MyScoreDetailRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, and scores are overwritten in place, so the caller
     * sees every edit.
     */
    private List<BeanScoreDetail.PingFenDetailBean> dataSource;
    /**
     * Editing mode set through setType. Input fields are enabled only when it equals 1; it starts
     * at 0, so fields are disabled until setType(1) is called.
     */
    private int type;
    // 1:展示 2:输入整数 3:输入文字
    private static final int TYPE_NORMAL_SHOW = 1;
    private static final int TYPE_INPUT_NUMBER = 2;
    private static final int TYPE_INPUT_TEXT = 3;
    /**
     * Used only to post adapter notifications so that they run after the current text change or
     * layout pass.
     */
    private RecyclerView recyclerView;

    MyScoreDetailRecyclerViewAdapter(List<BeanScoreDetail.PingFenDetailBean> dataSource,
                                     RecyclerView recyclerView) {
        this.dataSource = dataSource;
        this.recyclerView = recyclerView;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // viewType comes from getItemViewType, which returns only the three constants; the default
        // branch treats anything else as a display row.
        switch (viewType) {
            case TYPE_INPUT_NUMBER:
                // 输入数字
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_score_detail_type_input_number, parent, false);
                // Each holder gets its own watcher, so a watcher follows one EditText across
                // recycling rather than one data row.
                holder = new ViewHolderInputNumber(view, new MyEditTextWatcher());
                break;
            case TYPE_INPUT_TEXT:
                // 输入文字
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_score_detail_type_input_text, parent, false);
                holder = new ViewHolderInputText(view, new MyEditTextWatcher());
                break;
            case TYPE_NORMAL_SHOW:
            default:
                // 普通展示
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_score_detail_type_normal_show, parent, false);
                holder = new ViewHolderNormalShow(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int itemViewType = getItemViewType(i);
        BeanScoreDetail.PingFenDetailBean bean = dataSource.get(i);
        String tempTitle = bean.getName();
        String fullScore = bean.getFullScore();
        // The full score is appended in full-width brackets unless it is empty or "0". For
        // example, name "A" with full score "20" gives "A（20）", and with "0" it gives just "A".
        if (!TextUtils.equals("0", fullScore) && !TextUtils.isEmpty(fullScore)) {
            tempTitle += "（" + fullScore + "）";
        }
        String finalTitle = tempTitle;
        String score = bean.getScore();
        switch (itemViewType) {
            case TYPE_NORMAL_SHOW:
                if (holder instanceof ViewHolderNormalShow) {
                    ViewHolderNormalShow viewHolder = (ViewHolderNormalShow) holder;
                    viewHolder.tvTitle.setText(finalTitle);
                    viewHolder.tvContent.setText(score);
                }
                break;
            case TYPE_INPUT_NUMBER:
                if (holder instanceof ViewHolderInputNumber) {
                    ViewHolderInputNumber viewHolder = (ViewHolderInputNumber) holder;
                    viewHolder.etContent.setEnabled(type == 1);
                    // Position and EditText must be updated before setText below. setText fires
                    // onTextChanged, which writes the text back as the score of the watcher's row,
                    // and a stale position would overwrite another row's score.
                    viewHolder.editTextWatcher.updateEditText(viewHolder.etContent);
                    viewHolder.editTextWatcher.updatePosition(i);
                    viewHolder.tvTitle.setText(finalTitle);
                    viewHolder.etContent.setText(score);
                    // Puts the cursor after the bound text.
                    viewHolder.etContent.setSelection(viewHolder.etContent.getText().length());
                }
                break;
            case TYPE_INPUT_TEXT:
                if (holder instanceof ViewHolderInputText) {
                    ViewHolderInputText viewHolder = (ViewHolderInputText) holder;
                    viewHolder.etContent.setEnabled(type == 1);
                    viewHolder.editTextWatcher.updatePosition(i);
                    viewHolder.editTextWatcher.updateEditText(viewHolder.etContent);
                    viewHolder.tvTitle.setText(finalTitle);
                    viewHolder.etContent.setText(score);
                    // The hint uses the bare row name, without the full-score suffix.
                    viewHolder.etContent.setHint("请输入" + bean.getName());
                    viewHolder.etContent.setSelection(viewHolder.etContent.getText().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Two-step mapping: the server code first becomes an intermediate number, then one of the
        // three layouts. Net effect: "2" and "5" become integer inputs, "1" and "6" become text
        // inputs, and "3", "4" or any other value becomes a read-only row.
        String pingFenType = dataSource.get(position).getPingFenType();
        switch (pingFenType) {
            case "1":
                viewType = 0;
                break;
            case "2":
                viewType = 4;
                break;
            case "3":
                viewType = 2;
                break;
            case "4":
                viewType = 3;
                break;
            case "5":
                viewType = 5;
                break;
            case "6":
                viewType = 1;
                break;
            default:
                viewType = -1;
                break;
        }
        switch (viewType) {
            case 4:
            case 5:
                viewType = TYPE_INPUT_NUMBER;
                break;
            case 0:
            case 1:
                viewType = TYPE_INPUT_TEXT;
                break;
            case 2:
            case 3:
            default:
                viewType = TYPE_NORMAL_SHOW;
                break;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return dataSource != null ? dataSource.size() : 0;
    }

    private static class ViewHolderNormalShow extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;

        ViewHolderNormalShow(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }

    private static class ViewHolderInputText extends RecyclerView.ViewHolder {
        private MyEditTextWatcher editTextWatcher;
        private TextView tvTitle;
        private EditText etContent;

        ViewHolderInputText(View itemView, MyEditTextWatcher watcher) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            etContent = itemView.findViewById(R.id.etContent);
            this.editTextWatcher = watcher;
            etContent.addTextChangedListener(watcher);
        }
    }

    private static class ViewHolderInputNumber extends RecyclerView.ViewHolder {
        private MyEditTextWatcher editTextWatcher;
        private TextView tvTitle;
        private EditText etContent;

        ViewHolderInputNumber(View itemView, MyEditTextWatcher watcher) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            etContent = itemView.findViewById(R.id.etContent);
            this.editTextWatcher = watcher;
            etContent.addTextChangedListener(watcher);
        }
    }

    /**
     * Text watcher for both input holder kinds. Position and editText are refreshed on every bind,
     * so edits go to the row currently shown in that holder.
     */
    private class MyEditTextWatcher implements TextWatcher {
        private int position;
        private EditText editText;

        void updatePosition(int positionUpdate) {
            this.position = positionUpdate;
        }

        void updateEditText(EditText editText){
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String txt = charSequence.toString();
            String pingFenType = dataSource.get(position).getPingFenType();
            int max = 0;
            try {
                // The row's full score becomes max; if it is empty or not an integer, max stays 0.
                max = Integer.valueOf(dataSource.get(position).getFullScore());
            } catch (NumberFormatException mE) {
                mE.printStackTrace();
            }
            boolean isAdd = TextUtils.equals(pingFenType, "2");
            boolean isSub = TextUtils.equals(pingFenType, "5");
            // Only type "2" rows are clamped to 0..max. With max 10, typing "15" gives current 15,
            // so the field is reset to "10"; typing "-3" resets it to "0". Empty or non-numeric
            // text parses to 0 and is stored as typed.
            if (isAdd) {
                int current = 0;
                try {
                    current = Integer.valueOf(txt);
                } catch (NumberFormatException mE) {
                    mE.printStackTrace();
                }
                if (current < 0) {
                    txt = "0";
                    // setText re-enters this watcher with the clamped text, which then passes the
                    // range checks and is stored.
                    editText.setText("0");
                    editText.setSelection(editText.getText().length());
                }
                if (current > max) {
                    txt = max + "";
                    editText.setText(txt);
                    editText.setSelection(editText.getText().length());
                }
            }
            // This is stored for every input row before the early return, so text rows keep their
            // entered value too.
            dataSource.get(position).setScore(txt);
            if (!isAdd && !isSub) {
                return;
            }
            // 重新计算【总分】
            int totalScore = calculateTotalScore();
            int totalScorePosition = getTotalScorePosition();
            // The total and grade rows are located by type codes "3" and "4", and a missing row
            // gives -1 and is skipped. Notifications are posted because this can run inside
            // onBindViewHolder via setText, while RecyclerView rejects change notifications.
            if (totalScorePosition >= 0) {
                dataSource.get(totalScorePosition).setScore(totalScore + "");
                recyclerView.post(() -> notifyItemChanged(totalScorePosition));
            }
            int resultPosition = getResultPosition();
            if (resultPosition >= 0) {
                // The grade is derived from the freshly computed total, not from the stored
                // total-row text.
                String result = calculateResult(totalScore);
                dataSource.get(resultPosition).setScore(result);
                recyclerView.post(() -> notifyItemChanged(resultPosition));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    private int getTotalScorePosition() {
        return getPositionByType("3");
    }

    private int getResultPosition() {
        return getPositionByType("4");
    }

    /**
     * Linear scan that returns the first row whose type code equals the argument, or -1 when none
     * matches.
     */
    private int getPositionByType(String type) {
        int position = -1;
        for (int i = 0; i < dataSource.size(); i++) {
            String current = dataSource.get(i).getPingFenType();
            if (TextUtils.equals(current, type)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Adds type "2" scores and subtracts type "5" scores; empty or unparseable scores count as 0.
     * For example, additions 30 and 45 with a deduction of 5 give 70.
     */
    private int calculateTotalScore() {
        int total = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            BeanScoreDetail.PingFenDetailBean bean = dataSource.get(i);
            boolean isAdd = TextUtils.equals(bean.getPingFenType(), "2");
            boolean isSub = TextUtils.equals(bean.getPingFenType(), "5");
            if (isAdd || isSub) {
                int current = 0;
                try {
                    current = Integer.valueOf(bean.getScore());
                } catch (NumberFormatException mE) {
                    mE.printStackTrace();
                }
                if (isAdd) {
                    total += current;
                }
                if (isSub) {
                    total -= current;
                }
            }
        }
        return total;
    }

    /**
     * Maps the total to one of four grade strings at bounds 70, 80 and 90: 69 gets the first, 70
     * the second, 89 the third, and 90 or more the last.
     */
    private String calculateResult(int total) {
        String result;
        if (total < 70) {
            result = "差";
        } else if (total < 80) {
            result = "中";
        } else if (total < 90) {
            result = "良";
        } else {
            result = "优";
        }
        return result;
    }

}
