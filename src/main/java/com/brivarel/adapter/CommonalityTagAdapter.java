/*
 * Shows CommonalityInfo tags as icon-and-name cells in one of two modes, chosen by whether type is
 * null. With a null type the list is capped at ten cells, and the tenth becomes a fixed more cell
 * whose tap goes to the TagItemClickListener. With a non-null type every tag is shown and no taps
 * are wired.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.CommonalityInfo;
import com.brivarel.utils.ImageLoader;

import java.util.List;

public class CommonalityTagAdapter extends RecyclerView.Adapter<CommonalityTagAdapter.TagViewHolder> {

    private Context context;

    private List<CommonalityInfo> tags;

    /**
     * Read only during binding, so it must be set before cells are bound for the more cell to get
     * a click.
     */
    private TagItemClickListener listener;

    public void setOnItemClickListener(TagItemClickListener listener) {
        this.listener = listener;
    }

    private String type;

    public CommonalityTagAdapter(Context context, List<CommonalityInfo> tags, String type) {
        this.context = context;
        this.tags = tags;
        this.type = type;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.earnings_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TagViewHolder holder, int position) {
        if (type == null) {
            // Position 9 exists only when there are at least ten tags, and then this cell takes
            // the tenth tag's place.
            if (position == 9) {
                holder.name.setText("更多");
                holder.count.setText("···");
                holder.icon.setImageResource(R.mipmap.gengduoone);
                if (listener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onTagItemClick(holder.itemView, holder.getLayoutPosition());
                        }
                    });
                }
            } else {
                // Icon URL is built from the tag id, e.g. id 7 loads .../icon/7.png. A holder that
                // showed the "more" tile drops its count and click.
                holder.count.setText("");
                holder.itemView.setOnClickListener(null);
                holder.name.setText(tags.get(position).getName());
                ImageLoader.loadImage(context, "http://static.app.example/logo/icon/" + tags.get(position).getId() + ".png", holder.icon);
            }
        } else {
            // Non-null mode shows every tag and leaves the count text and click listener
            // untouched.
            holder.name.setText(tags.get(position).getName());
            ImageLoader.loadImage(context, "http://static.app.example/logo/icon/" + tags.get(position).getId() + ".png", holder.icon);

        }
    }

    @Override
    public int getItemCount() {
        if (type == null) {
            // For example, 15 tags give 10 cells (nine tags plus the more cell), while 4 tags give
            // 4 cells and no more cell.
            return tags.size() > 10 ? 10 : tags.size();
        } else {
            return tags.size();
        }
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        TextView name;

        TextView count;

        public TagViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.tag_iv);
            name = view.findViewById(R.id.tag_name);
            count = view.findViewById(R.id.tv_tag_num);
        }
    }

    public interface TagItemClickListener {
        void onTagItemClick(View view, int position);
    }
}
