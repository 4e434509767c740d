/*
 * Shows a list of house entries in a RecyclerView, inflating one kuaihouse_item row per entry and
 * filling it from the list given to the constructor. A single houseType string, fixed for the
 * adapter's lifetime, picks which of ten branches in onBindViewHolder styles every row. That
 * branch sets the status label's text and colours, which of the hot, audit-status, bill, tenant
 * and QR views show, and what the money line says. Taps on the row and on four of its sub-areas go
 * to one KuaiHouseItemListener with the row's current position. addData grows the shared list and
 * redraws every row.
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
import com.brivarel.model.KuaiHouseInfo;

import java.util.List;

public class KuaiHouseAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, not copied: addData appends to this same list, so the caller's list grows
     * too, and getItemCount reads its live size.
     */
    private List<KuaiHouseInfo.DataBeanX.DataBean> houseList;
    /**
     * Null until setOnItemClickListener runs; every click handler bound in onBindViewHolder calls
     * it without a null check, so it must be set before the first tap.
     */
    private KuaiHouseItemListener listener;
    /**
     * Compared with equals in onBindViewHolder, so it must be non-null. A value matching none of
     * the ten branch keys runs no branch, leaving the status views as the layout or an earlier
     * bind left them.
     */
    private String houseType;

    public void setOnItemClickListener(KuaiHouseItemListener listener){
        this.listener=listener;
    }

    public KuaiHouseAdapter(Context context, List<KuaiHouseInfo.DataBeanX.DataBean> houseList,String houseType){
       this.context=context;
       this.houseList=houseList;
       this.houseType=houseType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets proper layout params, but with attachToRoot
        // false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.kuaihouse_item,parent,false);
        return new KuaiHouseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a KuaiHouseHolder for every view type.
        KuaiHouseHolder kuaiHouseHolder = (KuaiHouseHolder) holder;
      kuaiHouseHolder.titleTv.setText(houseList.get(position).getTitle());
      // Both branches set visibility because holders are recycled; without the else, a row bound
      // after an expanded one would keep its bottom bar visible.
      if(houseList.get(position).isOnclick()){
          kuaiHouseHolder.bottomLl.setVisibility(View.VISIBLE);
      }else {
          kuaiHouseHolder.bottomLl.setVisibility(View.GONE);
      }
      // type_id arrives as a string and is parsed here. "1" picks the zhengone icon, and any other
      // number such as "2" picks heone. A non-numeric or null value makes parseInt throw
      // NumberFormatException during the bind.
      if(Integer.parseInt(houseList.get(position).getRenType().getType_id())==1){
          kuaiHouseHolder.typeIv.setBackgroundResource(R.mipmap.zhengone);
      }else {
          kuaiHouseHolder.typeIv.setBackgroundResource(R.mipmap.heone);
      }
      // Only one branch runs, and houseType is the same for every row, so the whole list shares
      // one layout. Every branch sets hotIv, statusIv and the bill, tenant and QR areas
      // explicitly, so recycled rows lose visibility left by earlier binds.
      if(houseType.equals("K")){
          kuaiHouseHolder.statusTv.setText("快房");
          kuaiHouseHolder.hotIv.setVisibility(View.VISIBLE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.ewmRl.setVisibility(View.VISIBLE);
          // is_audit is parsed the same way as type_id: 0 shows statusIv, any other number hides
          // it, and a non-numeric value throws.
          if(Integer.parseInt(houseList.get(position).getIs_audit())==0){
              kuaiHouseHolder.statusIv.setVisibility(View.VISIBLE);
          }else {
              kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          }
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.kuai_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.kuai));
          // The price is concatenated as returned, with no formatting; a price of 1500 gives
          // 租金:1500元/月.
          kuaiHouseHolder.moneyTv.setText("租金:"+houseList.get(position).getPrice()+"元/月");
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else  if(houseType.equals("M")){
          kuaiHouseHolder.statusTv.setText("慢房");
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.man_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.man));
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.ewmRl.setVisibility(View.VISIBLE);
          if(Integer.parseInt(houseList.get(position).getIs_audit())==0){
              kuaiHouseHolder.statusIv.setVisibility(View.VISIBLE);
          }else {
              kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          }
          kuaiHouseHolder.moneyTv.setText("租金:"+houseList.get(position).getPrice()+"元/月");
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else if(houseType.equals("ER")){
          kuaiHouseHolder.statusTv.setText("二次出租");
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.man_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.man));
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.ewmRl.setVisibility(View.VISIBLE);
          if(Integer.parseInt(houseList.get(position).getIs_audit())==0){
              kuaiHouseHolder.statusIv.setVisibility(View.VISIBLE);
          }else {
              kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          }
          kuaiHouseHolder.putawayTv.setText("");
          kuaiHouseHolder.moneyTv.setText("租金:"+houseList.get(position).getPrice()+"元/月");
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else if(houseType.equals("DAIJIAO")){
          kuaiHouseHolder.statusTv.setText("待交租");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.ewmRl.setVisibility(View.GONE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.daijiao_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.daijiao));
          kuaiHouseHolder.moneyTv.setText(houseList.get(position).getRent_info());
          kuaiHouseHolder.putawayTv.setText("租客:"+houseList.get(position).getUser_name());
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else if(houseType.equals("YUQI")){
          kuaiHouseHolder.statusTv.setText("逾期");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.ewmRl.setVisibility(View.GONE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.daijiao_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.daijiao));
          kuaiHouseHolder.moneyTv.setText(houseList.get(position).getRent_info());
          kuaiHouseHolder.putawayTv.setText("租客:"+houseList.get(position).getUser_name());
          kuaiHouseHolder.infoNameTv.setText("账单信息");
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
      }else if(houseType.equals("YIJIAO")){
          kuaiHouseHolder.statusTv.setText("已交租");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.ewmRl.setVisibility(View.GONE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.man_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.man));
          kuaiHouseHolder.moneyTv.setText(houseList.get(position).getRent_info());
          kuaiHouseHolder.putawayTv.setText("租客:"+houseList.get(position).getUser_name());
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else if(houseType.equals("TENGDUI")){
          kuaiHouseHolder.statusTv.setText("腾退");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.ewmRl.setVisibility(View.GONE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.daijiao_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.daijiao));
          kuaiHouseHolder.moneyTv.setText(houseList.get(position).getRent_info());
          kuaiHouseHolder.putawayTv.setText("租客:"+houseList.get(position).getUser_name());
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.infoNameTv.setText("腾退处理");
      }else if(houseType.equals("ZHUANG")){
          kuaiHouseHolder.statusTv.setText("装修中");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.ewmRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.man_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.man));
          kuaiHouseHolder.moneyTv.setText("已装修"+houseList.get(position).getYi_zhuang()+"天");
          kuaiHouseHolder.putawayTv.setText("");
          if(Integer.parseInt(houseList.get(position).getIs_audit())==0){
              kuaiHouseHolder.statusIv.setVisibility(View.VISIBLE);
          }else {
              kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          }
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else if(houseType.equals("CHAOQI")){
          kuaiHouseHolder.statusTv.setText("装修超期");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.ewmRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.daijiao_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.daijiao));
          kuaiHouseHolder.moneyTv.setText("已装修"+houseList.get(position).getYi_zhuang()+"天");
          kuaiHouseHolder.putawayTv.setText("");
          if(Integer.parseInt(houseList.get(position).getIs_audit())==0){
              kuaiHouseHolder.statusIv.setVisibility(View.VISIBLE);
          }else {
              kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          }
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }else if(houseType.equals("ZHUNBEI")){
          kuaiHouseHolder.statusTv.setText("准备中");
          kuaiHouseHolder.hotIv.setVisibility(View.GONE);
          kuaiHouseHolder.zhangdanInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.zkInfoRl.setVisibility(View.GONE);
          kuaiHouseHolder.ewmRl.setVisibility(View.VISIBLE);
          kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          kuaiHouseHolder.statusTv.setBackgroundResource(R.drawable.man_shap);
          kuaiHouseHolder.statusTv.setTextColor(context.getResources().getColor(R.color.man));
          kuaiHouseHolder.moneyTv.setText(houseList.get(position).getRent_info());
          kuaiHouseHolder.putawayTv.setText("");
          if(Integer.parseInt(houseList.get(position).getIs_audit())==0){
              kuaiHouseHolder.statusIv.setVisibility(View.VISIBLE);
          }else {
              kuaiHouseHolder.statusIv.setVisibility(View.GONE);
          }
          kuaiHouseHolder.infoNameTv.setText("账单信息");
      }
      
        // Listeners are re-created on every bind. Each reads getLayoutPosition at tap time rather
        // than capturing position, so it reports where the row sits now even if items shifted
        // without a rebind.
        kuaiHouseHolder.houseInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos=kuaiHouseHolder.getLayoutPosition();
                listener.onHouseInfoClick(kuaiHouseHolder.itemView,pos);
            }
        });
      kuaiHouseHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              int pos=kuaiHouseHolder.getLayoutPosition();
              listener.onHouseItemClick(kuaiHouseHolder.itemView,pos);
          }
      });
        // The zk and zhangdan areas get handlers even in branches that make them GONE. A GONE view
        // receives no taps, so these two callbacks fire only for the four rent-state types.
        kuaiHouseHolder.zkInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos=kuaiHouseHolder.getLayoutPosition();
                listener.onZkInfoClick(kuaiHouseHolder.itemView,pos);
            }
        });
        kuaiHouseHolder.zhangdanInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos=kuaiHouseHolder.getLayoutPosition();
                listener.onZhangdanInfoClick(kuaiHouseHolder.itemView,pos);
            }
        });
        // ewmRl is visible only in the six branches that hide the bill areas, so for a matching
        // houseType an adapter delivers either onQrClick or the bill callbacks, never both.
        kuaiHouseHolder.ewmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos=kuaiHouseHolder.getLayoutPosition();
                listener.onQrClick(kuaiHouseHolder.itemView,pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live size of the list that addData appends to.
        return houseList.size();
    }

    /**
     * Looks up each child view once when a row is created, so every later bind reuses the
     * references instead of calling findViewById again.
     */
    public class KuaiHouseHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView moneyTv;
        TextView putawayTv;
        TextView statusTv;
        RelativeLayout houseInfoRl;
        RelativeLayout ewmRl;
        LinearLayout bottomLl;
        ImageView typeIv;
        ImageView hotIv;
        ImageView statusIv;
        RelativeLayout zkInfoRl;
        RelativeLayout zhangdanInfoRl;
        TextView infoNameTv;
        public KuaiHouseHolder(@NonNull View itemView) {
            super(itemView);
            titleTv=(TextView)itemView.findViewById(R.id.title_tv);
            moneyTv=(TextView)itemView.findViewById(R.id.money_tv);
            putawayTv=(TextView)itemView.findViewById(R.id.putaway_tv);
            statusTv=(TextView) itemView.findViewById(R.id.stastu_tv);
            houseInfoRl=(RelativeLayout) itemView.findViewById(R.id.houseinfo_rl);
            ewmRl=(RelativeLayout)itemView.findViewById(R.id.ewm_rl);
            bottomLl=(LinearLayout) itemView.findViewById(R.id.bottom_ll);
            typeIv=(ImageView)itemView.findViewById(R.id.iv_type);
            hotIv=(ImageView)itemView.findViewById(R.id.iv_hot);
            statusIv=(ImageView)itemView.findViewById(R.id.iv_stastus);
            infoNameTv=(TextView)itemView.findViewById(R.id.info_name_tv);
            zkInfoRl=(RelativeLayout)itemView.findViewById(R.id.zk_info_rl);
            zhangdanInfoRl=(RelativeLayout)itemView.findViewById(R.id.zhangdan_info_rl);
        }
    }
    /**
     * Appends the entries nested under getData().getData() of a new response to the end of
     * houseList and rebinds every row. That nested list must be non-null, because addAll throws on
     * a null collection.
     */
    public void addData(KuaiHouseInfo kuaiHouseInfo){
        houseList.addAll(kuaiHouseInfo.getData().getData());
        notifyDataSetChanged();
    }
    /**
     * Each callback receives the row's root itemView, not the tapped child, plus the layout
     * position read at tap time; position indexes the list this adapter displays.
     */
    public interface KuaiHouseItemListener{
        void onHouseItemClick(View view, int position);
        void onHouseInfoClick(View view,int position);
        void onZkInfoClick(View view,int position);
        void onZhangdanInfoClick(View view,int position);
        void onQrClick(View view,int position);
    }
}
