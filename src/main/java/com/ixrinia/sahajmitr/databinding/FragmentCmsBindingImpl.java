/*
 * Constructs the CMS binding by mapping each view that has an id, including those nested inside
 * otp_ll, to a slot. It then passes those views to the abstract parent with their concrete types.
 * The layout has no variables or observed fields, so a single dirty flag is the whole binding
 * state. The constructor sets it through invalidateAll and requests a rebind, executeBindings
 * clears it without updating any view, and hasPendingBindings reads it under the same lock.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrinia.sahajmitr.R;

public class FragmentCmsBindingImpl extends FragmentCmsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included binding layouts in fragment_cms.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_sp, 1);
        sViewsWithIds.put(R.id.et_corp_code, 2);
        sViewsWithIds.put(R.id.et_pis_no, 3);
        sViewsWithIds.put(R.id.et_mobile_no, 4);
        sViewsWithIds.put(R.id.validate, 5);
        // Views nested inside otp_ll are found too, because mapBindings searches the whole subtree
        // under root, not only its direct children.
        sViewsWithIds.put(R.id.otp_ll, 6);
        sViewsWithIds.put(R.id.wallet_sp, 7);
        sViewsWithIds.put(R.id.et_wallet_balance, 8);
        sViewsWithIds.put(R.id.et_amount, 9);
        sViewsWithIds.put(R.id.et_store_code, 10);
        sViewsWithIds.put(R.id.et_otp, 11);
        sViewsWithIds.put(R.id.cms_submit, 12);
        sViewsWithIds.put(R.id.cms_reset, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 13, with the root at 0 and each mapped view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by id. For example, bindings[13] is cms_reset and becomes cmsReset,
     * the second parameter.
     */
    private FragmentCmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's mapping tag, then setRootTag stores this binding on root so it can be
        // fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, which executeBindings completes by clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later; this call only schedules it, after the lock is released.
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
        // Any id is accepted and nothing is stored; the layout has no variables.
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
