/*
 * Binds cp_item_city_listview: a LinearLayout root with two name and letter TextViews, a number
 * TextView and a RelativeLayout rl. inflate produces the tree and calls bind. bind looks up the
 * four children by ID in a fixed order, stops at the first one it cannot find, and otherwise
 * builds the binding through the private constructor.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class CpItemCityListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.number is the same ID constant that CountryItemBinding looks up. bind searches only the
   * tree under the root it is given, so each binding gets the number view of its own layout.
   */
  @NonNull
  public final TextView number;

  /**
   * rl is the only container among the bound children; it is a RelativeLayout even though the root
   * is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvItemCityListviewLetter;

  @NonNull
  public final TextView tvItemCityListviewName;

  private CpItemCityListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull RelativeLayout rl, @NonNull TextView tvItemCityListviewLetter,
      @NonNull TextView tvItemCityListviewName) {
    this.rootView = rootView;
    this.number = number;
    this.rl = rl;
    this.tvItemCityListviewLetter = tvItemCityListviewLetter;
    this.tvItemCityListviewName = tvItemCityListviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemCityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemCityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the same bind call covers both
    // cases. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemCityListviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is number, rl, letter, name. If rl and the name view are both absent, the message
    // reports rl.
    missingId: {
      id = R.id.number;
      missingId = "number";
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rl;
      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_item_city_listview_letter;
      missingId = "tvItemCityListviewLetter";
      TextView tvItemCityListviewLetter = rootView.findViewById(id);
      if (tvItemCityListviewLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_city_listview_name;
      missingId = "tvItemCityListviewName";
      TextView tvItemCityListviewName = rootView.findViewById(id);
      if (tvItemCityListviewName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently typed root fails with
      // ClassCastException.
      return new CpItemCityListviewBinding((LinearLayout) rootView, number, rl,
          tvItemCityListviewLetter, tvItemCityListviewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
