/*
 * Shows a list of fund records in a RecyclerView, one funds_row per FundData. addData replaces the
 * whole list and stores the FundView that row clicks and barcode drawing are sent to, then redraws
 * every row. For each visible position the adapter takes the record at that index, and Holder.bind
 * fills the row: amount text, status and its colour, received amount, a cancel button for pending
 * records, a tappable address and a formatted date. addData has to be called before any row is
 * bound, since bind uses the stored FundView.
 */
package com.welbebex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.base.BaseMethod;
import com.welbebex.modules.model.FundData;
import com.welbebex.modules.view.FundView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FundsAdapter extends RecyclerView.Adapter<FundsAdapter.Holder> {
    /**
     * addData replaces this list rather than copying into it; getItemCount and onBindViewHolder
     * read it directly, so its size sets the row count.
     */
    public List<FundData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public FundsAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        View view = mLayoutInflater.inflate(R.layout.funds_row, parent, false);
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

    /**
     * Inner rather than static, so its click listeners and barcode call can reach the adapter's
     * mFundView.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.btc_address)
        TextView btc_address;

        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.date_time)
        TextView date_time;

        @BindView(R.id.amount)
        TextView amount;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.received_amount)
        TextView received_amount;

        @BindView(R.id.status_time)
        TextView status_time;

        @BindView(R.id.cancel)
        TextView cancel;


        @BindView(R.id.btc_address_image)
        ImageView btc_address_image;

        public Holder(@NonNull View view) {
            super(view);
            // Kept so bind can look up the status colours.
            mContext = view.getContext();
            // Fills the @BindView fields; bind must not run before this.
            ButterKnife.bind(this, view);
        }

        public void bind(final FundData data) {
            // Only the row at adapter position 0 shows the top view, as a header above the list.
            // Every other row hides it, which also resets a recycled row that used to be first.
            if (getAdapterPosition() == 0) {
                top.setVisibility(View.VISIBLE);
            } else {
                top.setVisibility(View.GONE);
            }


            // For example, currency amount 50 and amount 0.001 read "$50(0.001 BTC)".
            amount.setText("$" + data.getCurrency_amount() + "(" + data.getAmount() + " BTC)");
            if (data.getStatus_time() != null)
                status_time.setText(data.getStatus_time());
            btc_address.setText(data.getBtc_address());
            status_time.setText(data.getStatus_time());
            status.setText(data.getStatus());

            // Cleared when there is none, so a recycled row does not keep another fund's amount.
            if (data.getReceived_amount() != null)
                received_amount.setText("$" + data.getReceived_amount());
            else
                received_amount.setText("");

            // Hidden first so a recycled row from a pending record does not keep its cancel
            // button; the PENDING branch shows it again.
            cancel.setVisibility(View.GONE);

            // Status is compared case-insensitively by upper-casing it. "pending" turns the status
            // yellow and shows cancel, "processing" turns it yellow, "failed" red, and any other
            // value green.
            if (data.getStatus().toUpperCase().equals("PENDING")) {
                status.setTextColor(mContext.getResources().getColor(R.color.yellow));
                cancel.setVisibility(View.VISIBLE);
            } else if (data.getStatus().toUpperCase().equals("PROCESSING")) {
                status.setTextColor(mContext.getResources().getColor(R.color.yellow));
            } else if (data.getStatus().toUpperCase().equals("FAILED")) {
                status.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                status.setTextColor(mContext.getResources().getColor(R.color.green_end));
            }

            // The listeners capture this bind's data, so rebinding a recycled row replaces them
            // with ones for the new record.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFundView.cancelData(data);
                }
            });

            btc_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFundView.copyText(data.getBtc_address());
                }
            });


            // The FundView draws the address into btc_address_image on every bind, so a recycled
            // row shows the new address.
            mFundView.setBarcode(data.getBtc_address(), btc_address_image);

            // The date text is parsed with BaseMethod.format_new and shown with dateFormatNew. On
            // any exception the trace is printed and this call does not set date_time.
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                String formattedDate = BaseMethod.dateFormatNew.format(date);
                date_time.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<FundData> dataList, FundView fundView) {
        this.dataList = dataList;
        mFundView = fundView;
        notifyDataSetChanged();
    }

    /**
     * Set only by addData and used by every bound row.
     */
    FundView mFundView;
}
