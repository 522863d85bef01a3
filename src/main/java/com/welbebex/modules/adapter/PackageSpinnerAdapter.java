/*
 * Backs a spinner of packages, each shown by its amount in a select_items row. The closed spinner
 * shows the chosen item's amount with no check mark. The drop-down list puts a check image on the
 * item whose amount equals selected_package, which addData sets before asking the spinner to
 * redraw. Each call inflates a new row rather than reusing the view passed in.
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
import com.welbebex.modules.model.PackageData;

import java.util.List;

public class PackageSpinnerAdapter extends ArrayAdapter<PackageData> {
    List<PackageData> package_list;
    AppCompatActivity activity;
    LayoutInflater inflater;
    /**
     * Compared with each package's amount; the empty default marks nothing unless some amount is
     * empty.
     */
    String selected_package="";


    public PackageSpinnerAdapter(@NonNull AppCompatActivity activity, List<PackageData> packageDataList) {
        super(activity, R.layout.select_items, packageDataList);
        package_list = packageDataList;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // Counts from package_list, the same list passed to the superclass.
        return package_list.size();
    }

    @NonNull
    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View row = inflater.inflate(R.layout.select_items, null);
        final TextView title = row.findViewById(R.id.title);
        TextView foot = row.findViewById(R.id.footer);
        ImageView selected = row.findViewById(R.id.right_green);

        // Every row but the last gets a coloured footer, which draws a divider between items. With
        // three packages, rows 0 and 1 get it and row 2 does not.
        if (i != package_list.size()-1) {
            foot.setBackgroundColor(activity.getResources().getColor(R.color.color_c));
        }
        title.setText(package_list.get(i).getAmount());

        // Matching is by amount text, so two packages with the same amount would both be marked.
        if (package_list.get(i).getAmount().equals(selected_package)){
            selected.setVisibility(View.VISIBLE);
        }else {
            selected.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * Sets which amount the drop-down marks, then notifies the adapter so open views refresh.
     */
    public void addData(String selected_package) {
        this.selected_package = selected_package;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = inflater.inflate(R.layout.select_items, null);
        final TextView title = row.findViewById(R.id.title);
        ImageView selected = row.findViewById(R.id.right_green);

        // The closed spinner never shows the check mark.
        selected.setVisibility(View.GONE);
        title.setText(package_list.get(i).getAmount());

        return row;
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }
}
