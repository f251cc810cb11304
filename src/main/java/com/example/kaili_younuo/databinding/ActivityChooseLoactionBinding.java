/*
 * Binds the activity_choose_loaction layout. Its ConstraintLayout root holds two choose text
 * views, a GridView, an isCheck text view, an isChecked LinearLayout and five Guidelines. inflate
 * always inflates unattached and then binds. bind resolves the ten views one by one in
 * alphabetical field order and returns the binding only when all are found; otherwise it throws
 * NullPointerException naming the first missing field. Fields are public and final, so callers
 * read views directly but cannot replace them.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityChooseLoactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseCol;

  @NonNull
  public final TextView chooseRow;

  @NonNull
  public final GridView gvChoose;

  /**
   * Not to be confused with isChecked below: id is_check resolves to a TextView, while is_checked
   * resolves to a LinearLayout.
   */
  @NonNull
  public final TextView isCheck;

  @NonNull
  public final LinearLayout isChecked;

  /**
   * These ids are left and right with no digit, unlike the left_2 and right_2 ids in other
   * layouts, so the field names carry no suffix.
   */
  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final Guideline top1;

  @NonNull
  public final Guideline top2;

  @NonNull
  public final Guideline top3;

  /**
   * Private, so a binding with any null view cannot be built outside bind.
   */
  private ActivityChooseLoactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseCol, @NonNull TextView chooseRow, @NonNull GridView gvChoose,
      @NonNull TextView isCheck, @NonNull LinearLayout isChecked, @NonNull Guideline left,
      @NonNull Guideline right, @NonNull Guideline top1, @NonNull Guideline top2,
      @NonNull Guideline top3) {
    this.rootView = rootView;
    this.chooseCol = chooseCol;
    this.chooseRow = chooseRow;
    this.gvChoose = gvChoose;
    this.isCheck = isCheck;
    this.isChecked = isChecked;
    this.left = left;
    this.right = right;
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
  public static ActivityChooseLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the returned binding wraps the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_choose_loaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoactionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "chooseCol";
      TextView chooseCol = rootView.findViewById(R.id.choose_col);
      if (chooseCol == null) {
        break missingId;
      }

      missingId = "chooseRow";
      TextView chooseRow = rootView.findViewById(R.id.choose_row);
      if (chooseRow == null) {
        break missingId;
      }

      missingId = "gvChoose";
      // Two failures differ here. A missing gv_choose gives null and a break. A gv_choose that is
      // not a GridView throws ClassCastException on assignment instead.
      GridView gvChoose = rootView.findViewById(R.id.gv_choose);
      if (gvChoose == null) {
        break missingId;
      }

      missingId = "isCheck";
      TextView isCheck = rootView.findViewById(R.id.is_check);
      if (isCheck == null) {
        break missingId;
      }

      missingId = "isChecked";
      LinearLayout isChecked = rootView.findViewById(R.id.is_checked);
      if (isChecked == null) {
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

      // Ten lookups passed to reach this point. rootView is cast, not looked up, so its type is
      // the only thing checked about it.
      return new ActivityChooseLoactionBinding((ConstraintLayout) rootView, chooseCol, chooseRow,
          gvChoose, isCheck, isChecked, left, right, top1, top2, top3);
    }
    // Example: with is_checked absent, missingId reads isChecked, and left, right and the three
    // top guidelines are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
