/*
 * Lists color swatches. Each row tints its image with the model's color code and tints the ring
 * behind it white when the model is unselected, or the same color when it is selected. Clicks go
 * to the OnRecyclerItemClick callback with the row position and type 6. The adapter never changes
 * selection itself, so the caller must update isSelected and notify the adapter before a ring
 * changes color.
 */
package com.ixlevex.subscriptionsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.databinding.ItemColorBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.ColorModel;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter {

    private Context context;
    boolean ISfrom;
    private List<ColorModel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;

    public ColorListAdapter(Context context, boolean ISfrom, List<ColorModel> arrayList,
                            OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.ISfrom = ISfrom;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;

        // Color.parseColor reads strings such as "#FF0000", which tints the image red. A malformed
        // code throws IllegalArgumentException during binding.
        rowHolder.binding.ImgColor.setColorFilter(Color.parseColor(arrayList.get(position).getColorCode()),
                PorterDuff.Mode.SRC_IN);

        // Both branches set a filter, so a recycled row never keeps the ring color of the row it
        // showed before.
        if (!arrayList.get(position).isSelected()) {
            rowHolder.binding.FrmRing.getBackground().setColorFilter(context.getResources().getColor(R.color.white),
                    PorterDuff.Mode.SRC_IN);
        }else{
            rowHolder.binding.FrmRing.getBackground().setColorFilter(Color.parseColor(arrayList.get(position).getColorCode()),
                    PorterDuff.Mode.SRC_IN);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemColorBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The listener is set once per holder. The position is read at click time, so it
            // follows moves, but it can be -1 (RecyclerView.NO_POSITION) while the row is being
            // removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClick.onClick(getAdapterPosition(), 6);
                }
            });
        }

        @Override
        public void onClick(View v) {

        }

    }
}
