/*
 * Gives typed access to the five child views of the mine_plan_item layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id, stops at the first one it cannot find, and otherwise hands all of them
 * to the private constructor. A returned binding never carries a null view reference, so callers
 * can set text and images on its fields without checks.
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
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class MinePlanItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the bound view itself to be a ConstraintLayout,
   * not merely to contain one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineitemContext;

  @NonNull
  public final ImageView mineitemImg;

  @NonNull
  public final TextView mineitemStats;

  @NonNull
  public final TextView mineitemTitle;

  @NonNull
  public final TextView mineitemType;

  /**
   * Only bind calls this, so the non-null annotations hold for every instance.
   */
  private MinePlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineitemContext, @NonNull ImageView mineitemImg,
      @NonNull TextView mineitemStats, @NonNull TextView mineitemTitle,
      @NonNull TextView mineitemType) {
    this.rootView = rootView;
    this.mineitemContext = mineitemContext;
    this.mineitemImg = mineitemImg;
    this.mineitemStats = mineitemStats;
    this.mineitemTitle = mineitemTitle;
    this.mineitemType = mineitemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static MinePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with false, and the view is added by hand only when attachToParent is
   * set. A null parent is therefore fine when not attaching, but throws NullPointerException when
   * attaching.
   */
  @NonNull
  public static MinePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePlanItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.mineitem_context;
      TextView mineitemContext = rootView.findViewById(id);
      if (mineitemContext == null) {
        missingId = "mineitemContext";
        break missingId;
      }

      id = R.id.mineitem_img;
      ImageView mineitemImg = rootView.findViewById(id);
      if (mineitemImg == null) {
        missingId = "mineitemImg";
        break missingId;
      }

      id = R.id.mineitem_stats;
      TextView mineitemStats = rootView.findViewById(id);
      if (mineitemStats == null) {
        missingId = "mineitemStats";
        break missingId;
      }

      id = R.id.mineitem_title;
      TextView mineitemTitle = rootView.findViewById(id);
      if (mineitemTitle == null) {
        missingId = "mineitemTitle";
        break missingId;
      }

      id = R.id.mineitem_type;
      TextView mineitemType = rootView.findViewById(id);
      if (mineitemType == null) {
        missingId = "mineitemType";
        break missingId;
      }

      return new MinePlanItemBinding((ConstraintLayout) rootView, mineitemContext, mineitemImg,
          mineitemStats, mineitemTitle, mineitemType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
