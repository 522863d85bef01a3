/*
 * Adapter for INR withdrawal rows on the withdraw_inr_row layout. addData installs a list and
 * redraws every row. Holder.bind shows one withdrawal's amount, beneficiary name and account
 * number, status and date. The status colour comes from WithdrawAdapter.statusColor, and the
 * holder's Context resolves that colour resource.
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
import com.welbebex.modules.model.WithdrawInrData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists INR withdrawals: amount, beneficiary, status coloured as in WithdrawAdapter, and date.
 */
public class WithdrawInrAdapter extends RecyclerView.Adapter<WithdrawInrAdapter.Holder> {
    /**
     * Empty at first, so the list shows nothing until addData is called.
     */
    public List<WithdrawInrData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public WithdrawInrAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.withdraw_inr_row, parent, false);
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
        /**
         * Held only to turn the status colour id into a colour.
         */
        private Context mContext;

        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.amount)
        TextView amount;

        @BindView(R.id.b_name)
        TextView b_name;

        @BindView(R.id.b_ac_no)
        TextView b_ac_no;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(@NonNull View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bind(WithdrawInrData data) {
            // The header shows only on the first row, and the GONE branch hides it on recycled
            // holders.
            top.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            // Amounts get a dollar prefix here too, so "500" shows as "$500".
            amount.setText("$" + data.getAmount());
            b_name.setText(data.getB_name());
            b_ac_no.setText(data.getB_ac_no());
            status.setText(data.getStatus());
            // This reuses WithdrawAdapter's case-insensitive mapping, so PENDING and PROCESSING
            // give yellow, FAILED gives red, and anything else gives green_end.
            status.setTextColor(mContext.getResources().getColor(WithdrawAdapter.statusColor(data.getStatus())));
            try {
                // Failures are caught and logged, and the date keeps the earlier text of a reused
                // row.
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                date_time.setText(BaseMethod.dateFormatNew.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<WithdrawInrData> dataList) {
        // The caller's list is stored by reference before the full redraw.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
