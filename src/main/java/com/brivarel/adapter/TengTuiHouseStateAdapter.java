/*
 * Lists configuration items in a RecyclerView where type-1 entries are plain title rows and all
 * others are editable rows with name, price, date and a quantity field. Text typed into a quantity
 * field is kept in inputValues by adapter position and also written into that ConfigInfos through
 * setFinal_value, so the caller's list carries the entered counts. Because holders are recycled,
 * each bind restores the field from inputValues, and a tag on the EditText keeps one TextWatcher
 * per holder.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.brivarel.R;
import com.brivarel.model.ConfigInfos;
import com.brivarel.utils.AppUtils;

import java.util.List;

public class TengTuiHouseStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ConfigInfos> configs;
    private Context context;
    private InputMethodManager inputMethodManager;
    private OnItemClickListener listener;
    int selectedPosition = -1;
    TextWatcher textWatcher;

    /**
     * Holds the typed quantity per adapter position; it outlives recycled holders, so rebinding a
     * row can restore what was entered.
     */
    private SparseArray<String> inputValues = new SparseArray<>();

    public TengTuiHouseStateAdapter(List<ConfigInfos> configs, Context context) {
        this.configs = configs;
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = View.inflate(context, R.layout.one_state_item, null);
            return new OneStateViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.two_state_items, null);
            return new EditViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.d(position);
        if (holder instanceof EditViewHolder) {
            EditViewHolder viewHolder = (EditViewHolder) holder;
            viewHolder.nameText.setText(configs.get(position).getName());

            // An empty price shows as "0元" rather than a bare suffix.
            if (!AppUtils.isEmpty(configs.get(position).getPrice())) {
                viewHolder.priceText.setText(configs.get(position).getPrice() + "元");
            } else {
                viewHolder.priceText.setText("0元");
            }

            // Keeps only the first ten characters of created_at; a non-empty value must be at
            // least ten characters long or substring throws.
            if (!AppUtils.isEmpty(configs.get(position).getCreated_at())) {
                viewHolder.timeText.setText(configs.get(position).getCreated_at().substring(0, 10));
            } else {
                viewHolder.timeText.setText("");
            }


            // No stored input for this position means nothing has been typed yet, so the field is
            // emptied and the hint shows the move-in quantity and its unit. A missing move-in value
            // is shown as "0".
            if (AppUtils.isEmpty(inputValues.get(holder.getAdapterPosition(), ""))) {//决定是否是初次点进来的。
                viewHolder.numberEdit.setText("");
                // For a move-in value of "3", the hint reads "(入住时3" followed by the units and
                // ")请输入现有数量".
                viewHolder.numberEdit.setHint("(入住时" + (AppUtils.isEmpty(configs.get(holder.getAdapterPosition()).getValue()) ? "0" : configs.get(holder.getAdapterPosition()).getValue()) + configs.get(holder.getAdapterPosition()).getUnits() + ")请输入现有数量");
            } else {
                // setText fires the watcher already on this holder; afterTextChanged finds the
                // stored value equal to the new text and returns without writing.
                viewHolder.numberEdit.setText(inputValues.get(holder.getAdapterPosition(), ""));
            }

            //防止多次添加监听
            if (viewHolder.numberEdit.getTag() != null && (boolean) viewHolder.numberEdit.getTag()) {
                // The tag is true once a watcher was added, so a recycled holder keeps its single
                // watcher and nothing below runs on rebinds.
                return;
            }
            viewHolder.numberEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Positions are read from the holder when the text changes, not at bind time,
                    // so the watcher follows the holder as it is reused. Text equal to the stored
                    // value is ignored.
                    if (TextUtils.equals(inputValues.get(holder.getAdapterPosition()), s.toString())) {
                        return; //防止死循环
                    }
                    inputValues.put(holder.getAdapterPosition(), s.toString());
                    // The model gets the same text, making the entered count part of configs.
                    configs.get(holder.getLayoutPosition()).setFinal_value(s.toString());
                }
            });
            // Marks the field so that later binds skip adding another watcher.
            viewHolder.numberEdit.setTag(true);
            viewHolder.numberEdit.setTag(R.id.ed_num,textWatcher);


        } else {
            OneStateViewHolder viewHolder = (OneStateViewHolder) holder;
            viewHolder.titleText.setText(configs.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        Logger.e(String.valueOf(configs.size()));
        return configs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to view type 0, which onCreateViewHolder builds as a title row; every other
        // type maps to 1, an editable row.
        if (configs.get(position).getType() == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    class OneStateViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public OneStateViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_one_title);
        }
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        EditText numberEdit;
        TextView nameText;
        TextView timeText;
        TextView priceText;

        public EditViewHolder(View itemView) {
            super(itemView);
            numberEdit = itemView.findViewById(R.id.ed_num);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            priceText = itemView.findViewById(R.id.tv_pice);
        }
    }
}
