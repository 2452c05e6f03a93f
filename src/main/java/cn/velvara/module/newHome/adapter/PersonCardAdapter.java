/*
 * Lists the OCR fields of a card as label and value rows, where telephone fields are editable and
 * all others read-only. Edits flow back to PersonCardActivity through notifyList together with the
 * row position. Each holder has one TextWatcher, which is removed and replaced on every bind.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.PersonCardActivity;
import cn.velvara.module.newHome.bean.CardBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class PersonCardAdapter extends BaseRecyclerAdapter<PersonCardAdapter.TopTabHolder, CardBean.ResultBean.OcrDataListBean> {
    private List<CardBean.ResultBean.OcrDataListBean> mList;
    /**
     * Receives every edit made in an editable row.
     */
    private final PersonCardActivity mAc;

    public PersonCardAdapter(Context context, List<CardBean.ResultBean.OcrDataListBean> list, PersonCardActivity ac) {
        super(list, context);
        mList=list;
        this.mAc=ac;
    }
    @Override
    public TopTabHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = View.inflate(mContext, R.layout.adapter_person_card, null);
        return new TopTabHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TopTabHolder holder, final int position) {
        CardBean.ResultBean.OcrDataListBean ocrDataListBean = mList.get(position);
        String key = ocrDataListBean.getKey();
        holder.tvCardType.setText(ocrDataListBean.getDescription());
        // Removing the old watcher before setText keeps the text set here from being reported as
        // an edit. It also stops a recycled holder from reporting edits for the row it showed
        // before.
        if (holder.watcher != null) {
            holder.etCardValue.removeTextChangedListener(holder.watcher);
        }
        // key must be non-null, because a switch on a null String throws NullPointerException.
        switch (key){
            // Only these two keys show the editable field; every other key shows plain text.
            case "telephone":
            case "work_tel":
                holder.etCardValue.setText(ocrDataListBean.getValue());
                holder.tvCardValue.setVisibility(View.GONE);
                holder.etCardValue.setVisibility(View.VISIBLE);
                break;
            default:
                holder.tvCardValue.setText(ocrDataListBean.getValue());
                holder.tvCardValue.setVisibility(View.VISIBLE);
                holder.etCardValue.setVisibility(View.GONE);
                break;
        }

        if (onItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
        // A new watcher is made on each bind and captures this bind's position, so notifyList
        // receives the row the holder shows now.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change and passes the whole current text, not just the change.
                mAc.notifyList(position,s.toString());
            }
        };
        // Attached after setText, so the starting value is not reported.
        holder.etCardValue.addTextChangedListener(holder.watcher);
    }

    public class TopTabHolder extends RecyclerView.ViewHolder {
        private TextView tvCardType;
        private TextView tvCardValue;
        private EditText etCardValue;
        /**
         * Kept on the holder so the next bind can remove it before changing the text.
         */
        private TextWatcher watcher;
        public TopTabHolder(View itemView) {
            super(itemView);
            tvCardType=(TextView) itemView.findViewById(R.id.tvCardType);
            tvCardValue=(TextView) itemView.findViewById(R.id.tvCardValue);
            etCardValue=(EditText) itemView.findViewById(R.id.etCardValue);
        }
    }
}
