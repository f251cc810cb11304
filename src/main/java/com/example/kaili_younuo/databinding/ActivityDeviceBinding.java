/*
 * Binds the views of the activity_device layout to typed final fields, so callers reach each child
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up thirteen child views by id in a fixed order. It builds the object only when every one
 * of them is found; otherwise it throws a NullPointerException naming the first missing field. The
 * root must be a ConstraintLayout, and getRoot returns it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.kaili_younuo.R;

public final class ActivityDeviceBinding implements ViewBinding {
  /**
   * Holds the root given to bind and is exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceAdd;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final Guideline horizontalGuideline3;

  @NonNull
  public final Guideline horizontalGuideline4;

  @NonNull
  public final Guideline horizontalGuideline5;

  /**
   * left and right are looked up under the ids left_ and right_, so a failure message names the
   * field ("left"), not the id.
   */
  @NonNull
  public final ImageView left;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView right;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView userMsg;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deviceAdd,
      @NonNull TextView homeName, @NonNull Guideline horizontalGuideline1,
      @NonNull Guideline horizontalGuideline2, @NonNull Guideline horizontalGuideline3,
      @NonNull Guideline horizontalGuideline4, @NonNull Guideline horizontalGuideline5,
      @NonNull ImageView left, @NonNull Guideline leftGuideline, @NonNull ImageView right,
      @NonNull Guideline rightGuideline, @NonNull ImageView userMsg,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.deviceAdd = deviceAdd;
    this.homeName = homeName;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.horizontalGuideline3 = horizontalGuideline3;
    this.horizontalGuideline4 = horizontalGuideline4;
    this.horizontalGuideline5 = horizontalGuideline5;
    this.left = left;
    this.leftGuideline = leftGuideline;
    this.right = right;
    this.rightGuideline = rightGuideline;
    this.userMsg = userMsg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while still returning the layout's own root. Passing true would return the parent
    // instead, and bind expects the layout root.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a ConstraintLayout, or the cast in the final
   * step throws ClassCastException.
   */
  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Each break jumps past the return to the throw below, so lookups stop at the first missing
    // view and later ids are never searched.
    missingId: {
      missingId = "deviceAdd";
      ImageView deviceAdd = rootView.findViewById(R.id.device_add);
      if (deviceAdd == null) {
        break missingId;
      }

      missingId = "homeName";
      TextView homeName = rootView.findViewById(R.id.home_name);
      if (homeName == null) {
        break missingId;
      }

      missingId = "horizontalGuideline1";
      Guideline horizontalGuideline1 = rootView.findViewById(R.id.horizontal_guideline_1);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline2";
      Guideline horizontalGuideline2 = rootView.findViewById(R.id.horizontal_guideline_2);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline3";
      Guideline horizontalGuideline3 = rootView.findViewById(R.id.horizontal_guideline_3);
      if (horizontalGuideline3 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline4";
      Guideline horizontalGuideline4 = rootView.findViewById(R.id.horizontal_guideline_4);
      if (horizontalGuideline4 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline5";
      Guideline horizontalGuideline5 = rootView.findViewById(R.id.horizontal_guideline_5);
      if (horizontalGuideline5 == null) {
        break missingId;
      }

      missingId = "left";
      ImageView left = rootView.findViewById(R.id.left_);
      if (left == null) {
        break missingId;
      }

      missingId = "leftGuideline";
      Guideline leftGuideline = rootView.findViewById(R.id.left_guideline);
      if (leftGuideline == null) {
        break missingId;
      }

      missingId = "right";
      ImageView right = rootView.findViewById(R.id.right_);
      if (right == null) {
        break missingId;
      }

      missingId = "rightGuideline";
      Guideline rightGuideline = rootView.findViewById(R.id.right_guideline);
      if (rightGuideline == null) {
        break missingId;
      }

      missingId = "userMsg";
      ImageView userMsg = rootView.findViewById(R.id.user_msg);
      if (userMsg == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, deviceAdd, homeName,
          horizontalGuideline1, horizontalGuideline2, horizontalGuideline3, horizontalGuideline4,
          horizontalGuideline5, left, leftGuideline, right, rightGuideline, userMsg, viewpager);
    }
    // Example: if home_name is absent, deviceAdd is found, missingId becomes "homeName", and the
    // message reads "Missing required view with ID: homeName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
