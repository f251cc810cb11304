/*
 * Gives typed access to the views of the home screen layout, so callers can use its title text,
 * images and guidelines without looking each one up again. Callers get an instance from one of the
 * inflate methods, which inflate the layout and end in bind, or by passing an already inflated
 * root straight to bind. bind finds each child by id in a fixed order and throws on the first one
 * it cannot find. A returned binding therefore has every field set, and all its references are
 * final and fixed once in the constructor.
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
 * Instances can only come from bind, since the constructor is private; every public field points
 * at a view inside the tree below rootView.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final ImageView addDevice;

  /**
   * The guidelines are looked up and checked like any visible view, so taking one out of the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final Guideline horizontalGuideline3;

  @NonNull
  public final Guideline horizontalGuideline4;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView usermsg;

  @NonNull
  public final TextView welcome;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout add,
      @NonNull ImageView addDevice, @NonNull Guideline horizontalGuideline1,
      @NonNull Guideline horizontalGuideline2, @NonNull Guideline horizontalGuideline3,
      @NonNull Guideline horizontalGuideline4, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ImageView usermsg, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.add = add;
    this.addDevice = addDevice;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.horizontalGuideline3 = horizontalGuideline3;
    this.horizontalGuideline4 = horizontalGuideline4;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.usermsg = usermsg;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to take layout parameters from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself and not the parent; a
    // non-null parent still supplies the layout parameters the root receives.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its field name set.
    int id;
    String missingId;
    // Reaching the end of this labelled block means every lookup succeeded and the return leaves
    // the method; only a break gets to the throw after the block.
    missingId: {
      id = com.chad.library.R.id.add;
      RelativeLayout add = rootView.findViewById(id);
      if (add == null) {
        missingId = "add";
        break missingId;
      }

      id = R.id.add_device;
      ImageView addDevice = rootView.findViewById(id);
      if (addDevice == null) {
        missingId = "addDevice";
        break missingId;
      }

      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = rootView.findViewById(id);
      if (horizontalGuideline1 == null) {
        missingId = "horizontalGuideline1";
        break missingId;
      }

      id = R.id.horizontal_guideline_2;
      Guideline horizontalGuideline2 = rootView.findViewById(id);
      if (horizontalGuideline2 == null) {
        missingId = "horizontalGuideline2";
        break missingId;
      }

      id = R.id.horizontal_guideline_3;
      Guideline horizontalGuideline3 = rootView.findViewById(id);
      if (horizontalGuideline3 == null) {
        missingId = "horizontalGuideline3";
        break missingId;
      }

      id = R.id.horizontal_guideline_4;
      Guideline horizontalGuideline4 = rootView.findViewById(id);
      if (horizontalGuideline4 == null) {
        missingId = "horizontalGuideline4";
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        missingId = "leftGuideline";
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        missingId = "rightGuideline";
        break missingId;
      }

      id = R.id.usermsg;
      ImageView usermsg = rootView.findViewById(id);
      if (usermsg == null) {
        missingId = "usermsg";
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        missingId = "welcome";
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, add, addDevice,
          horizontalGuideline1, horizontalGuideline2, horizontalGuideline3, horizontalGuideline4,
          leftGuideline, rightGuideline, usermsg, welcome);
    }
    // The message names the field, not the resource: a layout without add_device gives "Missing
    // required view with ID: addDevice". Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
