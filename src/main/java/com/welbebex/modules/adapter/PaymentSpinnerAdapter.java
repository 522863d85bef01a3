/*
 * Backs a spinner of payment choices given as a string array. Each choice is drawn in a
 * select_items row with the footer and check mark hidden. Only the first two entries are
 * selectable; any later ones are shown in the list but disabled.
 */
package com.welbebex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.welbebex.R;

public class PaymentSpinnerAdapter extends ArrayAdapter<String> {
    String[] paymentDataList;
    AppCompatActivity activity;
    LayoutInflater inflater;


    public PaymentSpinnerAdapter(@NonNull AppCompatActivity activity, String[] payment_list) {
        super(activity, R.layout.select_items, payment_list);
        paymentDataList = payment_list;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // Counts the array given to the constructor.
        return paymentDataList.length;
    }

    @NonNull
    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call; the recycled view passed in is not used.
        View row = inflater.inflate(R.layout.select_items, null);
        final TextView title = row.findViewById(R.id.title);
        TextView foot = row.findViewById(R.id.footer);
        ImageView selected = row.findViewById(R.id.right_green);

        // Hiding the footer removes the divider under every item.
        foot.setVisibility(View.GONE);
        title.setText(paymentDataList[i]);

        selected.setVisibility(View.GONE);
        return row;
    }

    @Override
    public long getItemId(int i) {
        // Every entry reports id 0.
        return 0;
    }

    @Override
    public boolean isEnabled(final int position) {
        // Positions 0 and 1 return true, so with four entries the last two show but cannot be
        // picked.
        return position == 0 || position == 1;
    }

    @NonNull
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = inflater.inflate(R.layout.select_items, null);
        final TextView title = row.findViewById(R.id.title);
        ImageView selected = row.findViewById(R.id.right_green);
        TextView foot = row.findViewById(R.id.footer);

        selected.setVisibility(View.GONE);
        // The closed spinner shows only the title, with footer and check mark hidden.
        foot.setVisibility(View.GONE);
        title.setText(paymentDataList[i]);

        return row;
    }


}
