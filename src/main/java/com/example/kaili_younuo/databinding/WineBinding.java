package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * View binding for the wine layout: it holds the RelativeLayout root and every child view the
 * layout must contain.
 */
public final class WineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView row;

  @NonNull
  public final View wineAlpha;

  @NonNull
  public final TextView wineDate;

  @NonNull
  public final TextView wineGv;

  @NonNull
  public final ImageView wineImg;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView wineType;

  private WineBinding(@NonNull RelativeLayout rootView, @NonNull TextView floor,
      @NonNull TextView row, @NonNull View wineAlpha, @NonNull TextView wineDate,
      @NonNull TextView wineGv, @NonNull ImageView wineImg, @NonNull TextView wineName,
      @NonNull TextView wineType) {
    this.rootView = rootView;
    this.floor = floor;
    this.row = row;
    this.wineAlpha = wineAlpha;
    this.wineDate = wineDate;
    this.wineGv = wineGv;
    this.wineImg = wineImg;
    this.wineName = wineName;
    this.wineType = wineType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches
    // explicitly below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // The labeled block stops at the first view that is not found. missingId then names that field
    // in the exception. Reaching the end returns the binding, so the throw runs only when a view
    // is missing.
    missingView: {
      missingId = "floor";
      TextView floor = rootView.findViewById(R.id.wine_row);
      if (floor == null) {
        break missingView;
      }

      missingId = "row";
      TextView row = rootView.findViewById(R.id.wine_col);
      if (row == null) {
        break missingView;
      }

      missingId = "wineAlpha";
      View wineAlpha = rootView.findViewById(R.id.wine_alpha);
      if (wineAlpha == null) {
        break missingView;
      }

      missingId = "wineDate";
      TextView wineDate = rootView.findViewById(R.id.wine_date);
      if (wineDate == null) {
        break missingView;
      }

      missingId = "wineGv";
      TextView wineGv = rootView.findViewById(R.id.chip_control_tv);
      if (wineGv == null) {
        break missingView;
      }

      missingId = "wineImg";
      ImageView wineImg = rootView.findViewById(R.id.wine_cg);
      if (wineImg == null) {
        break missingView;
      }

      missingId = "wineName";
      TextView wineName = rootView.findViewById(R.id.wine_name);
      if (wineName == null) {
        break missingView;
      }

      missingId = "wineType";
      TextView wineType = rootView.findViewById(R.id.wine_type);
      if (wineType == null) {
        break missingView;
      }

      // The root must be a RelativeLayout; binding any other root view throws ClassCastException.
      return new WineBinding((RelativeLayout) rootView, floor, row, wineAlpha, wineDate, wineGv,
          wineImg, wineName, wineType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
