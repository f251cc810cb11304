/*
 * Wraps the gouxuan layout, whose root is a LinearLayout, and exposes no child views. inflate
 * builds the tree, and bind only checks and casts the root.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class GouxuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GouxuanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GouxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GouxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gouxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GouxuanBinding bind(@NonNull View rootView) {
    // bind makes no child lookups, so nothing else here dereferences rootView. This check makes a
    // null argument fail at once instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GouxuanBinding((LinearLayout) rootView);
  }
}
