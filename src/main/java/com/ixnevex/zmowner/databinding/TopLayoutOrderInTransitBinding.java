/*
 * Binds the top_layout_order_in_transit resource into a typed holder. Its root is a MyMapView that
 * holds one child MapView. Inflate builds the tree and hands it to bind, which finds the child by
 * ID and fails at once if it is absent.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.MyMapView;

public final class TopLayoutOrderInTransitBinding implements ViewBinding {
  @NonNull
  private final MyMapView rootView;

  @NonNull
  public final MapView mapView;

  private TopLayoutOrderInTransitBinding(@NonNull MyMapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MyMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayoutOrderInTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayoutOrderInTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.top_layout_order_in_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayoutOrderInTransitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The root must itself be a MyMapView, or this cast throws ClassCastException.
      return new TopLayoutOrderInTransitBinding((MyMapView) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
