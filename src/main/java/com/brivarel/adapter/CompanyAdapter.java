/*
 * Binds CompanyInfo.DataBean entries into company rows that show a selection icon and three text
 * fields, and passes row taps to a CompanyItemClickListener. The list is held by reference, not
 * copied.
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
import com.brivarel.model.CompanyInfo;

import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder> {

    private Context context;

    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private List<CompanyInfo.DataBean> companies;

    private CompanyItemClickListener listener;

    public void setOnItemClickListener( CompanyItemClickListener listener) {
        this.listener = listener;
    }

    public CompanyAdapter(Context context,List<CompanyInfo.DataBean> companies) {
        this.context = context;
        this.companies = companies;
    }

    @NonNull
    @Override
    public CompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_item,parent,false);
        return new CompanyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CompanyViewHolder holder, final int position) {
        // isB sets the icon's selected state on every bind, so a recycled row never keeps an
        // earlier company's state.
        holder.icon.setSelected(companies.get(position).isB());
        holder.companyName.setText(companies.get(position).getCompany_name());
        holder.partName.setText(companies.get(position).getPart_name());
        holder.rName.setText(companies.get(position).getR_name());
        // The click is attached only if a listener exists at bind time. Rows bound before
        // setOnItemClickListener stay unclickable until they are rebound.
        if (listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the row is tapped rather than captured at bind time,
                    // so it stays correct after items move without a rebind.
                    int layoutPosition = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView,layoutPosition);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    class CompanyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView companyName;
        TextView partName;
        TextView rName;

        public CompanyViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.iv);
            companyName = view.findViewById(R.id.company_name_tv);
            partName = view.findViewById(R.id.part_name_tv);
            rName = view.findViewById(R.id.r_name_tv);

        }
    }

    public interface CompanyItemClickListener{
        void onItemClick(View view,int position);
    }
}
