/*
 * Binds three TextViews of the item_bluetooth layout under a LinearLayout root. inflate builds the
 * view tree, and bind resolves tv_device_name, tv_mac_address and tv_rssi in that order, stopping
 * at the first missing one. A binding is built only when all three are found, so callers can write
 * to its fields without null checks.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvRssi;

  private ItemBluetoothBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceName,
      @NonNull TextView tvMacAddress, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvMacAddress = tvMacAddress;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached with no parent, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the row's root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvMacAddress";
      TextView tvMacAddress = rootView.findViewById(R.id.tv_mac_address);
      if (tvMacAddress == null) {
        break missingId;
      }

      missingId = "tvRssi";
      TextView tvRssi = rootView.findViewById(R.id.tv_rssi);
      if (tvRssi == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemBluetoothBinding((LinearLayout) rootView, tvDeviceName, tvMacAddress, tvRssi);
    }
    // Reached only through a break. The message uses the field name, for example tvRssi, not the
    // resource name tv_rssi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
