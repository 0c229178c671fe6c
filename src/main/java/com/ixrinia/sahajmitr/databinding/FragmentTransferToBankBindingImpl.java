/*
 * Wraps the fragment_transfer_to_bank view tree in a binding that has no variables to bind. The
 * public constructor runs mapBindings to collect the views into a six-slot array. The private
 * constructor hands five of those views to the parent's fields, keeps the root ScrollView, tags
 * root with this binding and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock: invalidating sets it to 1 and requests a rebind, and
 * executing only clears it.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrinia.sahajmitr.R;

public class FragmentTransferToBankBindingImpl extends FragmentTransferToBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 plus root slot 0 give the array size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_commission_amt, 1);
        sViewsWithIds.put(R.id.till_pay_amount, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.logout_yes, 4);
        sViewsWithIds.put(R.id.submit_btn_tb, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTransferToBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings; for example logoutYes, the first view argument, is read
     * from slot 4, and tvCommissionAmt, the last, from slot 1.
     */
    private FragmentTransferToBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on root so later bind lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags end at 1
        // and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables, so there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
