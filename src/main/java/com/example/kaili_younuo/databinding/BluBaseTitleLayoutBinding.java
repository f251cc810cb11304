/*
 * Wraps the blu_base_title_layout title bar: inflate builds the view tree and passes it to bind,
 * which finds five child views by ID and hands them, with the LinearLayout root, to the private
 * constructor. Callers either call inflate, or call bind on a tree they already inflated. Either
 * way, binding fails with an exception that names the first child it cannot find, so an instance
 * only exists when every view was found.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class BluBaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mToolBar;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final TextView titleRightTv;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the public fields is
   * null on a live instance.
   */
  private BluBaseTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView mTitleTv, @NonNull LinearLayout mToolBar, @NonNull ImageView rightIconIv,
      @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.mTitleTv = mTitleTv;
    this.mToolBar = mToolBar;
    this.rightIconIv = rightIconIv;
    this.titleRightTv = titleRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root is left unattached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static BluBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from the
    // root's layout attributes, while attaching is left to the check below. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.blu_base_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluBaseTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step writes the view's name into missingId before searching, so a break leaves the name
    // of the first absent view for the exception below. For example, if mToolBar is absent, the
    // message ends in mToolBar and rightIconIv and titleRightTv are never searched.
    missingId: {
      id = R.id.backIv;
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      missingId = "mTitleTv";
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      missingId = "mToolBar";
      LinearLayout mToolBar = rootView.findViewById(id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.rightIconIv;
      missingId = "rightIconIv";
      ImageView rightIconIv = rootView.findViewById(id);
      if (rightIconIv == null) {
        break missingId;
      }

      id = R.id.titleRightTv;
      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException even when all five children exist.
      return new BluBaseTitleLayoutBinding((LinearLayout) rootView, backIv, mTitleTv, mToolBar,
          rightIconIv, titleRightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
