/*
 * Shows LabelMasterModel chips in item_tagview rows, with a delete icon visible only when the
 * adapter was built with IsVisible true. Taps on the chip card report CLICK_TYPE_VIEW, and taps on
 * the delete icon report CLICK_TYPE_DELETE, to the callback. The callback must remove the item
 * from its own list and notify the adapter.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemTagviewBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class TagViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<LabelMasterModel> arrayList;
    /**
     * The false default is replaced in the constructor. Each RowHolder constructor reads this
     * field, so a later change would only affect holders created afterwards.
     */
    private boolean IsVisible = false;
    OnRecyclerItemClick onRecyclerItemClick;

    public TagViewAdapter(Context context, boolean IsVisible, List<LabelMasterModel> arrayList,
                          OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.IsVisible = IsVisible;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tagview,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setModel(arrayList.get(position));
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        // Returns the base value, RecyclerView.NO_ID, so items carry no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTagviewBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.cardMain.setOnClickListener(this);
            binding.ImgDelete.setOnClickListener(this);

            // Visibility is set once when the holder is created, not on each bind. Since one
            // adapter has a single IsVisible value, all of its holders agree.
            if (IsVisible) {
                binding.ImgDelete.setVisibility(View.VISIBLE);
            } else {
                binding.ImgDelete.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.card_main) {
                // The position can be -1 (RecyclerView.NO_POSITION) if the chip is tapped while
                // being removed, and it is passed through as is.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            } else if (v.getId() == R.id.Img_delete) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            }
        }
    }
}
