/*
 * RecyclerView adapter whose onCreateViewHolder inflates the adapter_bp_income layout and wraps
 * the row in an InformationHolder that keeps no child view references.
 */
package cn.velvara.ui.business.businessPro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.InformationHolder> {

    @NonNull
    @Override
    public InformationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false stops the inflater from adding the row to parent, because RecyclerView
        // attaches rows itself; parent still supplies the row's layout params.
        View view = LayoutInflater.from(parent.getContext() ).inflate(R.layout.adapter_bp_income, parent, false);
        return new InformationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class InformationHolder extends RecyclerView.ViewHolder {

        public InformationHolder(@NonNull View view) {
            super(view);
        }
    }
}
