/*
 * Binds dialog_layout: a ConstraintLayout root with fifteen children, made up of the ImageView
 * dialogIcon and fourteen TextViews (agreeButton, notAgree, and, fuwu, and tv1 through tv10).
 * inflate builds the tree and calls bind. bind finds the fifteen children one by one, stops at the
 * first absent ID, and reports it in the exception. When all are present, it passes them
 * positionally to the private constructor, whose public final fields give callers direct access.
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

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView and;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView fuwu;

  @NonNull
  public final TextView notAgree;

  /**
   * The numbered fields run in string order, tv1, tv10, tv2 through tv9, not numeric order. The
   * constructor parameters and the lookups in bind follow the same order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * All sixteen parameters are positional, and fourteen share the TextView type. Swapping two of
   * them in the call from bind would still compile but would point fields at the wrong views, so
   * that call must match this order exactly.
   */
  private DialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeButton,
      @NonNull TextView and, @NonNull ImageView dialogIcon, @NonNull TextView fuwu,
      @NonNull TextView notAgree, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.and = and;
    this.dialogIcon = dialogIcon;
    this.fuwu = fuwu;
    this.notAgree = notAgree;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached and gets no parent layout params.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView. The inflater itself never attaches
    // the root.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records its name before searching, so a break carries the first missing name. The
    // checks follow the field order, so missing views are reported in that order, not by how they
    // appear on screen.
    missingId: {
      id = R.id.agree_button;
      missingId = "agreeButton";
      TextView agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.and;
      missingId = "and";
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      missingId = "dialogIcon";
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.fuwu;
      missingId = "fuwu";
      TextView fuwu = rootView.findViewById(id);
      if (fuwu == null) {
        break missingId;
      }

      id = R.id.not_agree;
      missingId = "notAgree";
      TextView notAgree = rootView.findViewById(id);
      if (notAgree == null) {
        break missingId;
      }

      id = R.id.tv1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // tv10 is searched before tv2. If tv2 and tv10 are both absent, the exception names tv10.
      id = R.id.tv10;
      missingId = "tv10";
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      missingId = "tv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      missingId = "tv3";
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      missingId = "tv4";
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      missingId = "tv5";
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      missingId = "tv6";
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      missingId = "tv7";
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      missingId = "tv8";
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      missingId = "tv9";
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout. Any other root type throws
      // ClassCastException here after all fifteen lookups succeed.
      return new DialogLayoutBinding((ConstraintLayout) rootView, agreeButton, and, dialogIcon,
          fuwu, notAgree, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
