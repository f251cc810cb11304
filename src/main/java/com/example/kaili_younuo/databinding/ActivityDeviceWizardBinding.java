/*
 * Binds the activity_device_wizard layout, which holds a CheckBox, an ImageView, twelve TextViews
 * and seven guidelines, and exposes each as a typed final field. inflate turns the layout into a
 * view tree and hands it to bind. bind checks all twenty-one children in alphabetical order of
 * field name and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException carrying the first missing name. The ConstraintLayout returned by getRoot
 * is what a caller attaches.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * Holds the largest set of views among these bindings; nothing in the class changes after
 * construction.
 */
public final class ActivityDeviceWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CheckBox here, so any checked state is read through this field.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  /**
   * There is no horizontalGuideline3: the numbering goes 1, 2, 4, 5, 6, so code that walks these
   * fields by number must skip 3.
   */
  @NonNull
  public final Guideline horizontalGuideline4;

  @NonNull
  public final Guideline horizontalGuideline5;

  @NonNull
  public final Guideline horizontalGuideline6;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView no1;

  @NonNull
  public final TextView no2;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * tip1 through tip9 are nine separate TextView fields, not an array, so each one is reached by
   * its own name.
   */
  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tip6;

  @NonNull
  public final TextView tip7;

  @NonNull
  public final TextView tip8;

  @NonNull
  public final TextView tip9;

  /**
   * Takes the root plus twenty-one views in a fixed order. Many share the TextView or Guideline
   * type, so the call in bind must keep the same order or views would be swapped silently.
   */
  private ActivityDeviceWizardBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView confirmBtn, @NonNull Guideline horizontalGuideline1,
      @NonNull Guideline horizontalGuideline2, @NonNull Guideline horizontalGuideline4,
      @NonNull Guideline horizontalGuideline5, @NonNull Guideline horizontalGuideline6,
      @NonNull ImageView imgTip, @NonNull Guideline leftGuideline, @NonNull TextView no1,
      @NonNull TextView no2, @NonNull Guideline rightGuideline, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tip4,
      @NonNull TextView tip5, @NonNull TextView tip6, @NonNull TextView tip7,
      @NonNull TextView tip8, @NonNull TextView tip9) {
    this.rootView = rootView;
    this.cb = cb;
    this.confirmBtn = confirmBtn;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.horizontalGuideline4 = horizontalGuideline4;
    this.horizontalGuideline5 = horizontalGuideline5;
    this.horizontalGuideline6 = horizontalGuideline6;
    this.imgTip = imgTip;
    this.leftGuideline = leftGuideline;
    this.no1 = no1;
    this.no2 = no2;
    this.rightGuideline = rightGuideline;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tip7 = tip7;
    this.tip8 = tip8;
    this.tip9 = tip9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; the view is added to it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWizardBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out to the throw.
    String missingId;
    missingId: {
      // Checks begin with cb because the order follows field names alphabetically; if both cb and
      // tip9 are absent, the error names cb.
      missingId = "cb";
      CheckBox cb = (CheckBox) rootView.findViewById(R.id.cb);
      if (cb == null) {
        break missingId;
      }

      missingId = "confirmBtn";
      TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      missingId = "horizontalGuideline1";
      // The resource name horizontal_guideline_1 maps to the reported name horizontalGuideline1,
      // so an error message names the field, not the XML id.
      Guideline horizontalGuideline1 = (Guideline) rootView.findViewById(R.id.horizontal_guideline_1);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline2";
      Guideline horizontalGuideline2 = (Guideline) rootView.findViewById(R.id.horizontal_guideline_2);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline4";
      Guideline horizontalGuideline4 = (Guideline) rootView.findViewById(R.id.horizontal_guideline_4);
      if (horizontalGuideline4 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline5";
      Guideline horizontalGuideline5 = (Guideline) rootView.findViewById(R.id.horizontal_guideline_5);
      if (horizontalGuideline5 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline6";
      Guideline horizontalGuideline6 = (Guideline) rootView.findViewById(R.id.horizontal_guideline_6);
      if (horizontalGuideline6 == null) {
        break missingId;
      }

      missingId = "imgTip";
      ImageView imgTip = (ImageView) rootView.findViewById(R.id.img_tip);
      if (imgTip == null) {
        break missingId;
      }

      missingId = "leftGuideline";
      Guideline leftGuideline = (Guideline) rootView.findViewById(R.id.left_guideline);
      if (leftGuideline == null) {
        break missingId;
      }

      missingId = "no1";
      TextView no1 = (TextView) rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      missingId = "no2";
      TextView no2 = (TextView) rootView.findViewById(R.id.no_2);
      if (no2 == null) {
        break missingId;
      }

      missingId = "rightGuideline";
      Guideline rightGuideline = (Guideline) rootView.findViewById(R.id.right_guideline);
      if (rightGuideline == null) {
        break missingId;
      }

      missingId = "tip1";
      TextView tip1 = (TextView) rootView.findViewById(R.id.tip_1);
      if (tip1 == null) {
        break missingId;
      }

      missingId = "tip2";
      TextView tip2 = (TextView) rootView.findViewById(R.id.tip_2);
      if (tip2 == null) {
        break missingId;
      }

      missingId = "tip3";
      TextView tip3 = (TextView) rootView.findViewById(R.id.tip_3);
      if (tip3 == null) {
        break missingId;
      }

      missingId = "tip4";
      TextView tip4 = (TextView) rootView.findViewById(R.id.tip_4);
      if (tip4 == null) {
        break missingId;
      }

      missingId = "tip5";
      TextView tip5 = (TextView) rootView.findViewById(R.id.tip_5);
      if (tip5 == null) {
        break missingId;
      }

      missingId = "tip6";
      TextView tip6 = (TextView) rootView.findViewById(R.id.tip_6);
      if (tip6 == null) {
        break missingId;
      }

      missingId = "tip7";
      TextView tip7 = (TextView) rootView.findViewById(R.id.tip_7);
      if (tip7 == null) {
        break missingId;
      }

      missingId = "tip8";
      TextView tip8 = (TextView) rootView.findViewById(R.id.tip_8);
      if (tip8 == null) {
        break missingId;
      }

      missingId = "tip9";
      TextView tip9 = (TextView) rootView.findViewById(R.id.tip_9);
      if (tip9 == null) {
        break missingId;
      }

      // Reached only when none of the twenty-one lookups returned null.
      return new ActivityDeviceWizardBinding((ConstraintLayout) rootView, cb, confirmBtn,
          horizontalGuideline1, horizontalGuideline2, horizontalGuideline4, horizontalGuideline5,
          horizontalGuideline6, imgTip, leftGuideline, no1, no2, rightGuideline, tip1, tip2, tip3,
          tip4, tip5, tip6, tip7, tip8, tip9);
    }
    // missingId always holds a name here, because it is assigned before each lookup that can break
    // out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
