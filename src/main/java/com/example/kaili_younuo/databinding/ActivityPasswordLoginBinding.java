/*
 * Collects typed references into the activity_password_login layout, rooted in a ConstraintLayout.
 * It covers input fields for phone and password, a checkbox, text views, container LinearLayouts
 * and a set of Guidelines. Creation goes through bind, either directly on an existing view or
 * through one of the inflate methods, which inflate the layout and then call bind. bind makes one
 * findViewById call per field in declaration order and builds the object only when all of them
 * succeed, so callers never see a partly filled binding.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * The constructor is private, so a binding cannot be built from arbitrary views; bind is the only
 * path that creates one.
 */
public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEye;

  /**
   * The Guideline fields left2, right2 and top1 through top8 come from ids with an underscore
   * before the digit, such as R.id.left_2 and R.id.top_8.
   */
  @NonNull
  public final Guideline left2;

  @NonNull
  public final EditText loginPhone;

  /**
   * mLoginBt and policyTv keep their ids as written, since R.id.mLoginBt and R.id.policyTv have no
   * underscores to convert.
   */
  @NonNull
  public final TextView mLoginBt;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView numberCountry;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView policyTv;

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
  public final Guideline top5;

  @NonNull
  public final Guideline top6;

  @NonNull
  public final Guideline top7;

  @NonNull
  public final Guideline top8;

  @NonNull
  public final LinearLayout two;

  /**
   * All twenty-one views plus the root are assigned directly to final fields, with parameters in
   * the same order that bind resolves them.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView checkPwd, @NonNull EditText etPassword,
      @NonNull ImageView ivEye, @NonNull Guideline left2, @NonNull EditText loginPhone,
      @NonNull TextView mLoginBt, @NonNull LinearLayout messageLayout,
      @NonNull TextView numberCountry, @NonNull LinearLayout one, @NonNull TextView policyTv,
      @NonNull Guideline right2, @NonNull Guideline top1, @NonNull Guideline top2,
      @NonNull Guideline top3, @NonNull Guideline top4, @NonNull Guideline top5,
      @NonNull Guideline top6, @NonNull Guideline top7, @NonNull Guideline top8,
      @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkPwd = checkPwd;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.left2 = left2;
    this.loginPhone = loginPhone;
    this.mLoginBt = mLoginBt;
    this.messageLayout = messageLayout;
    this.numberCountry = numberCountry;
    this.one = one;
    this.policyTv = policyTv;
    this.right2 = right2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so no container applies the root's layout
    // parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater only uses parent for layout parameters. The optional addView
    // below does the attaching, and it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // A break anywhere in this labeled block lands on the throw after it, carrying the name set
    // just before the failed lookup. The return is reached only when all twenty-one lookups found
    // a view.
    missingId: {
      missingId = "checkBox";
      CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "checkPwd";
      TextView checkPwd = (TextView) rootView.findViewById(R.id.check_pwd);
      if (checkPwd == null) {
        break missingId;
      }

      // Example: if R.id.et_password is absent but checkBox and checkPwd were found, missingId is
      // etPassword when the break fires, so the exception reads Missing required view with ID:
      // etPassword.
      missingId = "etPassword";
      EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "ivEye";
      ImageView ivEye = (ImageView) rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingId;
      }

      missingId = "left2";
      Guideline left2 = (Guideline) rootView.findViewById(R.id.left_2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "loginPhone";
      EditText loginPhone = (EditText) rootView.findViewById(R.id.login_phone);
      if (loginPhone == null) {
        break missingId;
      }

      missingId = "mLoginBt";
      TextView mLoginBt = (TextView) rootView.findViewById(R.id.mLoginBt);
      if (mLoginBt == null) {
        break missingId;
      }

      missingId = "messageLayout";
      // findViewById searches the whole tree under rootView, so messageLayout may sit at any
      // depth, not only as a direct child.
      LinearLayout messageLayout = (LinearLayout) rootView.findViewById(R.id.messageLayout);
      if (messageLayout == null) {
        break missingId;
      }

      missingId = "numberCountry";
      TextView numberCountry = (TextView) rootView.findViewById(R.id.number_country);
      if (numberCountry == null) {
        break missingId;
      }

      missingId = "one";
      LinearLayout one = (LinearLayout) rootView.findViewById(R.id.one);
      if (one == null) {
        break missingId;
      }

      missingId = "policyTv";
      TextView policyTv = (TextView) rootView.findViewById(R.id.policyTv);
      if (policyTv == null) {
        break missingId;
      }

      missingId = "right2";
      Guideline right2 = (Guideline) rootView.findViewById(R.id.right_2);
      if (right2 == null) {
        break missingId;
      }

      missingId = "top1";
      Guideline top1 = (Guideline) rootView.findViewById(R.id.top_1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "top2";
      Guideline top2 = (Guideline) rootView.findViewById(R.id.top_2);
      if (top2 == null) {
        break missingId;
      }

      missingId = "top3";
      Guideline top3 = (Guideline) rootView.findViewById(R.id.top_3);
      if (top3 == null) {
        break missingId;
      }

      missingId = "top4";
      Guideline top4 = (Guideline) rootView.findViewById(R.id.top_4);
      if (top4 == null) {
        break missingId;
      }

      missingId = "top5";
      Guideline top5 = (Guideline) rootView.findViewById(R.id.top_5);
      if (top5 == null) {
        break missingId;
      }

      missingId = "top6";
      Guideline top6 = (Guideline) rootView.findViewById(R.id.top_6);
      if (top6 == null) {
        break missingId;
      }

      missingId = "top7";
      Guideline top7 = (Guideline) rootView.findViewById(R.id.top_7);
      if (top7 == null) {
        break missingId;
      }

      missingId = "top8";
      Guideline top8 = (Guideline) rootView.findViewById(R.id.top_8);
      if (top8 == null) {
        break missingId;
      }

      missingId = "two";
      LinearLayout two = (LinearLayout) rootView.findViewById(R.id.two);
      if (two == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all lookups pass, and it throws
      // ClassCastException for a root of another type.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, checkBox, checkPwd,
          etPassword, ivEye, left2, loginPhone, mLoginBt, messageLayout, numberCountry, one,
          policyTv, right2, top1, top2, top3, top4, top5, top6, top7, top8, two);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
