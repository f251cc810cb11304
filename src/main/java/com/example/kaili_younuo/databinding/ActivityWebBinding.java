/*
 * Binds the activity_web layout, a LinearLayout root containing a WebView and a ProgressBar, to
 * one object with a field per child. Both inflate overloads funnel into bind, which resolves
 * myWebView and then progressBar, and builds the instance only once both are found.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView myWebView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView myWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so the returned view is the layout root itself. Parent, if
    // given, only supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "myWebView";
      WebView myWebView = rootView.findViewById(R.id.myWebView);
      if (myWebView == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, myWebView, progressBar);
    }
    // Reached only through a break, with missingId naming the first absent view, for example
    // progressBar when the WebView exists but the bar does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
