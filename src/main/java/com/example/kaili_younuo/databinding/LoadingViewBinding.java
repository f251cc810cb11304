/*
 * Binds the loading_view layout, whose RelativeLayout root must contain a RelativeLayout with ID
 * loading_view. bind makes only one lookup, so it checks that lookup directly and throws a
 * NullPointerException naming loadingView, without a labeled block.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  private LoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on. If the root itself carries this ID,
    // loadingView and rootView are the same object.
    RelativeLayout loadingView = rootView.findViewById(R.id.loading_view);
    if (loadingView == null) {
      String missingId = "loadingView";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast separately from the lookup, so it must be a RelativeLayout too, or this
    // throws ClassCastException.
    return new LoadingViewBinding((RelativeLayout) rootView, loadingView);
  }
}
