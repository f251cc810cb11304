/*
 * Binds the activity_scan_ble layout's views to typed final fields: a ConstraintLayout root
 * holding a RecyclerView, image and text views, a LinearLayout and four Guidelines. Both inflate
 * overloads create the tree and route its root into bind. bind looks up twelve ids in field order
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 * A missing id stops the lookups at that point and surfaces as a NullPointerException naming the
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.kaili_younuo.R;

public final class ActivityScanBleBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type, and getRoot returns
   * it with that type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bluRv;

  @NonNull
  public final ImageView errorScan;

  /**
   * Guidelines are ordinary child Views of a ConstraintLayout. They need ids in the layout and are
   * looked up like the other children, even though they are never drawn.
   */
  @NonNull
  public final Guideline horizontalGuideline0;

  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final TextView replaceDevice;

  @NonNull
  public final TextView rescan;

  @NonNull
  public final LinearLayout rescanDevice;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TextView scanError;

  private ActivityScanBleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bluRv,
      @NonNull ImageView errorScan, @NonNull Guideline horizontalGuideline0,
      @NonNull Guideline horizontalGuideline1, @NonNull Guideline leftGuideline,
      @NonNull ImageView myHead, @NonNull TextView replaceDevice, @NonNull TextView rescan,
      @NonNull LinearLayout rescanDevice, @NonNull Guideline rightGuideline, @NonNull TextView scan,
      @NonNull TextView scanError) {
    this.rootView = rootView;
    this.bluRv = bluRv;
    this.errorScan = errorScan;
    this.horizontalGuideline0 = horizontalGuideline0;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.leftGuideline = leftGuideline;
    this.myHead = myHead;
    this.replaceDevice = replaceDevice;
    this.rescan = rescan;
    this.rescanDevice = rescanDevice;
    this.rightGuideline = rightGuideline;
    this.scan = scan;
    this.scanError = scanError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built. false defers attaching to
    // the addView call below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBleBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "bluRv";
      // findViewById checks rootView and then its descendants and returns the first match. If an
      // id appears twice, the first view met in the tree is the one bound.
      RecyclerView bluRv = rootView.findViewById(R.id.bluRv);
      if (bluRv == null) {
        break missingId;
      }

      missingId = "errorScan";
      ImageView errorScan = rootView.findViewById(R.id.error_scan);
      if (errorScan == null) {
        break missingId;
      }

      missingId = "horizontalGuideline0";
      Guideline horizontalGuideline0 = rootView.findViewById(R.id.horizontal_guideline_0);
      if (horizontalGuideline0 == null) {
        break missingId;
      }

      missingId = "horizontalGuideline1";
      Guideline horizontalGuideline1 = rootView.findViewById(R.id.horizontal_guideline_1);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      missingId = "leftGuideline";
      Guideline leftGuideline = rootView.findViewById(R.id.left_guideline);
      if (leftGuideline == null) {
        break missingId;
      }

      missingId = "myHead";
      ImageView myHead = rootView.findViewById(R.id.my_head);
      if (myHead == null) {
        break missingId;
      }

      missingId = "replaceDevice";
      TextView replaceDevice = rootView.findViewById(R.id.replace_device);
      if (replaceDevice == null) {
        break missingId;
      }

      missingId = "rescan";
      TextView rescan = rootView.findViewById(R.id.rescan);
      if (rescan == null) {
        break missingId;
      }

      missingId = "rescanDevice";
      LinearLayout rescanDevice = rootView.findViewById(R.id.rescan_device);
      if (rescanDevice == null) {
        break missingId;
      }

      missingId = "rightGuideline";
      Guideline rightGuideline = rootView.findViewById(R.id.right_guideline);
      if (rightGuideline == null) {
        break missingId;
      }

      missingId = "scan";
      TextView scan = rootView.findViewById(R.id.scan);
      if (scan == null) {
        break missingId;
      }

      missingId = "scanError";
      TextView scanError = rootView.findViewById(R.id.scan_error);
      if (scanError == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast fails with ClassCastException if bind was
      // given a root of another type.
      return new ActivityScanBleBinding((ConstraintLayout) rootView, bluRv, errorScan,
          horizontalGuideline0, horizontalGuideline1, leftGuideline, myHead, replaceDevice, rescan,
          rescanDevice, rightGuideline, scan, scanError);
    }
    // Example: with scan missing from the layout, the ten lookups before it succeed and missingId
    // holds scan, so the message reads "Missing required view with ID: scan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
