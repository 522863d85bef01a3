/*
 * Adapter for DirectIncomeData rows on the level_income_row layout. addData swaps in the caller's
 * list and redraws everything. getItemCount and onBindViewHolder read that list, and Holder.bind
 * fills one row. Dates are parsed with BaseMethod.format_new and shown with dateFormatNew.
 */
package com.welbebex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.base.BaseMethod;
import com.welbebex.modules.model.DirectIncomeData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists direct income on the level income row: amount, "Direct", the member it came from and date.
 */
public class DirectIncomeAdapter extends RecyclerView.Adapter<DirectIncomeAdapter.Holder> {
    /**
     * Starts empty, so getItemCount returns 0 until addData is called.
     */
    public List<DirectIncomeData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public DirectIncomeAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.level_income_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position stays within 0 to dataList.size() minus 1 because getItemCount reports that
        // size.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.amount_rec)
        TextView amount_rec;

        @BindView(R.id.level)
        TextView level;

        @BindView(R.id.user_id)
        TextView user_id;

        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(DirectIncomeData data) {
            // The header shows only at adapter position 0. Holders are recycled, so the GONE
            // branch hides it again when a row is reused further down.
            top.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            // The amount string gets a dollar prefix, so "25" shows as "$25".
            amount_rec.setText("$" + data.getAmount());
            // The row layout is shared with level income, so the level slot carries this fixed
            // label.
            level.setText("Direct");
            user_id.setText(data.getUser_id());
            // Any parse failure, such as a missing or malformed date, is caught. The date field
            // then keeps whatever text the recycled row held before.
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                date_time.setText(BaseMethod.dateFormatNew.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<DirectIncomeData> dataList) {
        // The list is kept by reference. Later changes by the caller appear only after another
        // notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
