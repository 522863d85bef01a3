/*
 * Displays level income records in a RecyclerView with level_income_row, one row per
 * LevelIncomeData. addData replaces the list and refreshes all rows. Holder.bind fills a row with
 * the received amount prefixed by a dollar sign, the level, the user id and a reformatted date. It
 * shows the top view only on the first row.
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
import com.welbebex.modules.model.LevelIncomeData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LevelIncomeAdapter extends RecyclerView.Adapter<LevelIncomeAdapter.Holder> {
    /**
     * Holds the very list given to addData; its size is the row count.
     */
    public List<LevelIncomeData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public LevelIncomeAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching; RecyclerView adds the view.
        View view = mLayoutInflater.inflate(R.layout.level_income_row, parent, false);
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

        @BindView(R.id.amount_rec)
        TextView amount_rec;

        @BindView(R.id.level)
        TextView level;

        @BindView(R.id.user_id)
        TextView user_id;

        public Holder(@NonNull View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bind(LevelIncomeData data) {
            // Position 0 shows top as a header, and other positions hide it, which undoes the
            // header on a recycled first row.
            if (getAdapterPosition() == 0) {
                top.setVisibility(View.VISIBLE);
            } else {
                top.setVisibility(View.GONE);
            }
            // For example, an amount_rec of 12.5 shows as "$12.5".
            amount_rec.setText("$"+data.getAmount_rec());
            level.setText(data.getLevel());
            user_id.setText(data.getUser_id());
            // Converts from BaseMethod.format_new to dateFormatNew. Any exception prints its
            // trace, and this call leaves date_time unset.
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                String formattedDate = BaseMethod.dateFormatNew.format(date);
                date_time.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<LevelIncomeData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
