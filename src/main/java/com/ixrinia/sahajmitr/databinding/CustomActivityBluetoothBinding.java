/*
 * Binds the custom_activity_bluetooth layout. Its LinearLayout root holds a Toolbar, a ListView, a
 * ShimmerFrameLayout, a paired-device ConstraintLayout with its ImageView and TextView, a
 * RelativeLayout, a refresh ImageView and more TextViews. inflate creates the tree and passes it
 * to bind, or bind is called on a tree that already exists. bind finds all ten children before the
 * constructor runs, and the fields keep those references for the life of the binding.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrinia.sahajmitr.R;

public final class CustomActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView availableDevicesList;

  @NonNull
  public final RelativeLayout availableTitle;

  /**
   * Bound from R.id.bluetooth_no_device. Underscored IDs such as this one, bluetooth_shimmer and
   * bluetooth_toolbar appear here in camel case.
   */
  @NonNull
  public final TextView bluetoothNoDevice;

  @NonNull
  public final ShimmerFrameLayout bluetoothShimmer;

  @NonNull
  public final Toolbar bluetoothToolbar;

  @NonNull
  public final ImageView pairedDeviceImage;

  @NonNull
  public final ConstraintLayout pairedDeviceLayout;

  @NonNull
  public final TextView pairedDeviceTitle;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so the ten child arguments arrive only from bind, in the same order as the fields.
   */
  private CustomActivityBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ListView availableDevicesList, @NonNull RelativeLayout availableTitle,
      @NonNull TextView bluetoothNoDevice, @NonNull ShimmerFrameLayout bluetoothShimmer,
      @NonNull Toolbar bluetoothToolbar, @NonNull ImageView pairedDeviceImage,
      @NonNull ConstraintLayout pairedDeviceLayout, @NonNull TextView pairedDeviceTitle,
      @NonNull ImageView refresh, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.availableDevicesList = availableDevicesList;
    this.availableTitle = availableTitle;
    this.bluetoothNoDevice = bluetoothNoDevice;
    this.bluetoothShimmer = bluetoothShimmer;
    this.bluetoothToolbar = bluetoothToolbar;
    this.pairedDeviceImage = pairedDeviceImage;
    this.pairedDeviceLayout = pairedDeviceLayout;
    this.pairedDeviceTitle = pairedDeviceTitle;
    this.refresh = refresh;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout parameters are generated for the root
    // and it is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. The explicit addView does it instead when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActivityBluetoothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ten lookups run in field order, and each stores its ID in id first. The first null
      // result breaks out of the block with id still naming that view, and the later lookups are
      // skipped. For example, if the list, title, no-device text and shimmer are present but
      // bluetooth_toolbar is absent, the error names bluetooth_toolbar.
      id = R.id.availableDevicesList;
      ListView availableDevicesList = rootView.findViewById(id);
      if (availableDevicesList == null) {
        break missingId;
      }

      id = R.id.availableTitle;
      RelativeLayout availableTitle = rootView.findViewById(id);
      if (availableTitle == null) {
        break missingId;
      }

      id = R.id.bluetooth_no_device;
      TextView bluetoothNoDevice = rootView.findViewById(id);
      if (bluetoothNoDevice == null) {
        break missingId;
      }

      id = R.id.bluetooth_shimmer;
      ShimmerFrameLayout bluetoothShimmer = rootView.findViewById(id);
      if (bluetoothShimmer == null) {
        break missingId;
      }

      id = R.id.bluetooth_toolbar;
      Toolbar bluetoothToolbar = rootView.findViewById(id);
      if (bluetoothToolbar == null) {
        break missingId;
      }

      id = R.id.pairedDeviceImage;
      ImageView pairedDeviceImage = rootView.findViewById(id);
      if (pairedDeviceImage == null) {
        break missingId;
      }

      id = R.id.pairedDeviceLayout;
      ConstraintLayout pairedDeviceLayout = rootView.findViewById(id);
      if (pairedDeviceLayout == null) {
        break missingId;
      }

      id = R.id.pairedDeviceTitle;
      TextView pairedDeviceTitle = rootView.findViewById(id);
      if (pairedDeviceTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new CustomActivityBluetoothBinding((LinearLayout) rootView, availableDevicesList,
          availableTitle, bluetoothNoDevice, bluetoothShimmer, bluetoothToolbar, pairedDeviceImage,
          pairedDeviceLayout, pairedDeviceTitle, refresh, textView3);
    }
    // Converts the stored ID to its package:id/entry resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
