/*
 * Gives typed access to the views of the home_send_top_layout resource: a LinearLayout root
 * holding a Banner, a TabLayout and three LinearLayout containers. Both inflate overloads end in
 * bind, which finds each required child by id and throws if one is absent. The private constructor
 * only stores what bind found, so every instance comes from bind with all fields non-null.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.ixnevex.zmowner.R;

public final class HomeSendTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout sendNormalLlt;

  @NonNull
  public final LinearLayout sendProvinceLlt;

  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final LinearLayout topTabLlt;

  private HomeSendTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout sendNormalLlt, @NonNull LinearLayout sendProvinceLlt,
      @NonNull TabLayout topTabLayout, @NonNull LinearLayout topTabLlt) {
    this.rootView = rootView;
    this.banner = banner;
    this.sendNormalLlt = sendNormalLlt;
    this.sendProvinceLlt = sendProvinceLlt;
    this.topTabLayout = topTabLayout;
    this.topTabLlt = topTabLlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater builds no layout params for
    // the root and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the inflater can create layout params for it;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_send_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSendTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves id
    // set to the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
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

      id = R.id.topTabLayout;
      TabLayout topTabLayout = rootView.findViewById(id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.topTabLlt;
      LinearLayout topTabLlt = rootView.findViewById(id);
      if (topTabLlt == null) {
        break missingId;
      }

      return new HomeSendTopLayoutBinding((LinearLayout) rootView, banner, sendNormalLlt,
          sendProvinceLlt, topTabLayout, topTabLlt);
    }
    // getResourceName gives the id's package:type/entry name for the message; if several views are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
