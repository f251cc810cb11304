/*
 * Gives typed access to the views of the knowledge base layout: a back image, a text view, a
 * custom tab layout, a custom view pager and a guideline. inflate inflates the layout and hands
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind finds the six
 * children in a fixed order and either builds a binding with all of them or throws, naming the
 * first one missing.
 */
package com.example.kaili_younuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;
import com.example.kaili_younuo.ui.widget.FragmentViewPagerLayout;
import com.example.kaili_younuo.ui.widget.MyTabLayout;

/**
 * Only bind can create an instance, so a binding that exists always holds all six views.
 */
public final class ActivityKnowledgeBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPlan;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout ll1;

  /**
   * The field types for tab and viewPager are app-specific widget classes, so the views with ids
   * tab and view_pager must be of those types or subclasses, or bind throws ClassCastException
   * when assigning them.
   */
  @NonNull
  public final MyTabLayout tab;

  @NonNull
  public final Guideline top2;

  @NonNull
  public final FragmentViewPagerLayout viewPager;

  private ActivityKnowledgeBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPlan, @NonNull ImageView backIv, @NonNull RelativeLayout ll1,
      @NonNull MyTabLayout tab, @NonNull Guideline top2,
      @NonNull FragmentViewPagerLayout viewPager) {
    this.rootView = rootView;
    this.addPlan = addPlan;
    this.backIv = backIv;
    this.ll1 = ll1;
    this.tab = tab;
    this.top2 = top2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root, which still gets layout
    // parameters from a non-null parent.
    View root = inflater.inflate(R.layout.activity_knowledge_base, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_plan;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      TextView addPlan = rootView.findViewById(id);
      if (addPlan == null) {
        missingId = "addPlan";
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        missingId = "ll1";
        break missingId;
      }

      id = R.id.tab;
      MyTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        missingId = "tab";
        break missingId;
      }

      id = R.id.top2;
      Guideline top2 = rootView.findViewById(id);
      if (top2 == null) {
        missingId = "top2";
        break missingId;
      }

      id = R.id.view_pager;
      FragmentViewPagerLayout viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityKnowledgeBaseBinding((ConstraintLayout) rootView, addPlan, backIv, ll1,
          tab, top2, viewPager);
    }
    // For a layout without tab, the message reads "Missing required view with ID: tab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
