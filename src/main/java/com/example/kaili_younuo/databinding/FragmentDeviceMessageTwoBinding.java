/*
 * Holds typed references to the views of the fragment_device_message_two layout, so callers need
 * no repeated lookups or casts. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-five child views by ID and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind throws before a binding exists, so a returned
 * instance has every public field set. The root must be a ConstraintLayout, because bind casts it
 * to that type.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class; here getRoot narrows the return type to ConstraintLayout.
 */
public final class FragmentDeviceMessageTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its resource ID, Child_lock, and any error message from bind uses
   * the field name.
   */
  @NonNull
  public final ImageView ChildLock;

  /**
   * Guidelines are ConstraintLayout helpers that only anchor constraints, yet bind still requires
   * them, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline bottomLayout;

  @NonNull
  public final Guideline bottomLayout2;

  @NonNull
  public final RadioButton bt1;

  @NonNull
  public final RadioButton bt2;

  @NonNull
  public final RadioButton bt3;

  @NonNull
  public final RadioButton bt4;

  @NonNull
  public final Guideline centerLayout;

  @NonNull
  public final ImageView deviceClock;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceTemperature;

  @NonNull
  public final TextView deviceTemperature2;

  @NonNull
  public final TextView five;

  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout layoutLight;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RelativeLayout redWinList;

  /**
   * room1 and room2 are separate from room1Light and room2Light, which are RelativeLayouts, so the
   * buttons and their containers are reached through different fields.
   */
  @NonNull
  public final RadioButton room1;

  @NonNull
  public final RelativeLayout room1Light;

  @NonNull
  public final RadioButton room2;

  @NonNull
  public final RelativeLayout room2Light;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private FragmentDeviceMessageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ChildLock, @NonNull Guideline bottomLayout,
      @NonNull Guideline bottomLayout2, @NonNull RadioButton bt1, @NonNull RadioButton bt2,
      @NonNull RadioButton bt3, @NonNull RadioButton bt4, @NonNull Guideline centerLayout,
      @NonNull ImageView deviceClock, @NonNull TextView deviceName,
      @NonNull TextView deviceTemperature, @NonNull TextView deviceTemperature2,
      @NonNull TextView five, @NonNull Guideline horizontalGuideline1,
      @NonNull Guideline horizontalGuideline2, @NonNull ImageView img1,
      @NonNull LinearLayout layoutLight, @NonNull Guideline leftGuideline,
      @NonNull RelativeLayout redWinList, @NonNull RadioButton room1,
      @NonNull RelativeLayout room1Light, @NonNull RadioButton room2,
      @NonNull RelativeLayout room2Light, @NonNull SeekBar sb, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ChildLock = ChildLock;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.centerLayout = centerLayout;
    this.deviceClock = deviceClock;
    this.deviceName = deviceName;
    this.deviceTemperature = deviceTemperature;
    this.deviceTemperature2 = deviceTemperature2;
    this.five = five;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.img1 = img1;
    this.layoutLight = layoutLight;
    this.leftGuideline = leftGuideline;
    this.redWinList = redWinList;
    this.room1 = room1;
    this.room1Light = room1Light;
    this.room2 = room2;
    this.room2Light = room2Light;
    this.sb = sb;
    this.tv1 = tv1;
  }

  /**
   * Returns the root unchanged on every call; the binding never swaps it for another view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built detached and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDeviceMessageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, since true would call addView on null and
   * throw a NullPointerException.
   */
  @NonNull
  public static FragmentDeviceMessageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent.
    // parent only serves to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_message_two, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so bind below always receives the layout root
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants in a fixed order, and only the first missing view
   * is reported. rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDeviceMessageTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw after it, so the
    // constructor runs only if all lookups succeed.
    missingId: {
      // Example: if no view has ID Child_lock, missingId stays "ChildLock", and the exception
      // reads "Missing required view with ID: ChildLock".
      missingId = "ChildLock";
      ImageView ChildLock = rootView.findViewById(R.id.Child_lock);
      if (ChildLock == null) {
        break missingId;
      }

      missingId = "bottomLayout";
      Guideline bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "bottomLayout2";
      Guideline bottomLayout2 = rootView.findViewById(R.id.bottom_layout2);
      if (bottomLayout2 == null) {
        break missingId;
      }

      missingId = "bt1";
      RadioButton bt1 = rootView.findViewById(R.id.bt1);
      if (bt1 == null) {
        break missingId;
      }

      missingId = "bt2";
      RadioButton bt2 = rootView.findViewById(R.id.bt2);
      if (bt2 == null) {
        break missingId;
      }

      missingId = "bt3";
      RadioButton bt3 = rootView.findViewById(R.id.bt3);
      if (bt3 == null) {
        break missingId;
      }

      missingId = "bt4";
      RadioButton bt4 = rootView.findViewById(R.id.bt4);
      if (bt4 == null) {
        break missingId;
      }

      missingId = "centerLayout";
      Guideline centerLayout = rootView.findViewById(R.id.center_layout);
      if (centerLayout == null) {
        break missingId;
      }

      missingId = "deviceClock";
      ImageView deviceClock = rootView.findViewById(R.id.device_clock);
      if (deviceClock == null) {
        break missingId;
      }

      missingId = "deviceName";
      TextView deviceName = rootView.findViewById(R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "deviceTemperature";
      TextView deviceTemperature = rootView.findViewById(R.id.device_temperature);
      if (deviceTemperature == null) {
        break missingId;
      }

      missingId = "deviceTemperature2";
      TextView deviceTemperature2 = rootView.findViewById(R.id.device_temperature2);
      if (deviceTemperature2 == null) {
        break missingId;
      }

      missingId = "five";
      TextView five = rootView.findViewById(R.id.five);
      if (five == null) {
        break missingId;
      }

      missingId = "horizontalGuideline1";
      Guideline horizontalGuideline1 = rootView.findViewById(R.id.horizontal_guideline_1);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline2";
      Guideline horizontalGuideline2 = rootView.findViewById(R.id.horizontal_guideline_2);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "layoutLight";
      LinearLayout layoutLight = rootView.findViewById(R.id.layout_light);
      if (layoutLight == null) {
        break missingId;
      }

      missingId = "leftGuideline";
      Guideline leftGuideline = rootView.findViewById(R.id.left_guideline);
      if (leftGuideline == null) {
        break missingId;
      }

      missingId = "redWinList";
      RelativeLayout redWinList = rootView.findViewById(R.id.red_win_list);
      if (redWinList == null) {
        break missingId;
      }

      missingId = "room1";
      RadioButton room1 = rootView.findViewById(R.id.room1);
      if (room1 == null) {
        break missingId;
      }

      missingId = "room1Light";
      RelativeLayout room1Light = rootView.findViewById(R.id.room1_light);
      if (room1Light == null) {
        break missingId;
      }

      missingId = "room2";
      RadioButton room2 = rootView.findViewById(R.id.room2);
      if (room2 == null) {
        break missingId;
      }

      missingId = "room2Light";
      RelativeLayout room2Light = rootView.findViewById(R.id.room2_light);
      if (room2Light == null) {
        break missingId;
      }

      missingId = "sb";
      SeekBar sb = rootView.findViewById(R.id.sb);
      if (sb == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a root of the wrong type fails here
      // rather than at the first lookup.
      return new FragmentDeviceMessageTwoBinding((ConstraintLayout) rootView, ChildLock,
          bottomLayout, bottomLayout2, bt1, bt2, bt3, bt4, centerLayout, deviceClock, deviceName,
          deviceTemperature, deviceTemperature2, five, horizontalGuideline1, horizontalGuideline2,
          img1, layoutLight, leftGuideline, redWinList, room1, room1Light, room2, room2Light, sb,
          tv1);
    }
    // Reached only by a break. missingId then names the first null lookup, and no later lookups
    // were attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
