/*
 * Holds typed references to the views of the item_choose_confirm_drive layout, including two
 * CheckBox views, a nested RecyclerView and a StarBar. The inflate overloads build the tree and
 * pass it to bind, which checks each required id in order, takes the root itself for the root
 * field, and returns an immutable holder. Binding stops at the first id not found with a
 * NullPointerException naming it, so no holder is returned with a null field.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.StarBar;

public final class ItemChooseConfirmDriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox depositStateCb;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView isChooseTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView starValueTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemChooseConfirmDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIv, @NonNull CheckBox checkBox, @NonNull CheckBox depositStateCb,
      @NonNull TextView depositTv, @NonNull TextView isChooseTv, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull StarBar starBar, @NonNull TextView starValueTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.chatIv = chatIv;
    this.checkBox = checkBox;
    this.depositStateCb = depositStateCb;
    this.depositTv = depositTv;
    this.isChooseTv = isChooseTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.root = root;
    this.starBar = starBar;
    this.starValueTv = starValueTv;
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
  public static ItemChooseConfirmDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseConfirmDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the view is added to parent afterward only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_confirm_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseConfirmDriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves the id of the first view not
    // found; for example, if chatIv and checkBox are found but depositStateCb is not, the message
    // names depositStateCb.
    missingId: {
      id = R.id.chatIv;
      ImageView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.depositStateCb;
      CheckBox depositStateCb = rootView.findViewById(id);
      if (depositStateCb == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = rootView.findViewById(id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.isChooseTv;
      TextView isChooseTv = rootView.findViewById(id);
      if (isChooseTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on
      // it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the first seven views have
      // been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.starBar;
      StarBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.starValueTv;
      TextView starValueTv = rootView.findViewById(id);
      if (starValueTv == null) {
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

      return new ItemChooseConfirmDriveBinding((ConstraintLayout) rootView, chatIv, checkBox,
          depositStateCb, depositTv, isChooseTv, nameTv, recyclerView, root, starBar, starValueTv,
          tv1, tv2, tv3);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
