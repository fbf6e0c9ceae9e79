/*
 * Shows upcoming payments. Each row's date text comes from TimeAgo.DateDifference applied to the
 * model's date-time, and the remaining text comes from getRemaining. The texts are set straight on
 * the views rather than through a bound model.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemNextpaymentBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.PaymentModel;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PaymentModel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;

    public PaymentAdapter(Context context, List<PaymentModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nextpayment,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        // Prefixing "" turns each value into a String. If a value is an int, this keeps
        // setText(int) from treating it as a string resource id.
        rowHolder.binding.TxtDate.setText(""+TimeAgo.DateDifference(context, arrayList.get(position).getDatetime()));
        rowHolder.binding.TxtRemaining.setText(""+arrayList.get(position).getRemaining());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemNextpaymentBinding binding;

        public RowHolder(View view) {
            super(view);
            // The constructor only binds the views and registers no click listener.
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.card_main) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }

    }
}
