/*
 * Collects the six child views of the plan_item layout, two images and four text views under a
 * ConstraintLayout root, into final fields. Creation always ends in bind: the inflate overloads
 * inflate the layout first, while bind alone accepts an existing view. bind checks each id in turn
 * and throws on the first absent view, so an instance exists only when all six views were found.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class PlanItemBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. A root of another type throws
   * ClassCastException, even when all six children exist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContext;

  /**
   * itemHead and itemImg are both ImageView, so the ids item_head and item_img must each map to an
   * image view in the layout for the typed lookups to return correct views.
   */
  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  /**
   * Private and reached only through bind, which checks every argument for null before calling it.
   */
  private PlanItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemContext,
      @NonNull ImageView itemHead, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemTitle, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemContext = itemContext;
    this.itemHead = itemHead;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false). The result is detached, and its root has no
   * parent-derived layout params.
   */
  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and then calling addView keeps bind working on the
   * inflated root itself. LayoutInflater would return the parent if asked to attach, and the cast
   * in bind would then be applied to the parent.
   */
  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_context;
      TextView itemContext = rootView.findViewById(id);
      if (itemContext == null) {
        missingId = "itemContext";
        break missingId;
      }

      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        missingId = "itemHead";
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        missingId = "itemImg";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        missingId = "itemTitle";
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        missingId = "itemType";
        break missingId;
      }

      return new PlanItemBinding((ConstraintLayout) rootView, itemContext, itemHead, itemImg,
          itemName, itemTitle, itemType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
