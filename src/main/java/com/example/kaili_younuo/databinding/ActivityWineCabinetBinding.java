/*
 * Binds the activity_wine_cabinet layout, a ConstraintLayout root, exposing two text views, a
 * GridView and five Guideline children as fields. The guidelines are looked up and required like
 * any other view, so a layout that drops one makes bind throw even though guidelines carry no
 * content. Both inflate overloads route through bind, which checks the views in declaration order
 * and constructs the object only when all eight are present.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityWineCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floor;

  @NonNull
  public final GridView gv;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView row;

  @NonNull
  public final Guideline top1;

  @NonNull
  public final Guideline top2;

  @NonNull
  public final Guideline top3;

  private ActivityWineCabinetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView floor,
      @NonNull GridView gv, @NonNull Guideline left, @NonNull Guideline right, @NonNull TextView row,
      @NonNull Guideline top1, @NonNull Guideline top2, @NonNull Guideline top3) {
    this.rootView = rootView;
    this.floor = floor;
    this.gv = gv;
    this.left = left;
    this.right = right;
    this.row = row;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWineCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWineCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root. Parent only contributes layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wine_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWineCabinetBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "floor";
      TextView floor = rootView.findViewById(R.id.floor);
      if (floor == null) {
        break missingId;
      }

      missingId = "gv";
      GridView gv = rootView.findViewById(R.id.gv);
      if (gv == null) {
        break missingId;
      }

      missingId = "left";
      Guideline left = rootView.findViewById(R.id.left);
      if (left == null) {
        break missingId;
      }

      missingId = "right";
      Guideline right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      missingId = "row";
      TextView row = rootView.findViewById(R.id.row);
      if (row == null) {
        break missingId;
      }

      missingId = "top1";
      // Field names drop the underscore of the resource ids, so a failure here reports top1 while
      // the layout id is top_1.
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

      // The cast requires the inflated or supplied root to be a ConstraintLayout; any other root
      // class throws ClassCastException.
      return new ActivityWineCabinetBinding((ConstraintLayout) rootView, floor, gv, left, right,
          row, top1, top2, top3);
    }
    // For example, with left present but right missing, the message is "Missing required view with
    // ID: right" and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
