/*
 * Gives typed access to the views of the contacts_top_layout resource: a MaterialButton, two
 * nested ConstraintLayouts, a RecyclerView and three text views under a ConstraintLayout root. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches
 * and hands the result to bind. bind resolves each child by id across the whole subtree, so the
 * nested layouts and the list need not be direct children of the root.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class ContactsTopLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the hierarchy that every public field lives under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getContactsBtn;

  @NonNull
  public final ConstraintLayout getContactsLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ContactsTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getContactsBtn, @NonNull ConstraintLayout getContactsLayout,
      @NonNull ConstraintLayout listLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.getContactsBtn = getContactsBtn;
    this.getContactsLayout = getContactsLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the layout's root rather than parent; the view
    // is then added explicitly when asked.
    View root = inflater.inflate(R.layout.contacts_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsTopLayoutBinding bind(@NonNull View rootView) {
    // The labeled block exits at the first null lookup, which skips the constructor and leaves id
    // on that view. For example, id is R.id.recyclerView when the button and both layouts were
    // found but the list was not.
    int id;
    missingId: {
      id = R.id.getContactsBtn;
      MaterialButton getContactsBtn = rootView.findViewById(id);
      if (getContactsBtn == null) {
        break missingId;
      }

      id = R.id.getContactsLayout;
      ConstraintLayout getContactsLayout = rootView.findViewById(id);
      if (getContactsLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      return new ContactsTopLayoutBinding((ConstraintLayout) rootView, getContactsBtn,
          getContactsLayout, listLayout, recyclerView, tv1, tv2, tv3);
    }
    // Naming the missing id makes a layout edit that drops or renames a view fail here, at bind
    // time. So the @NonNull fields are never null once an instance exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
