/*
 * Binds the message_text_item3 views by inflating the layout directly into a parent that the
 * caller supplies. The parent then serves as the binding's root. bind looks up five views by ID in
 * a fixed order and throws at the first missing one. Otherwise it passes them all to the private
 * constructor, so a returned binding has every field non-null.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class MessageTextItem3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vBorder;

  private MessageTextItem3Binding(@NonNull View rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llValue, @NonNull TextView tvHeader, @NonNull TextView tvValue,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llValue = llValue;
    this.tvHeader = tvHeader;
    this.tvValue = tvValue;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and checked first, and the content always ends up inside it; a null parent
   * throws a NullPointerException with message "parent".
   */
  @NonNull
  public static MessageTextItem3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes LayoutInflater attach the new views to it, so the later lookups
    // search parent.
    inflater.inflate(R.layout.message_text_item3, parent);
    return bind(parent);
  }

  /**
   * rootView may be any View, with no cast, because in this binding the root is the container
   * passed to inflate, not the layout's own top view.
   */
  @NonNull
  public static MessageTextItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A break leaves this block before the return and falls through to the throw, so no binding is
    // created unless all five views exist.
    missingId: {
      // If the parent already contains a view with ID iv_tag, for example from an earlier
      // inflation of this layout, findViewById returns the first match it finds, which may not be
      // the new one.
      missingId = "ivTag";
      ImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      missingId = "llValue";
      LinearLayout llValue = rootView.findViewById(R.id.ll_value);
      if (llValue == null) {
        break missingId;
      }

      missingId = "tvHeader";
      TextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "vBorder";
      View vBorder = rootView.findViewById(R.id.v_border);
      if (vBorder == null) {
        break missingId;
      }

      return new MessageTextItem3Binding(rootView, ivTag, llValue, tvHeader, tvValue, vBorder);
    }
    // missingId holds the field name of the first null lookup, for example "vBorder" when v_border
    // is absent; later lookups are not attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
