/*
 * Adapter for INR beneficiaries on the beneficiary_row layout. addData installs both the list and
 * the WithdrawInrBeneficiaryView that receives taps. Holder.bind fills name, account number, IFSC
 * code and mobile, and attaches a click listener that passes that row's data to inrWithdraw.
 * Unlike the history adapters, rows have no header.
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
import com.welbebex.modules.model.WithdrawInrBeneficiaryData;
import com.welbebex.modules.view.WithdrawInrBeneficiaryView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists INR beneficiaries; tapping one hands it to the view to withdraw to.
 */
public class WithdrawInrBeneficiaryAdapter extends RecyclerView.Adapter<WithdrawInrBeneficiaryAdapter.Holder> {
    public List<WithdrawInrBeneficiaryData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Set only by addData. Rows exist only after addData supplies a non-empty list, so every click
     * uses the view from the latest call.
     */
    WithdrawInrBeneficiaryView mWithdrawInrBeneficiaryView;

    public WithdrawInrBeneficiaryAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.beneficiary_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Positions are bounded by getItemCount, which is the current list's size.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.b_name)
        TextView b_name;

        @BindView(R.id.b_ac_no)
        TextView b_ac_no;

        @BindView(R.id.b_ifsc_code)
        TextView b_ifsc_code;

        @BindView(R.id.mobile)
        TextView mobile;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(WithdrawInrBeneficiaryData data) {
            b_name.setText(data.getB_name());
            b_ac_no.setText(data.getB_ac_no());
            b_ifsc_code.setText(data.getB_ifsc_code());
            mobile.setText(data.getMobile());
            // The listener is replaced on every bind, so a recycled row sends its current element,
            // not the one it showed before.
            itemView.setOnClickListener(view -> mWithdrawInrBeneficiaryView.inrWithdraw(data));
        }
    }

    public void addData(List<WithdrawInrBeneficiaryData> dataList, WithdrawInrBeneficiaryView withdrawInrBeneficiaryView) {
        // The list is stored as passed, and the tap receiver is set before the redraw creates
        // clickable rows.
        this.dataList = dataList;
        mWithdrawInrBeneficiaryView = withdrawInrBeneficiaryView;
        notifyDataSetChanged();
    }
}
