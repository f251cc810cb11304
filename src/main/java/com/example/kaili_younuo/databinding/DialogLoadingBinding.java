/*
 * Binds dialog_loading: a RelativeLayout root, an inner RelativeLayout dialogLoadingView, a
 * ProgressBar and a tipTextView TextView. inflate builds the tree and calls bind. bind finds the
 * three children by ID, throws with the first missing name, and otherwise stores them through the
 * private constructor.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dialogLoadingView is found by ID like the other children. findViewById also matches the view
   * it is called on, so if the root itself carried this ID, this field would be the same object as
   * the root.
   */
  @NonNull
  public final RelativeLayout dialogLoadingView;

  /**
   * Typed as ProgressBar, so a view with this ID of another class throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLoadingView, @NonNull ProgressBar progressBar1,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is inflated unattached and then
   * added by addView.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is dialogLoadingView, progressBar1, tipTextView. If the first two are absent, the
    // message names dialogLoadingView.
    missingId: {
      id = R.id.dialog_loading_view;
      missingId = "dialogLoadingView";
      RelativeLayout dialogLoadingView = rootView.findViewById(id);
      if (dialogLoadingView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      missingId = "tipTextView";
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type fails with ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogLoadingView, progressBar1,
          tipTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
