/*
 * Binds layout activity_all_order. inflate produces the root and hands it to bind, which finds
 * each required child by id in a fixed order and builds an instance only when all are present. One
 * child, orderTypeLayout, is not stored as a view but passed to OrderAllTopPopBinding.bind, so its
 * field holds that nested binding. A missing id ends in a NullPointerException that names it.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityAllOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearDateIv;

  @NonNull
  public final LinearLayout dateLlt;

  @NonNull
  public final TextView endDateTv;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under
   * R.id.orderTypeLayout.
   */
  @NonNull
  public final OrderAllTopPopBinding orderTypeLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout title;

  private ActivityAllOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearDateIv, @NonNull LinearLayout dateLlt, @NonNull TextView endDateTv,
      @NonNull OrderAllTopPopBinding orderTypeLayout, @NonNull TextView orderTypeTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView startDateTv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.clearDateIv = clearDateIv;
    this.dateLlt = dateLlt;
    this.endDateTv = endDateTv;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeTv = orderTypeTv;
    this.recyclerView = recyclerView;
    this.startDateTv = startDateTv;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root's layout_ attributes
    // are resolved there; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.clearDateIv;
      ImageView clearDateIv = rootView.findViewById(id);
      if (clearDateIv == null) {
        break missingId;
      }

      id = R.id.dateLlt;
      LinearLayout dateLlt = rootView.findViewById(id);
      if (dateLlt == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.orderTypeLayout;
      // Looked up only as View, since its typed wrapper comes from the nested bind below.
      View orderTypeLayout = rootView.findViewById(id);
      if (orderTypeLayout == null) {
        break missingId;
      }
      // This runs before orderTypeTv and the later ids are checked, so any exception from the
      // nested bind leaves this method first and a later missing id goes unreported.
      OrderAllTopPopBinding binding_orderTypeLayout = OrderAllTopPopBinding.bind(orderTypeLayout);

      id = R.id.orderTypeTv;
      TextView orderTypeTv = rootView.findViewById(id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      TextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new ActivityAllOrderBinding((ConstraintLayout) rootView, clearDateIv, dateLlt,
          endDateTv, binding_orderTypeLayout, orderTypeTv, recyclerView, startDateTv, swipeRefresh,
          title);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, such as
    // R.id.swipeRefresh when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
