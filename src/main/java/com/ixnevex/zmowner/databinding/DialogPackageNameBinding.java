/*
 * Gives callers typed access to the views of the dialog_package_name layout, so each view is
 * reached through a field instead of repeated findViewById calls. inflate builds the view tree and
 * passes it to bind, or a caller can pass an already inflated tree to bind directly. Only bind
 * calls the private constructor. bind looks up thirteen ids beneath the root and throws at the
 * first absent one, so any binding it returns has every field set.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class DialogPackageNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView moreWorryTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Only bind calls this, and only after all thirteen lookups succeeded, so the NonNull
   * annotations hold for each field.
   */
  private DialogPackageNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView deleteIv, @NonNull RecyclerView historyRv, @NonNull RecyclerView hotRv,
      @NonNull TextView moreTv, @NonNull TextView moreWorryTv, @NonNull MaterialButton okBtn,
      @NonNull EditText searchEt, @NonNull TextView searchTv, @NonNull TextView tv,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deleteIv = deleteIv;
    this.historyRv = historyRv;
    this.hotRv = hotRv;
    this.moreTv = moreTv;
    this.moreWorryTv = moreWorryTv;
    this.okBtn = okBtn;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.tv = tv;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so the root carries no layout params from the XML until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent. The
    // parent, when given, only supplies matching layout params, and attaching happens separately
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_package_name, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return inside it.
    // Control therefore reaches the code after the block only when a view is missing, and id still
    // holds that view's id.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.historyRv;
      RecyclerView historyRv = rootView.findViewById(id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.hotRv;
      RecyclerView hotRv = rootView.findViewById(id);
      if (hotRv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.moreWorryTv;
      TextView moreWorryTv = rootView.findViewById(id);
      if (moreWorryTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the exception below.
      return new DialogPackageNameBinding((ConstraintLayout) rootView, backIv, deleteIv, historyRv,
          hotRv, moreTv, moreWorryTv, okBtn, searchEt, searchTv, tv, tv4, tv5, tv6);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing okBtn is
    // reported by a name ending in id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in declaration order, so if several views are absent, only the first one in
    // that order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
