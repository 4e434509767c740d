/*
 * Shows a list of ConfigInfos in which type-1 entries are headings and the other entries are rows
 * with an editable price, and writes what the user types back into the matching entry's price. One
 * shared TextWatcher is added to a row's EditText when the row attaches to the window and removed
 * when it detaches. It writes to the entry at selectedPosition, which the focus listener sets when
 * a price field gains focus. Attach and detach also restore or drop focus and the soft keyboard
 * for that row. Taps on a row or on its delete text go to an OnItemActionListener, and getConfigs
 * returns the edited list.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.brivarel.R;
import com.brivarel.model.ConfigInfos;

import java.util.List;

public class HouseStateAdapter extends RecyclerView.Adapter {
    List<ConfigInfos> configs;
    private Context context;
    /**
     * Adapter position of the price field that most recently gained focus; the shared watcher
     * writes there, and it is -1 until any field has gained focus.
     */
    int selectedPosition = -1;
    private InputMethodManager inputMethodManager;
    /**
     * A single instance shared by all rows, so it learns which entry to write only through
     * selectedPosition, not from the EditText it fires for.
     */
    TextWatcher watcher;
    private OnItemActionListener itemActionListener;

    public HouseStateAdapter(List<ConfigInfos> configs, Context context) {
        this.configs = configs;
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("tag", "index=" + selectedPosition + ",save=" + s.toString());
                // Example: after the field in row 4 gains focus, typing 1200 stores "1", "12",
                // "120" and then "1200" as the price of configs.get(4), once for each changed
                // character.
                configs.get(selectedPosition).setPrice(s.toString());
            }
        };
    }

    /**
     * Returns the same list the adapter edits, so it carries every price typed so far.
     */
    public List<ConfigInfos> getConfigs() {
        return configs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = View.inflate(context, R.layout.one_state_item, null);
            return new TitleViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.two_state_item, null);
            return new EditableViewHolder(view);
        }

    }

    @Override
    public synchronized void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Logger.d(selectedPosition);

        if (holder instanceof EditableViewHolder) {
            //是否选中
            if (configs.get(position).getIs_selected() == 1) {
                ((EditableViewHolder) holder).oneLayout.setVisibility(View.VISIBLE);
                ((EditableViewHolder) holder).deleteText.setVisibility(View.VISIBLE);
                ((EditableViewHolder) holder).unitText.setText(configs.get(position).getUnits());
                ((EditableViewHolder) holder).nameText.setText(configs.get(position).getName());
                ((EditableViewHolder) holder).numEdit.setText(configs.get(position).getPrice());

            } else {
                ((EditableViewHolder) holder).deleteText.setVisibility(View.GONE);
                ((EditableViewHolder) holder).oneLayout.setVisibility(View.GONE);
            }
            ((EditableViewHolder) holder).numEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only gaining focus updates selectedPosition, to the row's position at that
                    // time. Losing focus keeps the last value.
                    if (hasFocus) {
                        // getAdapterPosition gives the row's current place in the data, which is
                        // the index the watcher will write to.
                        selectedPosition = holder.getAdapterPosition();
                        Log.e("tag", "etFocusPos焦点选中-" + selectedPosition);
                    }
                }
            });
            ((EditableViewHolder) holder).deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d(holder.getLayoutPosition());
                    // The adapter removes nothing itself; any removal from configs and any notify
                    // call is left to the listener.
                    itemActionListener.onDeleteClick(holder.itemView, holder.getLayoutPosition());
                }
            });

        } else {//标题，无需实现任何操作
            ((TitleViewHolder) holder).titleText.setText(configs.get(position).getName());
        }
        // Set for heading rows and input rows alike, so every row reports taps through
        // onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemClick(holder.itemView, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.e("tag", "隐藏item=" + holder.getAdapterPosition());
        if (holder instanceof EditableViewHolder) {
            EditableViewHolder ev = (EditableViewHolder) holder;
            // Removing the watcher while the row is detached stops a later setText on this
            // recycled holder from writing another row's price into the selected entry.
            ev.numEdit.removeTextChangedListener(watcher);
            ev.numEdit.clearFocus();
            // Hides the keyboard only when the row scrolling out is the one being edited.
            if (selectedPosition == holder.getAdapterPosition()) {
                inputMethodManager.hideSoftInputFromWindow(ev.numEdit.getWindowToken(), 0);
            }

        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.e("tag", "显示item=" + holder.getAdapterPosition());

        if (holder instanceof EditableViewHolder) {
            EditableViewHolder ev = (EditableViewHolder) holder;
            ev.numEdit.addTextChangedListener(watcher);
            // When the edited row scrolls back in, its field gets focus again and the cursor goes
            // after the last character, for example at 4 for 1200.
            if (selectedPosition == holder.getAdapterPosition()) {
                ev.numEdit.requestFocus();
                ev.numEdit.setSelection(ev.numEdit.getText().length());
            }

        }
    }


    @Override
    public int getItemCount() {
        if (configs != null) {
            return configs.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to view type 0 (TitleViewHolder) and anything else to 1
        // (EditableViewHolder), matching onCreateViewHolder.
        if (configs.get(position).getType() == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Holds the input row's views; numEdit is the field that gets the shared watcher and the focus
     * listener.
     */
    class EditableViewHolder extends RecyclerView.ViewHolder {
        EditText numEdit;
        TextView deleteText;
        TextView nameText;
        TextView unitText;
        LinearLayout oneLayout;

        public EditableViewHolder(View itemView) {
            super(itemView);
            numEdit = (EditText) itemView.findViewById(R.id.ed_num);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            oneLayout = (LinearLayout) itemView.findViewById(R.id.rl_one);
            unitText = (TextView) itemView.findViewById(R.id.tv_unit);

        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_one_title);
        }
    }

    public void setOnItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Positions passed here are layout positions read at the moment of the tap.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

}
