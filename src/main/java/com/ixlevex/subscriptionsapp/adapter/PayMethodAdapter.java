/*
 * Binds payment-method models into item_filter rows and reports taps on the card view to the
 * OnRecyclerItemClick callback as CLICK_TYPE_VIEW with the row position. The adapter reads the
 * caller's list and never changes it. Acting on a tap, and notifying the adapter of any list
 * change, falls to the callback's owner.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemFilterBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.PayMethodModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PayMethodModel> arrayList;
    OnRecyclerItemClick onRecyclerItemClick;

    public PayMethodAdapter(Context context, List<PayMethodModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        // The model is applied at once, so a recycled row shows the new method without a one-frame
        // delay.
        rowHolder.binding.setModel(arrayList.get(position));
        rowHolder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemFilterBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Only cardMain registers this holder as its listener, so onClick receives clicks from
            // that view.
            binding.cardMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.card_main) {
                // The position is passed through as is, so it can be -1 (RecyclerView.NO_POSITION)
                // if the row is tapped while its item is being removed.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            } else if (v.getId() == R.id.Img_delete) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            }
        }
    }
}
