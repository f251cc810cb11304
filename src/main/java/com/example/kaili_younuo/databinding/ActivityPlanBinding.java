/*
 * Provides typed access to the activity_plan layout, a LinearLayout root holding two image views
 * and four text views. Both inflate methods end in bind, which looks up each view by id. It
 * returns a filled object only if every view is present, and otherwise throws a
 * NullPointerException naming the first missing field.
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

public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView planHead;

  @NonNull
  public final TextView planInfo;

  @NonNull
  public final TextView planName;

  @NonNull
  public final ImageView planPic;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planType;

  private ActivityPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView planHead,
      @NonNull TextView planInfo, @NonNull TextView planName, @NonNull ImageView planPic,
      @NonNull TextView planTitle, @NonNull TextView planType) {
    this.rootView = rootView;
    this.planHead = planHead;
    this.planInfo = planInfo;
    this.planName = planName;
    this.planPic = planPic;
    this.planTitle = planTitle;
    this.planType = planType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. With attachToParent true, the code relies
    // on the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // Lookups run in the order planHead, planInfo, planName, planPic, planTitle, planType. A
    // layout missing both planPic and planType reports planPic, because the break after the first
    // failure skips the rest.
    missingId: {
      missingId = "planHead";
      ImageView planHead = (ImageView) rootView.findViewById(R.id.plan_head);
      if (planHead == null) {
        break missingId;
      }

      missingId = "planInfo";
      TextView planInfo = (TextView) rootView.findViewById(R.id.plan_info);
      if (planInfo == null) {
        break missingId;
      }

      missingId = "planName";
      TextView planName = (TextView) rootView.findViewById(R.id.plan_name);
      if (planName == null) {
        break missingId;
      }

      missingId = "planPic";
      ImageView planPic = (ImageView) rootView.findViewById(R.id.plan_pic);
      if (planPic == null) {
        break missingId;
      }

      missingId = "planTitle";
      TextView planTitle = (TextView) rootView.findViewById(R.id.plan_title);
      if (planTitle == null) {
        break missingId;
      }

      missingId = "planType";
      TextView planType = (TextView) rootView.findViewById(R.id.plan_type);
      if (planType == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new ActivityPlanBinding((LinearLayout) rootView, planHead, planInfo, planName, planPic,
          planTitle, planType);
    }
    // Example: a missing R.id.plan_title gives Missing required view with ID: planTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
