/*
 * Binds the all_plan_fragment layout, exposing its RecyclerView and the view with ID search_all.
 * inflate creates the layout detached and passes it to bind, which checks both IDs before building
 * the instance.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class AllPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allplanList;

  /**
   * Typed only as View, so any view class carrying R.id.search_all satisfies bind, and callers
   * need a cast to use subclass methods.
   */
  @NonNull
  public final View searchAll;

  private AllPlanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allplanList, @NonNull View searchAll) {
    this.rootView = rootView;
    this.allplanList = allplanList;
    this.searchAll = searchAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_plan_fragment, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPlanFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "allplanList";
      RecyclerView allplanList = rootView.findViewById(R.id.allplan_list);
      if (allplanList == null) {
        break missingId;
      }

      missingId = "searchAll";
      View searchAll = rootView.findViewById(R.id.search_all);
      if (searchAll == null) {
        break missingId;
      }

      return new AllPlanFragmentBinding((LinearLayout) rootView, allplanList, searchAll);
    }
    // If both IDs are missing, only "allplanList" is reported, because the first failed lookup
    // breaks out at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
