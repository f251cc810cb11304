/*
 * Binds the remind_two_button_dialog layout: a RelativeLayout root, a LinearLayout and four text
 * views, matching RemindTwoButtonDialog2Binding field for field but inflating a different layout
 * resource. inflate builds the tree and hands its root to bind. bind looks up each id, throws on
 * the first absent view, and otherwise passes all views to the private constructor.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class RemindTwoButtonDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind casts the incoming view to RelativeLayout; any other root type
   * fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the bottomll id in this layout must belong to a LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomll;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView yesTv;

  /**
   * bind is the only caller, so the non-null annotations hold for every field of every instance.
   */
  private RemindTwoButtonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomll, @NonNull TextView cancelTv, @NonNull TextView dialogTitleTv,
      @NonNull TextView messageTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.bottomll = bottomll;
    this.cancelTv = cancelTv;
    this.dialogTitleTv = dialogTitleTv;
    this.messageTv = messageTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the caller attaches getRoot itself if needed.
   */
  @NonNull
  public static RemindTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach so that bind receives the layout's own root. addView then
   * attaches it on request, which fails with NullPointerException if the parent is null.
   */
  @NonNull
  public static RemindTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remind_two_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindTwoButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.bottomll;
      LinearLayout bottomll = rootView.findViewById(id);
      if (bottomll == null) {
        missingId = "bottomll";
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        missingId = "cancelTv";
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        missingId = "dialogTitleTv";
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        missingId = "messageTv";
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        missingId = "yesTv";
        break missingId;
      }

      return new RemindTwoButtonDialogBinding((RelativeLayout) rootView, bottomll, cancelTv,
          dialogTitleTv, messageTv, yesTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
