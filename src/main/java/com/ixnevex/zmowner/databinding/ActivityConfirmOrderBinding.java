/*
 * Binds the views of the activity_confirm_order layout to typed, non-null fields, so callers reach
 * each widget through a field instead of a repeated lookup. Both inflate overloads end in bind,
 * and bind can also be called on a view tree that was inflated elsewhere. bind looks up every
 * required ID under the root in a fixed order and calls the private constructor only when all of
 * them are found. If any lookup fails it throws, so an instance never exists with an unset field.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Holds one final reference per required view and nothing else. The fields are assigned once in
 * the constructor and never change, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The layout root that bind received. It is private and is exposed only through getRoot, while
   * the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final RadioButton advanceRb;

  @NonNull
  public final RadioGroup advanceRg;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final RadioButton buyRb;

  @NonNull
  public final MaterialButton chooseDriveBtn;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final MaterialButton confirmSendBtn;

  @NonNull
  public final EditText depositEt;

  @NonNull
  public final RadioButton electronRb;

  @NonNull
  public final RadioGroup flowCarRg;

  @NonNull
  public final EditText freightEt;

  @NonNull
  public final RadioGroup insuranceRg;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RadioButton noAdvanceRb;

  @NonNull
  public final RadioButton noBuyRb;

  @NonNull
  public final RadioButton noRefundRb;

  @NonNull
  public final TextView packageDateTv;

  @NonNull
  public final RadioButton paperRb;

  @NonNull
  public final RadioButton refundRb;

  @NonNull
  public final RadioGroup refundRg;

  @NonNull
  public final RecyclerView remarkRv;

  @NonNull
  public final CheckBox saveCommCb;

  @NonNull
  public final TextView seeAgreeTv;

  /**
   * Typed as TitleLayout, a widget from this app's own package. If the layout placed a view of
   * another class under this ID, the assignment in bind would fail with a ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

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
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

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

  /**
   * Only bind calls this constructor, and it matches the arguments by position. Many parameters
   * share the TextView or View type, so swapping two arguments in the call would still compile but
   * would wire the wrong widget to a field.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTv,
      @NonNull RadioButton advanceRb, @NonNull RadioGroup advanceRg, @NonNull CheckBox agreeCb,
      @NonNull RadioButton buyRb, @NonNull MaterialButton chooseDriveBtn,
      @NonNull ConstraintLayout cl2, @NonNull MaterialButton confirmSendBtn,
      @NonNull EditText depositEt, @NonNull RadioButton electronRb, @NonNull RadioGroup flowCarRg,
      @NonNull EditText freightEt, @NonNull RadioGroup insuranceRg, @NonNull TextView moreTv,
      @NonNull RadioButton noAdvanceRb, @NonNull RadioButton noBuyRb,
      @NonNull RadioButton noRefundRb, @NonNull TextView packageDateTv,
      @NonNull RadioButton paperRb, @NonNull RadioButton refundRb, @NonNull RadioGroup refundRg,
      @NonNull RecyclerView remarkRv, @NonNull CheckBox saveCommCb, @NonNull TextView seeAgreeTv,
      @NonNull TitleLayout title, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.advanceRb = advanceRb;
    this.advanceRg = advanceRg;
    this.agreeCb = agreeCb;
    this.buyRb = buyRb;
    this.chooseDriveBtn = chooseDriveBtn;
    this.cl2 = cl2;
    this.confirmSendBtn = confirmSendBtn;
    this.depositEt = depositEt;
    this.electronRb = electronRb;
    this.flowCarRg = flowCarRg;
    this.freightEt = freightEt;
    this.insuranceRg = insuranceRg;
    this.moreTv = moreTv;
    this.noAdvanceRb = noAdvanceRb;
    this.noBuyRb = noBuyRb;
    this.noRefundRb = noRefundRb;
    this.packageDateTv = packageDateTv;
    this.paperRb = paperRb;
    this.refundRb = refundRb;
    this.refundRg = refundRg;
    this.remarkRv = remarkRv;
    this.saveCommCb = saveCommCb;
    this.seeAgreeTv = seeAgreeTv;
    this.title = title;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout, so callers get
   * the concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated tree is attached nowhere. The caller must place getRoot()
   * into a window or container itself.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot set to true it would return the
    // parent rather than the layout's own root, and bind would then search and cast the wrong
    // view. Passing the parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true and a null parent,
    // addView throws a NullPointerException, so a parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself as well as its descendants. Bind therefore works on
   * any tree that contains these IDs, but its root must be a ConstraintLayout to pass the cast at
   * the end.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup. Each break skips the constructor
    // call and leaves id holding the ID that just failed, which the code after the block reports.
    // Because the checks run in a fixed order, only the first missing ID is named. For example, if
    // tv12 were absent, the lookups from aboutTv through tv10 would pass, id would become
    // R.id.tv12, and the loop would break out without checking tv2 onward.
    missingId: {
      id = R.id.aboutTv;
      // When several views share an ID, findViewById returns the first one it finds in the tree. A
      // duplicated ID in the layout therefore binds silently to one of the views rather than
      // failing.
      TextView aboutTv = rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.advanceRb;
      RadioButton advanceRb = rootView.findViewById(id);
      if (advanceRb == null) {
        break missingId;
      }

      id = R.id.advanceRg;
      RadioGroup advanceRg = rootView.findViewById(id);
      if (advanceRg == null) {
        break missingId;
      }

      id = R.id.agreeCb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.buyRb;
      RadioButton buyRb = rootView.findViewById(id);
      if (buyRb == null) {
        break missingId;
      }

      id = R.id.chooseDriveBtn;
      MaterialButton chooseDriveBtn = rootView.findViewById(id);
      if (chooseDriveBtn == null) {
        break missingId;
      }

      id = R.id.cl2;
      // Typed as ConstraintLayout, so a view of a different class under this ID would throw a
      // ClassCastException here instead of breaking to the missing-ID path.
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.confirmSendBtn;
      MaterialButton confirmSendBtn = rootView.findViewById(id);
      if (confirmSendBtn == null) {
        break missingId;
      }

      id = R.id.depositEt;
      EditText depositEt = rootView.findViewById(id);
      if (depositEt == null) {
        break missingId;
      }

      id = R.id.electronRb;
      RadioButton electronRb = rootView.findViewById(id);
      if (electronRb == null) {
        break missingId;
      }

      id = R.id.flowCarRg;
      RadioGroup flowCarRg = rootView.findViewById(id);
      if (flowCarRg == null) {
        break missingId;
      }

      id = R.id.freightEt;
      EditText freightEt = rootView.findViewById(id);
      if (freightEt == null) {
        break missingId;
      }

      id = R.id.insuranceRg;
      RadioGroup insuranceRg = rootView.findViewById(id);
      if (insuranceRg == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.noAdvanceRb;
      RadioButton noAdvanceRb = rootView.findViewById(id);
      if (noAdvanceRb == null) {
        break missingId;
      }

      id = R.id.noBuyRb;
      RadioButton noBuyRb = rootView.findViewById(id);
      if (noBuyRb == null) {
        break missingId;
      }

      id = R.id.noRefundRb;
      RadioButton noRefundRb = rootView.findViewById(id);
      if (noRefundRb == null) {
        break missingId;
      }

      id = R.id.packageDateTv;
      TextView packageDateTv = rootView.findViewById(id);
      if (packageDateTv == null) {
        break missingId;
      }

      id = R.id.paperRb;
      RadioButton paperRb = rootView.findViewById(id);
      if (paperRb == null) {
        break missingId;
      }

      id = R.id.refundRb;
      RadioButton refundRb = rootView.findViewById(id);
      if (refundRb == null) {
        break missingId;
      }

      id = R.id.refundRg;
      RadioGroup refundRg = rootView.findViewById(id);
      if (refundRg == null) {
        break missingId;
      }

      id = R.id.remarkRv;
      // Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by
      // this class and are left for the caller to configure.
      RecyclerView remarkRv = rootView.findViewById(id);
      if (remarkRv == null) {
        break missingId;
      }

      id = R.id.saveCommCb;
      CheckBox saveCommCb = rootView.findViewById(id);
      if (saveCommCb == null) {
        break missingId;
      }

      id = R.id.seeAgreeTv;
      TextView seeAgreeTv = rootView.findViewById(id);
      if (seeAgreeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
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

      // The lookups from here to the end ask for plain View. Any widget class under these IDs is
      // accepted, and only a missing ID causes a failure.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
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

      // This point is reached only after all required lookups return non-null. The cast of
      // rootView happens last, so a root that is not a ConstraintLayout passes every ID check and
      // then fails here with a ClassCastException.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, aboutTv, advanceRb,
          advanceRg, agreeCb, buyRb, chooseDriveBtn, cl2, confirmSendBtn, depositEt, electronRb,
          flowCarRg, freightEt, insuranceRg, moreTv, noAdvanceRb, noBuyRb, noRefundRb, packageDateTv,
          paperRb, refundRb, refundRg, remarkRv, saveCommCb, seeAgreeTv, title, tv1, tv10, tv12,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, v1, v2, v3, v4, v5, v6, v7, v8);
    }
    // getResourceName gives the full resource name, for example com.ixnevex.zmowner:id/aboutTv if
    // aboutTv were the one missing. That name is easier to trace in the layout than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on bind's return value. A layout that lacks a required
    // view fails immediately at bind time, with its resource name in the message, instead of
    // surfacing later as a null dereference far from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
