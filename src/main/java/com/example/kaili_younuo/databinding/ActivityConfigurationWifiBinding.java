/*
 * Binds the activity_configuration_wifi layout: a ConstraintLayout with a wifiName EditText, an
 * etPassword EditText, an eye ImageView, a wifiPwd LinearLayout, a confirm TextView, a test
 * TextView and twelve Guidelines. bind walks eighteen ids in alphabetical field order and builds
 * the binding only if each is found. inflate is a thin front end that inflates detached and then
 * defers to bind. Unlike the other layouts here, these guideline ids have no underscore before the
 * digit (top1 rather than top_1), yet the field names come out the same.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityConfigurationWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a Button; the binding only holds it and attaches no click handling.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText etPassword;

  /**
   * Only the reference is kept; the binding sets no listener or image on it.
   */
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final Guideline right1;

  @NonNull
  public final Guideline right2;

  @NonNull
  public final TextView testTv;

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

  @NonNull
  public final Guideline top7;

  @NonNull
  public final Guideline top8;

  @NonNull
  public final EditText wifiName;

  /**
   * A LinearLayout, not a text field. Entered text lives in the EditText fields wifiName and
   * etPassword.
   */
  @NonNull
  public final LinearLayout wifiPwd;

  /**
   * Takes nineteen arguments, the root plus eighteen views, in the order bind finds them. Adding a
   * view means extending this list, the fields and bind together.
   */
  private ActivityConfigurationWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull EditText etPassword, @NonNull ImageView ivEye,
      @NonNull Guideline left1, @NonNull Guideline left2, @NonNull Guideline right1,
      @NonNull Guideline right2, @NonNull TextView testTv, @NonNull Guideline top1,
      @NonNull Guideline top2, @NonNull Guideline top3, @NonNull Guideline top4,
      @NonNull Guideline top5, @NonNull Guideline top6, @NonNull Guideline top7,
      @NonNull Guideline top8, @NonNull EditText wifiName, @NonNull LinearLayout wifiPwd) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.left1 = left1;
    this.left2 = left2;
    this.right1 = right1;
    this.right2 = right2;
    this.testTv = testTv;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back from inflate so the root comes back detached. Inflating attached
    // would return the parent, and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.activity_configuration_wifi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationWifiBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "confirmBtn";
      TextView confirmBtn = rootView.findViewById(R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "ivEye";
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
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

      missingId = "testTv";
      // The id is already camel case, so the id, the field and the missingId label all read
      // testTv.
      TextView testTv = rootView.findViewById(R.id.testTv);
      if (testTv == null) {
        break missingId;
      }

      missingId = "top1";
      // Id top1 has no underscore, yet the field and label are the same top1 that a top_1 id
      // yields elsewhere.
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

      missingId = "top5";
      Guideline top5 = rootView.findViewById(R.id.top5);
      if (top5 == null) {
        break missingId;
      }

      missingId = "top6";
      Guideline top6 = rootView.findViewById(R.id.top6);
      if (top6 == null) {
        break missingId;
      }

      missingId = "top7";
      Guideline top7 = rootView.findViewById(R.id.top7);
      if (top7 == null) {
        break missingId;
      }

      missingId = "top8";
      Guideline top8 = rootView.findViewById(R.id.top8);
      if (top8 == null) {
        break missingId;
      }

      missingId = "wifiName";
      EditText wifiName = rootView.findViewById(R.id.wifi_name);
      if (wifiName == null) {
        break missingId;
      }

      missingId = "wifiPwd";
      LinearLayout wifiPwd = rootView.findViewById(R.id.wifi_pwd);
      if (wifiPwd == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityConfigurationWifiBinding((ConstraintLayout) rootView, confirmBtn,
          etPassword, ivEye, left1, left2, right1, right2, testTv, top1, top2, top3, top4, top5,
          top6, top7, top8, wifiName, wifiPwd);
    }
    // Example: a layout lacking wifi_pwd passes seventeen lookups, wifiName included, and reports
    // wifiPwd, since missingId holds the last field tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
