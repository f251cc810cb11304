/*
 * Holds the views of bottom_choose_dialog_layout: three rows, each a RelativeLayout with a
 * TextView, plus a cancel TextView, all under a LinearLayout root. inflate creates the tree and
 * calls bind, which looks up all seven views by ID in a fixed order and passes them to the private
 * constructor. The public final fields then give direct access with no further lookups, and the
 * views never change for the life of the binding.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class BottomChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows pair by number: item1Rl goes with item1Tv, and so on. Each container and each label
   * is found separately by its own ID, so bind does not check that a label actually sits inside
   * its row.
   */
  @NonNull
  public final RelativeLayout item1Rl;

  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final RelativeLayout item2Rl;

  @NonNull
  public final TextView item2Tv;

  @NonNull
  public final RelativeLayout item3Rl;

  @NonNull
  public final TextView item3Tv;

  /**
   * tvCancel is found last, so it is only reported missing when all six row views were found.
   */
  @NonNull
  public final TextView tvCancel;

  private BottomChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout item1Rl, @NonNull TextView item1Tv, @NonNull RelativeLayout item2Rl,
      @NonNull TextView item2Tv, @NonNull RelativeLayout item3Rl, @NonNull TextView item3Tv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.item1Rl = item1Rl;
    this.item1Tv = item1Tv;
    this.item2Rl = item2Rl;
    this.item2Tv = item2Tv;
    this.item3Rl = item3Rl;
    this.item3Tv = item3Tv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers without a parent. The root is left unattached, for example for content
   * the caller places in a dialog window itself.
   */
  @NonNull
  public static BottomChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the root's layout params, while attaching
    // happens only through addView below. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in field order, and each records its name before searching. If item2Tv and
    // tvCancel were both absent, the break after item2Tv yields "Missing required view with ID:
    // item2Tv", and tvCancel is never searched.
    missingId: {
      id = R.id.item1_rl;
      missingId = "item1Rl";
      RelativeLayout item1Rl = rootView.findViewById(id);
      if (item1Rl == null) {
        break missingId;
      }

      id = R.id.item1_tv;
      missingId = "item1Tv";
      TextView item1Tv = rootView.findViewById(id);
      if (item1Tv == null) {
        break missingId;
      }

      id = R.id.item2_rl;
      missingId = "item2Rl";
      RelativeLayout item2Rl = rootView.findViewById(id);
      if (item2Rl == null) {
        break missingId;
      }

      id = R.id.item2_tv;
      missingId = "item2Tv";
      TextView item2Tv = rootView.findViewById(id);
      if (item2Tv == null) {
        break missingId;
      }

      id = R.id.item3_rl;
      missingId = "item3Rl";
      RelativeLayout item3Rl = rootView.findViewById(id);
      if (item3Rl == null) {
        break missingId;
      }

      id = R.id.item3_tv;
      missingId = "item3Tv";
      TextView item3Tv = rootView.findViewById(id);
      if (item3Tv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout means a root of another type throws ClassCastException
      // after all seven children have been found.
      return new BottomChooseDialogLayoutBinding((LinearLayout) rootView, item1Rl, item1Tv,
          item2Rl, item2Tv, item3Rl, item3Tv, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
