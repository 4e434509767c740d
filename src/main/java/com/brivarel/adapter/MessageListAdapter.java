/*
 * Lists messages from the nested list inside the one MessageInfo response the adapter holds,
 * showing title, content and creation time per row. Only the delete label is clickable. Its tap
 * goes to a MessageItemListener with the row's current position, and the adapter itself removes
 * nothing. addData appends later pages to the same nested list.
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
import com.brivarel.model.MessageInfo;

public class MessageListAdapter extends RecyclerView.Adapter {
    private Context context;
    private MessageItemListener listener;

    /**
     * Must be called before any delete tap, because the handler calls the listener without a null
     * check.
     */
    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }

    private MessageInfo messageInfo;
    public MessageListAdapter(Context context,MessageInfo messageInfo){
        this.context=context;
        this.messageInfo=messageInfo;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.message_item_layout,parent,false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageHolder messageHolder = (MessageHolder) holder;
        messageHolder.titleTv.setText(messageInfo.getData().getData().get(position).getTitle());
        messageHolder.contentTv.setText(messageInfo.getData().getData().get(position).getContent());
        messageHolder.timeTv.setText(messageInfo.getData().getData().get(position).getCreated_at());
        // Re-created on each bind. getLayoutPosition is read at tap time, so the reported position
        // matches the row's current place rather than the bind-time one.
        messageHolder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(messageHolder.itemView,messageHolder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageInfo.getData().getData().size();
    }
    class MessageHolder extends RecyclerView.ViewHolder{
        TextView titleTv;
        TextView timeTv;
        TextView contentTv;
        TextView deleteTv;
        public MessageHolder(View itemView) {
            super(itemView);
            titleTv=(TextView)itemView.findViewById(R.id.title_tv);
            timeTv=(TextView)itemView.findViewById(R.id.time_tv);
            contentTv=(TextView) itemView.findViewById(R.id.content_tv);
            deleteTv=(TextView) itemView.findViewById(R.id.tv_delete);

        }
    }
    /**
     * Appends in place to the held response's list; notifyDataSetChanged rebinds every row,
     * including those already shown.
     */
    public void addData(MessageInfo messageInfo){
        this.messageInfo.getData().getData().addAll(messageInfo.getData().getData());
        notifyDataSetChanged();
    }
    public interface MessageItemListener{
        void onItemClick(View view, int position);
    }
}
