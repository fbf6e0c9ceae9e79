/*
 * Binds a PayMethodModel to one filter row: the constructor finds the two views, setModel stores
 * the model and marks it dirty, and executeBindings, run later by the runtime, reads selected and
 * payMethod to set the row's background, text and text color. Dirty bits in mDirtyFlags, read and
 * written under the object's lock, link these steps: 0x1 marks a model change and 0x2 a full
 * refresh. A pass redraws everything when either bit is set.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

/**
 * A selected PayMethodModel gets a filled background and white text; otherwise it gets a border
 * background and float_Btn_color text.
 */
public class ItemFilterBindingImpl extends ItemFilterBinding  {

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
    private final TextView tagText;

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of two views, the root at index
        // 0 and the text view at index 1, with no includes or extra ids registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the model being field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
        );
        this.cardMain.setTag(null);
        this.tagText = (android.widget.TextView) bindings[1];
        this.tagText.setTag(null);
        // Tagging the root with this binding lets a later bind on the same root find it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces the field's starting value of all
                // ones, and that bit alone makes the next pass redo every view.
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
        // Any other id returns false, so the caller can tell this binding has no such variable.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.ixlevex.subscriptionsapp.model.PayMethodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.subscriptionsapp.model.PayMethodModel Model) {
        // Registers the model as local field 0, replacing any earlier one, so change notices it
        // sends come back through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This only schedules the pass; executePendingBindings forces it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.subscriptionsapp.model.PayMethodModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.subscriptionsapp.model.PayMethodModel Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.subscriptionsapp.model.PayMethodModel model = mModel;
        int tagTextAndroidColorWhiteTagTextAndroidColorFloatBtnColor = 0;
        boolean modelSelected = false;
        android.graphics.drawable.Drawable cardMainAndroidDrawableFillRecCardMainAndroidDrawableBorderRect = null;
        java.lang.String modelPayMethod = null;

        // For example, a model with selected true and payMethod "Card" yields the fill_rec
        // background, white text and the text "Card". The color and the drawable are looked up
        // again from the views' contexts on every pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model renders as not selected: border_rect background, float_Btn_color
                // text and no pay method.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                    // read model.payMethod
                    modelPayMethod = model.getPayMethod();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.selected ? @color/white : @color/float_Btn_color
                tagTextAndroidColorWhiteTagTextAndroidColorFloatBtnColor = ((modelSelected) ? (getColorFromResource(tagText, R.color.white)) : (getColorFromResource(tagText, R.color.float_Btn_color)));
                // read model.selected ? @drawable/fill_rec : @drawable/border_rect
                cardMainAndroidDrawableFillRecCardMainAndroidDrawableBorderRect = modelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cardMain.getContext(), R.drawable.fill_rec) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cardMain.getContext(), R.drawable.border_rect);
        }
        // All three view properties are set together whenever either bit was dirty, even if only
        // one of them would change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardMain, cardMainAndroidDrawableFillRecCardMainAndroidDrawableBorderRect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, modelPayMethod);
            this.tagText.setTextColor(tagTextAndroidColorWhiteTagTextAndroidColorFloatBtnColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
