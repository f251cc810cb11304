/*
 * Wraps the activity_version layout, a RelativeLayout root holding four text views and an image
 * view, in one object whose public fields give direct access to each child. Callers either inflate
 * the layout through one of the two inflate overloads or hand an existing view to bind. Both
 * routes end in bind, which looks up every child and is the only caller of the private
 * constructor, so an instance never exists with a missing view.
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

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkVersion;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView versionIcon;

  private ActivityVersionBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkVersion,
      @NonNull TextView policyTv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ImageView versionIcon) {
    this.rootView = rootView;
    this.checkVersion = checkVersion;
    this.policyTv = policyTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.versionIcon = versionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout params, while
    // attaching is done separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "checkVersion";
      TextView checkVersion = rootView.findViewById(R.id.check_version);
      if (checkVersion == null) {
        break missingId;
      }

      missingId = "policyTv";
      TextView policyTv = rootView.findViewById(R.id.policyTv);
      if (policyTv == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "versionIcon";
      ImageView versionIcon = rootView.findViewById(R.id.version_icon);
      if (versionIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and binding any other root view
      // throws ClassCastException here.
      return new ActivityVersionBinding((RelativeLayout) rootView, checkVersion, policyTv, tv1,
          tv2, versionIcon);
    }
    // Only the first missing view in lookup order is reported, and it is named by its field name,
    // e.g. checkVersion rather than the layout id check_version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
