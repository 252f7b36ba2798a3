/*
 * Binds activity_choose_map_address: a MapView, an OK button, a recycler view, a search edit text
 * and a TitleLayout under a ConstraintLayout root. inflate creates the tree, and bind finds each
 * child by ID. bind then returns the holder or throws for the first missing view. The holder only
 * keeps references, so the MapView it exposes is the same instance that sits inside this tree.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityChooseMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named mapView, but the layout ID it comes from is map_view; every other field
   * here has the same name as its ID.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TitleLayout title;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ActivityChooseMapAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull MaterialButton okBtn, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMapAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // map_view is looked up first, so a layout missing both it and okBtn reports map_view; id
      // keeps the last ID tried when the block is left.
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityChooseMapAddressBinding((ConstraintLayout) rootView, mapView, okBtn,
          recyclerView, searchEt, title);
    }
    // Unlike a wrong root type, which fails at the cast, a missing view surfaces as
    // NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
