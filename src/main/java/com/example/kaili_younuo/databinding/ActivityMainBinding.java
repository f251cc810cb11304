/*
 * Gives typed access to the main layout, which has a RelativeLayout root, and holds two views: a
 * RelativeLayout and a result text view. inflate inflates the layout and passes the root to bind.
 * bind finds both children by id and either returns a full binding or throws, naming the first
 * field it could not find.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById also matches the view it is called on. If the root itself carries the id
   * activity_main, this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView tvResult;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_main;
      RelativeLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        missingId = "activityMain";
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        missingId = "tvResult";
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, tvResult);
    }
    // A layout missing tv_result yields "Missing required view with ID: tvResult".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
