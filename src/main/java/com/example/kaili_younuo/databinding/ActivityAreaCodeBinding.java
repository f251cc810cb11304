/*
 * Binds the activity_area_code layout to typed fields. inflate loads the layout and hands its root
 * to bind, which looks up the list, the side letter bar and the letter overlay text by id. bind
 * builds the binding only when all three views are found. The root must be a LinearLayout, and
 * each field is set once in the constructor and is final.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.utils.SideLetterBar;

public final class ActivityAreaCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind is what makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  private ActivityAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewAllCity, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listviewAllCity = listviewAllCity;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's params can be resolved against it. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "listviewAllCity";
      ListView listviewAllCity = rootView.findViewById(R.id.listview_all_city);
      if (listviewAllCity == null) {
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

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ActivityAreaCodeBinding((LinearLayout) rootView, listviewAllCity, sideLetterBar,
          tvLetterOverlay);
    }
    // For example, a layout without side_letter_bar gives a message ending in sideLetterBar, which
    // is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
