/*
 * Binds the activity_setting layout to typed final fields: a LinearLayout root, two TextViews and
 * three EditTextItem widgets from the app's ui.widget package. inflate creates the tree and hands
 * the root to bind. bind checks five ids in field order and passes the found views to the private
 * constructor. The first missing id ends the checks and makes bind throw, so a returned binding
 * always holds all five views.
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
import com.example.kaili_younuo.ui.widget.EditTextItem;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redButtom;

  @NonNull
  public final TextView unbind;

  /**
   * EditTextItem views come back from the untyped findViewById. The layout element with each of
   * these ids must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextItem wineMessage;

  @NonNull
  public final EditTextItem wineNameSetting;

  @NonNull
  public final EditTextItem wineVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView redButtom,
      @NonNull TextView unbind, @NonNull EditTextItem wineMessage,
      @NonNull EditTextItem wineNameSetting, @NonNull EditTextItem wineVersion) {
    this.rootView = rootView;
    this.redButtom = redButtom;
    this.unbind = unbind;
    this.wineMessage = wineMessage;
    this.wineNameSetting = wineNameSetting;
    this.wineVersion = wineVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by addView below, and only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "redButtom";
      TextView redButtom = rootView.findViewById(R.id.red_buttom);
      if (redButtom == null) {
        break missingId;
      }

      missingId = "unbind";
      TextView unbind = rootView.findViewById(R.id.unbind);
      if (unbind == null) {
        break missingId;
      }

      missingId = "wineMessage";
      EditTextItem wineMessage = rootView.findViewById(R.id.wine_message);
      if (wineMessage == null) {
        break missingId;
      }

      missingId = "wineNameSetting";
      EditTextItem wineNameSetting = rootView.findViewById(R.id.wine_name_setting);
      if (wineNameSetting == null) {
        break missingId;
      }

      missingId = "wineVersion";
      EditTextItem wineVersion = rootView.findViewById(R.id.wine_version);
      if (wineVersion == null) {
        break missingId;
      }

      // Reached only with all five views found. The LinearLayout cast throws if the root has
      // another type.
      return new ActivitySettingBinding((LinearLayout) rootView, redButtom, unbind, wineMessage,
          wineNameSetting, wineVersion);
    }
    // Example: if wine_version is missing, the four earlier lookups succeed and missingId holds
    // wineVersion, so the message reads "Missing required view with ID: wineVersion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
