/*
 * Binds the message_text_item views by inflating the layout into a caller-supplied parent. That
 * parent becomes the root the binding reports. inflate attaches the content and then calls bind on
 * parent, which resolves five views by ID in turn. Any absent view makes bind throw before the
 * constructor runs, so every field of a returned binding is set.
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

public final class MessageTextItemBinding implements ViewBinding {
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

  private MessageTextItemBinding(@NonNull View rootView, @NonNull ImageView ivTag,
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
   * Unlike the two-argument inflate of a layout with its own root, this one has no attach flag.
   * The content is always added to parent, which must not be null.
   */
  @NonNull
  public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is given as root, LayoutInflater attaches the inflated views to it, and bind
    // then searches parent for them.
    inflater.inflate(R.layout.message_text_item, parent);
    return bind(parent);
  }

  /**
   * No cast is applied, so any View works as rootView as long as all five IDs are found beneath it
   * or on it.
   */
  @NonNull
  public static MessageTextItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivTag";
      // The lookup searches the whole parent, so a view with ID iv_tag that was already in parent
      // can be returned instead of the newly inflated one.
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

      // Reached only when all five lookups succeeded; the root stored is the parent itself.
      return new MessageTextItemBinding(rootView, ivTag, llValue, tvHeader, tvValue, vBorder);
    }
    // Reached only through a break. The message names the field, for example "Missing required
    // view with ID: llValue" when ll_value is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
