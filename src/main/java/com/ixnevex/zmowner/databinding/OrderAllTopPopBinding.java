/*
 * Binds the order_all_top_pop layout to typed fields, so callers get eight TextViews, a
 * LinearLayout and the root ConstraintLayout without their own lookups. Both inflate methods
 * inflate the layout and end in bind; bind can also be handed a root that was inflated elsewhere.
 * bind checks each required id in a fixed order. It either returns a holder whose fields are all
 * non-null and final, or throws an error naming the first id it could not find. orderTypeCl is not
 * looked up by id: it is the root view itself, so it and getRoot return the same object.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class OrderAllTopPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView carryCompleteTv;

  @NonNull
  public final TextView carryTv;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView evaluationTv;

  @NonNull
  public final ConstraintLayout orderTypeCl;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private OrderAllTopPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv,
      @NonNull TextView cancelTv, @NonNull TextView carryCompleteTv, @NonNull TextView carryTv,
      @NonNull LinearLayout cl1, @NonNull TextView completedTv, @NonNull TextView confirmTv,
      @NonNull TextView evaluationTv, @NonNull ConstraintLayout orderTypeCl) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.cancelTv = cancelTv;
    this.carryCompleteTv = carryCompleteTv;
    this.carryTv = carryTv;
    this.cl1 = cl1;
    this.completedTv = completedTv;
    this.confirmTv = confirmTv;
    this.evaluationTv = evaluationTv;
    this.orderTypeCl = orderTypeCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAllTopPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAllTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent. A
    // non-null parent still lets the inflater build fitting layout parameters for that root.
    View root = inflater.inflate(R.layout.order_all_top_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAllTopPopBinding bind(@NonNull View rootView) {
    // Holds the most recently searched id, so after a break it names the view that was missing.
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

      id = R.id.carryCompleteTv;
      TextView carryCompleteTv = (TextView) rootView.findViewById(id);
      if (carryCompleteTv == null) {
        break missingId;
      }

      id = R.id.carryTv;
      TextView carryTv = (TextView) rootView.findViewById(id);
      if (carryTv == null) {
        break missingId;
      }

      id = R.id.cl1;
      LinearLayout cl1 = (LinearLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.completedTv;
      TextView completedTv = (TextView) rootView.findViewById(id);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.evaluationTv;
      TextView evaluationTv = (TextView) rootView.findViewById(id);
      if (evaluationTv == null) {
        break missingId;
      }

      // The root doubles as orderTypeCl. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout orderTypeCl = (ConstraintLayout) rootView;

      return new OrderAllTopPopBinding((ConstraintLayout) rootView, allTv, cancelTv,
          carryCompleteTv, carryTv, cl1, completedTv, confirmTv, evaluationTv, orderTypeCl);
    }
    // Turns the numeric id into its full resource name for the message. For example, if allTv is
    // found but cancelTv is not, the break leaves id at R.id.cancelTv and the exception names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
