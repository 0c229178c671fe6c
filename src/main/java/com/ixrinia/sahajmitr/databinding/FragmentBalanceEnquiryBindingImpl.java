/*
 * Builds the balance enquiry binding by finding each view that has an id in an inflated tree and
 * passing those views to the abstract parent. The layout declares no variables and no observed
 * fields, so the binding cycle comes down to one dirty flag. The constructor raises it through
 * invalidateAll, which also requests a rebind, and executeBindings lowers it without touching any
 * view. hasPendingBindings reads the flag under the same lock its writers take.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrinia.sahajmitr.R;

public class FragmentBalanceEnquiryBindingImpl extends FragmentBalanceEnquiryBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fb_bank_sp, 1);
        sViewsWithIds.put(R.id.aadhar_no, 2);
        sViewsWithIds.put(R.id.vid_no, 3);
        sViewsWithIds.put(R.id.et_mobile_no, 4);
        sViewsWithIds.put(R.id.et_email_add, 5);
        sViewsWithIds.put(R.id.et_remarks, 6);
        sViewsWithIds.put(R.id.scan, 7);
        sViewsWithIds.put(R.id.fb_submit, 8);
        sViewsWithIds.put(R.id.fb_cancel, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBalanceEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, putting the root at slot 0 and each view
        // listed in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used on the root. setRootTag then links the root to this
        // binding, so a lookup from the view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1; hasPendingBindings only asks
                // whether the flag is nonzero.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate: only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
