/*
 * Gives typed access to every view of the login layout: phone and message input fields, a
 * checkbox, several text views, three linear layouts and a large set of guidelines. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a root inflated elsewhere. bind resolves thirty ids one after another and stops at the first
 * one that is absent. Either every field ends up set or no binding is returned at all. Nothing
 * changes after construction: the object only holds references for the lifetime of the view tree.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * All public fields are final and set once, so a binding cannot be pointed at another tree;
 * inflating or binding again gives a new object.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * left1 to left3, right1 to right3 and top1 to top12 are all guidelines; they count as required
   * views, so deleting any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final Guideline left3;

  /**
   * loginMessage and loginPhone are declared as EditText, so the views with ids login_message and
   * login_phone must be EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText loginMessage;

  @NonNull
  public final EditText loginPhone;

  /**
   * Held as a TextView, so a caller can use only TextView methods without a cast, even if the
   * layout uses a subclass for this id.
   */
  @NonNull
  public final TextView mLoginBt;

  @NonNull
  public final TextView mPasswordTv;

  @NonNull
  public final TextView mRegisterTv;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView numberCountry;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final Guideline right1;

  @NonNull
  public final Guideline right2;

  @NonNull
  public final Guideline right3;

  @NonNull
  public final TextView senMessage;

  @NonNull
  public final Guideline top1;

  @NonNull
  public final Guideline top10;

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
  public final Guideline top7;

  @NonNull
  public final Guideline top8;

  @NonNull
  public final Guideline top9;

  @NonNull
  public final LinearLayout two;

  /**
   * Parameters follow the same order as the lookups in bind. Many of them share the Guideline
   * type, so arguments passed in the wrong order still compile and silently land in the wrong
   * fields. A new view must go in at matching positions in the parameter list, the assignments and
   * the final call in bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull Guideline left1, @NonNull Guideline left2, @NonNull Guideline left3,
      @NonNull EditText loginMessage, @NonNull EditText loginPhone, @NonNull TextView mLoginBt,
      @NonNull TextView mPasswordTv, @NonNull TextView mRegisterTv,
      @NonNull LinearLayout messageLayout, @NonNull TextView numberCountry,
      @NonNull LinearLayout one, @NonNull TextView policyTv, @NonNull Guideline right1,
      @NonNull Guideline right2, @NonNull Guideline right3, @NonNull TextView senMessage,
      @NonNull Guideline top1, @NonNull Guideline top10, @NonNull Guideline top11,
      @NonNull Guideline top12, @NonNull Guideline top2, @NonNull Guideline top3,
      @NonNull Guideline top4, @NonNull Guideline top5, @NonNull Guideline top6,
      @NonNull Guideline top7, @NonNull Guideline top8, @NonNull Guideline top9,
      @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.loginMessage = loginMessage;
    this.loginPhone = loginPhone;
    this.mLoginBt = mLoginBt;
    this.mPasswordTv = mPasswordTv;
    this.mRegisterTv = mRegisterTv;
    this.messageLayout = messageLayout;
    this.numberCountry = numberCountry;
    this.one = one;
    this.policyTv = policyTv;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.senMessage = senMessage;
    this.top1 = top1;
    this.top10 = top10;
    this.top11 = top11;
    this.top12 = top12;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
    this.top9 = top9;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent to derive layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not the parent; a non-null
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // This branch needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws only once the root already sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its field name set.
    int id;
    String missingId;
    // Falling off the end of this block is impossible, because the last statement returns; only a
    // break reaches the throw below.
    missingId: {
      id = R.id.checkBox;
      // findViewById searches rootView and all its descendants, so an id nested at any depth is
      // found.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        missingId = "checkBox";
        break missingId;
      }

      id = R.id.left_1;
      Guideline left1 = rootView.findViewById(id);
      if (left1 == null) {
        missingId = "left1";
        break missingId;
      }

      id = R.id.left_2;
      Guideline left2 = rootView.findViewById(id);
      if (left2 == null) {
        missingId = "left2";
        break missingId;
      }

      id = R.id.left_3;
      Guideline left3 = rootView.findViewById(id);
      if (left3 == null) {
        missingId = "left3";
        break missingId;
      }

      id = R.id.login_message;
      EditText loginMessage = rootView.findViewById(id);
      if (loginMessage == null) {
        missingId = "loginMessage";
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        missingId = "loginPhone";
        break missingId;
      }

      id = R.id.mLoginBt;
      TextView mLoginBt = rootView.findViewById(id);
      if (mLoginBt == null) {
        missingId = "mLoginBt";
        break missingId;
      }

      id = R.id.mPasswordTv;
      TextView mPasswordTv = rootView.findViewById(id);
      if (mPasswordTv == null) {
        missingId = "mPasswordTv";
        break missingId;
      }

      id = R.id.mRegisterTv;
      TextView mRegisterTv = rootView.findViewById(id);
      if (mRegisterTv == null) {
        missingId = "mRegisterTv";
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        missingId = "messageLayout";
        break missingId;
      }

      id = R.id.number_country;
      TextView numberCountry = rootView.findViewById(id);
      if (numberCountry == null) {
        missingId = "numberCountry";
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = rootView.findViewById(id);
      if (one == null) {
        missingId = "one";
        break missingId;
      }

      id = R.id.policyTv;
      TextView policyTv = rootView.findViewById(id);
      if (policyTv == null) {
        missingId = "policyTv";
        break missingId;
      }

      id = R.id.right_1;
      Guideline right1 = rootView.findViewById(id);
      if (right1 == null) {
        missingId = "right1";
        break missingId;
      }

      id = R.id.right_2;
      Guideline right2 = rootView.findViewById(id);
      if (right2 == null) {
        missingId = "right2";
        break missingId;
      }

      id = R.id.right_3;
      Guideline right3 = rootView.findViewById(id);
      if (right3 == null) {
        missingId = "right3";
        break missingId;
      }

      id = R.id.sen_message;
      TextView senMessage = rootView.findViewById(id);
      if (senMessage == null) {
        missingId = "senMessage";
        break missingId;
      }

      id = R.id.top_1;
      Guideline top1 = rootView.findViewById(id);
      if (top1 == null) {
        missingId = "top1";
        break missingId;
      }

      // The lookups sort top_10 to top_12 before top_2. If both top_2 and top_10 are missing, the
      // error names top10, because it is checked first.
      id = R.id.top_10;
      Guideline top10 = rootView.findViewById(id);
      if (top10 == null) {
        missingId = "top10";
        break missingId;
      }

      id = R.id.top_11;
      Guideline top11 = rootView.findViewById(id);
      if (top11 == null) {
        missingId = "top11";
        break missingId;
      }

      id = R.id.top_12;
      Guideline top12 = rootView.findViewById(id);
      if (top12 == null) {
        missingId = "top12";
        break missingId;
      }

      id = R.id.top_2;
      Guideline top2 = rootView.findViewById(id);
      if (top2 == null) {
        missingId = "top2";
        break missingId;
      }

      id = R.id.top_3;
      Guideline top3 = rootView.findViewById(id);
      if (top3 == null) {
        missingId = "top3";
        break missingId;
      }

      id = R.id.top_4;
      Guideline top4 = rootView.findViewById(id);
      if (top4 == null) {
        missingId = "top4";
        break missingId;
      }

      id = R.id.top_5;
      Guideline top5 = rootView.findViewById(id);
      if (top5 == null) {
        missingId = "top5";
        break missingId;
      }

      id = R.id.top_6;
      Guideline top6 = rootView.findViewById(id);
      if (top6 == null) {
        missingId = "top6";
        break missingId;
      }

      id = R.id.top_7;
      Guideline top7 = rootView.findViewById(id);
      if (top7 == null) {
        missingId = "top7";
        break missingId;
      }

      id = R.id.top_8;
      Guideline top8 = rootView.findViewById(id);
      if (top8 == null) {
        missingId = "top8";
        break missingId;
      }

      id = R.id.top_9;
      Guideline top9 = rootView.findViewById(id);
      if (top9 == null) {
        missingId = "top9";
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = rootView.findViewById(id);
      if (two == null) {
        missingId = "two";
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, left1, left2, left3,
          loginMessage, loginPhone, mLoginBt, mPasswordTv, mRegisterTv, messageLayout, numberCountry,
          one, policyTv, right1, right2, right3, senMessage, top1, top10, top11, top12, top2, top3,
          top4, top5, top6, top7, top8, top9, two);
    }
    // The text names the field, not the resource id: a missing login_phone gives "Missing required
    // view with ID: loginPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
