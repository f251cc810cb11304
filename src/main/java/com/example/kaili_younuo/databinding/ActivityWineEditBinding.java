/*
 * Wraps the wine-edit layout and gives typed, non-null handles to its input rows, plain EditTexts,
 * images, header texts, a RecyclerView and an image-setting RelativeLayout. inflate builds
 * R.layout.activity_wine_edit and passes the detached root to bind. bind checks each required ID
 * in turn before the private constructor stores the references. An instance therefore exists only
 * when every view was found, and getRoot returns the top LinearLayout.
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

public final class ActivityWineEditBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever it receives to LinearLayout, so the layout root
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * img, ivTag and tag are three separate ImageViews bound from R.id.img, R.id.iv_tag and
   * R.id.tag, so they must not be swapped.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final EditTextItem mouthFeel;

  @NonNull
  public final EditTextItem origin;

  @NonNull
  public final TextView planRecommend;

  /**
   * Only located by bind; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recommendedSolution;

  @NonNull
  public final EditTextItem room;

  @NonNull
  public final EditTextItem scent;

  /**
   * A plain EditText from R.id.storageTemp, distinct from the winStorageTemp TextView bound from
   * R.id.win_storageTemp.
   */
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

  /**
   * Like storageTemp, a plain EditText rather than an EditTextItem, so it offers only the standard
   * EditText API; its label-like neighbour yearTex is a separate TextView.
   */
  @NonNull
  public final EditText year;

  @NonNull
  public final TextView yearTex;

  /**
   * Private, so instances come only from bind after all 22 child views have passed the null check.
   */
  private ActivityWineEditBinding(@NonNull LinearLayout rootView, @NonNull EditTextItem brand,
      @NonNull EditTextItem capacity, @NonNull EditTextItem classify, @NonNull EditTextItem cork,
      @NonNull EditTextItem grapeVariety, @NonNull ImageView img, @NonNull ImageView ivTag,
      @NonNull EditTextItem mouthFeel, @NonNull EditTextItem origin,
      @NonNull TextView planRecommend, @NonNull RecyclerView recommendedSolution,
      @NonNull EditTextItem room, @NonNull EditTextItem scent, @NonNull EditText storageTemp,
      @NonNull ImageView tag, @NonNull TextView tvHeader, @NonNull EditTextItem type,
      @NonNull EditTextItem winLocation, @NonNull TextView winStorageTemp,
      @NonNull RelativeLayout wineImgSetting, @NonNull EditText year, @NonNull TextView yearTex) {
    this.rootView = rootView;
    this.brand = brand;
    this.capacity = capacity;
    this.classify = classify;
    this.cork = cork;
    this.grapeVariety = grapeVariety;
    this.img = img;
    this.ivTag = ivTag;
    this.mouthFeel = mouthFeel;
    this.origin = origin;
    this.planRecommend = planRecommend;
    this.recommendedSolution = recommendedSolution;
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ActivityWineEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater so that it returns the layout root itself, which
   * bind needs, rather than the parent.
   */
  @NonNull
  public static ActivityWineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wine_edit, parent, false);
    // Requires a non-null parent when true; otherwise addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWineEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "brand";
      // Each findViewById result is cast to the declared type, so an element of the wrong class
      // throws ClassCastException instead of reaching the null check.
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

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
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

      missingId = "planRecommend";
      TextView planRecommend = rootView.findViewById(R.id.plan_recommend);
      if (planRecommend == null) {
        break missingId;
      }

      missingId = "recommendedSolution";
      RecyclerView recommendedSolution = rootView.findViewById(R.id.recommended_solution);
      if (recommendedSolution == null) {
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

      // Runs only when every lookup succeeded; a root that is not a LinearLayout fails this cast.
      return new ActivityWineEditBinding((LinearLayout) rootView, brand, capacity, classify, cork,
          grapeVariety, img, ivTag, mouthFeel, origin, planRecommend, recommendedSolution, room,
          scent, storageTemp, tag, tvHeader, type, winLocation, winStorageTemp, wineImgSetting,
          year, yearTex);
    }
    // Example: with R.id.iv_tag absent, brand through img are found, missingId becomes "ivTag",
    // and the message names the field "ivTag", not the resource name iv_tag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
