/*
 * Maps the drawer layout's 21 views into the fields of ActivityDrawerBinding and keeps one
 * dirty-flag word of its own. The included main layout is both a constructor argument and local
 * field 0. A change reported by the include marks flag 0x1, while invalidateAll marks 0x2. Pending
 * checks and the lifecycle owner are passed on to the include as well, so a question asked of the
 * parent also covers its child.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.ixlevex.subscriptionsapp.BR;
import com.ixlevex.subscriptionsapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No variables of its own; the included activity_main binding is bindings index 1 and is
 * invalidated and executed together with this one.
 */
public class ActivityDrawerBindingImpl extends ActivityDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count that mapBindings uses below: slot 0 is the DrawerLayout root, slot
        // 1 the include, and slots 2 to 20 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include is a direct child of the root (index 0).
        sIncludes.setIncludes(0,
            new String[] {"activity_main"},
            new int[] {1},
            new int[] {R.layout.activity_main});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. The constructor casts the slots by these
        // indexes, so an index changed here must also change there.
        sViewsWithIds.put(R.id.recyclerDrawer, 2);
        sViewsWithIds.put(R.id.ll_profile, 3);
        sViewsWithIds.put(R.id.placeholder, 4);
        sViewsWithIds.put(R.id.Txt_name, 5);
        sViewsWithIds.put(R.id.Txt_email, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.ll_pro, 8);
        sViewsWithIds.put(R.id.Img_pro, 9);
        sViewsWithIds.put(R.id.ll_currency, 10);
        sViewsWithIds.put(R.id.Txt_curr, 11);
        sViewsWithIds.put(R.id.ll_label, 12);
        sViewsWithIds.put(R.id.Img_label, 13);
        sViewsWithIds.put(R.id.ll_backup, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.ll_rateus, 16);
        sViewsWithIds.put(R.id.ll_policy, 17);
        sViewsWithIds.put(R.id.ll_services, 18);
        sViewsWithIds.put(R.id.ll_MyBudget, 19);
        sViewsWithIds.put(R.id.ll_logout, 20);
    }

    public ActivityDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 21-slot array from sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments reach the superclass in its field order, not slot order. For example, the first
     * one, Img_label, comes from slot 13, and the DrawerLayout comes from slot 0.
     */
    private ActivityDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (ActivityMainBinding) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (CircleImageView) bindings[4]
            , (NestedScrollView) bindings[2]
            );
        // Clearing the root's tag removes the layout tag placed there during inflation. setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.drawerLayout.setTag(null);
        // Makes the include a contained binding, so a rebind it asks for is scheduled through this
        // parent rather than on its own.
        setContainedBinding(this.includedMainView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no variable owns. It only marks this binding dirty so that
                // the next pass runs.
                mDirtyFlags = 0x2L;
        }
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here too, since its bindings run from this binding's
        // executeBindings.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is accepted, nothing is stored, and the result is
        // true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include shares this binding's lifecycle owner.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((ActivityMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(ActivityMainBinding IncludedMainView, int fieldId) {
        // Only a whole-binding change (BR._all) marks flag 0x1. A change to a single field of the
        // include returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the pass sets them again and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the whole of this pass.
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}
