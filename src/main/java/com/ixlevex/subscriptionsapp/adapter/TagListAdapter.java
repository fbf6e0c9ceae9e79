/*
 * Lists TagModel rows bound to item_tag. A check icon toggles the model's selected flag in place,
 * refreshes that row and then reports CLICK_TYPE_BTN. A tap anywhere else reports CLICK_TYPE_VIEW
 * and changes nothing. Selection lives in the caller's list objects, so the caller can read the
 * chosen tags straight from its list.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemTagBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.TagModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter {

    private Context context;
    boolean ISfrom;
    private List<TagModel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;

    public TagListAdapter(Context context, boolean ISfrom, List<TagModel> arrayList,
                          OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.ISfrom = ISfrom;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        // executePendingBindings applies the model at once, so a refreshed row shows its new check
        // state without waiting a frame.
        rowHolder.binding.setModel(arrayList.get(position));
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTagBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The row and the check icon share this holder as listener. A tap on the icon is
            // handled by the icon, and onClick separates the two by id.
            view.setOnClickListener(this);
            binding.ImgCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.Img_check) {
                // The position is -1 while the row is being removed or laid out again.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Flips the flag, so selected becomes unselected and unselected becomes selected.
                if (arrayList.get(getAdapterPosition()).isSelected()) {
                    arrayList.get(getAdapterPosition()).setSelected(false);
                } else {
                    arrayList.get(getAdapterPosition()).setSelected(true);
                }

                // Refreshes only this row; the position is read again each time.
                notifyItemChanged(getAdapterPosition());

                // The callback runs after the model has changed, so it sees the new selected
                // value.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
            } else {
                // The position is passed through as is and can be -1, unlike in the check-icon
                // branch.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }
    }
}
