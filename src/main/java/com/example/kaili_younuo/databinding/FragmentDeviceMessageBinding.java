/*
 * Binds the fragment_device_message layout, whose root must be a LinearLayout, to forty-six typed
 * final fields. inflate builds the tree from R.layout.fragment_device_message, optionally adds it
 * to a parent, then passes it to bind. bind looks up each view by resource ID in a fixed order and
 * stops at the first one not found, throwing with that field's name. Only when every lookup
 * succeeds does it call the private constructor, which stores each reference once. Callers
 * therefore get either a fully populated binding or an exception, never a partial one.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.ui.widget.MySeekBar;

public final class FragmentDeviceMessageBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. getRoot is its only accessor, and it holds the same view
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bt1 to bt5 are five separate RadioButton lookups. The binding keeps no array or list of them,
   * so code that treats them as a set must name each field.
   */
  @NonNull
  public final RadioButton bt1;

  @NonNull
  public final RadioButton bt2;

  @NonNull
  public final RadioButton bt3;

  @NonNull
  public final RadioButton bt4;

  @NonNull
  public final RadioButton bt5;

  @NonNull
  public final TextView child;

  @NonNull
  public final RelativeLayout childLock;

  @NonNull
  public final TextView childLockState;

  @NonNull
  public final ImageView deviceClock;

  @NonNull
  public final TextView deviceNameOne;

  @NonNull
  public final RelativeLayout deviceSwitch;

  @NonNull
  public final TextView deviceTemperature;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorNumber;

  /**
   * Looked up under R.id.five_, so the field name and the resource name differ. An error for this
   * view reports "five".
   */
  @NonNull
  public final TextView five;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final LinearLayout layoutLight;

  @NonNull
  public final LinearLayout layoutNoerror;

  @NonNull
  public final RelativeLayout light;

  /**
   * Bound to R.id.light_, not to an ID ending in 1. A missing light_ view is reported as "light1".
   */
  @NonNull
  public final TextView light1;

  /**
   * Typed as a plain View, like open, radio, sb1 and wineO, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View lightO;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView oc;

  @NonNull
  public final View open;

  @NonNull
  public final View radio;

  @NonNull
  public final TextView redButtom;

  @NonNull
  public final RelativeLayout redWinList;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final MySeekBar sb;

  @NonNull
  public final View sb1;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView stau;

  @NonNull
  public final TextView stuate;

  @NonNull
  public final TextView switchA;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tioajie;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNoerror;

  @NonNull
  public final TextView twenty;

  @NonNull
  public final TextView winNum;

  @NonNull
  public final TextView wine;

  @NonNull
  public final View wineO;

  /**
   * Private. Its forty-seven arguments are positional, and many share a type, so the order here
   * must match the call in bind exactly. Swapping two TextView arguments would still compile but
   * store views in the wrong fields.
   */
  private FragmentDeviceMessageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bt1,
      @NonNull RadioButton bt2, @NonNull RadioButton bt3, @NonNull RadioButton bt4,
      @NonNull RadioButton bt5, @NonNull TextView child, @NonNull RelativeLayout childLock,
      @NonNull TextView childLockState, @NonNull ImageView deviceClock,
      @NonNull TextView deviceNameOne, @NonNull RelativeLayout deviceSwitch,
      @NonNull TextView deviceTemperature, @NonNull ImageView errorImg,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorMsg,
      @NonNull TextView errorNumber, @NonNull TextView five, @NonNull ImageView img1,
      @NonNull TextView isOpen, @NonNull LinearLayout layoutLight,
      @NonNull LinearLayout layoutNoerror, @NonNull RelativeLayout light, @NonNull TextView light1,
      @NonNull View lightO, @NonNull ImageView lock, @NonNull TextView num, @NonNull TextView oc,
      @NonNull View open, @NonNull View radio, @NonNull TextView redButtom,
      @NonNull RelativeLayout redWinList, @NonNull RadioGroup rg, @NonNull MySeekBar sb,
      @NonNull View sb1, @NonNull ImageView setting, @NonNull ImageView stau,
      @NonNull TextView stuate, @NonNull TextView switchA, @NonNull ImageView tag,
      @NonNull TextView tioajie, @NonNull TextView tv1, @NonNull TextView tvNoerror,
      @NonNull TextView twenty, @NonNull TextView winNum, @NonNull TextView wine,
      @NonNull View wineO) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.child = child;
    this.childLock = childLock;
    this.childLockState = childLockState;
    this.deviceClock = deviceClock;
    this.deviceNameOne = deviceNameOne;
    this.deviceSwitch = deviceSwitch;
    this.deviceTemperature = deviceTemperature;
    this.errorImg = errorImg;
    this.errorLayout = errorLayout;
    this.errorMsg = errorMsg;
    this.errorNumber = errorNumber;
    this.five = five;
    this.img1 = img1;
    this.isOpen = isOpen;
    this.layoutLight = layoutLight;
    this.layoutNoerror = layoutNoerror;
    this.light = light;
    this.light1 = light1;
    this.lightO = lightO;
    this.lock = lock;
    this.num = num;
    this.oc = oc;
    this.open = open;
    this.radio = radio;
    this.redButtom = redButtom;
    this.redWinList = redWinList;
    this.rg = rg;
    this.sb = sb;
    this.sb1 = sb1;
    this.setting = setting;
    this.stau = stau;
    this.stuate = stuate;
    this.switchA = switchA;
    this.tag = tag;
    this.tioajie = tioajie;
    this.tv1 = tv1;
    this.tvNoerror = tvNoerror;
    this.twenty = twenty;
    this.winNum = winNum;
    this.wine = wine;
    this.wineO = wineO;
  }

  /**
   * Returns the very view bind received, cast to LinearLayout, not a copy or wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not applied and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_device_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown after the tree
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMessageBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before it is looked up, so a missing one can be reported.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw after it. The only
    // normal exit is the return at the end of the block.
    missingView: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // for example, a missing bt1 hides a missing bt2.
      missingId = "bt1";
      RadioButton bt1 = rootView.findViewById(R.id.bt1);
      if (bt1 == null) {
        break missingView;
      }

      missingId = "bt2";
      RadioButton bt2 = rootView.findViewById(R.id.bt2);
      if (bt2 == null) {
        break missingView;
      }

      missingId = "bt3";
      RadioButton bt3 = rootView.findViewById(R.id.bt3);
      if (bt3 == null) {
        break missingView;
      }

      missingId = "bt4";
      RadioButton bt4 = rootView.findViewById(R.id.bt4);
      if (bt4 == null) {
        break missingView;
      }

      missingId = "bt5";
      RadioButton bt5 = rootView.findViewById(R.id.bt5);
      if (bt5 == null) {
        break missingView;
      }

      missingId = "child";
      TextView child = rootView.findViewById(R.id.child);
      if (child == null) {
        break missingView;
      }

      missingId = "childLock";
      RelativeLayout childLock = rootView.findViewById(R.id.child_lock);
      if (childLock == null) {
        break missingView;
      }

      missingId = "childLockState";
      TextView childLockState = rootView.findViewById(R.id.child_lock_state);
      if (childLockState == null) {
        break missingView;
      }

      missingId = "deviceClock";
      ImageView deviceClock = rootView.findViewById(R.id.device_clock);
      if (deviceClock == null) {
        break missingView;
      }

      missingId = "deviceNameOne";
      TextView deviceNameOne = rootView.findViewById(R.id.device_name_one);
      if (deviceNameOne == null) {
        break missingView;
      }

      missingId = "deviceSwitch";
      RelativeLayout deviceSwitch = rootView.findViewById(R.id.device_switch);
      if (deviceSwitch == null) {
        break missingView;
      }

      missingId = "deviceTemperature";
      TextView deviceTemperature = rootView.findViewById(R.id.device_temperature);
      if (deviceTemperature == null) {
        break missingView;
      }

      missingId = "errorImg";
      ImageView errorImg = rootView.findViewById(R.id.error_img);
      if (errorImg == null) {
        break missingView;
      }

      missingId = "errorLayout";
      RelativeLayout errorLayout = rootView.findViewById(R.id.error_layout);
      if (errorLayout == null) {
        break missingView;
      }

      missingId = "errorMsg";
      TextView errorMsg = rootView.findViewById(R.id.error_msg);
      if (errorMsg == null) {
        break missingView;
      }

      missingId = "errorNumber";
      TextView errorNumber = rootView.findViewById(R.id.error_number);
      if (errorNumber == null) {
        break missingView;
      }

      missingId = "five";
      TextView five = rootView.findViewById(R.id.five_);
      if (five == null) {
        break missingView;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingView;
      }

      missingId = "isOpen";
      TextView isOpen = rootView.findViewById(R.id.is_open);
      if (isOpen == null) {
        break missingView;
      }

      missingId = "layoutLight";
      LinearLayout layoutLight = rootView.findViewById(R.id.layout_light);
      if (layoutLight == null) {
        break missingView;
      }

      missingId = "layoutNoerror";
      LinearLayout layoutNoerror = rootView.findViewById(R.id.layout_noerror);
      if (layoutNoerror == null) {
        break missingView;
      }

      // light and light1 are distinct views: light is a RelativeLayout found under R.id.light,
      // while light1 is a TextView found under R.id.light_.
      missingId = "light";
      RelativeLayout light = rootView.findViewById(R.id.light);
      if (light == null) {
        break missingView;
      }

      missingId = "light1";
      TextView light1 = rootView.findViewById(R.id.light_);
      if (light1 == null) {
        break missingView;
      }

      missingId = "lightO";
      View lightO = rootView.findViewById(R.id.light_o);
      if (lightO == null) {
        break missingView;
      }

      missingId = "lock";
      ImageView lock = rootView.findViewById(R.id.lock);
      if (lock == null) {
        break missingView;
      }

      // As with five and light1, this resource ID ends in an underscore (num_), as do open_,
      // radio_ and sb_. Renaming either side alone breaks the lookup or the reported name.
      missingId = "num";
      TextView num = rootView.findViewById(R.id.num_);
      if (num == null) {
        break missingView;
      }

      missingId = "oc";
      TextView oc = rootView.findViewById(R.id.oc_);
      if (oc == null) {
        break missingView;
      }

      missingId = "open";
      View open = rootView.findViewById(R.id.open_);
      if (open == null) {
        break missingView;
      }

      missingId = "radio";
      View radio = rootView.findViewById(R.id.radio_);
      if (radio == null) {
        break missingView;
      }

      missingId = "redButtom";
      TextView redButtom = rootView.findViewById(R.id.red_buttom);
      if (redButtom == null) {
        break missingView;
      }

      missingId = "redWinList";
      RelativeLayout redWinList = rootView.findViewById(R.id.red_win_list);
      if (redWinList == null) {
        break missingView;
      }

      missingId = "rg";
      RadioGroup rg = rootView.findViewById(R.id.rg);
      if (rg == null) {
        break missingView;
      }

      missingId = "sb";
      MySeekBar sb = rootView.findViewById(R.id.sb);
      if (sb == null) {
        break missingView;
      }

      missingId = "sb1";
      View sb1 = rootView.findViewById(R.id.sb_);
      if (sb1 == null) {
        break missingView;
      }

      missingId = "setting";
      ImageView setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingView;
      }

      missingId = "stau";
      ImageView stau = rootView.findViewById(R.id.stau);
      if (stau == null) {
        break missingView;
      }

      missingId = "stuate";
      TextView stuate = rootView.findViewById(R.id.stuate);
      if (stuate == null) {
        break missingView;
      }

      missingId = "switchA";
      TextView switchA = rootView.findViewById(R.id.switch_a);
      if (switchA == null) {
        break missingView;
      }

      missingId = "tag";
      ImageView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingView;
      }

      missingId = "tioajie";
      TextView tioajie = rootView.findViewById(R.id.tioajie);
      if (tioajie == null) {
        break missingView;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingView;
      }

      missingId = "tvNoerror";
      TextView tvNoerror = rootView.findViewById(R.id.tv_noerror);
      if (tvNoerror == null) {
        break missingView;
      }

      missingId = "twenty";
      TextView twenty = rootView.findViewById(R.id.twenty);
      if (twenty == null) {
        break missingView;
      }

      missingId = "winNum";
      TextView winNum = rootView.findViewById(R.id.win_num);
      if (winNum == null) {
        break missingView;
      }

      // Looked up under R.id.wine_, while wineO below uses R.id.wine_o. The two IDs differ only by
      // their last character, so they must stay distinct in the layout.
      missingId = "wine";
      TextView wine = rootView.findViewById(R.id.wine_);
      if (wine == null) {
        break missingView;
      }

      // Last lookup. Reaching the return below means all forty-six views were found.
      missingId = "wineO";
      View wineO = rootView.findViewById(R.id.wine_o);
      if (wineO == null) {
        break missingView;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDeviceMessageBinding((LinearLayout) rootView, bt1, bt2, bt3, bt4, bt5,
          child, childLock, childLockState, deviceClock, deviceNameOne, deviceSwitch,
          deviceTemperature, errorImg, errorLayout, errorMsg, errorNumber, five, img1, isOpen,
          layoutLight, layoutNoerror, light, light1, lightO, lock, num, oc, open, radio, redButtom,
          redWinList, rg, sb, sb1, setting, stau, stuate, switchA, tag, tioajie, tv1, tvNoerror,
          twenty, winNum, wine, wineO);
    }
    // Worked case: if the layout has no error_msg view, bind passes bt1 through errorLayout, sets
    // missingId to "errorMsg", breaks, and throws "Missing required view with ID: errorMsg",
    // naming the field rather than the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
