/*
 * Shows a paged list of history entries in a RecyclerView, each row giving title, amount, name,
 * creation time, two review states and a refund label. All rows read from one TengTuiHistoryInfo
 * whose inner list, info.getData().getData(), is the single backing list: getItemCount sizes it,
 * onBindViewHolder indexes it by position, and addData appends later pages to it in place. Row
 * clicks go to the listener set through setOnItemClickListener.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarel.R;
import com.brivarel.model.TengTuiHistoryInfo;

public class TengTuiHistoryAdapter extends RecyclerView.Adapter<TengTuiHistoryAdapter.HistoryViewHolder> {
    private OnItemClickListener listener;
    private Context context;
    /**
     * The reference is stored as passed, so addData also changes the caller's object.
     */
    private TengTuiHistoryInfo info;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public TengTuiHistoryAdapter(Context context, TengTuiHistoryInfo info) {
        this.context = context;
        this.info = info;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tengtui_history_item, parent, false);
        return new HistoryViewHolder(view);
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moneyView;
        TextView nameView;
        TextView timeView;
        TextView financeStatusView;
        TextView managerStatusView;
        TextView refundView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            refundView = itemView.findViewById(R.id.tv_tuikuan);
            timeView = itemView.findViewById(R.id.tv_time);
            nameView = itemView.findViewById(R.id.tv_name);
            moneyView = itemView.findViewById(R.id.tv_money);
            financeStatusView = itemView.findViewById(R.id.tv_caiw);
            managerStatusView = itemView.findViewById(R.id.tv_zg);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.titleView.setText(info.getData().getData().get(position).getTitle());
        // The amount gets the 元 suffix; for example, a rental price of 1500 reads "1500元".
        holder.moneyView.setText(info.getData().getData().get(position).getRental_price() + "元");
        holder.nameView.setText(info.getData().getData().get(position).getReal_name());
        holder.timeView.setText(info.getData().getData().get(position).getCreated_at());
        // For the finance status, a retiring_state id of "0" is pending and shown in list_bg2, and
        // any other id is reviewed and shown in text_. Each branch sets both text and colour
        // because recycled rows keep the previous row's styling.
        if (info.getData().getData().get(position).getRetiring_state().getId().equals("0")) {//待审核
            holder.financeStatusView.setTextColor(context.getResources().getColor(R.color.list_bg2));
            holder.financeStatusView.setText("财务待审核");
        } else {
            holder.financeStatusView.setText("财务已审核");
            holder.financeStatusView.setTextColor(context.getResources().getColor(R.color.text_));
        }
        // The manager status uses audted_status, where id "1" is pending and every other id counts
        // as reviewed.
        if (info.getData().getData().get(position).getAudted_status().getId().equals("1")) {
            holder.managerStatusView.setTextColor(context.getResources().getColor(R.color.list_bg2));
            holder.managerStatusView.setText("主管待审核");
        } else {
            holder.managerStatusView.setText("主管已审核");
            holder.managerStatusView.setTextColor(context.getResources().getColor(R.color.text_));
        }
        // The refund label turns bg1 only when retiring_state is "1" and audted_status is "2". For
        // example, "1" with "1" stays list_bg3.
        if (info.getData().getData().get(position).getRetiring_state().getId().equals("1") && info.getData().getData().get(position).getAudted_status().getId().equals("2")) {
            holder.refundView.setTextColor(context.getResources().getColor(R.color.bg1));
        } else {
            holder.refundView.setTextColor(context.getResources().getColor(R.color.list_bg3));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind, so it matches where
                // the row sits now.
                listener.onItemClick(holder.itemView,holder.getLayoutPosition());
            }
        });

    }

    /**
     * Appends the next page's inner list to the current one and redraws every row; data must carry
     * a non-null inner list.
     */
    public void addData(TengTuiHistoryInfo data) {
        this.info.getData().getData().addAll(data.getData().getData());
        notifyDataSetChanged();  //刷新数据

    }

    @Override
    public int getItemCount() {
        return info.getData().getData().size();
    }

}
