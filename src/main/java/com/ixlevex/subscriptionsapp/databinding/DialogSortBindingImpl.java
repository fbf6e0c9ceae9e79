/*
 * Wires the sort dialog's views into its base binding: the constructor maps the layout's views
 * into an eight-slot array, hands seven of them to the base constructor and schedules one rebind.
 * With no variables or observed fields, the dirty flag only tracks whether that rebind is still
 * pending.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

/**
 * No variables: a binding pass only clears the dirty flag.
 */
public class DialogSortBindingImpl extends DialogSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings fills; slot 0 is the root, so
        // ids use 1 to 7 and the array size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.NameAsc, 1);
        sViewsWithIds.put(R.id.NameDesc, 2);
        sViewsWithIds.put(R.id.priceAsc, 3);
        sViewsWithIds.put(R.id.priceDesc, 4);
        sViewsWithIds.put(R.id.billAsc, 5);
        sViewsWithIds.put(R.id.billDesc, 6);
        sViewsWithIds.put(R.id.Btn_cancel, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved. The casts pick slots by the table above, for
        // example billAsc is slot 5 although it is the fourth view argument, so a changed slot
        // number has to be changed here too.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root, which lets DataBindingUtil.getBinding find it later.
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
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1;
     * hasPendingBindings stays true until executeBindings zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
