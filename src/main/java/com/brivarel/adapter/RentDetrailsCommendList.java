/*
 * Binds a list of recommended listings to rows built from one item layout. Each row shows a title,
 * a monthly price or fixed no-price text, and one picture. The caller passes the list and may
 * register a CommendClickListener, whose clicks report the row view and its current layout
 * position.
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
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.ImageLoader;

import java.util.List;

public class RentDetrailsCommendList extends RecyclerView.Adapter<RentDetrailsCommendList.CommendViewHolder> {

    private Context context;
    private CommendClickListener listener;
    /**
     * Stored by reference, not copied, and every bind and count reads it directly, so a caller
     * that changes it must notify the adapter.
     */
    private List<RentDetails.DataBean.CommendInfo> commends;

    public RentDetrailsCommendList(Context context,List<RentDetails.DataBean.CommendInfo> commends) {
        this.context = context;
        this.commends = commends;
    }

    @Override
    public CommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.rentdetail_cecommend_item,parent,false);
        return new CommendViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CommendViewHolder holder, int position) {
        holder.nameText.setText(commends.get(position).getTitle());
        // Prices arrive as strings and are parsed here. Anything not positive (0, -5) takes the
        // else branch, and a non-numeric string throws NumberFormatException during binding.
        if (Double.parseDouble(commends.get(position).getRental_price()) > 0){
            holder.priceText.setText("￥"+commends.get(position).getRental_price()+"元/月");
        }else {
            holder.priceText.setText("暂无报价");
        }

        //加载图片系列
        if (!AppUtils.isEmpty(commends.get(position).getStatus().getUrl())){
            // A non-empty status URL wins: the status image is shown and the house image hidden,
            // so exactly one of the two is visible in every row.
            holder.statusImage.setVisibility(View.VISIBLE);
            holder.houseImage.setVisibility(View.GONE);
            ImageLoader.loadImage(context,commends.get(position).getStatus().getUrl(),holder.statusImage);
        }else {
            holder.statusImage.setVisibility(View.GONE);
            holder.houseImage.setVisibility(View.VISIBLE);
            // Only the first image is used, with "_small" appended to its URL. An empty list shows
            // the placeholder, so a recycled row does not keep another listing's picture.
            if (commends.get(position).getImages().size() > 0){
                ImageLoader.loadImage(context,commends.get(position).getImages().get(0)+"_small",holder.houseImage);
            }else {
                ImageLoader.showPlaceholder(context,holder.houseImage);
            }
        }

        // The handler is attached only if a listener is already set when the row binds, so set it
        // before rows are bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured at bind, so the reported position
                    // follows rows that moved since binding.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return commends.size();
    }

    class CommendViewHolder extends RecyclerView.ViewHolder{

        ImageView houseImage,statusImage;
        TextView nameText,priceText;
        public CommendViewHolder(View itemView) {
            super(itemView);
            houseImage = (ImageView) itemView.findViewById(R.id.iv_house);
            statusImage = (ImageView) itemView.findViewById(R.id.iv_house1);
            nameText = (TextView) itemView.findViewById(R.id.tv_house_name);
            priceText = (TextView) itemView.findViewById(R.id.table_mony);
        }
    }

    public void setCommendOnItemClickListener(CommendClickListener listener){
        this.listener = listener;
    }

    public interface CommendClickListener{
        void onItemClick(View view, int position);
    }
}
