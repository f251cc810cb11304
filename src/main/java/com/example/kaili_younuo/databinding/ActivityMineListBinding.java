/*
 * Holds typed references into the activity_mine_list layout, whose root is a ConstraintLayout,
 * covering image views, text views, rows and two Guideline positioning helpers. The two inflate
 * methods build the view hierarchy and pass it to bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves every view by id in a fixed order and only then calls the
 * private constructor. If any id is missing, no object is built and a NullPointerException names
 * the first missing field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * Objects exist only through bind, so every field holds a view found in the same hierarchy as the
 * root.
 */
public final class ActivityMineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgeRight;

  /**
   * Guidelines are required fields here, so removing one from the layout makes bind throw even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline leftTop;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final Guideline top1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userimg;

  private ActivityMineListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView imgeRight, @NonNull Guideline leftTop, @NonNull TextView logout,
      @NonNull TextView newVersion, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull Guideline top1,
      @NonNull TextView userName, @NonNull ImageView userimg) {
    this.rootView = rootView;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgeRight = imgeRight;
    this.leftTop = leftTop;
    this.logout = logout;
    this.newVersion = newVersion;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.top1 = top1;
    this.userName = userName;
    this.userimg = userimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachment is requested it happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // Reaching the end of this block means all lookups succeeded; any break skips the return and
    // falls through to the throw. Because checks run top to bottom, a layout missing both img4 and
    // top1 reports img4.
    missingId: {
      missingId = "img2";
      ImageView img2 = (ImageView) rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      missingId = "img3";
      ImageView img3 = (ImageView) rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      missingId = "img4";
      ImageView img4 = (ImageView) rootView.findViewById(R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      missingId = "img5";
      ImageView img5 = (ImageView) rootView.findViewById(R.id.img5);
      if (img5 == null) {
        break missingId;
      }

      missingId = "imgeRight";
      // The id imge_right maps to the field imgeRight, and the failure message uses the field
      // spelling.
      ImageView imgeRight = (ImageView) rootView.findViewById(R.id.imge_right);
      if (imgeRight == null) {
        break missingId;
      }

      missingId = "leftTop";
      Guideline leftTop = (Guideline) rootView.findViewById(R.id.left_top);
      if (leftTop == null) {
        break missingId;
      }

      missingId = "logout";
      TextView logout = (TextView) rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      missingId = "newVersion";
      TextView newVersion = (TextView) rootView.findViewById(R.id.new_version);
      if (newVersion == null) {
        break missingId;
      }

      missingId = "rl2";
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      missingId = "rl3";
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(R.id.rl3);
      if (rl3 == null) {
        break missingId;
      }

      missingId = "rl4";
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(R.id.rl4);
      if (rl4 == null) {
        break missingId;
      }

      missingId = "rl5";
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(R.id.rl5);
      if (rl5 == null) {
        break missingId;
      }

      missingId = "top1";
      // This id has no underscore, so R.id.top1 backs the field top1.
      Guideline top1 = (Guideline) rootView.findViewById(R.id.top1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = (TextView) rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "userimg";
      ImageView userimg = (ImageView) rootView.findViewById(R.id.userimg);
      if (userimg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if a view of another type
      // was passed, even after all children were found.
      return new ActivityMineListBinding((ConstraintLayout) rootView, img2, img3, img4, img5,
          imgeRight, leftTop, logout, newVersion, rl2, rl3, rl4, rl5, top1, userName, userimg);
    }
    // For instance, a missing R.id.new_version produces Missing required view with ID: newVersion.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
