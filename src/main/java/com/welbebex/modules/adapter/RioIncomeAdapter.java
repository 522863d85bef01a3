/*
 * Shows income records in a RecyclerView with rio_income_row, one row per RioIncomeData. addData
 * replaces the list and redraws all rows. Each bind shows a dollar amount and the day, and
 * reformats the date from BaseMethod.format_new to dateFormatNew. It shows the top header view
 * only on the first row.
 */
package com.welbebex.modules.adapter;

import android.content.Context;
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
import com.welbebex.modules.model.RioIncomeData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RioIncomeAdapter extends RecyclerView.Adapter<RioIncomeAdapter.Holder> {
    /**
     * addData sets this to the caller's list; its size is the row count.
     */
    public List<RioIncomeData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public RioIncomeAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.rio_income_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.date_time)
        TextView date_time;

        @BindView(R.id.amount)
        TextView amount;

        @BindView(R.id.day)
        TextView day;


        public Holder(@NonNull View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bind(RioIncomeData data) {
            // Only position 0 shows top; other positions hide it, so a recycled row loses the
            // header.
            if (getAdapterPosition() == 0) {
                top.setVisibility(View.VISIBLE);
            } else {
                top.setVisibility(View.GONE);
            }

            // An amount of 20 shows as "$20".
            amount.setText("$" + data.getAmount());
            day.setText(data.getDay());

            // Any exception from parsing or formatting is logged, and date_time shows the text as
            // given.
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                String formattedDate = BaseMethod.dateFormatNew.format(date);
                date_time.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
                // This also overwrites the date a recycled row showed before, so a bad value never
                // leaves another record's date in place.
                date_time.setText(data.getDate_time());
            }
        }
    }

    public void addData(List<RioIncomeData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
