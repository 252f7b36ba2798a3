/*
 * Gives typed access to the item_bank_list views: a ConstraintLayout root with two TextViews and a
 * CustomImageView. Both inflate overloads hand the inflated root to bind, which looks up the three
 * children in order and throws naming the first absent id. Only bind builds instances.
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
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final CustomImageView logoIv;

  private ItemBankListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankNameTv,
      @NonNull TextView cardNoTv, @NonNull CustomImageView logoIv) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.cardNoTv = cardNoTv;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching stays
    // manual; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break keeps id at that lookup's id, which the code after the block
    // reports.
    missingId: {
      id = R.id.bankNameTv;
      TextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.cardNoTv;
      TextView cardNoTv = rootView.findViewById(id);
      if (cardNoTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      // The assignment casts to CustomImageView, so a view of another class with this id throws
      // ClassCastException instead.
      CustomImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      return new ItemBankListBinding((ConstraintLayout) rootView, bankNameTv, cardNoTv, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
