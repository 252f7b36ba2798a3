/*
 * Binds the item_voucher_log layout, a ConstraintLayout with a state icon and state, time and
 * title texts. Both inflate overloads build the view tree from the layout resource and end in
 * bind. bind looks up the four children in a fixed order and creates the binding only when all are
 * present; otherwise it throws naming the first missing id. The root is cast to ConstraintLayout
 * when the binding is built.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class ItemVoucherLogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not part of the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stateIconIv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemVoucherLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stateIconIv,
      @NonNull TextView stateTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.stateIconIv = stateIconIv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is what gets bound; a true value would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_voucher_log, parent, false);
    // When attachToParent is true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. If stateIconIv exists but timeTv does not, id is R.id.timeTv at the break.
      id = R.id.stateIconIv;
      // Assigned as ImageView, so a view of an unrelated type with this id throws
      // ClassCastException.
      ImageView stateIconIv = rootView.findViewById(id);
      if (stateIconIv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All four views were found; this cast requires a ConstraintLayout root.
      return new ItemVoucherLogBinding((ConstraintLayout) rootView, stateIconIv, stateTv, timeTv,
          titleTv);
    }
    // Turns the unresolved id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
