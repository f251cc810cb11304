/*
 * Binds the activity_wine_add form layout, a LinearLayout root with twenty-two required children,
 * to an object exposing each child as a final public field. Most of the form inputs are
 * EditTextItem widgets, alongside a RecyclerView, image views, labels, a RelativeLayout and two
 * plain EditText fields. Both inflate overloads hand the inflated root to bind. Bind resolves the
 * children one by one in a fixed order and calls the private constructor only when every one was
 * found, so holders of an instance can use any field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.ui.widget.EditTextItem;

public final class ActivityWineAddBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addScheme;

  @NonNull
  public final EditTextItem brand;

  @NonNull
  public final EditTextItem capacity;

  @NonNull
  public final EditTextItem classify;

  @NonNull
  public final EditTextItem cork;

  @NonNull
  public final EditTextItem grapeVariety;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final EditTextItem mouthFeel;

  @NonNull
  public final EditTextItem origin;

  @NonNull
  public final TextView plan;

  @NonNull
  public final EditTextItem room;

  @NonNull
  public final EditTextItem scent;

  @NonNull
  public final EditText storageTemp;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EditTextItem type;

  @NonNull
  public final EditTextItem winLocation;

  @NonNull
  public final TextView winStorageTemp;

  @NonNull
  public final RelativeLayout wineImgSetting;

  @NonNull
  public final EditText year;

  @NonNull
  public final TextView yearTex;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityWineAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addScheme, @NonNull EditTextItem brand,
      @NonNull EditTextItem capacity, @NonNull EditTextItem classify, @NonNull EditTextItem cork,
      @NonNull EditTextItem grapeVariety, @NonNull ImageView imgAdd, @NonNull ImageView ivTag,
      @NonNull EditTextItem mouthFeel, @NonNull EditTextItem origin, @NonNull TextView plan,
      @NonNull EditTextItem room, @NonNull EditTextItem scent, @NonNull EditText storageTemp,
      @NonNull ImageView tag, @NonNull TextView tvHeader, @NonNull EditTextItem type,
      @NonNull EditTextItem winLocation, @NonNull TextView winStorageTemp,
      @NonNull RelativeLayout wineImgSetting, @NonNull EditText year, @NonNull TextView yearTex) {
    this.rootView = rootView;
    this.addScheme = addScheme;
    this.brand = brand;
    this.capacity = capacity;
    this.classify = classify;
    this.cork = cork;
    this.grapeVariety = grapeVariety;
    this.imgAdd = imgAdd;
    this.ivTag = ivTag;
    this.mouthFeel = mouthFeel;
    this.origin = origin;
    this.plan = plan;
    this.room = room;
    this.scent = scent;
    this.storageTemp = storageTemp;
    this.tag = tag;
    this.tvHeader = tvHeader;
    this.type = type;
    this.winLocation = winLocation;
    this.winStorageTemp = winStorageTemp;
    this.wineImgSetting = wineImgSetting;
    this.year = year;
    this.yearTex = yearTex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the getRoot return type of ViewBinding to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating detached and then calling addView
    // means bind runs on the layout root in both cases, while parent still supplies layout params.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wine_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWineAddBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A labelled block lets every failed lookup jump to the single throw below instead of
    // repeating it.
    missingId: {
      missingId = "addScheme";
      // Each findViewById call infers its return type from the local variable. A view with this id
      // but another class therefore fails with ClassCastException rather than returning null, and
      // only a null result leads to the break.
      RecyclerView addScheme = rootView.findViewById(R.id.add_scheme);
      if (addScheme == null) {
        break missingId;
      }

      missingId = "brand";
      // brand and the other EditTextItem lookups expect the custom widget from ui.widget, so the
      // layout must declare those ids with that class.
      EditTextItem brand = rootView.findViewById(R.id.brand);
      if (brand == null) {
        break missingId;
      }

      missingId = "capacity";
      EditTextItem capacity = rootView.findViewById(R.id.capacity);
      if (capacity == null) {
        break missingId;
      }

      missingId = "classify";
      EditTextItem classify = rootView.findViewById(R.id.classify);
      if (classify == null) {
        break missingId;
      }

      missingId = "cork";
      EditTextItem cork = rootView.findViewById(R.id.cork);
      if (cork == null) {
        break missingId;
      }

      missingId = "grapeVariety";
      EditTextItem grapeVariety = rootView.findViewById(R.id.grapeVariety);
      if (grapeVariety == null) {
        break missingId;
      }

      missingId = "imgAdd";
      ImageView imgAdd = rootView.findViewById(R.id.img_add);
      if (imgAdd == null) {
        break missingId;
      }

      missingId = "ivTag";
      ImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      missingId = "mouthFeel";
      EditTextItem mouthFeel = rootView.findViewById(R.id.mouthFeel);
      if (mouthFeel == null) {
        break missingId;
      }

      missingId = "origin";
      EditTextItem origin = rootView.findViewById(R.id.origin);
      if (origin == null) {
        break missingId;
      }

      missingId = "plan";
      TextView plan = rootView.findViewById(R.id.plan);
      if (plan == null) {
        break missingId;
      }

      missingId = "room";
      EditTextItem room = rootView.findViewById(R.id.room);
      if (room == null) {
        break missingId;
      }

      missingId = "scent";
      EditTextItem scent = rootView.findViewById(R.id.scent);
      if (scent == null) {
        break missingId;
      }

      missingId = "storageTemp";
      // storageTemp and year are plain EditText fields, unlike the EditTextItem inputs around
      // them, and are typed that way in the binding.
      EditText storageTemp = rootView.findViewById(R.id.storageTemp);
      if (storageTemp == null) {
        break missingId;
      }

      missingId = "tag";
      ImageView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingId;
      }

      missingId = "tvHeader";
      TextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      missingId = "type";
      EditTextItem type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      missingId = "winLocation";
      EditTextItem winLocation = rootView.findViewById(R.id.win_location);
      if (winLocation == null) {
        break missingId;
      }

      missingId = "winStorageTemp";
      TextView winStorageTemp = rootView.findViewById(R.id.win_storageTemp);
      if (winStorageTemp == null) {
        break missingId;
      }

      missingId = "wineImgSetting";
      RelativeLayout wineImgSetting = rootView.findViewById(R.id.wine_img_setting);
      if (wineImgSetting == null) {
        break missingId;
      }

      missingId = "year";
      EditText year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      missingId = "yearTex";
      TextView yearTex = rootView.findViewById(R.id.year_tex);
      if (yearTex == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityWineAddBinding((LinearLayout) rootView, addScheme, brand, capacity,
          classify, cork, grapeVariety, imgAdd, ivTag, mouthFeel, origin, plan, room, scent,
          storageTemp, tag, tvHeader, type, winLocation, winStorageTemp, wineImgSetting, year,
          yearTex);
    }
    // missingId holds the field name set just before the failed lookup, so if both brand and cork
    // were absent the message ends with brand, the earlier one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
