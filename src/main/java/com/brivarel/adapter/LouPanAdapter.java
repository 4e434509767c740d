/*
 * Shows a single-choice list of building names, highlighting each entry whose B flag is set.
 * Tapping a row clears the flag on every entry, passes the tapped row's position to the listener,
 * flags the entry that row was bound to, and redraws the list. The highlight therefore moves to
 * the tapped row. The flags live on the data objects, so the selection outlasts view recycling.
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
import com.brivarel.model.LoupanInfo;

import java.util.List;

public class LouPanAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LoupanInfo.DataBean> loupanList;
    private LouPanItemListener listener;

    public LouPanAdapter(Context context, List<LoupanInfo.DataBean> loupanList){
       this.context=context;
       this.loupanList=loupanList;
    }
    public void setOnItemClickListener(LouPanItemListener listener){
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.loupan_item,parent,false);
        return new LouPanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LouPanHolder louPanHolder = (LouPanHolder) holder;
       louPanHolder.nameTv.setText(loupanList.get(position).getTitle());
       // Both colour pairs are set on every bind because rows are recycled; without the else, a
       // reused row would keep the highlight.
       if(loupanList.get(position).isB()){
           louPanHolder.nameTv.setBackgroundColor(context.getResources().getColor(R.color.bg1));
           louPanHolder.nameTv.setTextColor(context.getResources().getColor(R.color.baise));
       }else {
           louPanHolder.nameTv.setBackgroundColor(context.getResources().getColor(R.color.baise));
           louPanHolder.nameTv.setTextColor(context.getResources().getColor(R.color.bg2));
       }
        // Handlers are attached only when a listener is already set at bind time.
        if(listener!=null){
            louPanHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first means at most one entry is highlighted after the
                    // tap.
                    for(int i=0;i<getItemCount();i++){
                        loupanList.get(i).setB(false);
                    }
                    int pos=louPanHolder.getLayoutPosition();
                    listener.onItemClick(louPanHolder.itemView,pos);
                    loupanList.get(position).setB(true);
                    // A full redraw is needed because the previously highlighted row, wherever it
                    // is, must repaint in the plain colours.
                    notifyDataSetChanged();
                }
            });
        }
    }



    class LouPanHolder extends RecyclerView.ViewHolder{
        TextView nameTv;
        public LouPanHolder(@NonNull View itemView) {
            super(itemView);
           nameTv=(TextView)itemView.findViewById(R.id.loupan_name_tv);
        }
    }
    @Override
    public int getItemCount() {
        return loupanList.size();
    }

    public interface LouPanItemListener{
        void onItemClick(View view, int position);
    }
}
