/*
 * Gives typed access to two child views of the item_blu_layout layout, a TextView and an ImageView
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * both children and throws if either is absent, so every returned binding has both fields
 * non-null.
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

public final class ItemBluLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bluNameTv2;

  @NonNull
  public final ImageView img1;

  private ItemBluLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bluNameTv2,
      @NonNull ImageView img1) {
    this.rootView = rootView;
    this.bluNameTv2 = bluNameTv2;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; addView then attaches it when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_blu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "bluNameTv2";
      TextView bluNameTv2 = rootView.findViewById(R.id.bluNameTv2);
      if (bluNameTv2 == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other type throws
      // ClassCastException even when both children are found.
      return new ItemBluLayoutBinding((RelativeLayout) rootView, bluNameTv2, img1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
