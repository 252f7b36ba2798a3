/*
 * Gives typed access to the views of the item_invoice layout: three text views and one image view
 * under a ConstraintLayout root. The inflate methods produce the layout and pass its root to bind.
 * bind resolves codeTv, defaultTv, editIv and titleTv in that order. It returns a binding when all
 * four are present, or throws a NullPointerException naming the first ID it could not find.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so bind is the only caller, and it runs only after every lookup
   * has returned a view.
   */
  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView defaultTv, @NonNull ImageView editIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.defaultTv = defaultTv;
    this.editIv = editIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated view as the
    // object bound below; this path needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched; for example, if codeTv and defaultTv exist but editIv does
    // not, the break leaves id set to editIv, and titleTv is never looked up.
    missingId: {
      id = R.id.codeTv;
      TextView codeTv = (TextView) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.defaultTv;
      TextView defaultTv = (TextView) rootView.findViewById(id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      // The cast throws ClassCastException if a view with this ID exists but is not an ImageView.
      ImageView editIv = (ImageView) rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInvoiceBinding((ConstraintLayout) rootView, codeTv, defaultTv, editIv,
          titleTv);
    }
    // getResourceName turns the numeric ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
