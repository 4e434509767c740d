/*
 * Shows a sales ranking in which each row has a rank icon for the top five positions, the person's
 * name, a count with a unit chosen by the ranking type, and an avatar or placeholder picture. Rank
 * comes only from list position, so the list order given by the caller is the order shown.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.SellRankingInfo;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.CircleImageView;
import com.brivarel.utils.GlideUtils;
import com.brivarel.utils.ImageLoader;

import java.util.List;

public class SellRankingAdapter extends RecyclerView.Adapter<SellRankingAdapter.RankingViewHolder> {

    private Context context;
    private List<SellRankingInfo.DataBean> rankings;
    /**
     * Compared against "partner/s_ranking" on each bind to choose the unit text, so it must not be
     * null.
     */
    private String type;

    public SellRankingAdapter(Context context,List<SellRankingInfo.DataBean> rankings,String type) {
        this.context = context;
        this.rankings = rankings;
        this.type = type;
    }

    /**
     * Empties the caller's list itself, since it was stored without copying, then redraws so no
     * stale rows stay on screen.
     */
    public void clearItems(){
        rankings.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.sellranking_item,parent,false);
        return new RankingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {

        // Only positions 0 to 4 get an icon; from position 5 on a recycled view's icon is cleared.
        switch (position){
            case 0:
                holder.rankIcon.setBackgroundResource(R.mipmap.jinone);
                break;
            case 1:
                holder.rankIcon.setBackgroundResource(R.mipmap.yinone);
                break;
            case 2:
                holder.rankIcon.setBackgroundResource(R.mipmap.tongone);
                break;
            case 3:
                holder.rankIcon.setBackgroundResource(R.mipmap.fourone);
                break;
            case 4:
                holder.rankIcon.setBackgroundResource(R.mipmap.fiveone);
                break;
            default:
                holder.rankIcon.setBackgroundResource(0);
                break;
        }

        holder.nameText.setText(rankings.get(position).getReal_name());
        // Appending "" passes a CharSequence, so a numeric count is shown as text. Without it, the
        // count would go to the setText(int) overload, which reads a string resource id.
        holder.totalText.setText(rankings.get(position).getNum()+"");
        // Only the exact "partner/s_ranking" type gets the first unit, and every other type gets
        // the second.
        if (type.equals("partner/s_ranking")){
            holder.unitText.setText("套");
        }else {
            holder.unitText.setText("间");
        }

        // An empty avatar URL shows the layout's picture instead of a recycled row's avatar.
        if (!AppUtils.isEmpty(rankings.get(position).getAvatar_url())){
            ImageLoader.loadAvatar(context,rankings.get(position).getAvatar_url(),holder.headImage);
        }else {
            // Clearing the view's Glide request first stops a load started for an earlier row from
            // replacing the placeholder when that load finishes.
            GlideUtils.getRequestManager(context).clear(holder.headImage);
            holder.headImage.setImageResource(R.drawable.ph_image);
        }

    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    class RankingViewHolder extends RecyclerView.ViewHolder{

        ImageView rankIcon;
        CircleImageView headImage;
        TextView nameText,totalText,unitText;
        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            rankIcon = (ImageView) itemView.findViewById(R.id.iv_one);
            headImage = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.user_name_tv);
            totalText = (TextView) itemView.findViewById(R.id.total_num_tv);
            unitText = (TextView) itemView.findViewById(R.id.unit_tv);
        }
    }
}
