/*
 * Binds the activity_device_name layout, whose children are an EditText, a TextView, a
 * LinearLayout and six guidelines, and exposes them as typed final fields. inflate builds the view
 * tree and passes it to bind. bind fetches each child by id and either returns a complete binding
 * or throws for the first missing one. Callers read and write the text through newName and attach
 * getRoot to the screen.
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

public final class ActivityDeviceNameBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishChange;

  @NonNull
  public final Guideline left2;

  /**
   * The single editable field in this layout; callers read its text through this reference.
   */
  @NonNull
  public final EditText newName;

  /**
   * Bound as a LinearLayout container, not as a text input, so calls like getText are not
   * available on it.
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
   * The parameter order must match the argument order in bind exactly, because several parameters
   * share the Guideline type and a swap would still compile.
   */
  private ActivityDeviceNameBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller positions getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attaching is then done explicitly,
    // and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNameBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "finishChange";
      TextView finishChange = (TextView) rootView.findViewById(R.id.finish_change);
      if (finishChange == null) {
        break missingId;
      }

      missingId = "left2";
      // This layout uses underscored ids such as left_2 and top_1, separate R.id names from left1
      // and top1 in the other layouts, while the reported names stay left2 and top1.
      Guideline left2 = (Guideline) rootView.findViewById(R.id.left_2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "newName";
      EditText newName = (EditText) rootView.findViewById(R.id.new_name);
      if (newName == null) {
        break missingId;
      }

      missingId = "newPwd";
      LinearLayout newPwd = (LinearLayout) rootView.findViewById(R.id.new_pwd);
      if (newPwd == null) {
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

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityDeviceNameBinding((ConstraintLayout) rootView, finishChange, left2,
          newName, newPwd, right2, top1, top2, top3, top4);
    }
    // For example, if new_name is missing, the lookups for finishChange and left2 pass and the
    // message reads "Missing required view with ID: newName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
