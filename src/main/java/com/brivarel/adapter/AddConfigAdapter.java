/*
 * Shows a list of ConfigInfos as a grid with two row kinds: items whose type is 1 become
 * full-width title rows, and all others become selectable tiles. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onAttachedToRecyclerView makes a
 * GridLayoutManager give titles three spans and tiles one. Tiles report taps through the
 * ConfigItemClickListener given to setOnItemClickListener.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.ConfigInfos;

import java.util.List;

public class AddConfigAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; a null list makes getItemCount report 0.
     */
    private List<ConfigInfos> items;
    private Context context;
    private ConfigItemClickListener listener;

    public void setOnItemClickListener(ConfigItemClickListener listener) {
        this.listener = listener;
    }

    public AddConfigAdapter(List<ConfigInfos> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for a title row, anything else for a tile.
        if (viewType == 0) {
            View view = View.inflate(context, R.layout.one_item, null);
            return new OneItemViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.two_item, null);
            return new TwoItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneItemViewHolder) {
            ((OneItemViewHolder) holder).title.setText(items.get(position).getName());
        } else {
            // isB toggles the tile's foreground overlay. GONE is set explicitly so a recycled
            // holder does not keep an earlier item's overlay.
            if (items.get(position).isB()) {
                ((TwoItemViewHolder) holder).foreground.setVisibility(View.VISIBLE);
            } else {
                ((TwoItemViewHolder) holder).foreground.setVisibility(View.GONE);
            }
            // is_selected 1 draws the selected background; any other value draws the unselected
            // one.
            if (items.get(position).getIs_selected() == 1) {
                ((TwoItemViewHolder) holder).container.setBackgroundResource(R.mipmap.bg_sel_two);
            } else {
                ((TwoItemViewHolder) holder).container.setBackgroundResource(R.mipmap.bg_sel_one);
            }
            ((TwoItemViewHolder) holder).name.setText(items.get(position).getName());
            ((TwoItemViewHolder) holder).name1.setText(items.get(position).getName());
            ((TwoItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a tile whose is_selected is not 0 are ignored. For an unselected
                    // tile, the listener gets the holder's current layout position.
                    if (items.get(position).getIs_selected() == 0) {
                        listener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are set only when a GridLayoutManager is already attached; other layout
        // managers get no lookup.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, an item of type 1 maps to view type 0 and takes 3 spans, while
                    // an item of type 2 maps to view type 1 and takes 1 span.
                    switch (getItemViewType(position)) {
                        case 0:
                            return 3;
                        case 1:
                            return 1;
                        default:
                            return 3 ;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 yields view type 0; every other type, including 0, yields view type 1.
        if (items.get(position).getType() == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    class OneItemViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public OneItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_one_title);
        }
    }

    class TwoItemViewHolder extends RecyclerView.ViewHolder {
        TextView name1;
        TextView name;
        RelativeLayout container;
        RelativeLayout foreground;

        public TwoItemViewHolder(View view) {
            super(view);
            name1 = view.findViewById(R.id.tv_two_name1);
            name = view.findViewById(R.id.tv_two_name);
            container = view.findViewById(R.id.rl);
            foreground = view.findViewById(R.id.fg_rl);
        }
    }

    public interface ConfigItemClickListener {
        void onItemClick(View view, int position);
    }
}
