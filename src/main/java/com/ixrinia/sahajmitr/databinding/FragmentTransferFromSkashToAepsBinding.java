/*
 * Gives typed, non-null access to the five views with ids in fragment_transfer_from_skash_to_aeps:
 * a TextView, a TextInputLayout, a TextInputEditText and two buttons. The inflate overloads pass
 * the layout resource to ViewDataBinding.inflateInternal, which inflates it and creates the
 * binding subclass. The bind overloads attach to a root that is already inflated. The subclass
 * feeds the views into the protected constructor, which stores each in a final field once.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and those taking one
 * are deprecated.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrinia.sahajmitr.R;

/**
 * Holds the balance text, amount field and buttons of fragment_transfer_from_skash_to_aeps.
 */
public abstract class FragmentTransferFromSkashToAepsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText skashAmount;

  @NonNull
  public final Button skashCancelBtn;

  @NonNull
  public final TextView skashCommissionAmt;

  @NonNull
  public final Button skashSubmitBtn;

  @NonNull
  public final TextInputLayout tilSkashAmount;

  /**
   * Parameters come in alphabetical field order, not the slot order the subclass reads them from.
   * For example, skashAmount comes from slot 3, skashCancelBtn from slot 4 and skashCommissionAmt
   * from slot 1, so reordering either side silently swaps views of the same type.
   */
  protected FragmentTransferFromSkashToAepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText skashAmount, Button skashCancelBtn,
      TextView skashCommissionAmt, Button skashSubmitBtn, TextInputLayout tilSkashAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skashAmount = skashAmount;
    this.skashCancelBtn = skashCancelBtn;
    this.skashCommissionAmt = skashCommissionAmt;
    this.skashSubmitBtn = skashSubmitBtn;
    this.tilSkashAmount = tilSkashAmount;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentTransferFromSkashToAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the binding component inflateInternal uses.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferFromSkashToAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferFromSkashToAepsBinding>inflateInternal(inflater, R.layout.fragment_transfer_from_skash_to_aeps, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout parameters.
   */
  @NonNull
  public static FragmentTransferFromSkashToAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferFromSkashToAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferFromSkashToAepsBinding>inflateInternal(inflater, R.layout.fragment_transfer_from_skash_to_aeps, null, false, component);
  }

  /**
   * Binds an existing fragment_transfer_from_skash_to_aeps root using the default component.
   */
  public static FragmentTransferFromSkashToAepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferFromSkashToAepsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_transfer_from_skash_to_aeps, or the cast fails.
    return (FragmentTransferFromSkashToAepsBinding)bind(component, view, R.layout.fragment_transfer_from_skash_to_aeps);
  }
}
