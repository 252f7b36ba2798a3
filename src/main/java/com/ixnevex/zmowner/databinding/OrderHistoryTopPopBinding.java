/*
 * Binds the order_history_top_pop layout to typed fields for three TextViews and an inner
 * ConstraintLayout, with a ConstraintLayout as root. Both inflate methods route into bind. bind
 * searches the root for each of the four required ids in turn and either builds the holder or
 * throws NullPointerException naming the first missing id.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class OrderHistoryTopPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView cancelTv;

  /**
   * Unlike the cl1 field in OrderAllTopPopBinding, this one must be a ConstraintLayout. A view of
   * another type under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView completedTv;

  private OrderHistoryTopPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout cl1, @NonNull TextView completedTv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.cancelTv = cancelTv;
    this.cl1 = cl1;
    this.completedTv = completedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryTopPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root, not the parent, goes to bind. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.order_history_top_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryTopPopBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below can name the id that failed.
    int id;
    missingId: {
      id = R.id.allTv;
      TextView allTv = (TextView) rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.completedTv;
      TextView completedTv = (TextView) rootView.findViewById(id);
      if (completedTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new OrderHistoryTopPopBinding((ConstraintLayout) rootView, allTv, cancelTv, cl1,
          completedTv);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
