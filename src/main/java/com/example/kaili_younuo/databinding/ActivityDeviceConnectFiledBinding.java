/*
 * Wraps the activity_device_connect_filed layout so callers reach its seventeen child views
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and passes the result to bind, or a caller can hand an already inflated view straight to
 * bind. bind resolves every child by id before calling the private constructor, so a built
 * instance never holds a null field. getRoot returns the ConstraintLayout that anchors the tree,
 * and that is what a caller must place on screen.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * Instances come only from bind, so holding one means the layout had every required child at the
 * moment it was bound.
 */
public final class ActivityDeviceConnectFiledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filedWifi;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Guideline fields are as mandatory as the visible views: a layout that drops any of the left,
   * right or top guidelines makes bind throw.
   */
  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final Guideline left3;

  @NonNull
  public final TextView replace;

  @NonNull
  public final Guideline right1;

  @NonNull
  public final Guideline right2;

  @NonNull
  public final Guideline right3;

  @NonNull
  public final Guideline top1;

  @NonNull
  public final Guideline top2;

  @NonNull
  public final Guideline top3;

  @NonNull
  public final Guideline top4;

  @NonNull
  public final Guideline top5;

  @NonNull
  public final Guideline top6;

  /**
   * Private so that bind is the only caller, and bind calls it only after all seventeen lookups
   * returned non-null.
   */
  private ActivityDeviceConnectFiledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filedWifi, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull Guideline left1, @NonNull Guideline left2,
      @NonNull Guideline left3, @NonNull TextView replace, @NonNull Guideline right1,
      @NonNull Guideline right2, @NonNull Guideline right3, @NonNull Guideline top1,
      @NonNull Guideline top2, @NonNull Guideline top3, @NonNull Guideline top4,
      @NonNull Guideline top5, @NonNull Guideline top6) {
    this.rootView = rootView;
    this.filedWifi = filedWifi;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.replace = replace;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectFiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params, and then adds the view by hand. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_connect_filed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectFiledBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "filedWifi";
      // The recorded name is the Java field name, not the resource name: a missing filed_wifi is
      // reported as "filedWifi".
      TextView filedWifi = (TextView) rootView.findViewById(R.id.filed_wifi);
      if (filedWifi == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if both img2 and top3 are absent, only
      // img2 is reported.
      missingId = "img1";
      ImageView img1 = (ImageView) rootView.findViewById(R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "img2";
      ImageView img2 = (ImageView) rootView.findViewById(R.id.img_2);
      if (img2 == null) {
        break missingId;
      }

      missingId = "img3";
      ImageView img3 = (ImageView) rootView.findViewById(R.id.img_3);
      if (img3 == null) {
        break missingId;
      }

      missingId = "left1";
      Guideline left1 = (Guideline) rootView.findViewById(R.id.left1);
      if (left1 == null) {
        break missingId;
      }

      missingId = "left2";
      Guideline left2 = (Guideline) rootView.findViewById(R.id.left2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "left3";
      Guideline left3 = (Guideline) rootView.findViewById(R.id.left3);
      if (left3 == null) {
        break missingId;
      }

      missingId = "replace";
      TextView replace = (TextView) rootView.findViewById(R.id.replace);
      if (replace == null) {
        break missingId;
      }

      missingId = "right1";
      Guideline right1 = (Guideline) rootView.findViewById(R.id.right1);
      if (right1 == null) {
        break missingId;
      }

      missingId = "right2";
      Guideline right2 = (Guideline) rootView.findViewById(R.id.right2);
      if (right2 == null) {
        break missingId;
      }

      missingId = "right3";
      Guideline right3 = (Guideline) rootView.findViewById(R.id.right3);
      if (right3 == null) {
        break missingId;
      }

      missingId = "top1";
      Guideline top1 = (Guideline) rootView.findViewById(R.id.top1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "top2";
      Guideline top2 = (Guideline) rootView.findViewById(R.id.top2);
      if (top2 == null) {
        break missingId;
      }

      missingId = "top3";
      Guideline top3 = (Guideline) rootView.findViewById(R.id.top3);
      if (top3 == null) {
        break missingId;
      }

      missingId = "top4";
      Guideline top4 = (Guideline) rootView.findViewById(R.id.top4);
      if (top4 == null) {
        break missingId;
      }

      missingId = "top5";
      Guideline top5 = (Guideline) rootView.findViewById(R.id.top5);
      if (top5 == null) {
        break missingId;
      }

      missingId = "top6";
      Guideline top6 = (Guideline) rootView.findViewById(R.id.top6);
      if (top6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is some other ViewGroup.
      return new ActivityDeviceConnectFiledBinding((ConstraintLayout) rootView, filedWifi, img1,
          img2, img3, left1, left2, left3, replace, right1, right2, right3, top1, top2, top3, top4,
          top5, top6);
    }
    // Only a break from the labeled block reaches this line, and missingId then holds the name of
    // the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
