/*
 * Binds house search results to cards whose visible areas and money text depend on a house's
 * status value, and routes taps on five areas of each card to one HouseClickListener. Status "4"
 * shows the tenant name with the zkInfo and zhangdanInfo areas. Statuses "3", "2" and "1" show the
 * ewm area instead, with a day count, empty text or monthly rent, plus a status icon while the
 * audit flag is 0. appendData grows the same list for paged loading.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.SeachInfo;

import java.util.List;

public class SeachHouseAdapter extends RecyclerView.Adapter<SeachHouseAdapter.HouseViewHolder> {

    private Context context;
    /**
     * The constructor's list itself, not a copy; appendData adds to it, so the caller's reference
     * sees the appended houses too.
     */
    private List<SeachInfo.DataBeanX.DataBean> houses;
    /**
     * Must be set before any tap, because each of the five handlers calls it without a null check.
     */
    private HouseClickListener listener;

    public SeachHouseAdapter(Context context,List<SeachInfo.DataBeanX.DataBean> houses) {
        this.context = context;
        this.houses = houses;
    }

    @NonNull
    @Override
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.kuaihouse_item,parent,false);
        return new HouseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseViewHolder holder, final int position) {

        holder.titleText.setText(houses.get(position).getTitle());
        // isB() alone decides whether the bottom strip is shown for this card.
        if (houses.get(position).isB()){
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }else{
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // type_id is a string parsed on each bind. A value of 1 picks one type badge, any other
        // number picks the other, and non-numeric text throws NumberFormatException.
        if (Integer.parseInt(houses.get(position).getRent_type().getType_id()) == 1){
            holder.typeImage.setBackgroundResource(R.mipmap.zhengone);
        } else{
            holder.typeImage.setBackgroundResource(R.mipmap.heone);
        }

        //已租状态
        if (houses.get(position).getStatus().getValue().equals("4")){
            // Rented: the zkInfo and zhangdanInfo areas are shown, the ewm area and status icon
            // are hidden, and the money line shows the tenant name.
            holder.statusText.setText("已租");
            holder.hotImage.setVisibility(View.GONE);
            holder.zhangdanInfoLayout.setVisibility(View.VISIBLE);
            holder.zkInfoLayout.setVisibility(View.VISIBLE);
            holder.ewmLayout.setVisibility(View.GONE);
            holder.statusImage.setVisibility(View.GONE);
            holder.moneyText.setText("租客:"+houses.get(position).getUser_name());
        }else  if (houses.get(position).getStatus().getValue().equals("3")){
            // Status "3", like "2" and "1" below, swaps the zkInfo and zhangdanInfo areas for the
            // ewm area; only the money line differs, and here it shows the day count from
            // getYi_zhuang.
            holder.statusText.setText("装修");
            holder.hotImage.setVisibility(View.GONE);
            holder.zhangdanInfoLayout.setVisibility(View.GONE);
            holder.zkInfoLayout.setVisibility(View.GONE);
            holder.ewmLayout.setVisibility(View.VISIBLE);
            // An audit flag of 0 shows the status icon and any other number hides it; the same
            // check repeats in each of the three non-rented branches.
            if (Integer.parseInt(houses.get(position).getIs_audit()) == 0){
                holder.statusImage.setVisibility(View.VISIBLE);
            } else {
                holder.statusImage.setVisibility(View.GONE);
            }
            holder.moneyText.setText("已装修"+houses.get(position).getYi_zhuang()+"天");
        } else if (houses.get(position).getStatus().getValue().equals("2")){
            holder.statusText.setText("准备");
            holder.hotImage.setVisibility(View.GONE);
            holder.zhangdanInfoLayout.setVisibility(View.GONE);
            holder.zkInfoLayout.setVisibility(View.GONE);
            holder.ewmLayout.setVisibility(View.VISIBLE);
            if (Integer.parseInt(houses.get(position).getIs_audit()) == 0){
                holder.statusImage.setVisibility(View.VISIBLE);
            } else {
                holder.statusImage.setVisibility(View.GONE);
            }
            // Cleared so a recycled card does not keep the previous house's money text.
            holder.moneyText.setText("");

        }else if (houses.get(position).getStatus().getValue().equals("1")){
            holder.statusText.setText("待租");
            holder.hotImage.setVisibility(View.GONE);
            holder.zhangdanInfoLayout.setVisibility(View.GONE);
            holder.zkInfoLayout.setVisibility(View.GONE);
            holder.ewmLayout.setVisibility(View.VISIBLE);
            if (Integer.parseInt(houses.get(position).getIs_audit()) == 0){
                holder.statusImage.setVisibility(View.VISIBLE);
            } else {
                holder.statusImage.setVisibility(View.GONE);
            }
            holder.moneyText.setText("租金:"+houses.get(position).getPrice()+"元/月");
        }

        // Handlers are re-attached on every bind, replacing those of the house the recycled view
        // showed before.
        holder.houseInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the reported position stays right
                // after appendData or other changes shift rows. Every handler passes the whole
                // card view, not the tapped area.
                int pos = holder.getLayoutPosition();
                listener.onHouseInfoClick(holder.itemView,pos);
            }
        });

        // The card's own handler receives taps outside the four inner areas, which consume their
        // taps with their own handlers.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                listener.onItemClick(holder.itemView,pos);
            }
        });

        holder.zkInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                listener.onZkInfoClick(holder.itemView,pos);
            }
        });

        holder.zhangdanInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                listener.onZhangdanInfoClick(holder.itemView,pos);
            }
        });

        holder.ewmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                listener.onEwmClick(holder.itemView,pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    class HouseViewHolder extends RecyclerView.ViewHolder{

        TextView titleText,moneyText,putawayText,statusText,infoNameText;
        RelativeLayout houseInfoLayout,ewmLayout,zkInfoLayout,zhangdanInfoLayout;
        LinearLayout bottomLayout;
        ImageView typeImage,hotImage,statusImage;
        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_tv);
            moneyText = (TextView) itemView.findViewById(R.id.money_tv);
            putawayText = (TextView) itemView.findViewById(R.id.putaway_tv);
            statusText = (TextView) itemView.findViewById(R.id.stastu_tv);
            houseInfoLayout = (RelativeLayout) itemView.findViewById(R.id.houseinfo_rl);
            ewmLayout = (RelativeLayout) itemView.findViewById(R.id.ewm_rl);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottom_ll);
            typeImage = (ImageView) itemView.findViewById(R.id.iv_type);
            hotImage = (ImageView) itemView.findViewById(R.id.iv_hot);
            statusImage = (ImageView) itemView.findViewById(R.id.iv_stastus);
            infoNameText = (TextView) itemView.findViewById(R.id.info_name_tv);
            zkInfoLayout = (RelativeLayout) itemView.findViewById(R.id.zk_info_rl);
            zhangdanInfoLayout = (RelativeLayout) itemView.findViewById(R.id.zhangdan_info_rl);
        }
    }

    /**
     * Adds the next page's houses after the current ones, then redraws the whole list with
     * notifyDataSetChanged rather than notifying an inserted range.
     */
    public void appendData(SeachInfo data){
        houses.addAll(data.getData().getData());
        notifyDataSetChanged();
    }

    public interface HouseClickListener{
        void onItemClick(View view, int position);
        void onHouseInfoClick(View view, int position);
        void onEwmClick(View view, int position);
        void onZkInfoClick(View view, int position);
        void onZhangdanInfoClick(View view, int position);
    }

    public void setOnItemClickListener(HouseClickListener listener){
        this.listener = listener;
    }
}
