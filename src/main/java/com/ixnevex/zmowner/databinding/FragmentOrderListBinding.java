/*
 * Binds the order-list layout, whose root is a LinearLayout, to seven typed view references: a
 * SwipeRefreshLayout, a RecyclerView, three TextViews, a LinearLayout and an ImageView. inflate
 * builds the hierarchy from the layout resource and passes it to bind. bind looks each ID up in a
 * fixed order and then either calls the private constructor with all seven views or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearDateIv;

  @NonNull
  public final LinearLayout dateLlt;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearDateIv,
      @NonNull LinearLayout dateLlt, @NonNull TextView endDateTv, @NonNull TextView orderTypeTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView startDateTv,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.clearDateIv = clearDateIv;
    this.dateLlt = dateLlt;
    this.endDateTv = endDateTv;
    this.orderTypeTv = orderTypeTv;
    this.recyclerView = recyclerView;
    this.startDateTv = startDateTv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind casts to
    // LinearLayout; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing ID in it for the message built
    // below.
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

      id = R.id.orderTypeTv;
      TextView orderTypeTv = rootView.findViewById(id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The voucher binding also uses the recyclerView ID, but findViewById searches only under
      // the given root, so each binding finds the view in its own hierarchy.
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
      // Checked last, so a missing swipeRefresh is reported only when every other view exists.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // after all lookups have passed.
      return new FragmentOrderListBinding((LinearLayout) rootView, clearDateIv, dateLlt, endDateTv,
          orderTypeTv, recyclerView, startDateTv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
