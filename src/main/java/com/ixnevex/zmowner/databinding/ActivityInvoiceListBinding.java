/*
 * Binds the invoice list layout: a ConstraintLayout root holding an add button, a RecyclerView, a
 * TitleLayout and a plain View. inflate builds the tree and passes it to bind. bind resolves each
 * child by id, in a fixed order, into public final fields, or throws naming the first id it cannot
 * find.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addInvoiceBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final View v1;

  private ActivityInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addInvoiceBtn, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout title, @NonNull View v1) {
    this.rootView = rootView;
    this.addInvoiceBtn = addInvoiceBtn;
    this.recyclerView = recyclerView;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; attachment, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed; for example,
    // if recyclerView and v1 are both absent, the break happens at recyclerView and v1 is never
    // searched.
    missingId: {
      id = R.id.addInvoiceBtn;
      MaterialButton addInvoiceBtn = rootView.findViewById(id);
      if (addInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The four children are found by searching from the root, but the root itself must be a
      // ConstraintLayout or this cast throws.
      return new ActivityInvoiceListBinding((ConstraintLayout) rootView, addInvoiceBtn,
          recyclerView, title, v1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
