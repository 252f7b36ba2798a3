/*
 * Gives typed access to the views of the dialog_choose_invoce_type resource: three
 * ConstraintLayouts named noLayout, normalLayout and specialLayout, a LinearLayout, a back
 * ImageView, a MaterialButton and six text views, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves the twelve children by id in alphabetical order and builds
 * the instance only after the last one is found. The binding keeps no selection state of its own,
 * so which of the three layouts is chosen is tracked by the code that uses it.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class DialogChooseInvoceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * The three ConstraintLayout fields are independent, and nothing here links them, so any
   * grouping among them is handled by the caller.
   */
  @NonNull
  public final ConstraintLayout noLayout;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView seeNormalExplainTv;

  @NonNull
  public final TextView seeSpecialExplainTv;

  @NonNull
  public final ConstraintLayout specialLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The text ids bound are tv, tv1, tv2 and tv4; no tv3 lookup is made.
   */
  @NonNull
  public final TextView tv4;

  @NonNull
  public final LinearLayout typeLlt;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogChooseInvoceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout noLayout,
      @NonNull ConstraintLayout normalLayout, @NonNull MaterialButton okBtn,
      @NonNull TextView seeNormalExplainTv, @NonNull TextView seeSpecialExplainTv,
      @NonNull ConstraintLayout specialLayout, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv4, @NonNull LinearLayout typeLlt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.noLayout = noLayout;
    this.normalLayout = normalLayout;
    this.okBtn = okBtn;
    this.seeNormalExplainTv = seeNormalExplainTv;
    this.seeSpecialExplainTv = seeSpecialExplainTv;
    this.specialLayout = specialLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.typeLlt = typeLlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseInvoceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseInvoceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent; the explicit addView does
    // the attaching.
    View root = inflater.inflate(R.layout.dialog_choose_invoce_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseInvoceTypeBinding bind(@NonNull View rootView) {
    // The labeled block breaks at the first null lookup, with id still on that view. For example,
    // id is R.id.specialLayout when the six ids before it in alphabetical order resolve but
    // specialLayout does not.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.noLayout;
      ConstraintLayout noLayout = rootView.findViewById(id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      ConstraintLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.seeNormalExplainTv;
      TextView seeNormalExplainTv = rootView.findViewById(id);
      if (seeNormalExplainTv == null) {
        break missingId;
      }

      id = R.id.seeSpecialExplainTv;
      TextView seeSpecialExplainTv = rootView.findViewById(id);
      if (seeSpecialExplainTv == null) {
        break missingId;
      }

      id = R.id.specialLayout;
      ConstraintLayout specialLayout = rootView.findViewById(id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.typeLlt;
      LinearLayout typeLlt = rootView.findViewById(id);
      if (typeLlt == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view error.
      return new DialogChooseInvoceTypeBinding((ConstraintLayout) rootView, backIv, noLayout,
          normalLayout, okBtn, seeNormalExplainTv, seeSpecialExplainTv, specialLayout, tv, tv1, tv2,
          tv4, typeLlt);
    }
    // Resource name in "package:type/entry" form, e.g.
    // "com.ixnevex.zmowner:id/seeSpecialExplainTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
