/*
 * Binds notification models to item_notification rows. Just before each model is bound, the
 * adapter attaches the same SubscriptionCombineModel to it. Taps on the row and on the delete
 * button go to the OnRecyclerItemClick callback with the current position and either
 * CLICK_TYPE_VIEW or CLICK_TYPE_DELETE. Removing the item and notifying the adapter is left to the
 * caller.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemNotificationBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NotificationModel> arrayList;
    SubscriptionCombineModel subscriptionCombineModel;
    public OnRecyclerItemClick onRecyclerItemClick;

    public NotificationAdapter(Context context, SubscriptionCombineModel subscriptionCombineModel,
                               List<NotificationModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.subscriptionCombineModel = subscriptionCombineModel;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This changes the caller's own list items: every model that gets bound keeps a reference
        // to the shared subscription afterwards.
        arrayList.get(position).setSubscriptionCombineModel(subscriptionCombineModel);
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setModel(arrayList.get(position));
        // executePendingBindings applies the model now rather than on the next frame, so a
        // recycled row does not briefly show old data.
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemNotificationBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // One holder listens to both the delete button and the whole row, and onClick tells
            // them apart by view id.
            binding.BtnDelete.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any id other than Btn_delete, including the row itself, is reported as a view click.
            if (v.getId() == R.id.Btn_delete){
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            }else{
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }

    }
}
