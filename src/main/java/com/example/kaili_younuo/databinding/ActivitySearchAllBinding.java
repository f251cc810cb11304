/*
 * Binds the activity_search_all layout, a LinearLayout root holding a RecyclerView, an EditText
 * and a TextView, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * finds the three children in order and constructs the binding only when all of them exist;
 * otherwise it throws, naming the first missing field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivitySearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allPlanResult;

  @NonNull
  public final EditText searchAllResult;

  @NonNull
  public final TextView searchSelect;

  private ActivitySearchAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allPlanResult, @NonNull EditText searchAllResult,
      @NonNull TextView searchSelect) {
    this.rootView = rootView;
    this.allPlanResult = allPlanResult;
    this.searchAllResult = searchAllResult;
    this.searchSelect = searchSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params, not attached. Attaching happens on
    // request below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "allPlanResult";
      RecyclerView allPlanResult = rootView.findViewById(R.id.all_plan_result);
      if (allPlanResult == null) {
        break missingId;
      }

      missingId = "searchAllResult";
      EditText searchAllResult = rootView.findViewById(R.id.search_all_result);
      if (searchAllResult == null) {
        break missingId;
      }

      missingId = "searchSelect";
      TextView searchSelect = rootView.findViewById(R.id.search_select);
      if (searchSelect == null) {
        break missingId;
      }

      // Reached only when all three views are found. The root must be a LinearLayout for this cast
      // to succeed.
      return new ActivitySearchAllBinding((LinearLayout) rootView, allPlanResult, searchAllResult,
          searchSelect);
    }
    // Example: if search_select is absent, missingId is searchSelect and the exception message
    // ends with that name. The two earlier views were found but are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
