/*
 * Wraps an inflated fragment_home layout and exposes nine of its child views, plus the
 * RelativeLayout root, as public final fields. Both inflate overloads inflate the layout and hand
 * the result to bind, which is the only caller of the private constructor. bind can also be called
 * on a view inflated elsewhere. It resolves every id before building the object, so each child
 * field of a returned instance is non-null, and a layout lacking any id fails inside bind rather
 * than at first use.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.ixnevex.zmowner.R;

/**
 * Every field is final and set once, so the references stay tied to the one view tree passed to
 * bind; a re-inflated layout needs a new bind call.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlt1;

  @NonNull
  public final LinearLayout sendNormalLlt;

  @NonNull
  public final LinearLayout sendProvinceLlt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout topTabLayout;

  /**
   * Arguments are positional and several share a type, such as the two LinearLayouts, so swapping
   * two of them would still compile.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlt1,
      @NonNull LinearLayout sendNormalLlt, @NonNull LinearLayout sendProvinceLlt,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout topTabLayout) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.rlt1 = rlt1;
    this.sendNormalLlt = sendNormalLlt;
    this.sendProvinceLlt = sendProvinceLlt;
    this.swipeRefresh = swipeRefresh;
    this.topTabLayout = topTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root produce no layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout
    // root rather than parent. Attaching happens separately, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.aboutTv;
      TextView aboutTv = rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlt1;
      RelativeLayout rlt1 = rootView.findViewById(id);
      if (rlt1 == null) {
        break missingId;
      }

      id = R.id.sendNormalLlt;
      LinearLayout sendNormalLlt = rootView.findViewById(id);
      if (sendNormalLlt == null) {
        break missingId;
      }

      id = R.id.sendProvinceLlt;
      LinearLayout sendProvinceLlt = rootView.findViewById(id);
      if (sendProvinceLlt == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topTabLayout;
      TabLayout topTabLayout = rootView.findViewById(id);
      if (topTabLayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, aboutTv, appBarLayout, banner,
          recyclerView, rlt1, sendNormalLlt, sendProvinceLlt, swipeRefresh, topTabLayout);
    }
    // Example: if aboutTv and appBarLayout resolve but banner does not, id still holds
    // R.id.banner, and later ids are never looked up, so each call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
