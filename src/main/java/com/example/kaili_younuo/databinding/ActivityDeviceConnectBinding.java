/*
 * Binds the views of the activity_device_connect layout (one image, three texts and eight
 * guidelines) to typed final fields. Both inflate overloads inflate the layout and pass its root
 * to bind, which also accepts a root inflated elsewhere. bind finds the twelve views in a fixed
 * order and builds the object only when all exist; otherwise it throws a NullPointerException with
 * the first missing field's name. getRoot returns the root as a ConstraintLayout.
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

public final class ActivityDeviceConnectBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceIng;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  /**
   * Found under the id make_sure, so a failure message uses "makeSure", not the id.
   */
  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView replaceWifi;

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
   * Private, so instances exist only after bind has confirmed every view is non-null.
   */
  private ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceIng, @NonNull ImageView img1, @NonNull Guideline left1,
      @NonNull Guideline left2, @NonNull TextView makeSure, @NonNull TextView replaceWifi,
      @NonNull Guideline right1, @NonNull Guideline right2, @NonNull Guideline top1,
      @NonNull Guideline top2, @NonNull Guideline top3, @NonNull Guideline top4) {
    this.rootView = rootView;
    this.deviceIng = deviceIng;
    this.img1 = img1;
    this.left1 = left1;
    this.left2 = left2;
    this.makeSure = makeSure;
    this.replaceWifi = replaceWifi;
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

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params, and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // A break skips the return and falls through to the throw, so only the first missing view is
    // named.
    missingId: {
      missingId = "deviceIng";
      TextView deviceIng = rootView.findViewById(R.id.device_ing);
      if (deviceIng == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "left1";
      Guideline left1 = rootView.findViewById(R.id.left1);
      if (left1 == null) {
        break missingId;
      }

      missingId = "left2";
      Guideline left2 = rootView.findViewById(R.id.left2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "makeSure";
      TextView makeSure = rootView.findViewById(R.id.make_sure);
      if (makeSure == null) {
        break missingId;
      }

      missingId = "replaceWifi";
      TextView replaceWifi = rootView.findViewById(R.id.replace_wifi);
      if (replaceWifi == null) {
        break missingId;
      }

      missingId = "right1";
      Guideline right1 = rootView.findViewById(R.id.right1);
      if (right1 == null) {
        break missingId;
      }

      missingId = "right2";
      Guideline right2 = rootView.findViewById(R.id.right2);
      if (right2 == null) {
        break missingId;
      }

      missingId = "top1";
      Guideline top1 = rootView.findViewById(R.id.top1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "top2";
      Guideline top2 = rootView.findViewById(R.id.top2);
      if (top2 == null) {
        break missingId;
      }

      missingId = "top3";
      Guideline top3 = rootView.findViewById(R.id.top3);
      if (top3 == null) {
        break missingId;
      }

      missingId = "top4";
      Guideline top4 = rootView.findViewById(R.id.top4);
      if (top4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView, deviceIng, img1, left1,
          left2, makeSure, replaceWifi, right1, right2, top1, top2, top3, top4);
    }
    // Example: if device_ing is absent, the very first check breaks, missingId stays "deviceIng",
    // no other id is searched, and the message ends with "deviceIng".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
