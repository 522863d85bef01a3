/*
 * Lists investment records in a RecyclerView using investment_row, one row per InvestmentData.
 * addData swaps in a new list and redraws all rows. Each bind shows a 1-based row number, the
 * record's amount, and its date reformatted from format_new to BaseMethod.dateFormat.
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
import com.welbebex.modules.model.InvestmentData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InvestmentAdapter extends RecyclerView.Adapter<InvestmentAdapter.Holder> {
    /**
     * addData replaces this list as a whole; nothing here edits it in place.
     */
    public List<InvestmentData> investmentDataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public InvestmentAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = mLayoutInflater.inflate(R.layout.investment_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(investmentDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return investmentDataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.count_bg)
        TextView count_bg;

        @BindView(R.id.package_name)
        TextView package_name;

        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(@NonNull View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bind(InvestmentData data) {
            // Counting starts at one: adapter position 0 shows "1", and position 4 shows "5".
            count_bg.setText(""+(getAdapterPosition()+1));
            // The amount fills the package_name view.
            package_name.setText(data.getAmount());
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                // Used when parse returns null, so the row shows N/A instead of keeping the
                // previous text.
                String dateTime = "N/A";
                if (date != null) {
                    dateTime= BaseMethod.dateFormat.format(date);
                }
                date_time.setText(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<InvestmentData> investmentDataList) {
        this.investmentDataList = investmentDataList;
        notifyDataSetChanged();
    }

}
