/*
 * Concrete binding for fragment_pay_bill. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 15-slot array, guided by the static id-to-slot table. The private
 * constructor then casts each slot to its view type and forwards the views to
 * FragmentPayBillBinding. There are no variables or observed fields, so the binding cycle only
 * toggles mDirtyFlags. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero, each under the instance lock.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrinia.sahajmitr.R;

public class FragmentPayBillBindingImpl extends FragmentPayBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_bill_cat_sp, 1);
        sViewsWithIds.put(R.id.pb_bill_name_sp, 2);
        sViewsWithIds.put(R.id.pb_bill_cov_sp, 3);
        sViewsWithIds.put(R.id.add_til, 4);
        sViewsWithIds.put(R.id.cust_mob_no, 5);
        sViewsWithIds.put(R.id.cust_email_id, 6);
        sViewsWithIds.put(R.id.til_amount, 7);
        sViewsWithIds.put(R.id.cust_amount, 8);
        sViewsWithIds.put(R.id.bbps_bill_etails, 9);
        sViewsWithIds.put(R.id.bbps_bill_due_date_amount, 10);
        sViewsWithIds.put(R.id.bbps_bill_number_amount, 11);
        sViewsWithIds.put(R.id.bbps_bill_due_period, 12);
        sViewsWithIds.put(R.id.pay_cancel, 13);
        sViewsWithIds.put(R.id.pay_register, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPayBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids in the table. It must stay one more than the
        // highest slot number, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[1]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[3]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag the inflated root carried so it could be mapped to slot 0.
        // setRootTag then stores this binding on the root, so DataBindingUtil.getBinding can
        // return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to 0x1L and requests a first
        // pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, since there are no variables to mark separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. ViewDataBinding decides when executePendingBindings, and so
        // executeBindings, actually runs.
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
        // Accepts any variable id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever triggers a rebind.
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
