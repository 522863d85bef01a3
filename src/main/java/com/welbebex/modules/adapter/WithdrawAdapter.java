/*
 * Adapter for withdrawal rows on the withdraw_row layout. addData replaces the list and redraws.
 * Holder.bind fills the amount, BTC amount, status, address and date of one element. It colours
 * the status through statusColor, which WithdrawInrAdapter also calls. The holder keeps its view's
 * Context to turn colour ids into colours.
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
import com.welbebex.modules.model.WithdrawData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists withdrawals: amount, BTC amount, status coloured by its value, address and date.
 */
public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.Holder> {
    /**
     * Starts empty, so getItemCount is 0 until addData runs.
     */
    public List<WithdrawData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public WithdrawAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.withdraw_row, parent, false);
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
         * Taken from the row view, and used only to resolve the status colour resource.
         */
        private Context mContext;

        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.amount)
        TextView amount;

        @BindView(R.id.btc_amount)
        TextView btc_amount;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.btc_address)
        TextView btc_address;

        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(@NonNull View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bind(WithdrawData data) {
            // The header shows only at position 0, and recycled rows further down hide it again.
            top.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            // The balance field, not an amount field, is shown with a dollar prefix.
            amount.setText("$" + data.getBalance());
            // The BTC amount gets a unit suffix, so "0.002" shows as "0.002 BTC".
            btc_amount.setText(data.getBtc_amount() + " BTC");
            status.setText(data.getStatus());
            // statusColor returns a colour resource id, and Resources.getColor turns it into the
            // colour value that setTextColor needs.
            status.setTextColor(mContext.getResources().getColor(statusColor(data.getStatus())));
            btc_address.setText(data.getBtc_address());
            try {
                // Any exception while parsing or formatting is caught. The date keeps the recycled
                // row's earlier text.
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                date_time.setText(BaseMethod.dateFormatNew.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The status colour FundsAdapter uses: PENDING and PROCESSING yellow, FAILED red, others green.
     */
    static int statusColor(String status) {
        // Upper-casing first makes the match case-insensitive, so "Processing" gives yellow. Any
        // status not listed, such as "SUCCESS", falls to green_end.
        switch (status.toUpperCase()) {
            case "PENDING":
            case "PROCESSING":
                return R.color.yellow;
            case "FAILED":
                return R.color.red;
            default:
                return R.color.green_end;
        }
    }

    public void addData(List<WithdrawData> dataList) {
        // The list is kept by reference, and every row is redrawn.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
