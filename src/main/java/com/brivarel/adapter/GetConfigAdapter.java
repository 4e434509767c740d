/*
 * Renders a read-only list of ConfigInfos in a RecyclerView with two kinds of row: entries whose
 * type is 1 become heading rows, and all others become name, value and unit rows. getItemViewType
 * maps each entry to view type 0 or 1, and onCreateViewHolder inflates the matching layout, so the
 * two methods must keep the same numbering.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.brivarel.R;
import com.brivarel.model.ConfigInfos;

import java.util.List;

public class GetConfigAdapter extends RecyclerView.Adapter {
    private List<ConfigInfos> configs;
    private Context context;

    SparseArray<String> selectedValues = new SparseArray<>();
    int selectedPosition = -1;

    public GetConfigAdapter(List<ConfigInfos> configs, Context context) {
        this.configs = configs;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for type-1 entries; inflating with a null root
        // means the layout params on the row's XML root are not applied.
        if (viewType == 0) {
            View view = View.inflate(context, R.layout.one_state_item, null);
            return new TitleViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.two_getconfig_item, null);
            return new ValueViewHolder(view);
        }

    }

    @Override
    public synchronized void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Logger.d(selectedPosition);

        // The holder's class, not the position, decides which fields are filled; this works
        // because onCreateViewHolder built the holder from the same view type.
        if (holder instanceof ValueViewHolder) {
            ((ValueViewHolder) holder).nameText.setText(configs.get(position).getName());
            ((ValueViewHolder) holder).valueEdit.setText(configs.get(position).getValue());
            ((ValueViewHolder) holder).unitText.setText(configs.get(position).getUnits());

        } else {//标题，无需实现任何操作
            ((TitleViewHolder) holder).titleText.setText(configs.get(position).getName());
        }

    }

    @Override
    public int getItemCount() {
        // When configs is null, there are no rows.
        if (configs != null) {
            return configs.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry with type 1 yields 0 (heading) and one with type 2 yields 1 (value
        // row). Only positions below getItemCount are requested, so an empty or null list never
        // reaches this line.
        if (configs.get(position).getType() == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    class ValueViewHolder extends RecyclerView.ViewHolder {
        TextView valueEdit;
        TextView nameText;
        TextView unitText;

        public ValueViewHolder(View itemView) {
            super(itemView);
            valueEdit = (TextView) itemView.findViewById(R.id.ed_num);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            unitText = (TextView) itemView.findViewById(R.id.tv_unit);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_one_title);
        }
    }
}
