/*
 * Binds the custom_aeps_device_dowmload layout: a FrameLayout root with a header TextView, a body
 * TextView and the getdeviceapp Button. inflate builds the tree and passes it to bind, or bind is
 * used on an existing tree. The private constructor runs only when all three children are found.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class CustomAepsDeviceDowmloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceDownloadHeader;

  @NonNull
  public final TextView deviceDownloadText;

  @NonNull
  public final Button getdeviceapp;

  private CustomAepsDeviceDowmloadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceDownloadHeader, @NonNull TextView deviceDownloadText,
      @NonNull Button getdeviceapp) {
    this.rootView = rootView;
    this.deviceDownloadHeader = deviceDownloadHeader;
    this.deviceDownloadText = deviceDownloadText;
    this.getdeviceapp = getdeviceapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAepsDeviceDowmloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAepsDeviceDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView attaches when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.custom_aeps_device_dowmload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAepsDeviceDowmloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The underscored IDs device_download_header and device_download_text map to camel-case
      // fields. Each ID is stored in id before its lookup, so a break leaves the first missing one
      // there.
      id = R.id.device_download_header;
      TextView deviceDownloadHeader = rootView.findViewById(id);
      if (deviceDownloadHeader == null) {
        break missingId;
      }

      id = R.id.device_download_text;
      TextView deviceDownloadText = rootView.findViewById(id);
      if (deviceDownloadText == null) {
        break missingId;
      }

      id = R.id.getdeviceapp;
      Button getdeviceapp = rootView.findViewById(id);
      if (getdeviceapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CustomAepsDeviceDowmloadBinding((FrameLayout) rootView, deviceDownloadHeader,
          deviceDownloadText, getdeviceapp);
    }
    // Resource name of the first missing view, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
