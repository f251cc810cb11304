/*
 * Binds the remind_dialog_left_layout view tree: a RelativeLayout root with three text views found
 * by id. Both inflate overloads end in bind, which stops at the first absent view and throws
 * naming it. Otherwise bind returns a binding whose three fields are all non-null.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class RemindDialogLeftLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the incoming view to RelativeLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView okTv;

  /**
   * Only bind constructs instances, so the three text fields are set only after their lookups
   * succeed.
   */
  private RemindDialogLeftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitleTv, @NonNull TextView messageTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.messageTv = messageTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated detached and without parent layout params.
   */
  @NonNull
  public static RemindDialogLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only, and addView attaches the root when asked, which
   * requires a non-null parent.
   */
  @NonNull
  public static RemindDialogLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remind_dialog_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindDialogLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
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

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        missingId = "okTv";
        break missingId;
      }

      return new RemindDialogLeftLayoutBinding((RelativeLayout) rootView, dialogTitleTv, messageTv,
          okTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
