/*
 * Adapter for wallet transfers on the transfer_row layout. addData installs the caller's list and
 * redraws all rows. getItemCount and onBindViewHolder read that list, and Holder.bind writes one
 * transfer into its row. The stored date is reformatted from BaseMethod.format_new to
 * dateFormatNew for display.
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
import com.welbebex.modules.model.TransferData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists wallet transfers: amount, sender, receiver, wallet and date.
 */
public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.Holder> {
    /**
     * Empty until addData, so no rows are created before the data arrives.
     */
    public List<TransferData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public TransferAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.transfer_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so get stays in range.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.amount)
        TextView amount;

        @BindView(R.id.sender)
        TextView sender;

        @BindView(R.id.receiver)
        TextView receiver;

        @BindView(R.id.wallet)
        TextView wallet;

        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(TransferData data) {
            // Only position 0 shows the header. The GONE branch matters because holders are
            // recycled.
            top.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            // The amount gets a dollar prefix, so "10" shows as "$10".
            amount.setText("$" + data.getAmount());
            // The sender and receiver get labels, for example "From : " followed by the sender's
            // text.
            sender.setText("From : " + data.getSender());
            receiver.setText("To : " + data.getReceiver());
            wallet.setText(data.getWallet());
            // A date that cannot be parsed is caught and logged. The row then keeps whatever date
            // text it showed before.
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                date_time.setText(BaseMethod.dateFormatNew.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<TransferData> dataList) {
        // The list is stored by reference, and notifyDataSetChanged redraws every visible row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
