/*
 * Binds the remind_two_button_dialog2 layout, a RelativeLayout root holding a LinearLayout and
 * four text views. inflate creates the views and passes the root to bind. bind resolves the same
 * id names RemindTwoButtonDialogBinding uses, but inside this layout. The result holds every view
 * non-null, or bind throws naming the first missing one.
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

public final class RemindTwoButtonDialog2Binding implements ViewBinding {
  /**
   * Assigned from the cast in bind; a layout whose root is not a RelativeLayout throws
   * ClassCastException before any binding is returned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one LinearLayout among the fields, so the bottomll id must belong to a LinearLayout for
   * the typed lookup to return a correct view.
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
   * Private, so every instance comes from bind and passed all five null checks.
   */
  private RemindTwoButtonDialog2Binding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static RemindTwoButtonDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. The explicit addView attaches the root
   * when attachToParent is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static RemindTwoButtonDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remind_two_button_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindTwoButtonDialog2Binding bind(@NonNull View rootView) {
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

      return new RemindTwoButtonDialog2Binding((RelativeLayout) rootView, bottomll, cancelTv,
          dialogTitleTv, messageTv, yesTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
