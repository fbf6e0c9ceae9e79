/*
 * Wires the filter dialog's views into the superclass fields. A static table gives each of eleven
 * view ids a slot from 1 to 11, and mapBindings fills a twelve-slot array with the LinearLayout
 * root in slot 0 and each listed view in its slot. The private constructor hands those slots to
 * the superclass. invalidateAll then schedules a pass that only clears mDirtyFlags, with each flag
 * access taking the binding's lock.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;

/**
 * No variables: a binding pass only clears the dirty flag.
 */
public class DialogFilternewBindingImpl extends DialogFilternewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the constructor; for example
        // R.id.Btn_cancel gets slot 10, which the constructor reads as bindings[10] for BtnCancel.
        sViewsWithIds.put(R.id.Txt_no_data, 1);
        sViewsWithIds.put(R.id.recycler_Labels, 2);
        sViewsWithIds.put(R.id.Txt_label, 3);
        sViewsWithIds.put(R.id.Switch_filter, 4);
        sViewsWithIds.put(R.id.Txt_no_data1, 5);
        sViewsWithIds.put(R.id.recyclerList, 6);
        sViewsWithIds.put(R.id.Tile_archive, 7);
        sViewsWithIds.put(R.id.Switch_archive, 8);
        sViewsWithIds.put(R.id.Btn_clear, 9);
        sViewsWithIds.put(R.id.Btn_cancel, 10);
        sViewsWithIds.put(R.id.Btn_ok, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogFilternewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus the eleven slots from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFilternewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence: 10,
        // 9, 11, 8, 4, 7, 3, 1, 5, 2, 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[6]
            );
        // Slot 0 is always the root, and this cast fails if the layout root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
