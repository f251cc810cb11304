/*
 * Binds the views of the activity_release_pllan layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a tree inflated elsewhere. It finds ten child views by id and
 * hands them, with the root, to the private constructor. Instances are created only through bind,
 * so none exists with a missing field: the first absent id makes bind throw instead.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityReleasePllanBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RelativeLayout addImage;

  @NonNull
  public final ImageView addPlanImg;

  @NonNull
  public final TextView addTx;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final EditText planInfo;

  @NonNull
  public final RelativeLayout relal1;

  @NonNull
  public final EditText titlePlan;

  @NonNull
  public final TextView tvType;

  private ActivityReleasePllanBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull RelativeLayout addImage, @NonNull ImageView addPlanImg, @NonNull TextView addTx,
      @NonNull TextView itemType, @NonNull ImageView ivTag, @NonNull EditText planInfo,
      @NonNull RelativeLayout relal1, @NonNull EditText titlePlan, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.add = add;
    this.addImage = addImage;
    this.addPlanImg = addPlanImg;
    this.addTx = addTx;
    this.itemType = itemType;
    this.ivTag = ivTag;
    this.planInfo = planInfo;
    this.relal1 = relal1;
    this.titlePlan = titlePlan;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasePllanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePllanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the layout's
    // attributes, while false keeps the root detached. Attaching is done just below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_pllan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasePllanBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "add";
      // This id comes from the com.chad.library R class rather than the app's own R. The layout's
      // view must carry that library id to be found.
      ImageView add = rootView.findViewById(com.chad.library.R.id.add);
      if (add == null) {
        break missingId;
      }

      missingId = "addImage";
      RelativeLayout addImage = rootView.findViewById(R.id.add_image);
      if (addImage == null) {
        break missingId;
      }

      missingId = "addPlanImg";
      ImageView addPlanImg = rootView.findViewById(R.id.add_plan_img);
      if (addPlanImg == null) {
        break missingId;
      }

      missingId = "addTx";
      TextView addTx = rootView.findViewById(R.id.add_tx);
      if (addTx == null) {
        break missingId;
      }

      missingId = "itemType";
      TextView itemType = rootView.findViewById(R.id.item_type);
      if (itemType == null) {
        break missingId;
      }

      missingId = "ivTag";
      ImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      missingId = "planInfo";
      EditText planInfo = rootView.findViewById(R.id.plan_info);
      if (planInfo == null) {
        break missingId;
      }

      missingId = "relal1";
      RelativeLayout relal1 = rootView.findViewById(R.id.relal1);
      if (relal1 == null) {
        break missingId;
      }

      missingId = "titlePlan";
      EditText titlePlan = rootView.findViewById(R.id.title_plan);
      if (titlePlan == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityReleasePllanBinding((LinearLayout) rootView, add, addImage, addPlanImg,
          addTx, itemType, ivTag, planInfo, relal1, titlePlan, tvType);
    }
    // Example: if add_image is absent, missingId still holds addImage when the block breaks, so
    // the message reads "Missing required view with ID: addImage". The lookups after it are not
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
