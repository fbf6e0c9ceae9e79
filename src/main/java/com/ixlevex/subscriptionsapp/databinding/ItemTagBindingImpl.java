/*
 * Binds a TagModel to a tag row: an image that shows a check or uncheck drawable, and a text view
 * that shows the model's label. The views are taken from a four-slot array filled by mapBindings,
 * and the model is registered so that its change events reach this object. Each setter or
 * whole-model change sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits under the object lock and pushes the model's values into the
 * views.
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

public class ItemTagBindingImpl extends ItemTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no expression, so it is found by its id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the check image, 2 the label text
        // and 3 the divider; the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.ImgCheck.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and replaces the all-ones start value of mDirtyFlags with
        // the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of OR-ing drops any model
                // bit, which 0x2 already covers in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or change event until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.ixlevex.subscriptionsapp.model.TagModel) variable);
        }
        else {
            // Any id other than 2 returns false and leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.subscriptionsapp.model.TagModel Model) {
        // Registers the model at local field 0 so that its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 2 changed, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.subscriptionsapp.model.TagModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.subscriptionsapp.model.TagModel Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other fieldId returns
            // false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.subscriptionsapp.model.TagModel model = mModel;
        boolean modelSelected = false;
        java.lang.String modelLabelId = null;
        android.graphics.drawable.Drawable imgCheckAndroidDrawableCheckImgCheckAndroidDrawableUncheck = null;

        // Mask 0x3 covers the model bit and the invalidate bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, selected stays false and the label stays null, so the uncheck
                // drawable is shown and the text is set to null.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                    // read model.labelId
                    modelLabelId = model.getLabel_Id();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.selected ? @drawable/check : @drawable/uncheck
                imgCheckAndroidDrawableCheckImgCheckAndroidDrawableUncheck = modelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ImgCheck.getContext(), R.drawable.check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ImgCheck.getContext(), R.drawable.uncheck);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ImgCheck, imgCheckAndroidDrawableCheckImgCheckAndroidDrawableUncheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, modelLabelId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
