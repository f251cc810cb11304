/*
 * Binds the shared title-bar layout, giving typed access to back, delete and right-side icons, two
 * title texts and the toolbar LinearLayout. inflate builds base_title_layout without attaching it
 * and passes it to bind. bind checks the six child IDs in order and only then calls the private
 * constructor. A failed lookup throws NullPointerException naming the field.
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

public final class BaseTitleLayoutBinding implements ViewBinding {
  /**
   * Distinct from toolbar below: this is the view handed to bind and cast to LinearLayout, while
   * toolbar is a child found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView deletePlan;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final TextView titleRightTv;

  /**
   * Its ID is taken from another package's R class rather than this app's R.
   */
  @NonNull
  public final LinearLayout toolbar;

  private BaseTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView deletePlan, @NonNull TextView mTitleTv, @NonNull ImageView rightIconIv,
      @NonNull TextView titleRightTv, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deletePlan = deletePlan;
    this.mTitleTv = mTitleTv;
    this.rightIconIv = rightIconIv;
    this.titleRightTv = titleRightTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if requested, happens separately.
    View root = inflater.inflate(R.layout.base_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "deletePlan";
      ImageView deletePlan = rootView.findViewById(R.id.delete_plan);
      if (deletePlan == null) {
        break missingId;
      }

      missingId = "mTitleTv";
      TextView mTitleTv = rootView.findViewById(R.id.mTitleTv);
      if (mTitleTv == null) {
        break missingId;
      }

      missingId = "rightIconIv";
      ImageView rightIconIv = rootView.findViewById(R.id.right_icon_iv);
      if (rightIconIv == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(R.id.titleRight_tv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The ID comes from com.luck.picture.lib.R, not the app's R, so the layout must give this
      // view the ID that resolves to that same integer or the lookup returns null and bind throws
      // for "toolbar".
      LinearLayout toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires rootView itself to be a
      // LinearLayout.
      return new BaseTitleLayoutBinding((LinearLayout) rootView, backIv, deletePlan, mTitleTv,
          rightIconIv, titleRightTv, toolbar);
    }
    // Example: a layout lacking R.id.right_icon_iv throws "Missing required view with ID:
    // rightIconIv" after backIv, deletePlan and mTitleTv were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
