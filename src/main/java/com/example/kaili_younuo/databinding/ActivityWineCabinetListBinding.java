/*
 * Binds the activity_wine_cabinet_list layout, a LinearLayout root, into one object with a field
 * per child. The children are the add_device_list text view, the device_add_list RelativeLayout,
 * the no_wine text view and the wine_list RecyclerView. Inflate produces the root and passes it to
 * bind, which checks the four children in order and builds the instance only when none is missing.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityWineCabinetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceList;

  @NonNull
  public final RelativeLayout deviceAddList;

  @NonNull
  public final TextView noWine;

  @NonNull
  public final RecyclerView wineList;

  private ActivityWineCabinetListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceList, @NonNull RelativeLayout deviceAddList,
      @NonNull TextView noWine, @NonNull RecyclerView wineList) {
    this.rootView = rootView;
    this.addDeviceList = addDeviceList;
    this.deviceAddList = deviceAddList;
    this.noWine = noWine;
    this.wineList = wineList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWineCabinetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWineCabinetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its own root.
    // attachToParent true then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_wine_cabinet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWineCabinetListBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "addDeviceList";
      TextView addDeviceList = rootView.findViewById(R.id.add_device_list);
      if (addDeviceList == null) {
        break missingId;
      }

      missingId = "deviceAddList";
      RelativeLayout deviceAddList = rootView.findViewById(R.id.device_add_list);
      if (deviceAddList == null) {
        break missingId;
      }

      missingId = "noWine";
      TextView noWine = rootView.findViewById(R.id.no_wine);
      if (noWine == null) {
        break missingId;
      }

      missingId = "wineList";
      RecyclerView wineList = rootView.findViewById(R.id.wine_list);
      if (wineList == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups. addDeviceList and noWine are
      // both TextView, so swapping them would still compile.
      return new ActivityWineCabinetListBinding((LinearLayout) rootView, addDeviceList,
          deviceAddList, noWine, wineList);
    }
    // For a root lacking only wine_list, the first three lookups pass and the message names
    // wineList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
