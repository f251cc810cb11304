/*
 * Gives typed access to the views of the logout screen layout, whose root is a LinearLayout. It
 * includes a nested binding for an included title layout. inflate inflates the layout and passes
 * the root to bind, which looks up nine children in a fixed order. For the title, bind builds a
 * BaseTitleLayoutBinding from the found view and keeps that instead of the raw view. Any missing
 * child makes bind throw a NullPointerException naming the field.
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
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

/**
 * Only bind can create an instance, so a live binding always has all nine children, including the
 * nested title binding.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView logoutMessage;

  @NonNull
  public final TextView logoutMessage1;

  @NonNull
  public final TextView logoutTime;

  /**
   * The title is a nested binding, not a View, so the views inside the included layout are reached
   * through it.
   */
  @NonNull
  public final BaseTitleLayoutBinding title;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView usernumber;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView logout, @NonNull TextView logoutMessage, @NonNull TextView logoutMessage1,
      @NonNull TextView logoutTime, @NonNull BaseTitleLayoutBinding title,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView usernumber) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.logout = logout;
    this.logoutMessage = logoutMessage;
    this.logoutMessage1 = logoutMessage1;
    this.logoutTime = logoutTime;
    this.title = title;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.usernumber = usernumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which is then attached below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its field name set.
    int id;
    String missingId;
    // A lookup can only leave this block by the final return or by a break that sets missingId.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        missingId = "errorImage";
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        missingId = "logout";
        break missingId;
      }

      id = R.id.logout_message;
      TextView logoutMessage = rootView.findViewById(id);
      if (logoutMessage == null) {
        missingId = "logoutMessage";
        break missingId;
      }

      id = R.id.logout_message1;
      TextView logoutMessage1 = rootView.findViewById(id);
      if (logoutMessage1 == null) {
        missingId = "logoutMessage1";
        break missingId;
      }

      id = R.id.logout_time;
      TextView logoutTime = rootView.findViewById(id);
      if (logoutTime == null) {
        missingId = "logoutTime";
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is only passed to BaseTitleLayoutBinding.bind and is
      // not stored itself.
      View title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // Called as soon as the title view is found, before the remaining lookups. If tvMessage,
      // tvMessage2 or usernumber turns out to be missing, this nested binding is dropped along
      // with everything else.
      BaseTitleLayoutBinding binding_title = BaseTitleLayoutBinding.bind(title);

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        missingId = "tvMessage2";
        break missingId;
      }

      id = R.id.usernumber;
      TextView usernumber = rootView.findViewById(id);
      if (usernumber == null) {
        missingId = "usernumber";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLogoutBinding((LinearLayout) rootView, errorImage, logout, logoutMessage,
          logoutMessage1, logoutTime, binding_title, tvMessage, tvMessage2, usernumber);
    }
    // For a layout without tv_message2, the message reads "Missing required view with ID:
    // tvMessage2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
