/*
 * Lists long-rent orders in a RecyclerView, reading every row straight from the nested list inside
 * the one LongRentOrderInfo response the adapter holds. Each bind copies area, price, name, start
 * date, first payment, title and address into text views, and wires two buttons to a
 * LongRentOrderItemListener. addData appends a later response's entries to that same nested list
 * and redraws all rows.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.LongRentOrderInfo;

public class LongRentOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept whole. Every bind, the count and addData walk getData().getData() on it, so that path
     * must stay non-null for the adapter's lifetime.
     */
    private LongRentOrderInfo orderInfo;
    private LongRentOrderItemListener listener;
    public LongRentOrderAdapter(Context context, LongRentOrderInfo orderInfo){
        this.context=context;
        this.orderInfo=orderInfo;
    }

    public void setOnItemClickListener(LongRentOrderItemListener listener){
        this.listener=listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.longrentorder_item_layout,parent,false);
        return new LongRentOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LongRentOrderHolder longRentOrderHolder = (LongRentOrderHolder) holder;
       // Values are concatenated with unit text; an area of 85 shows 85㎡ and a rental price of
       // 3000 shows ￥3000元.
       longRentOrderHolder.areaTv.setText(orderInfo.getData().getData().get(position).getArea()+"㎡");
        longRentOrderHolder.moneyTv.setText("￥"+orderInfo.getData().getData().get(position).getRental_price()+"元");
        longRentOrderHolder.orderStatusTv.setText(orderInfo.getData().getData().get(position).getReal_name());
        // Prefixing the empty string turns start_date into text whatever its type, so the
        // CharSequence overload of setText runs rather than the resource-id overload an int would
        // select.
        longRentOrderHolder.statusTv.setText(""+orderInfo.getData().getData().get(position).getStart_date());
        longRentOrderHolder.firstMoneyTv.setText(orderInfo.getData().getData().get(position).getFirst_price()+"元");
        longRentOrderHolder.titleTv.setText(orderInfo.getData().getData().get(position).getTitle());
        longRentOrderHolder.addressTv.setText(orderInfo.getData().getData().get(position).getAddress());
        // Button handlers are attached only if a listener was set before this bind; a listener set
        // later reaches a row only once that row is rebound.
        if(listener!=null){
            longRentOrderHolder.houseConfigBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is tapped, so it matches the row's
                    // current place rather than the bind-time one.
                    listener.onConfigClick(longRentOrderHolder.itemView,longRentOrderHolder.getLayoutPosition());
                }
            });
            longRentOrderHolder.houseInfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onInfoClick(longRentOrderHolder.itemView,longRentOrderHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orderInfo.getData().getData().size();
    }

    class LongRentOrderHolder extends RecyclerView.ViewHolder{
        TextView areaTv;
        TextView moneyTv;
        TextView yMoneyTv;
        TextView orderStatusTv;
        TextView statusTv;
        TextView titleTv;
        TextView addressTv;
        TextView firstMoneyTv;
        Button houseConfigBtn;
        Button houseInfoBtn;
        public LongRentOrderHolder(View itemView) {
            super(itemView);
            areaTv=(TextView)itemView.findViewById(R.id.area);
            statusTv=(TextView) itemView.findViewById(R.id.statustv_yime);
            orderStatusTv=(TextView) itemView.findViewById(R.id.order_sta_tv);
            titleTv=(TextView) itemView.findViewById(R.id.long_rent_title);
            addressTv=(TextView) itemView.findViewById(R.id.long_rent_adress);
            moneyTv=(TextView) itemView.findViewById(R.id.money);
            yMoneyTv=(TextView) itemView.findViewById(R.id.y_money);
            houseConfigBtn=(Button) itemView.findViewById(R.id.house_config_btn);
            houseInfoBtn=(Button)itemView.findViewById(R.id.house_info_btn);
            firstMoneyTv=(TextView) itemView.findViewById(R.id.first_money_tv);
        }
    }
    public interface LongRentOrderItemListener{
        void onConfigClick(View item,int position);
        void onInfoClick(View item,int position);
    }
    /**
     * Mutates the held response in place rather than replacing it, so the caller's object grows
     * too; notifyDataSetChanged then rebinds every row.
     */
    public void addData(LongRentOrderInfo orderInfo){
        this.orderInfo.getData().getData().addAll(orderInfo.getData().getData());
        notifyDataSetChanged();
    }
}
