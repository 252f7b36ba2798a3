/*
 * Gives callers typed, non-null handles to the views of layout activity_add_invoice. Control runs
 * from the one-argument inflate into the three-argument inflate, which inflates the layout and
 * passes its root to bind. bind looks up each child view by id in a fixed order, and only when all
 * are present does it call the private constructor, which stores them in public final fields.
 * Those fields never change after construction, and no other state is kept. A layout lacking any
 * looked-up id makes bind throw rather than return a partly filled object.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a
 * returned object refers to a view that was actually found under the rootView given to bind.
 */
public final class ActivityAddInvoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the R.id entry of the same
   * name, typed as the class that lookup demanded.
   */
  @NonNull
  public final TextView addressAreaTv;

  @NonNull
  public final EditText addressDetailEt;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final EditText cardNoEt;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText companyAddressEt;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final EditText dutyEt;

  @NonNull
  public final ConstraintLayout enterpriseCl;

  @NonNull
  public final EditText enterpriseNameEt;

  @NonNull
  public final RadioButton enterpriseRb;

  @NonNull
  public final ConstraintLayout personCl;

  @NonNull
  public final EditText personEmailEt;

  @NonNull
  public final EditText personMobileEt;

  @NonNull
  public final RadioButton personRb;

  @NonNull
  public final EditText personUserNameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TitleLayout title;

  /**
   * bind requires a RadioGroup under this id and RadioButtons under enterpriseRb and personRb, but
   * it never checks that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup titleTypeRb;

  /**
   * The tv and v fields below follow the same rule as the rest: present under their id and
   * assignable to the declared type, with nothing else checked.
   */
  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv28;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final EditText userNameEt;

  /**
   * Typed only as View, so any view class under these ids is accepted; only absence makes bind
   * fail.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v33;

  @NonNull
  public final View v34;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  private ActivityAddInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressAreaTv, @NonNull EditText addressDetailEt,
      @NonNull EditText bankNameEt, @NonNull EditText cardNoEt, @NonNull CheckBox checkBox,
      @NonNull EditText companyAddressEt, @NonNull FrameLayout contentFl,
      @NonNull TextView deleteTv, @NonNull EditText dutyEt, @NonNull ConstraintLayout enterpriseCl,
      @NonNull EditText enterpriseNameEt, @NonNull RadioButton enterpriseRb,
      @NonNull ConstraintLayout personCl, @NonNull EditText personEmailEt,
      @NonNull EditText personMobileEt, @NonNull RadioButton personRb,
      @NonNull EditText personUserNameEt, @NonNull EditText phoneEt, @NonNull MaterialButton saveBtn,
      @NonNull ScrollView scrollView1, @NonNull TitleLayout title, @NonNull RadioGroup titleTypeRb,
      @NonNull TextView tv00, @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv24,
      @NonNull TextView tv28, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull EditText userNameEt, @NonNull View v1, @NonNull View v10, @NonNull View v2,
      @NonNull View v3, @NonNull View v33, @NonNull View v34, @NonNull View v4, @NonNull View v5,
      @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9) {
    // Plain assignments only, because all validation has already happened in bind before this
    // runs.
    this.rootView = rootView;
    this.addressAreaTv = addressAreaTv;
    this.addressDetailEt = addressDetailEt;
    this.bankNameEt = bankNameEt;
    this.cardNoEt = cardNoEt;
    this.checkBox = checkBox;
    this.companyAddressEt = companyAddressEt;
    this.contentFl = contentFl;
    this.deleteTv = deleteTv;
    this.dutyEt = dutyEt;
    this.enterpriseCl = enterpriseCl;
    this.enterpriseNameEt = enterpriseNameEt;
    this.enterpriseRb = enterpriseRb;
    this.personCl = personCl;
    this.personEmailEt = personEmailEt;
    this.personMobileEt = personMobileEt;
    this.personRb = personRb;
    this.personUserNameEt = personUserNameEt;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
    this.scrollView1 = scrollView1;
    this.title = title;
    this.titleTypeRb = titleTypeRb;
    this.tv00 = tv00;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv28 = tv28;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.userNameEt = userNameEt;
    this.v1 = v1;
    this.v10 = v10;
    this.v2 = v2;
    this.v3 = v3;
    this.v33 = v33;
    this.v34 = v34;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Returns the top of the bound tree, which is the view to attach when the layout was inflated
   * without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams, so the root gets parameters only when it is later added to a container.
   */
  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent while telling it not to attach lets the root's layout_
   * attributes be resolved against parent, and the returned root stays the inflated view rather
   * than parent.
   */
  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById matches rootView itself and any descendant, so a required view may sit at any
   * depth. The ids are checked in the order written, so when several are missing the error names
   * the first in this sequence; with both tv2 and v5 absent, for example, the message names tv2.
   */
  @NonNull
  public static ActivityAddInvoiceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // With a labeled block, every failed check reaches the single throw after it, and the only
    // exit without a break is the return at the block's end.
    missingId: {
      // Setting id before each lookup keeps it equal to the id just searched, which the code after
      // the block reports once a break happens.
      id = R.id.addressAreaTv;
      // A view of an incompatible class under this id fails the implicit cast of findViewById's
      // generic result with ClassCastException, not with the missing-view error.
      TextView addressAreaTv = rootView.findViewById(id);
      if (addressAreaTv == null) {
        break missingId;
      }

      id = R.id.addressDetailEt;
      EditText addressDetailEt = rootView.findViewById(id);
      if (addressDetailEt == null) {
        break missingId;
      }

      id = R.id.bankNameEt;
      EditText bankNameEt = rootView.findViewById(id);
      if (bankNameEt == null) {
        break missingId;
      }

      id = R.id.cardNoEt;
      EditText cardNoEt = rootView.findViewById(id);
      if (cardNoEt == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.companyAddressEt;
      EditText companyAddressEt = rootView.findViewById(id);
      if (companyAddressEt == null) {
        break missingId;
      }

      id = R.id.contentFl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.dutyEt;
      EditText dutyEt = rootView.findViewById(id);
      if (dutyEt == null) {
        break missingId;
      }

      // enterpriseCl and personCl are checked only for presence and class; their visibility or
      // contents play no part here.
      id = R.id.enterpriseCl;
      ConstraintLayout enterpriseCl = rootView.findViewById(id);
      if (enterpriseCl == null) {
        break missingId;
      }

      id = R.id.enterpriseNameEt;
      EditText enterpriseNameEt = rootView.findViewById(id);
      if (enterpriseNameEt == null) {
        break missingId;
      }

      id = R.id.enterpriseRb;
      RadioButton enterpriseRb = rootView.findViewById(id);
      if (enterpriseRb == null) {
        break missingId;
      }

      id = R.id.personCl;
      ConstraintLayout personCl = rootView.findViewById(id);
      if (personCl == null) {
        break missingId;
      }

      id = R.id.personEmailEt;
      EditText personEmailEt = rootView.findViewById(id);
      if (personEmailEt == null) {
        break missingId;
      }

      id = R.id.personMobileEt;
      EditText personMobileEt = rootView.findViewById(id);
      if (personMobileEt == null) {
        break missingId;
      }

      id = R.id.personRb;
      RadioButton personRb = rootView.findViewById(id);
      if (personRb == null) {
        break missingId;
      }

      id = R.id.personUserNameEt;
      EditText personUserNameEt = rootView.findViewById(id);
      if (personUserNameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // Declared as MaterialButton, so a plain Button under saveBtn fails the cast instead of
      // being accepted.
      id = R.id.saveBtn;
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      // TitleLayout is a project widget; this lookup only requires that a view under this id can
      // be assigned to that type.
      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTypeRb;
      RadioGroup titleTypeRb = rootView.findViewById(id);
      if (titleTypeRb == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = rootView.findViewById(id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv28;
      TextView tv28 = rootView.findViewById(id);
      if (tv28 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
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

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v33;
      View v33 = rootView.findViewById(id);
      if (v33 == null) {
        break missingId;
      }

      id = R.id.v34;
      View v34 = rootView.findViewById(id);
      if (v34 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds can the return below run.
      id = R.id.v9;
      View v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new ActivityAddInvoiceBinding((ConstraintLayout) rootView, addressAreaTv,
          addressDetailEt, bankNameEt, cardNoEt, checkBox, companyAddressEt, contentFl, deleteTv,
          dutyEt, enterpriseCl, enterpriseNameEt, enterpriseRb, personCl, personEmailEt,
          personMobileEt, personRb, personUserNameEt, phoneEt, saveBtn, scrollView1, title,
          titleTypeRb, tv00, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv2, tv22, tv23,
          tv24, tv28, tv3, tv4, tv5, tv6, tv7, tv8, tv9, userNameEt, v1, v10, v2, v3, v33, v34, v4,
          v5, v6, v7, v8, v9);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing tv9 would
    // give "com.ixnevex.zmowner:id/tv9" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause, and
    // the method never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
