/*
 * Binds the activity_device_add layout: a ConstraintLayout holding a finish text view, a name
 * EditText, a LinearLayout with id new_pwd and six Guidelines. inflate loads it detached and
 * defers to bind. bind resolves the nine views in field-name order and returns a binding with
 * every field set, or throws naming the first one missing. Nothing is cached: each bind call
 * repeats all lookups and creates a new instance.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityDeviceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishChange;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final EditText newName;

  /**
   * Despite the name, this is a LinearLayout; the editable text is in newName.
   */
  @NonNull
  public final LinearLayout newPwd;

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
   * Private, so instances exist only after bind has found all nine views.
   */
  private ActivityDeviceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishChange, @NonNull Guideline left2, @NonNull EditText newName,
      @NonNull LinearLayout newPwd, @NonNull Guideline right2, @NonNull Guideline top1,
      @NonNull Guideline top2, @NonNull Guideline top3, @NonNull Guideline top4) {
    this.rootView = rootView;
    this.finishChange = finishChange;
    this.left2 = left2;
    this.newName = newName;
    this.newPwd = newPwd;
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
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching false lets the root's layout params use the parent while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_device_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "finishChange";
      TextView finishChange = rootView.findViewById(R.id.finish_change);
      if (finishChange == null) {
        break missingId;
      }

      missingId = "left2";
      Guideline left2 = rootView.findViewById(R.id.left_2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "newName";
      // Bound as EditText. If new_name were another widget type, this assignment would throw
      // ClassCastException rather than break out.
      EditText newName = rootView.findViewById(R.id.new_name);
      if (newName == null) {
        break missingId;
      }

      missingId = "newPwd";
      LinearLayout newPwd = rootView.findViewById(R.id.new_pwd);
      if (newPwd == null) {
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

      // The root is cast, so a root of any type other than ConstraintLayout throws
      // ClassCastException here, even when all nine ids are found.
      return new ActivityDeviceAddBinding((ConstraintLayout) rootView, finishChange, left2, newName,
          newPwd, right2, top1, top2, top3, top4);
    }
    // Example: a layout with no top_3 reports top3 after the first seven lookups pass, and top_4
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
