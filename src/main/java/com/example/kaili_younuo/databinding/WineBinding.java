/*
 * Binds the child views of the wine layout to typed fields. The two inflate methods inflate
 * R.layout.wine without attaching it, add it to the parent only when asked, and then hand the root
 * to bind. bind looks up eight views by ID in a fixed order and casts the root to RelativeLayout.
 * If any lookup fails, bind throws a NullPointerException naming the field of the first missing
 * view, so a binding that is returned always has every field set.
 */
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
 * Holds the layout's root and its eight child views; every field is final and non-null once bind
 * succeeds.
 */
public final class WineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wineRow;

  @NonNull
  public final TextView wineCol;

  @NonNull
  public final View wineAlpha;

  @NonNull
  public final TextView wineDate;

  @NonNull
  public final TextView chipControlTv;

  @NonNull
  public final ImageView wineCg;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView wineType;

  private WineBinding(@NonNull RelativeLayout rootView, @NonNull TextView wineRow,
      @NonNull TextView wineCol, @NonNull View wineAlpha, @NonNull TextView wineDate,
      @NonNull TextView chipControlTv, @NonNull ImageView wineCg, @NonNull TextView wineName,
      @NonNull TextView wineType) {
    this.rootView = rootView;
    this.wineRow = wineRow;
    this.wineCol = wineCol;
    this.wineAlpha = wineAlpha;
    this.wineDate = wineDate;
    this.chipControlTv = chipControlTv;
    this.wineCg = wineCg;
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
    // With no parent the root comes back unattached, and the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding afterwards means the binding's root is always the inflated
    // layout rather than the parent; parent must be non-null when attachToParent is true, or
    // addView throws.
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
    // Any failed lookup breaks out of the labeled block, skipping the constructor and reaching the
    // throw with missingId set to that field's name; e.g. if wine_date is absent the message ends
    // in "wineDate" and the later lookups never run.
    missingView: {
      missingId = "wineRow";
      TextView wineRow = rootView.findViewById(R.id.wine_row);
      if (wineRow == null) {
        break missingView;
      }

      missingId = "wineCol";
      TextView wineCol = rootView.findViewById(R.id.wine_col);
      if (wineCol == null) {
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

      missingId = "chipControlTv";
      TextView chipControlTv = rootView.findViewById(R.id.chip_control_tv);
      if (chipControlTv == null) {
        break missingView;
      }

      missingId = "wineCg";
      ImageView wineCg = rootView.findViewById(R.id.wine_cg);
      if (wineCg == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new WineBinding((RelativeLayout) rootView, wineRow, wineCol, wineAlpha, wineDate,
          chipControlTv, wineCg, wineName, wineType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
