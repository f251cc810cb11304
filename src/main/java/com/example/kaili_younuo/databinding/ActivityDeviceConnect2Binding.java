/*
 * Binds the views of the activity_device_connect2 layout (two images, three texts and eight
 * guidelines) to typed final fields. Both inflate overloads inflate the layout and hand its root
 * to bind, and a root inflated elsewhere can be passed to bind directly. bind finds the thirteen
 * views in declaration order and constructs the object only when all are present; otherwise it
 * throws a NullPointerException carrying the first missing field's name. getRoot returns the root
 * as a ConstraintLayout.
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

public final class ActivityDeviceConnect2Binding implements ViewBinding {
  /**
   * Private root kept for getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  /**
   * Found under the id make_sure, so the field name and the id differ in form.
   */
  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView msgIng;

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
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityDeviceConnect2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull Guideline left1, @NonNull Guideline left2,
      @NonNull TextView makeSure, @NonNull TextView msgIng, @NonNull TextView replaceWifi,
      @NonNull Guideline right1, @NonNull Guideline right2, @NonNull Guideline top1,
      @NonNull Guideline top2, @NonNull Guideline top3, @NonNull Guideline top4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.left1 = left1;
    this.left2 = left2;
    this.makeSure = makeSure;
    this.msgIng = msgIng;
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
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityDeviceConnect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields layout params from it but returns the layout
    // root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_device_connect2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnect2Binding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // A break anywhere in this block skips the return and lands on the throw, so only the first
    // absent view is reported.
    missingId: {
      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "img2";
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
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

      missingId = "msgIng";
      TextView msgIng = rootView.findViewById(R.id.msg_ing);
      if (msgIng == null) {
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
      return new ActivityDeviceConnect2Binding((ConstraintLayout) rootView, img1, img2, left1,
          left2, makeSure, msgIng, replaceWifi, right1, right2, top1, top2, top3, top4);
    }
    // Example: if top3 is absent, img1 through top2 are found, missingId holds "top3", top4 is
    // never searched, and the message ends with "top3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
