/*
 * Binds room tags to icon-and-name cells, loading each icon from a URL built from the tag's id.
 * With a null mode the grid is capped at ten cells, and the tenth becomes a fixed "more" cell
 * whose click goes to the TagClickListener. Any non-null mode shows every tag with no such cell.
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
import com.brivarel.model.RentDetails;
import com.brivarel.utils.ImageLoader;

import java.util.List;

public class RentDetrailsTagAdapter extends RecyclerView.Adapter<RentDetrailsTagAdapter.TagViewHolder> {

    private Context context;
    private List<RentDetails.DataBean.RoomtagInfo> tags;
    /**
     * Only compared against null; its content is never read.
     */
    private String mode;
    private TagClickListener listener;

    public RentDetrailsTagAdapter(Context context,List<RentDetails.DataBean.RoomtagInfo> tags,String mode) {
        this.context = context;
        this.tags = tags;
        this.mode = mode;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.earnings_tag_item,parent,false);
        return new TagViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {

        if ( mode == null){
            // Position 9 is the last of the ten capped cells. With 15 tags, tags 0 to 8 appear and
            // the tenth cell is the more cell. With exactly 10 tags, the tenth tag is replaced by
            // it, and with 9 or fewer tags position 9 never exists.
            if (position == 9){
                holder.tagName.setText("更多");
                holder.tagNum.setText("···");
                holder.tagImage.setImageResource(R.mipmap.gengduoone);
                if (listener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the cell is clicked, not when it is bound.
                            int pos = holder.getLayoutPosition();
                            listener.onMoreClick(holder.itemView, pos);
                        }
                    });
                }
            }else {
                holder.tagName.setText(tags.get(position).getName());
                ImageLoader.loadImage(context,"http://static.rental-assets.example/logo/icon/"+tags.get(position).getId()+".png",holder.tagImage);
            }
        } else {
            holder.tagName.setText(tags.get(position).getName());
            ImageLoader.loadImage(context,"http://static.rental-assets.example/logo/icon/"+tags.get(position).getId()+".png",holder.tagImage);
        }

    }

    @Override
    public int getItemCount() {

        if (mode == null){
            // Caps the count at 10 only in the null mode, so 4 tags give 4 and 25 tags give 10.
            return tags.size() <= 10 ? tags.size() : 10;
        }
        return tags.size();
    }

    class TagViewHolder extends RecyclerView.ViewHolder{

        ImageView tagImage;
        TextView tagName,tagNum;
        public TagViewHolder(View itemView) {
            super(itemView);
            tagImage = (ImageView) itemView.findViewById(R.id.tag_iv);
            tagName = (TextView) itemView.findViewById(R.id.tag_name);
            tagNum = (TextView) itemView.findViewById(R.id.tv_tag_num);
        }
    }

    public void setOnItemClickListener(TagClickListener listener){
        this.listener = listener;
    }

    public interface TagClickListener{
        void onMoreClick(View view, int position);
    }
}
