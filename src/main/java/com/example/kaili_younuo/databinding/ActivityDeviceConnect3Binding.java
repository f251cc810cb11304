/*
 * Binds the views of the activity_device_connect3 layout (three images, five texts and eight
 * guidelines) to typed final fields. Both inflate overloads inflate the layout and pass its root
 * to bind, which can also take a root inflated elsewhere. bind looks up the sixteen views one by
 * one in a fixed order. It constructs the object only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent field. getRoot returns the root, which must be a
 * ConstraintLayout.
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

public final class ActivityDeviceConnect3Binding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is typed ConstraintLayout because bind casts the incoming
   * root to that type.
   */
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

  /**
   * Looked up under the camel-case id makeSure, so the field name and the id match exactly.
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

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Looked up under the camel-case id wifiIng, so the field name and the id match exactly.
   */
  @NonNull
  public final TextView wifiIng;

  /**
   * Private, so only bind creates instances, and only once every view is known to be non-null.
   */
  private ActivityDeviceConnect3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull Guideline left1, @NonNull Guideline left2, @NonNull TextView makeSure,
      @NonNull TextView replaceWifi, @NonNull Guideline right1, @NonNull Guideline right2,
      @NonNull Guideline top1, @NonNull Guideline top2, @NonNull Guideline top3,
      @NonNull Guideline top4, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView wifiIng) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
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
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.wifiIng = wifiIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; nothing is attached.
   */
  @NonNull
  public static ActivityDeviceConnect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attach false the inflater returns the
    // layout's root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_device_connect3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnect3Binding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Every break leaves this block early and reaches the throw, so lookups after the first
    // missing view never run.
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

      missingId = "img3";
      // img3 is the third lookup: a null here reports "img3" after img1 and img2 were already
      // found.
      ImageView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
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
      TextView makeSure = rootView.findViewById(R.id.makeSure);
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

      missingId = "wifiIng";
      TextView wifiIng = rootView.findViewById(R.id.wifiIng);
      if (wifiIng == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityDeviceConnect3Binding((ConstraintLayout) rootView, img1, img2, img3, left1,
          left2, makeSure, replaceWifi, right1, right2, top1, top2, top3, top4, tv1, tv2, wifiIng);
    }
    // Example: if tv2 is absent, the fourteen earlier lookups and tv1 succeed, missingId is "tv2",
    // wifiIng is never searched, and the message ends with "tv2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
