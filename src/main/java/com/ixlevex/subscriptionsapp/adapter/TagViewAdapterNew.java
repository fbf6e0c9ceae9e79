/*
 * Shows a list of tag strings in a RecyclerView, one inflated row per string, and passes row taps
 * back to the caller. Each RowHolder binds its view once, listens on the card and the delete icon,
 * and sets the icon's visibility from the flag given at construction. onClick then sends the row's
 * adapter position with a view or delete click type to the shared callback. The list is kept by
 * reference, so after the caller changes it the adapter must be notified.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemTagviewNewBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.List;

public class TagViewAdapterNew extends RecyclerView.Adapter {

    private Context context;
    private List<String> arrayList;
    /**
     * Receives (position, click type) for every tap; it is never null-checked, so the constructor
     * must be given one.
     */
    OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Set only in the constructor and read by each RowHolder when it is created, so every row of
     * one adapter either shows the delete icon or none does.
     */
    private boolean IsVisible=false;

    public TagViewAdapterNew(Context context,boolean isVisible, List<String> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.IsVisible=isVisible;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tagview_new, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RowHolder rowHolder = (RowHolder) holder;
        // Concatenating with the empty string turns the element into text, so a null element shows
        // as the word null instead of throwing.
        rowHolder.binding.TxtTag.setText(""+arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTagviewNewBinding binding;
        public RowHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            binding.cardMain.setOnClickListener(this);
            binding.ImgDelete.setOnClickListener(this);
            if (IsVisible){
                binding.ImgDelete.setVisibility(View.VISIBLE);
            }
            else {
                binding.ImgDelete.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId()==R.id.card_main)
            {
                // getAdapterPosition gives the row's current place, which can differ from the
                // position it was bound at after items move; it is NO_POSITION (-1) while a layout
                // update is pending.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
            else if (v.getId()==R.id.Img_delete)
            {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            }

        }
    }
}
