/*
 * Binds the activity_device_connect_success layout, exposing three image views and eight
 * guidelines as typed fields built from one inflated view. inflate creates the view tree and
 * delegates to bind. bind looks up all eleven children, stops at the first absent one with a
 * NullPointerException naming it, and otherwise builds the instance. The ConstraintLayout root
 * reached through getRoot is what callers attach to a window or parent.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * Has no TextView fields, unlike the failure-screen binding, and has only two guidelines on each
 * side and four top guidelines.
 */
public final class ActivityDeviceConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final Guideline right1;

  @NonNull
  public final Guideline right2;

  @NonNull
  public final Guideline top1;

  @NonNull
  public final Guideline top2;

  @NonNull
  public final Guideline top3;

  @NonNull
  public final Guideline top4;

  /**
   * Only bind calls this, so each field is a view already confirmed present under rootView.
   */
  private ActivityDeviceConnectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull Guideline left1, @NonNull Guideline left2, @NonNull Guideline right1,
      @NonNull Guideline right2, @NonNull Guideline top1, @NonNull Guideline top2,
      @NonNull Guideline top3, @NonNull Guideline top4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.left1 = left1;
    this.left2 = left2;
    this.right1 = right1;
    this.right2 = right2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so passing true requires a real
    // parent.
    View root = inflater.inflate(R.layout.activity_device_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "img1";
      // R.id.img_1 is reported as "img1" when absent, because the message uses the field name.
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

      // Built only after all eleven lookups succeed, so getRoot and every field are non-null from
      // here on.
      return new ActivityDeviceConnectSuccessBinding((ConstraintLayout) rootView, img1, img2, img3,
          left1, left2, right1, right2, top1, top2, top3, top4);
    }
    // For example, a layout missing top4 but nothing else passes the first ten lookups and ends
    // here with "Missing required view with ID: top4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
