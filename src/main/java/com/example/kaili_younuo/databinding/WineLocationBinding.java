/*
 * Binds the single child view of the wine_location layout to a typed field. The flow matches the
 * other bindings: inflate inflates R.layout.wine_location unattached, adds it to the parent only
 * when requested, and calls bind. This layout uses the same ID, scole, but here it is looked up as
 * a RadioButton.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class WineLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton scole;

  private WineLocationBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton scole) {
    this.rootView = rootView;
    this.scole = scole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wine_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineLocationBinding bind(@NonNull View rootView) {
    // A missing scole view throws a NullPointerException carrying its name instead of returning a
    // half-built binding.
    RadioButton scole = rootView.findViewById(R.id.scole);
    if (scole == null) {
      String missingId = "scole";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new WineLocationBinding((ConstraintLayout) rootView, scole);
  }
}
