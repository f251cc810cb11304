/*
 * Binds the activity_message layout, whose root must be a LinearLayout, to a holder exposing its
 * RecyclerView. Both inflate overloads end in bind, which looks the list up by id and fails at
 * once if it is absent.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceMsg;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceMsg) {
    this.rootView = rootView;
    this.deviceMsg = deviceMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. The adding
    // happens on the next line, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    RecyclerView deviceMsg = (RecyclerView) rootView.findViewById(R.id.device_msg);
    if (deviceMsg == null) {
      String missingId = "deviceMsg";
      // The message names the Java field, not the resource id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityMessageBinding((LinearLayout) rootView, deviceMsg);
  }
}
