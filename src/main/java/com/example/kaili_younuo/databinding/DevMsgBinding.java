/*
 * Binds the dev_msg layout: a RelativeLayout root holding title, message and time TextViews, an
 * ImageView icon and a plain View wineAlpha. inflate builds the tree and hands it to bind. bind
 * resolves all five children by ID, throws on the first one missing, and otherwise stores them
 * through the private constructor.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class DevMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView devMsg;

  @NonNull
  public final TextView devTime;

  @NonNull
  public final TextView devTitle;

  @NonNull
  public final ImageView icon;

  /**
   * wineAlpha is typed as plain View, so any widget class with that ID satisfies the lookup, and
   * callers get only the View API without casting.
   */
  @NonNull
  public final View wineAlpha;

  private DevMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView devMsg,
      @NonNull TextView devTime, @NonNull TextView devTitle, @NonNull ImageView icon,
      @NonNull View wineAlpha) {
    this.rootView = rootView;
    this.devMsg = devMsg;
    this.devTime = devTime;
    this.devTitle = devTitle;
    this.icon = icon;
    this.wineAlpha = wineAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and then
   * added with addView.
   */
  @NonNull
  public static DevMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevMsgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The search order is devMsg, devTime, devTitle, icon, wineAlpha. If only icon is missing, the
    // exception ends with icon after the three text views were found.
    missingId: {
      id = R.id.dev_msg;
      missingId = "devMsg";
      TextView devMsg = rootView.findViewById(id);
      if (devMsg == null) {
        break missingId;
      }

      id = R.id.dev_time;
      missingId = "devTime";
      TextView devTime = rootView.findViewById(id);
      if (devTime == null) {
        break missingId;
      }

      id = R.id.dev_title;
      missingId = "devTitle";
      TextView devTitle = rootView.findViewById(id);
      if (devTitle == null) {
        break missingId;
      }

      // A view with this ID that is not an ImageView throws ClassCastException on assignment, not
      // the NullPointerException below.
      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.wine_alpha;
      missingId = "wineAlpha";
      View wineAlpha = rootView.findViewById(id);
      if (wineAlpha == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DevMsgBinding((RelativeLayout) rootView, devMsg, devTime, devTitle, icon,
          wineAlpha);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
