/*
 * Wraps the views of the mine_plan_fragment layout in one object so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which resolves each required child by id and builds the instance. Callers that
 * already hold an inflated view call bind directly. Every instance therefore holds a non-null
 * reference to each listed view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class MinePlanFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView minePlanList;

  @NonNull
  public final ImageView nonePlan;

  @NonNull
  public final TextView nonePlanTv;

  @NonNull
  public final LinearLayout searchMine;

  @NonNull
  public final View searchMy;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed its
   * null check.
   */
  private MinePlanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView minePlanList, @NonNull ImageView nonePlan,
      @NonNull TextView nonePlanTv, @NonNull LinearLayout searchMine, @NonNull View searchMy) {
    this.rootView = rootView;
    this.minePlanList = minePlanList;
    this.nonePlan = nonePlan;
    this.nonePlanTv = nonePlanTv;
    this.searchMine = searchMine;
    this.searchMy = searchMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static MinePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are built for it. Attaching
   * is done by the explicit addView below, so passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static MinePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePlanFragmentBinding bind(@NonNull View rootView) {
    // Each step stores the id it searches, then leaves the labeled block on the first null result
    // with that field's name in missingId. For example, a layout lacking none_plan_tv stops at the
    // third lookup and throws a message ending in nonePlanTv, and the last two ids are never
    // searched.
    int id;
    String missingId;
    missingId: {
      id = R.id.mine_plan_list;
      RecyclerView minePlanList = rootView.findViewById(id);
      if (minePlanList == null) {
        missingId = "minePlanList";
        break missingId;
      }

      id = R.id.none_plan;
      ImageView nonePlan = rootView.findViewById(id);
      if (nonePlan == null) {
        missingId = "nonePlan";
        break missingId;
      }

      id = R.id.none_plan_tv;
      TextView nonePlanTv = rootView.findViewById(id);
      if (nonePlanTv == null) {
        missingId = "nonePlanTv";
        break missingId;
      }

      id = R.id.search_mine;
      LinearLayout searchMine = rootView.findViewById(id);
      if (searchMine == null) {
        missingId = "searchMine";
        break missingId;
      }

      id = R.id.search_my;
      View searchMy = rootView.findViewById(id);
      if (searchMy == null) {
        missingId = "searchMy";
        break missingId;
      }

      return new MinePlanFragmentBinding((LinearLayout) rootView, minePlanList, nonePlan,
          nonePlanTv, searchMine, searchMy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
