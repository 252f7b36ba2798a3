/*
 * Wraps the item_tag_car_long layout, which consists of a single TextView. Both inflate overloads
 * turn the layout resource into a view and finish in bind. bind checks for null, casts the view to
 * TextView, and keeps the same instance as the private root and the public root field, so getRoot
 * and root always refer to one object.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class ItemTagCarLongBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView; the layout has no further views to bind.
   */
  @NonNull
  public final TextView root;

  private ItemTagCarLongBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCarLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCarLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated TextView, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_tag_car_long, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCarLongBinding bind(@NonNull View rootView) {
    // Guards the cast below, since this binding looks up no children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a TextView causes ClassCastException.
    TextView root = (TextView) rootView;

    return new ItemTagCarLongBinding((TextView) rootView, root);
  }
}
