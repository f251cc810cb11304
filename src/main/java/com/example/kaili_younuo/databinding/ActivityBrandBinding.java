/*
 * Binds the activity_brand layout. inflate loads the layout and passes its root to bind, which
 * fetches the city list, the scan_brand text field, the side letter bar and the letter overlay by
 * id, then returns a binding holding all four. Lookups run in field-name order and stop at the
 * first missing view, so the exception names only that one.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.utils.SideLetterBar;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewAllCity;

  /**
   * Typed as EditText, so the view with id scan_brand must be an EditText or a subclass. Any other
   * widget type fails the assignment in bind with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final EditText scanBrand;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  private ActivityBrandBinding(@NonNull LinearLayout rootView, @NonNull ListView listviewAllCity,
      @NonNull EditText scanBrand, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listviewAllCity = listviewAllCity;
    this.scanBrand = scanBrand;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given. Inflating attached would return the
    // parent, so this way bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      // Added only after inflation. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "listviewAllCity";
      ListView listviewAllCity = rootView.findViewById(R.id.listview_all_city);
      if (listviewAllCity == null) {
        break missingId;
      }

      missingId = "scanBrand";
      EditText scanBrand = rootView.findViewById(R.id.scan_brand);
      if (scanBrand == null) {
        break missingId;
      }

      missingId = "sideLetterBar";
      SideLetterBar sideLetterBar = rootView.findViewById(R.id.side_letter_bar);
      if (sideLetterBar == null) {
        break missingId;
      }

      missingId = "tvLetterOverlay";
      TextView tvLetterOverlay = rootView.findViewById(R.id.tv_letter_overlay);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // The root view itself becomes rootView, so bind works only on a view whose own type is
      // LinearLayout.
      return new ActivityBrandBinding((LinearLayout) rootView, listviewAllCity, scanBrand,
          sideLetterBar, tvLetterOverlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
