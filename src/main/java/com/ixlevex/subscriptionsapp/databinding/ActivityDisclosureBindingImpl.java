/*
 * Concrete binding for activity_disclosure. The static table maps the layout's view ids to slots 1
 * to 5, mapBindings fills a six-slot array with slot 0 as the root RelativeLayout, and the
 * constructor hands those slots to the parent in its parameter order. The layout binds no
 * variables or observables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public class ActivityDisclosureBindingImpl extends ActivityDisclosureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number picks the array entry a field receives; changing one requires the
        // matching index in the private constructor.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.termsOfService, 2);
        sViewsWithIds.put(R.id.privacyPolicy, 3);
        sViewsWithIds.put(R.id.userAgreement, 4);
        sViewsWithIds.put(R.id.agreeAndContinue, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDisclosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; following sViewsWithIds, bindings[5] becomes
        // agreeAndContinue and bindings[1] becomes topPanel.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the view as bound to this
        // object, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; requestRebind schedules executeBindings, which
                // resets it to 0.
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
            // Reports success for any id without storing anything.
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
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x1;
     * either way, non-zero means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
