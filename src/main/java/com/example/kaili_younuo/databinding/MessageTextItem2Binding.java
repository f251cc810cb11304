/*
 * Binds the message_text_item2 views by inflating the layout straight into a caller-supplied
 * parent, so the parent becomes the root rather than a new view. inflate attaches the content to
 * parent and then calls bind on parent. bind finds five views by ID in order and throws at the
 * first that is absent. rootView is typed as a plain View because it is whatever container the
 * caller passed in.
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

public final class MessageTextItem2Binding implements ViewBinding {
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

  private MessageTextItem2Binding(@NonNull View rootView, @NonNull ImageView ivTag,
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
   * No one-argument overload exists because the content must have a parent to be added to. A null
   * parent is rejected with a NullPointerException whose message is "parent".
   */
  @NonNull
  public static MessageTextItem2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater adds the inflated views to parent and returns parent,
    // which is why the binding is built from parent.
    inflater.inflate(R.layout.message_text_item2, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageTextItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The labeled block lets each failed lookup leave with one break, so a single throw below
    // serves all five checks.
    missingId: {
      missingId = "ivTag";
      // The search covers all of parent, not just the new content. If parent already holds a view
      // with this ID, for example from an earlier inflation, the first match found is returned.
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
      // vBorder is held as a plain View, so only View methods are available on it without a cast.
      View vBorder = rootView.findViewById(R.id.v_border);
      if (vBorder == null) {
        break missingId;
      }

      return new MessageTextItem2Binding(rootView, ivTag, llValue, tvHeader, tvValue, vBorder);
    }
    // Reached only when a lookup returned null; missingId is the field name of that lookup, for
    // example "tvValue" when tv_value is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
