/*
 * Lists the rooms of the first entry in a RentDetails response, one row per room with its name,
 * status, price and an action text. Rented rooms show dashes. Other rooms show a monthly or daily
 * price depending on the listing's rental type. Every other room except the one whose id matches
 * roomId gets a clickable action that passes its bind position to the RoomClickListener.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.RentDetails;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

    private Context context;
    /**
     * Only getData().get(0) is ever read, so the data list must hold at least one entry before the
     * adapter binds or counts rows.
     */
    private RentDetails details;
    /**
     * Kept as a string and parsed with Integer.parseInt on each bind of an unrented room, where a
     * non-numeric value throws.
     */
    private String roomId;
    private RoomClickListener listener;

    public RoomAdapter(Context context,RentDetails details,String roomId) {
        this.context = context;
        this.details = details;
        this.roomId = roomId;

    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.room_item,parent,false);
        return new RoomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, final int position) {

        holder.numText.setText(details.getData().get(0).getRoom_list().get(position).getName()+"");
        // A recycled row drops the handler and colour of the room it showed before.
        holder.valueText.setOnClickListener(null);
        holder.valueText.setTextColor(holder.numText.getTextColors());

        // Status value 4 marks a rented room. It gets dashes for price and action and no click
        // handler, relying on the reset above.
        if ( details.getData().get(0).getRoom_list().get(position).getStatus_name().getValue() == 4 ){
            holder.statusText.setText("已租");
            holder.moneyText.setText("--");
            holder.valueText.setText("--");
        }else{
            // Rental type 1 formats the price per month with a currency sign, and any other type
            // shows it per day. In both cases a price that parses to 0 or less shows the no-price
            // text.
            if (details.getData().get(0).getRental_type().getValue() == 1){
                if (Double.parseDouble(details.getData().get(0).getRoom_list().get(position).getPrice()) > 0 ){
                    holder.moneyText.setText("￥"+details.getData().get(0).getRoom_list().get(position).getPrice()+"元/月");
                }else {
                    holder.moneyText.setText("暂无报价");
                }
            }else{
                if (Double.parseDouble(details.getData().get(0).getRoom_list().get(position).getPrice()) > 0 ){
                    holder.moneyText.setText(details.getData().get(0).getRoom_list().get(position).getPrice()+"/天");
                }else {
                    holder.moneyText.setText("暂无报价");
                }
            }

            // The room matching roomId is labelled as the current one and keeps the default colour
            // and no handler.
            if (details.getData().get(0).getRoom_list().get(position).getId() == Integer.parseInt(roomId)){
                holder.valueText.setText("当前房间");
            } else {
                holder.valueText.setText("查看房间");
                holder.valueText.setTextColor(Color.parseColor("#FFFFA800"));
                holder.valueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time and calls the listener without a
                        // null check, so setOnClickListener must run before a row can be clicked.
                        listener.onRoomDetailClick(position);
                    }
                });
            }
            holder.statusText.setText("空置");
        }

    }

    @Override
    public int getItemCount() {
        return details.getData().get(0).getRoom_list().size();
    }

    class RoomViewHolder extends RecyclerView.ViewHolder{

        TextView valueText,statusText,moneyText,numText;
        public RoomViewHolder(View itemView) {
            super(itemView);

            valueText = (TextView) itemView.findViewById(R.id.room_value_tv);
            statusText = (TextView) itemView.findViewById(R.id.room_stastus_tv);
            moneyText = (TextView) itemView.findViewById(R.id.room_money_tv);
            numText = (TextView) itemView.findViewById(R.id.room_num_tv);
        }
    }

    public void setOnClickListener(RoomClickListener listener){
        this.listener = listener;
    }

    public interface RoomClickListener{
        void onRoomDetailClick(int position);
    }
}
