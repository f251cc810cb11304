/*
 * Binds the single child view of the wine_cooler layout to a typed field. inflate inflates
 * R.layout.wine_cooler unattached, adds it to the parent only when requested, and passes the root
 * to bind. bind finds the TextView with ID scole and throws a NullPointerException naming it if it
 * is absent.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class WineCoolerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scole;

  private WineCoolerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView scole) {
    this.rootView = rootView;
    this.scole = scole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned root as the inflated layout; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wine_cooler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineCoolerBinding bind(@NonNull View rootView) {
    TextView scole = rootView.findViewById(R.id.scole);
    if (scole == null) {
      String missingId = "scole";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a ConstraintLayout.
    return new WineCoolerBinding((ConstraintLayout) rootView, scole);
  }
}
