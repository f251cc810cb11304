/*
 * Wraps the activity_mine layout, rooted in a LinearLayout, in an object holding typed references
 * to its edit fields, image views, rows and logout text. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated view to bind. Every route ends in
 * bind, which resolves each view once by id so later code can read fields instead of repeating
 * findViewById. A view missing from the layout stops construction with a NullPointerException
 * naming the first absent field.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * The constructor is private, so instances are created only through bind, and every field is
 * non-null once an object exists.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final EditText fileName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final ImageView right3;

  @NonNull
  public final ImageView right4;

  @NonNull
  public final ImageView right5;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final EditText sex;

  @NonNull
  public final EditText username;

  /**
   * Stores the root and the looked-up views as given, in the same order that bind resolves them.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull EditText age,
      @NonNull EditText fileName, @NonNull ImageView img1, @NonNull TextView logout,
      @NonNull ImageView right, @NonNull ImageView right2, @NonNull ImageView right3,
      @NonNull ImageView right4, @NonNull ImageView right5, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull EditText sex, @NonNull EditText username) {
    this.rootView = rootView;
    this.age = age;
    this.fileName = fileName;
    this.img1 = img1;
    this.logout = logout;
    this.right = right;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.sex = sex;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no container applies layout parameters to the root and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a parent, when given, still supplies
    // layout parameters for the root. Attachment happens on the next lines, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // The only normal exit from this labeled block is the return at its end, and every break jumps
    // past it to the throw below. Lookups run in the listed order, so if both sex and username are
    // absent the message names sex.
    missingId: {
      missingId = "age";
      EditText age = (EditText) rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "fileName";
      // Field names are camelCase while ids may use underscores, as fileName maps to
      // R.id.file_name. The error text uses the field name.
      EditText fileName = (EditText) rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = (ImageView) rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "logout";
      TextView logout = (TextView) rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      missingId = "right";
      ImageView right = (ImageView) rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      missingId = "right2";
      ImageView right2 = (ImageView) rootView.findViewById(R.id.right2);
      if (right2 == null) {
        break missingId;
      }

      missingId = "right3";
      ImageView right3 = (ImageView) rootView.findViewById(R.id.right3);
      if (right3 == null) {
        break missingId;
      }

      missingId = "right4";
      ImageView right4 = (ImageView) rootView.findViewById(R.id.right4);
      if (right4 == null) {
        break missingId;
      }

      missingId = "right5";
      ImageView right5 = (ImageView) rootView.findViewById(R.id.right5);
      if (right5 == null) {
        break missingId;
      }

      missingId = "rl1";
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(R.id.rl1);
      if (rl1 == null) {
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

      missingId = "sex";
      EditText sex = (EditText) rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingId;
      }

      missingId = "username";
      EditText username = (EditText) rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, even
      // when all children were found.
      return new ActivityMineBinding((LinearLayout) rootView, age, fileName, img1, logout, right,
          right2, right3, right4, right5, rl1, rl2, rl3, rl4, rl5, sex, username);
    }
    // Example: a layout lacking R.id.logout produces the message Missing required view with ID:
    // logout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
