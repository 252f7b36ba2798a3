/*
 * Gives typed access to the views of the dialog_choose_invoicing_type resource: a close ImageView,
 * a RadioGroup, two RadioButtons, two ConstraintLayouts, a LinearLayout and four text views, under
 * a ConstraintLayout root that is also exposed as the field root. Both inflate overloads end in
 * bind, which checks the children by id in alphabetical order and builds the instance once every
 * lookup succeeds. Unlike the other fields, root comes from casting rootView part-way through
 * bind, not from a lookup.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class DialogChooseInvoicingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * rb1 and rb2 are bound apart from the group; bind neither checks that they sit inside
   * invoicingTypeRg nor sets which one is checked.
   */
  @NonNull
  public final RadioGroup invoicingTypeRg;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Filled from rootView itself rather than from a lookup, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView seeNormalExplainTv;

  @NonNull
  public final TextView seeSpecialExplainTv;

  @NonNull
  public final ConstraintLayout specialLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final LinearLayout typeLlt;

  /**
   * Private; bind is its only caller and supplies rootView twice, once as the getRoot value and
   * once as root.
   */
  private DialogChooseInvoicingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull RadioGroup invoicingTypeRg,
      @NonNull ConstraintLayout normalLayout, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull ConstraintLayout root, @NonNull TextView seeNormalExplainTv,
      @NonNull TextView seeSpecialExplainTv, @NonNull ConstraintLayout specialLayout,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv4,
      @NonNull LinearLayout typeLlt) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.invoicingTypeRg = invoicingTypeRg;
    this.normalLayout = normalLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.root = root;
    this.seeNormalExplainTv = seeNormalExplainTv;
    this.seeSpecialExplainTv = seeSpecialExplainTv;
    this.specialLayout = specialLayout;
    this.tv = tv;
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
  public static DialogChooseInvoicingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseInvoicingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, not parent;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_choose_invoicing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseInvoicingTypeBinding bind(@NonNull View rootView) {
    // id follows the current lookup, so a break leaves it on the first missing child. For example,
    // id is R.id.rb1 when closeIv, invoicingTypeRg and normalLayout resolve but rb1 does not.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.invoicingTypeRg;
      RadioGroup invoicingTypeRg = rootView.findViewById(id);
      if (invoicingTypeRg == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      ConstraintLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      // The cast sits between the rb2 and seeNormalExplainTv lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here. In that case, a view missing after this
      // point is not reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Casting rootView again yields the same object already held in root.
      return new DialogChooseInvoicingTypeBinding((ConstraintLayout) rootView, closeIv,
          invoicingTypeRg, normalLayout, rb1, rb2, root, seeNormalExplainTv, seeSpecialExplainTv,
          specialLayout, tv, tv2, tv4, typeLlt);
    }
    // For example "com.ixnevex.zmowner:id/invoicingTypeRg" when the RadioGroup is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
