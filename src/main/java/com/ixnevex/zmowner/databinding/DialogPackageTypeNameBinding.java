/*
 * Gives typed access to the views of the dialog_package_type_name layout. The entry points are
 * inflate, which inflates and then delegates, and bind, which works on a tree the caller already
 * has. bind resolves eleven ids, including the two EditTexts unitEt and volumeEt and a single
 * RecyclerView, and either returns a binding with all of them set or throws naming the first
 * missing id. getRoot returns the ConstraintLayout root that bind was given.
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

public final class DialogPackageTypeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final EditText unitEt;

  @NonNull
  public final EditText volumeEt;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private DialogPackageTypeNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView moreTv, @NonNull MaterialButton okBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull EditText unitEt, @NonNull EditText volumeEt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.moreTv = moreTv;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.unitEt = unitEt;
    this.volumeEt = volumeEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is deferred to the check below, so
    // the returned root is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_package_type_name, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageTypeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of the block lands on the error path with id left at the lookup that failed;
    // reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.unitEt;
      EditText unitEt = rootView.findViewById(id);
      if (unitEt == null) {
        break missingId;
      }

      id = R.id.volumeEt;
      EditText volumeEt = rootView.findViewById(id);
      if (volumeEt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogPackageTypeNameBinding((ConstraintLayout) rootView, backIv, moreTv, okBtn,
          recyclerView, tv, tv5, tv6, tv7, tv8, unitEt, volumeEt);
    }
    // id is the last value assigned before the break. For example, if tv7 is absent, the lookups
    // for backIv through tv6 have succeeded, and the name ending in id/tv7 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a partially bound object from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
