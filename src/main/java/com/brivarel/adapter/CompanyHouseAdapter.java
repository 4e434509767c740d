/*
 * Shows a list of house listings in a RecyclerView, with one kuaihouse_item row for each entry of
 * the list given to the constructor, and passes taps on a row, its info area and its QR area to an
 * OnItemClickListener. The single type string is fixed at construction and decides the status
 * label, its colours and which sub-layouts each row shows. Each entry's own fields set the title,
 * rent, icon and audit marker. addData appends another page of results to the same list and
 * rebinds every row. The click handlers use the listener when tapped, so setOnItemClickListener
 * must have been called by then.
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
import com.brivarel.model.CompanyHouseInfo;

import java.util.List;

public class CompanyHouseAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored by reference, not copied, so addData appends to the caller's own list and
     * getItemCount follows its size.
     */
    private List<CompanyHouseInfo.DataBeanX.DataBean> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Listing category shared by every row; onBindViewHolder compares it with "1", "2" and "3", so
     * it must not be null.
     */
    private String type;

    public CompanyHouseAdapter(Context context, List<CompanyHouseInfo.DataBeanX.DataBean> dataList, String type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the parent's layout
        // params while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.kuaihouse_item, parent, false);
        return new CompanyHouseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final CompanyHouseHolder companyHouseHolder = (CompanyHouseHolder) holder;
        companyHouseHolder.titleView.setText(dataList.get(position).getTitle());
        // The price sits between a rent prefix and a per-month suffix, so a price of 1500 shows as
        // 租金:1500元/月.
        companyHouseHolder.moneyView.setText("租金:" + dataList.get(position).getPrice() + "元/月");
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the previous row's state.
        if ((dataList.get(position).isB())) {
            companyHouseHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            companyHouseHolder.bottomLayout.setVisibility(View.GONE);
        }
//房源图标
        if (Integer.parseInt(dataList.get(position).getRent_type().getType_id()) == 1) {
            companyHouseHolder.typeImage.setBackgroundResource(R.mipmap.zhengone);
        } else {
            companyHouseHolder.typeImage.setBackgroundResource(R.mipmap.heone);
        }

//房源类别
        if (type.equals("3")) {//二次出租
            companyHouseHolder.statusView.setText("二次出租");
            companyHouseHolder.hotImage.setVisibility(View.GONE);
            companyHouseHolder.zhangdanInfoLayout.setVisibility(View.GONE);
            companyHouseHolder.zkInfoLayout.setVisibility(View.GONE);
            companyHouseHolder.qrLayout.setVisibility(View.VISIBLE);
            //上下架状态
            if (Integer.parseInt(dataList.get(position).getIs_audit()) == 0) {
                companyHouseHolder.statusImage.setVisibility(View.VISIBLE);
            } else {
                companyHouseHolder.statusImage.setVisibility(View.GONE);
            }
            companyHouseHolder.statusView.setBackgroundResource(R.drawable.man_shap);
            companyHouseHolder.statusView.setTextColor(context.getResources().getColor(R.color.man));

        } else if (type.equals("2")) {//慢房
            companyHouseHolder.statusView.setText("慢房");
            companyHouseHolder.hotImage.setVisibility(View.GONE);
            companyHouseHolder.zhangdanInfoLayout.setVisibility(View.GONE);
            companyHouseHolder.zkInfoLayout.setVisibility(View.GONE);
            companyHouseHolder.qrLayout.setVisibility(View.VISIBLE);
            //上下架状态
            if (Integer.parseInt(dataList.get(position).getIs_audit()) == 0) {
                companyHouseHolder.statusImage.setVisibility(View.VISIBLE);
            } else {
                companyHouseHolder.statusImage.setVisibility(View.GONE);
            }
            companyHouseHolder.statusView.setBackgroundResource(R.drawable.man_shap);
            companyHouseHolder.statusView.setTextColor(context.getResources().getColor(R.color.man));

        } else if (type.equals("1")) {
            companyHouseHolder.statusView.setText("快房");
            companyHouseHolder.hotImage.setVisibility(View.VISIBLE);
            companyHouseHolder.zhangdanInfoLayout.setVisibility(View.GONE);
            companyHouseHolder.zkInfoLayout.setVisibility(View.GONE);
            companyHouseHolder.qrLayout.setVisibility(View.VISIBLE);

            //上下架状态
            if (Integer.parseInt(dataList.get(position).getIs_audit()) == 0) {
                companyHouseHolder.statusImage.setVisibility(View.VISIBLE);
            } else {
                companyHouseHolder.statusImage.setVisibility(View.GONE);
            }
            companyHouseHolder.statusView.setBackgroundResource(R.drawable.kuai_shap);
            companyHouseHolder.statusView.setTextColor(context.getResources().getColor(R.color.kuai));

        }
        //房源管理按钮监听
        companyHouseHolder.houseInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it
                // follows the holder when rows above it are inserted or removed without a rebind.
                int position = companyHouseHolder.getLayoutPosition();
                // All three handlers pass itemView, not the tapped child view, so the receiver
                // identifies the row only by its position.
                onItemClickListener.onInfoClick(companyHouseHolder.itemView, position);
            }
        });
        //item监听
        companyHouseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = companyHouseHolder.getLayoutPosition();
                onItemClickListener.onHouseItemClick(companyHouseHolder.itemView, position);

            }
        });
        //二维码按钮监听
        companyHouseHolder.qrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = companyHouseHolder.getLayoutPosition();
                onItemClickListener.onQrClick(companyHouseHolder.itemView, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 添加接口数据集
     *
     * @param info
     */
    public void addData(CompanyHouseInfo info) {
        // Appends the nested data list of the response to the shown list; notifyDataSetChanged
        // then rebinds every visible row, not only the new ones.
        this.dataList.addAll(info.getData().getData());
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again; an id missing from kuaihouse_item leaves its field null.
     */
    public class CompanyHouseHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moneyView;
        TextView putawayView;
        TextView statusView;
        RelativeLayout houseInfoLayout;
        RelativeLayout qrLayout;
        LinearLayout bottomLayout;
        ImageView typeImage, hotImage, statusImage;
        TextView infoNameView;
        RelativeLayout zkInfoLayout;
        RelativeLayout zhangdanInfoLayout;

        public CompanyHouseHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            moneyView = (TextView) itemView.findViewById(R.id.money_tv);
            putawayView = (TextView) itemView.findViewById(R.id.putaway_tv);
            statusView = (TextView) itemView.findViewById(R.id.stastu_tv);
            houseInfoLayout = (RelativeLayout) itemView.findViewById(R.id.houseinfo_rl);
            qrLayout = (RelativeLayout) itemView.findViewById(R.id.ewm_rl);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottom_ll);
            typeImage = (ImageView) itemView.findViewById(R.id.iv_type);
            hotImage = (ImageView) itemView.findViewById(R.id.iv_hot);
            statusImage = (ImageView) itemView.findViewById(R.id.iv_stastus);
            infoNameView = (TextView) itemView.findViewById(R.id.info_name_tv);
            zkInfoLayout = (RelativeLayout) itemView.findViewById(R.id.zk_info_rl);
            zhangdanInfoLayout = (RelativeLayout) itemView.findViewById(R.id.zhangdan_info_rl);
        }

    }

    /**
     * Implemented by the screen that owns the list; each callback gets the row's itemView and its
     * layout position at the moment of the tap.
     */
    public interface OnItemClickListener {
        //正常点击监听事件
        void onHouseItemClick(View view, int position);

        //点击房源管理
        void onInfoClick(View view, int position);

        //点击二维码
        void onQrClick(View view, int position);

    }
}
