/*
 * Wraps the wine-details screen layout and gives typed, non-null references to its text views,
 * image, linear layout, guidelines and MessageTextItem2/MessageTextItem3 rows. Callers get an
 * instance from inflate, which builds R.layout.activity_wine_details and passes its root to bind,
 * or by calling bind directly on a view that is already inflated. bind resolves every child by
 * resource ID before the private constructor runs, so a finished instance holds no null view
 * fields. A missing ID stops construction with a NullPointerException instead. getRoot hands back
 * the top ConstraintLayout, for example as an Activity's content view.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.ui.widget.MessageTextItem2;
import com.example.kaili_younuo.ui.widget.MessageTextItem3;

public final class ActivityWineDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drink;

  @NonNull
  public final LinearLayout du;

  @NonNull
  public final TextView floor;

  /**
   * Guideline fields such as this one are required like every other view, so removing a guideline
   * from the layout makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final Guideline right1;

  @NonNull
  public final Guideline right2;

  @NonNull
  public final TextView row;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final Guideline top1;

  /**
   * Bound from R.id.top1_1 rather than an ID spelled top11, so a search for this field's name in
   * the layout finds nothing; an error for this view still reads "top11".
   */
  @NonNull
  public final Guideline top11;

  @NonNull
  public final Guideline top12;

  @NonNull
  public final Guideline top2;

  @NonNull
  public final Guideline top3;

  @NonNull
  public final Guideline top4;

  @NonNull
  public final Guideline top5;

  @NonNull
  public final Guideline top6;

  @NonNull
  public final MessageTextItem2 winBrand;

  @NonNull
  public final MessageTextItem2 winCapacity;

  @NonNull
  public final MessageTextItem2 winClassify;

  @NonNull
  public final MessageTextItem2 winCork;

  /**
   * The only MessageTextItem3 field, while every other win field is MessageTextItem2; bind assigns
   * the found view to this declared type, so the layout element must be a MessageTextItem3 or a
   * subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final MessageTextItem3 winDrinkRecord;

  @NonNull
  public final MessageTextItem2 winGrapeVariety;

  @NonNull
  public final MessageTextItem2 winMouthFeel;

  @NonNull
  public final MessageTextItem2 winOrigin;

  @NonNull
  public final MessageTextItem2 winScent;

  @NonNull
  public final MessageTextItem2 winType;

  @NonNull
  public final MessageTextItem2 winYear;

  @NonNull
  public final TextView wineGv;

  @NonNull
  public final ImageView wineImg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references and performs no lookups.
   */
  private ActivityWineDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView drink,
      @NonNull LinearLayout du, @NonNull TextView floor, @NonNull Guideline left1,
      @NonNull Guideline left2, @NonNull Guideline right1, @NonNull Guideline right2,
      @NonNull TextView row, @NonNull TextView temperature, @NonNull Guideline top1,
      @NonNull Guideline top11, @NonNull Guideline top12, @NonNull Guideline top2,
      @NonNull Guideline top3, @NonNull Guideline top4, @NonNull Guideline top5,
      @NonNull Guideline top6, @NonNull MessageTextItem2 winBrand,
      @NonNull MessageTextItem2 winCapacity, @NonNull MessageTextItem2 winClassify,
      @NonNull MessageTextItem2 winCork, @NonNull MessageTextItem3 winDrinkRecord,
      @NonNull MessageTextItem2 winGrapeVariety, @NonNull MessageTextItem2 winMouthFeel,
      @NonNull MessageTextItem2 winOrigin, @NonNull MessageTextItem2 winScent,
      @NonNull MessageTextItem2 winType, @NonNull MessageTextItem2 winYear,
      @NonNull TextView wineGv, @NonNull ImageView wineImg) {
    this.rootView = rootView;
    this.drink = drink;
    this.du = du;
    this.floor = floor;
    this.left1 = left1;
    this.left2 = left2;
    this.right1 = right1;
    this.right2 = right2;
    this.row = row;
    this.temperature = temperature;
    this.top1 = top1;
    this.top11 = top11;
    this.top12 = top12;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.winBrand = winBrand;
    this.winCapacity = winCapacity;
    this.winClassify = winClassify;
    this.winCork = winCork;
    this.winDrinkRecord = winDrinkRecord;
    this.winGrapeVariety = winGrapeVariety;
    this.winMouthFeel = winMouthFeel;
    this.winOrigin = winOrigin;
    this.winScent = winScent;
    this.winType = winType;
    this.winYear = winYear;
    this.wineGv = wineGv;
    this.wineImg = wineImg;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the ViewBinding interface requires this
   * accessor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the view stays detached.
   */
  @NonNull
  public static ActivityWineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the inflater returns the layout's own root
   * rather than the parent; bind must receive that root, not the container.
   */
  @NonNull
  public static ActivityWineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wine_details, parent, false);
    // A true attachToParent needs a non-null parent; with null here, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWineDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    String missingId;
    // The labeled block lets any failed lookup jump past the final return straight to the throw
    // below; the block's end is never reached normally because its last statement returns.
    missingId: {
      missingId = "drink";
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the ID; the result is cast to the variable's type, so a view of another class throws
      // ClassCastException here.
      TextView drink = rootView.findViewById(R.id.drink);
      if (drink == null) {
        break missingId;
      }

      missingId = "du";
      LinearLayout du = rootView.findViewById(R.id.du);
      if (du == null) {
        break missingId;
      }

      missingId = "floor";
      TextView floor = rootView.findViewById(R.id.floor);
      if (floor == null) {
        break missingId;
      }

      missingId = "left1";
      Guideline left1 = rootView.findViewById(R.id.left1);
      if (left1 == null) {
        break missingId;
      }

      missingId = "left2";
      Guideline left2 = rootView.findViewById(R.id.left2);
      if (left2 == null) {
        break missingId;
      }

      missingId = "right1";
      Guideline right1 = rootView.findViewById(R.id.right1);
      if (right1 == null) {
        break missingId;
      }

      missingId = "right2";
      Guideline right2 = rootView.findViewById(R.id.right2);
      if (right2 == null) {
        break missingId;
      }

      missingId = "row";
      TextView row = rootView.findViewById(R.id.row);
      if (row == null) {
        break missingId;
      }

      missingId = "temperature";
      TextView temperature = rootView.findViewById(R.id.temperature);
      if (temperature == null) {
        break missingId;
      }

      missingId = "top1";
      Guideline top1 = rootView.findViewById(R.id.top1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "top11";
      Guideline top11 = rootView.findViewById(R.id.top1_1);
      if (top11 == null) {
        break missingId;
      }

      missingId = "top12";
      Guideline top12 = rootView.findViewById(R.id.top1_2);
      if (top12 == null) {
        break missingId;
      }

      missingId = "top2";
      Guideline top2 = rootView.findViewById(R.id.top2);
      if (top2 == null) {
        break missingId;
      }

      missingId = "top3";
      Guideline top3 = rootView.findViewById(R.id.top3);
      if (top3 == null) {
        break missingId;
      }

      missingId = "top4";
      Guideline top4 = rootView.findViewById(R.id.top4);
      if (top4 == null) {
        break missingId;
      }

      missingId = "top5";
      Guideline top5 = rootView.findViewById(R.id.top5);
      if (top5 == null) {
        break missingId;
      }

      missingId = "top6";
      Guideline top6 = rootView.findViewById(R.id.top6);
      if (top6 == null) {
        break missingId;
      }

      missingId = "winBrand";
      MessageTextItem2 winBrand = rootView.findViewById(R.id.win_brand);
      if (winBrand == null) {
        break missingId;
      }

      missingId = "winCapacity";
      MessageTextItem2 winCapacity = rootView.findViewById(R.id.win_capacity);
      if (winCapacity == null) {
        break missingId;
      }

      missingId = "winClassify";
      MessageTextItem2 winClassify = rootView.findViewById(R.id.win_classify);
      if (winClassify == null) {
        break missingId;
      }

      missingId = "winCork";
      MessageTextItem2 winCork = rootView.findViewById(R.id.win_cork);
      if (winCork == null) {
        break missingId;
      }

      missingId = "winDrinkRecord";
      MessageTextItem3 winDrinkRecord = rootView.findViewById(R.id.win_drinkRecord);
      if (winDrinkRecord == null) {
        break missingId;
      }

      missingId = "winGrapeVariety";
      MessageTextItem2 winGrapeVariety = rootView.findViewById(R.id.win_grapeVariety);
      if (winGrapeVariety == null) {
        break missingId;
      }

      missingId = "winMouthFeel";
      MessageTextItem2 winMouthFeel = rootView.findViewById(R.id.win_mouthFeel);
      if (winMouthFeel == null) {
        break missingId;
      }

      missingId = "winOrigin";
      MessageTextItem2 winOrigin = rootView.findViewById(R.id.win_origin);
      if (winOrigin == null) {
        break missingId;
      }

      missingId = "winScent";
      MessageTextItem2 winScent = rootView.findViewById(R.id.win_scent);
      if (winScent == null) {
        break missingId;
      }

      missingId = "winType";
      MessageTextItem2 winType = rootView.findViewById(R.id.win_type);
      if (winType == null) {
        break missingId;
      }

      missingId = "winYear";
      MessageTextItem2 winYear = rootView.findViewById(R.id.win_year);
      if (winYear == null) {
        break missingId;
      }

      missingId = "wineGv";
      TextView wineGv = rootView.findViewById(R.id.wine_gv);
      if (wineGv == null) {
        break missingId;
      }

      missingId = "wineImg";
      ImageView wineImg = rootView.findViewById(R.id.wine_img);
      if (wineImg == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new ActivityWineDetailsBinding((ConstraintLayout) rootView, drink, du, floor, left1,
          left2, right1, right2, row, temperature, top1, top11, top12, top2, top3, top4, top5, top6,
          winBrand, winCapacity, winClassify, winCork, winDrinkRecord, winGrapeVariety, winMouthFeel,
          winOrigin, winScent, winType, winYear, wineGv, wineImg);
    }
    // Example: if the layout lacks R.id.win_scent, the lookups through winOrigin succeed,
    // missingId was last set to "winScent", and the message reads "Missing required view with ID:
    // winScent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
