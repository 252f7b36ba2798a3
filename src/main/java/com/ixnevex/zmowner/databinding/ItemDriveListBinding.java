/*
 * Gives typed access to the four text views of the item_drive_list layout and to its
 * ConstraintLayout root. The inflate methods create the layout and hand the result to bind. bind
 * resolves carLongTv, carModelTv, carTypeTv and introduceTv in that order and throws at the first
 * one it cannot find. Every public field is therefore non-null once an instance exists.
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

public final class ItemDriveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carLongTv;

  @NonNull
  public final TextView carModelTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView introduceTv;

  /**
   * The constructor is private and is reached only from bind after all four lookups have
   * succeeded.
   */
  private ItemDriveListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carLongTv,
      @NonNull TextView carModelTv, @NonNull TextView carTypeTv, @NonNull TextView introduceTv) {
    this.rootView = rootView;
    this.carLongTv = carLongTv;
    this.carModelTv = carModelTv;
    this.carTypeTv = carTypeTv;
    this.introduceTv = introduceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the returned root equal to
    // the inflated view; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_drive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break jumps out of this block, id still holds the ID
    // that returned null.
    missingId: {
      id = R.id.carLongTv;
      // All four children are TextViews, so a view with a matching ID but another type fails this
      // cast with ClassCastException.
      TextView carLongTv = (TextView) rootView.findViewById(id);
      if (carLongTv == null) {
        break missingId;
      }

      id = R.id.carModelTv;
      TextView carModelTv = (TextView) rootView.findViewById(id);
      if (carModelTv == null) {
        break missingId;
      }

      id = R.id.carTypeTv;
      TextView carTypeTv = (TextView) rootView.findViewById(id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.introduceTv;
      TextView introduceTv = (TextView) rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemDriveListBinding((ConstraintLayout) rootView, carLongTv, carModelTv, carTypeTv,
          introduceTv);
    }
    // getResourceName gives the qualified form, such as "com.ixnevex.zmowner:id/carTypeTv" when
    // that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
