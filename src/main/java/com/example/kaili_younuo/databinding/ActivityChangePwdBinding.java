/*
 * Binds the activity_change_pwd layout: a ConstraintLayout root holding two text views, an eye
 * image, a LinearLayout with id new_pwd, the new-password EditText and eight Guideline views.
 * inflate loads the layout unattached, optionally adds it to a parent, then calls bind. bind looks
 * up all thirteen views by id in a fixed order and either builds the binding or throws for the
 * first absent one. The instance only holds references: it sets no listeners and keeps no other
 * state.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkPwd;

  @NonNull
  public final TextView finishPwd;

  @NonNull
  public final ImageView ivEye2;

  /**
   * Guidelines are bound like any other view. Removing one from the layout makes bind throw, even
   * if nothing reads the field.
   */
  @NonNull
  public final Guideline left2;

  @NonNull
  public final LinearLayout newPwd;

  @NonNull
  public final EditText newPwdEt;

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
   * The numbering skips top5 and top6; a field exists only for each id that bind looks up.
   */
  @NonNull
  public final Guideline top7;

  @NonNull
  public final Guideline top8;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkPwd,
      @NonNull TextView finishPwd, @NonNull ImageView ivEye2, @NonNull Guideline left2,
      @NonNull LinearLayout newPwd, @NonNull EditText newPwdEt, @NonNull Guideline right2,
      @NonNull Guideline top1, @NonNull Guideline top2, @NonNull Guideline top3,
      @NonNull Guideline top4, @NonNull Guideline top7, @NonNull Guideline top8) {
    this.rootView = rootView;
    this.checkPwd = checkPwd;
    this.finishPwd = finishPwd;
    this.ivEye2 = ivEye2;
    this.left2 = left2;
    this.newPwd = newPwd;
    this.newPwdEt = newPwdEt;
    this.right2 = right2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top7 = top7;
    this.top8 = top8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root takes no params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "checkPwd";
      TextView checkPwd = rootView.findViewById(R.id.check_pwd);
      if (checkPwd == null) {
        break missingId;
      }

      missingId = "finishPwd";
      TextView finishPwd = rootView.findViewById(R.id.finish_pwd);
      if (finishPwd == null) {
        break missingId;
      }

      missingId = "ivEye2";
      ImageView ivEye2 = rootView.findViewById(R.id.iv_eye_2);
      if (ivEye2 == null) {
        break missingId;
      }

      missingId = "left2";
      // The id is left_2 while the field is left2. The label stored in missingId uses the field
      // form.
      Guideline left2 = rootView.findViewById(R.id.left_2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "newPwd";
      LinearLayout newPwd = rootView.findViewById(R.id.new_pwd);
      if (newPwd == null) {
        break missingId;
      }

      missingId = "newPwdEt";
      EditText newPwdEt = rootView.findViewById(R.id.new_pwd_et);
      if (newPwdEt == null) {
        break missingId;
      }

      missingId = "right2";
      Guideline right2 = rootView.findViewById(R.id.right_2);
      if (right2 == null) {
        break missingId;
      }

      missingId = "top1";
      Guideline top1 = rootView.findViewById(R.id.top_1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "top2";
      Guideline top2 = rootView.findViewById(R.id.top_2);
      if (top2 == null) {
        break missingId;
      }

      missingId = "top3";
      Guideline top3 = rootView.findViewById(R.id.top_3);
      if (top3 == null) {
        break missingId;
      }

      missingId = "top4";
      Guideline top4 = rootView.findViewById(R.id.top_4);
      if (top4 == null) {
        break missingId;
      }

      missingId = "top7";
      Guideline top7 = rootView.findViewById(R.id.top_7);
      if (top7 == null) {
        break missingId;
      }

      missingId = "top8";
      Guideline top8 = rootView.findViewById(R.id.top_8);
      if (top8 == null) {
        break missingId;
      }

      // Arguments follow the same alphabetical order as the lookups. The cast requires the root
      // itself to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, checkPwd, finishPwd, ivEye2,
          left2, newPwd, newPwdEt, right2, top1, top2, top3, top4, top7, top8);
    }
    // Example: if only top_7 is absent, every earlier lookup passes and missingId was last set to
    // top7, so the message ends in top7. top8 is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
