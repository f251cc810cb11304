/*
 * Holds typed references to the nine child views of the recommend layout: eight text views and one
 * image view under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind searches the ids one after another, throws NullPointerException naming the first view
 * not found, and otherwise builds the binding through the private constructor. Code that fills the
 * layout reads these fields directly and never needs its own findViewById calls or null checks.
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

public final class RecommendBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, which throws
   * ClassCastException if the layout root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ceng;

  @NonNull
  public final TextView col;

  /**
   * The only image view here; the other eight fields are text views, and a mismatch between the
   * layout and these declared types shows up at the lookup in bind.
   */
  @NonNull
  public final ImageView ischeck;

  @NonNull
  public final TextView lie;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView pit;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView winTemp;

  @NonNull
  public final TextView winControl;

  /**
   * Argument order must match the call in bind; all nine views are positional, so swapping two
   * TextView arguments would compile but wire the wrong views.
   */
  private RecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ceng,
      @NonNull TextView col, @NonNull ImageView ischeck, @NonNull TextView lie,
      @NonNull TextView location, @NonNull TextView pit, @NonNull TextView temp,
      @NonNull TextView winTemp, @NonNull TextView winControl) {
    this.rootView = rootView;
    this.ceng = ceng;
    this.col = col;
    this.ischeck = ischeck;
    this.lie = lie;
    this.location = location;
    this.pit = pit;
    this.temp = temp;
    this.winTemp = winTemp;
    this.winControl = winControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, leaving the result detached.
   */
  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater means the returned root is the layout's own view, which bind
   * needs. Attaching is done afterwards by addView, and only when requested, which then needs a
   * non-null parent.
   */
  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ceng;
      TextView ceng = rootView.findViewById(id);
      if (ceng == null) {
        missingId = "ceng";
        break missingId;
      }

      id = R.id.col;
      TextView col = rootView.findViewById(id);
      if (col == null) {
        missingId = "col";
        break missingId;
      }

      id = R.id.ischeck;
      ImageView ischeck = rootView.findViewById(id);
      if (ischeck == null) {
        missingId = "ischeck";
        break missingId;
      }

      id = R.id.lie;
      TextView lie = rootView.findViewById(id);
      if (lie == null) {
        missingId = "lie";
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        missingId = "location";
        break missingId;
      }

      id = R.id.pit;
      TextView pit = rootView.findViewById(id);
      if (pit == null) {
        missingId = "pit";
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        missingId = "temp";
        break missingId;
      }

      id = R.id.win_temp;
      TextView winTemp = rootView.findViewById(id);
      if (winTemp == null) {
        missingId = "winTemp";
        break missingId;
      }

      id = R.id.win_control;
      TextView winControl = rootView.findViewById(id);
      if (winControl == null) {
        missingId = "winControl";
        break missingId;
      }

      return new RecommendBinding((ConstraintLayout) rootView, ceng, col, ischeck, lie, location,
          pit, temp, winTemp, winControl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
