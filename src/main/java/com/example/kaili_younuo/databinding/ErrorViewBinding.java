/*
 * Binds the error_view layout. inflate builds the tree from R.layout.error_view, and bind looks up
 * two views, returning a binding only when both are present and otherwise throwing with the name
 * of the first one missing.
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

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout errorView,
      @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before it is looked up, so a missing one can be reported.
    String missingId;
    missingView: {
      missingId = "errorView";
      // findViewById also checks the view it is called on, so if the root itself carries
      // error_view, errorView and getRoot() return the same RelativeLayout.
      RelativeLayout errorView = rootView.findViewById(R.id.error_view);
      if (errorView == null) {
        break missingView;
      }

      missingId = "errorViewTv";
      TextView errorViewTv = rootView.findViewById(R.id.error_view_tv);
      if (errorViewTv == null) {
        break missingView;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ErrorViewBinding((RelativeLayout) rootView, errorView, errorViewTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
