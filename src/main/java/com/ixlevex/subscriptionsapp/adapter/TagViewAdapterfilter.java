/*
 * Shows a list of TagModel items through data binding, one filter row per item, and reports taps
 * on a row's card to the caller. onBindViewHolder hands the model to the generated binding and
 * applies it at once. The holder listens on the card and turns a tap into a view-type click
 * carrying the row's adapter position.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemTagviewFilterBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.TagModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class TagViewAdapterfilter extends RecyclerView.Adapter {

    private Context context;
    private List<TagModel> arrayList;
    /**
     * Gets (position, click type) for each tap; it is not null-checked, so a callback must be
     * passed in.
     */
    OnRecyclerItemClick onRecyclerItemClick;

    public TagViewAdapterfilter(Context context, List<TagModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tagview_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RowHolder rowHolder = (RowHolder) holder;
        // The layout reads its values from this model, so the row's text comes from TagModel
        // fields, not from anything set here.
        rowHolder.binding.setModel(arrayList.get(position));
        // Applies the new model immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTagviewFilterBinding binding;
        public RowHolder(View v) {
            super(v);
            // Binding once per holder lets onBindViewHolder reuse the same binding object each
            // time the row is recycled.
            binding = DataBindingUtil.bind(v);
            binding.cardMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId()==R.id.card_main)
            {
                // The position is read at tap time, so it follows the row if items were inserted
                // or removed after binding.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
            else if (v.getId()==R.id.Img_delete)
            {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            }

        }
    }
}
