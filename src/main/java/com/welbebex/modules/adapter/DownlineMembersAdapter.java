/*
 * Adapter for downline member rows on the member_row layout. addData replaces the list and redraws
 * all rows. onBindViewHolder hands one element to Holder.bind. That method fills the text fields
 * and converts the joining date from BaseMethod.format_new to dateFormatNew.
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
import com.welbebex.modules.model.DownlineMembersData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists downline members, direct referrals among them: username, name, level and joining date.
 */
public class DownlineMembersAdapter extends RecyclerView.Adapter<DownlineMembersAdapter.Holder> {
    /**
     * The wildcard lets addData accept a list of any DownlineMembersData subtype. The adapter only
     * reads from it, and it starts empty so the count is 0.
     */
    public List<? extends DownlineMembersData> dataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public DownlineMembersAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.member_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions RecyclerView passes to onBindViewHolder.
        return dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.top)
        TextView top;

        @BindView(R.id.username)
        TextView username;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.level)
        TextView level;

        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(DownlineMembersData data) {
            // The header appears only on the first row. The explicit GONE hides it on recycled
            // holders bound further down.
            top.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            username.setText(data.getUsername());
            name.setText(data.getName());
            // The level number is prefixed, so level 3 shows as "Level 3".
            level.setText("Level " + data.getLevel());
            // Parse or format failures are caught and logged. The date then keeps the recycled
            // row's earlier text.
            try {
                Date date = BaseMethod.format_new.parse(data.getDate_time());
                date_time.setText(BaseMethod.dateFormatNew.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addData(List<? extends DownlineMembersData> dataList) {
        // The caller's list is stored as is, not copied, and every row is redrawn.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
