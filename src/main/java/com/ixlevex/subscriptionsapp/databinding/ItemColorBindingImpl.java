/*
 * Draws a colour choice: the swatch is tinted with the model's colour code, and the ring's
 * background with that colour or white depending on selection. setModel and whole-model change
 * notices both set flag 0x1, invalidateAll sets 0x2, and each asks for a rebind; executeBindings
 * later copies and clears the flags under the lock and repaints when either bit was set. The
 * constructor maps three views by binding tag: root, ring and swatch in slots 0 to 2.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

/**
 * The swatch takes the ColorModel's colour; the ring takes the same colour when the model is
 * selected and white otherwise. A null model leaves both views as they are.
 */
public class ItemColorBindingImpl extends ItemColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the model that setModel registers.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        this.FrmRing.setTag(null);
        this.ImgColor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit, separate from the model bit 0x1, so the first pass repaints
                // even if no model change was recorded.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.ixlevex.subscriptionsapp.model.ColorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.subscriptionsapp.model.ColorModel Model) {
        // Registering slot 0 routes the model's change notices to onFieldChange; passing a
        // different or null model replaces the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.subscriptionsapp.model.ColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.subscriptionsapp.model.ColorModel Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property returns false here and sets no flag, so it causes no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.subscriptionsapp.model.ColorModel model = mModel;

        // Example: colorCode #2196F3 with selected true makes parseColor give 0xFF2196F3, and both
        // swatch and ring are tinted with it; with selected false the ring gets the white resource
        // colour instead. A colour code that parseColor cannot read throws
        // IllegalArgumentException during this binding pass.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.colorCode
            int modelColor = android.graphics.Color.parseColor(model.getColorCode());
            // read model.selected ? model.colorCode : @color/white
            int ringColor = model.isSelected() ? modelColor : getColorFromResource(FrmRing, R.color.white);

            // SRC_IN keeps the image's alpha and replaces its colour, so the swatch keeps its
            // shape while taking the model's colour.
            this.ImgColor.setColorFilter(modelColor, android.graphics.PorterDuff.Mode.SRC_IN);
            // The ring is coloured by filtering its background drawable rather than the
            // FrameLayout, so the shape of that background decides how the ring looks.
            this.FrmRing.getBackground().setColorFilter(ringColor, android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
