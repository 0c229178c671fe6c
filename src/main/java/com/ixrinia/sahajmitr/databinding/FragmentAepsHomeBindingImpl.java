/*
 * Concrete binding for the AEPS home layout. mapBindings fills a fourteen-slot array with the
 * ScrollView root and the thirteen views in sViewsWithIds. The private constructor passes those
 * views to the abstract class in its parameter order, keeps the root, marks the root as bound and
 * schedules one rebind. The layout has no variables or observed fields, so the dirty flag only
 * tracks whether that rebind has run.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrinia.sahajmitr.R;

public class FragmentAepsHomeBindingImpl extends FragmentAepsHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_cardview, 1);
        sViewsWithIds.put(R.id.AepsActivation, 2);
        sViewsWithIds.put(R.id.AepsBalanceEnquiry, 3);
        sViewsWithIds.put(R.id.WithDrawCashAEPS, 4);
        sViewsWithIds.put(R.id.MiniStatement, 5);
        sViewsWithIds.put(R.id.AepsTransferToBank, 6);
        sViewsWithIds.put(R.id.AepsTransfertoSkash, 7);
        sViewsWithIds.put(R.id.lastlineofservice, 8);
        sViewsWithIds.put(R.id.BankTranferReport, 9);
        sViewsWithIds.put(R.id.AEPSTransferReport, 10);
        sViewsWithIds.put(R.id.UpdateMobileNumber, 11);
        sViewsWithIds.put(R.id.arrow_button, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAepsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * As a worked case of the slot mapping, AEPSTransferReport is in slot 10 but is the first
     * argument, so bindings[10] is passed first, and baseCardview, in slot 1, is the eleventh
     * argument. Adding a view means a new slot in sViewsWithIds, a larger count for mapBindings,
     * and a cast at the matching argument position.
     */
    private FragmentAepsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The cast needs a ScrollView root; a root of any other type throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the one pending rebind; requestRebind schedules executeBindings,
                // which sets the flags back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending until executeBindings has run after the last invalidateAll. The
            // field starts with every bit set, so it also reads as pending before the constructor
            // calls invalidateAll.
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
