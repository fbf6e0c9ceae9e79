/*
 * Renders subscription rows from SubscriptionCombineModel objects. Each row binds its model, tints
 * the name frame's background with the subscription's color, and splits the comma-separated tag
 * string into LabelMasterModel chips. The chips are shown in a nested horizontal RecyclerView
 * through TagViewAdapter. The chip strip is shown or hidden on every bind according to the AppPref
 * labels setting, so a change to that setting appears once rows rebind. Row taps go to the
 * callback as CLICK_TYPE_VIEW, and SetArrayList swaps in a whole new list and redraws every row.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemSubscriptionsBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SubscriptionCombineModel> arrayList;
    boolean IsVisible;
    private OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Holds only the adapter created by the latest onBindViewHolder call. Each row's nested
     * RecyclerView keeps its own.
     */
    TagViewAdapter adapter;

    public SubscriptionAdapter(Context context, boolean IsVisible,
                               List<SubscriptionCombineModel> arrayList,
                               OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.IsVisible = IsVisible;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscriptions,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setModel(arrayList.get(position));
        rowHolder.binding.executePendingBindings();

        // Without a color, the filter from a recycled row is cleared; a malformed non-empty color
        // makes parseColor throw.
        if (arrayList.get(position).getSubscriptionmodel().getColor() != null &&
                !arrayList.get(position).getSubscriptionmodel().getColor().isEmpty()) {
            rowHolder.binding.FrmName.getBackground().setColorFilter(Color.parseColor(arrayList.get(position).getSubscriptionmodel().getColor()),
                    PorterDuff.Mode.SRC_IN);
        } else {
            rowHolder.binding.FrmName.getBackground().clearColorFilter();
        }


        rowHolder.binding.setModel(arrayList.get(position));

        List<LabelMasterModel> arrayList_label = new ArrayList<>();
        // String.split drops trailing empty pieces, so "a,b," gives ["a","b"], while "" gives
        // [""], which the blank check skips, leaving no chips. A null tags string throws
        // NullPointerException. The ArrayList copy makes the list resizable.
        List<String> items = new ArrayList<String>(Arrays.asList(arrayList.get(position).getTags().split(",")));

        for (int i = 0; i < items.size(); i++) {
            // Skips a blank tag, so "a, ,b" yields "a" and "b".
            if (items.get(i).trim().equals("")){
                continue;
            }
            arrayList_label.add(new LabelMasterModel(items.get(i).trim(), false));
        }

        // A new layout manager and TagViewAdapter are built on every bind, so a recycled row drops
        // the previous subscription's tags. The chips get no delete icon (false), and their clicks
        // do nothing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rowHolder.binding.recyclerLabels.setLayoutManager(layoutManager);
        adapter = new TagViewAdapter(context, false, arrayList_label, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

            }
        });
        rowHolder.binding.recyclerLabels.setAdapter(adapter);

        // Visibility is set in both branches, so recycled rows follow the current setting.
        if (AppPref.IsShowLabels(context)){
            rowHolder.binding.recyclerLabels.setVisibility(View.VISIBLE);
        }else{
            rowHolder.binding.recyclerLabels.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Keeps the caller's list reference instead of copying it, and notifyDataSetChanged rebinds
     * every visible row.
     */
    public void SetArrayList(List<SubscriptionCombineModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Returns the very list the adapter reads from, so changes made through it appear after the
     * next notify call.
     */
    public List<SubscriptionCombineModel> getArrayList() {
        return arrayList;
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemSubscriptionsBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
        }

    }
}
