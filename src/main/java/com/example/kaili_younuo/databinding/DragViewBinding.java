/*
 * Binds the views of the drag_view layout to typed final fields. inflate builds the tree from
 * R.layout.drag_view, optionally adds it to a parent, and hands it to bind. bind looks up seven
 * child views by resource ID and calls the private constructor only when all of them were found,
 * so a binding is either complete or never created. The fields are set once and never re-queried,
 * so they always refer to the views of that one inflated tree.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.widget.DiyStyleTextView;

public final class DragViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dragFlContent;

  @NonNull
  public final ImageView dragIvBlock;

  @NonNull
  public final ImageView dragIvCover;

  @NonNull
  public final SeekBar dragSb;

  @NonNull
  public final DiyStyleTextView dragTvTips;

  @NonNull
  public final TextView dragTvTips2;

  /**
   * Exposed only as a plain View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View dragVFlash;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private DragViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dragFlContent,
      @NonNull ImageView dragIvBlock, @NonNull ImageView dragIvCover, @NonNull SeekBar dragSb,
      @NonNull DiyStyleTextView dragTvTips, @NonNull TextView dragTvTips2,
      @NonNull View dragVFlash) {
    this.rootView = rootView;
    this.dragFlContent = dragFlContent;
    this.dragIvBlock = dragIvBlock;
    this.dragIvCover = dragIvCover;
    this.dragSb = dragSb;
    this.dragTvTips = dragTvTips;
    this.dragTvTips2 = dragTvTips2;
    this.dragVFlash = dragVFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not applied, and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is done separately below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragViewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before it is looked up, so a missing one can be reported.
    String missingId;
    missingView: {
      missingId = "dragFlContent";
      FrameLayout dragFlContent = rootView.findViewById(R.id.drag_fl_content);
      if (dragFlContent == null) {
        break missingView;
      }

      missingId = "dragIvBlock";
      ImageView dragIvBlock = rootView.findViewById(R.id.drag_iv_block);
      if (dragIvBlock == null) {
        break missingView;
      }

      missingId = "dragIvCover";
      ImageView dragIvCover = rootView.findViewById(R.id.drag_iv_cover);
      if (dragIvCover == null) {
        break missingView;
      }

      missingId = "dragSb";
      SeekBar dragSb = rootView.findViewById(R.id.drag_sb);
      if (dragSb == null) {
        break missingView;
      }

      missingId = "dragTvTips";
      DiyStyleTextView dragTvTips = rootView.findViewById(R.id.drag_tv_tips);
      if (dragTvTips == null) {
        break missingView;
      }

      missingId = "dragTvTips2";
      TextView dragTvTips2 = rootView.findViewById(R.id.drag_tv_tips2);
      if (dragTvTips2 == null) {
        break missingView;
      }

      missingId = "dragVFlash";
      View dragVFlash = rootView.findViewById(R.id.drag_v_flash);
      if (dragVFlash == null) {
        break missingView;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DragViewBinding((LinearLayout) rootView, dragFlContent, dragIvBlock, dragIvCover,
          dragSb, dragTvTips, dragTvTips2, dragVFlash);
    }
    // Reached only through a break. For example, if drag_iv_cover is absent, missingId is
    // "dragIvCover", and that field name, not the resource name, is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
