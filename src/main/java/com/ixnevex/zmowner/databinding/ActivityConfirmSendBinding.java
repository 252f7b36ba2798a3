/*
 * Wraps the view tree inflated from activity_confirm_send and keeps a final reference to each
 * listed child view, so callers reach them without repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or from bind directly on a tree
 * that was already inflated. bind looks up each ID in a fixed order and throws at the first one
 * that returns null, so an instance exists only when every listed view was found. The root must be
 * a ConstraintLayout, because bind casts it before calling the private constructor.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityConfirmSendBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held as a ConstraintLayout after the cast; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once the object exists, because bind reaches the
   * constructor only after each of its lookups succeeded. The fields are final, so they keep
   * pointing at the views found by that one bind call.
   */
  @NonNull
  public final TextView carLongTv;

  @NonNull
  public final TextView carModelTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final LinearLayout endAddressLlt;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsTypeTv;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final TextView invoiceInfoTv;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView packageDateTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final TextView serviceRemarkTv;

  @NonNull
  public final LinearLayout startAddressLlt;

  /**
   * Typed as the project's TitleLayout. findViewById returns whatever class the layout declares
   * for this ID, so a different class there makes the assignment in bind throw ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final TitleLayout title;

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
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The four v fields are plain View, so any view class under these IDs satisfies the assignment.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so bind is the only way to create an instance, and the null checks always run first.
   * Parameter order must match the argument order in bind's return statement. Most parameters are
   * TextView, so swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityConfirmSendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carLongTv,
      @NonNull TextView carModelTv, @NonNull TextView carTypeTv, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull TextView depositTv, @NonNull LinearLayout endAddressLlt,
      @NonNull TextView freightTv, @NonNull TextView goodsNameTv, @NonNull TextView goodsTypeTv,
      @NonNull TextView insuranceTv, @NonNull TextView invoiceInfoTv,
      @NonNull TextView invoiceTypeTv, @NonNull TextView packageDateTv,
      @NonNull ScrollView scrollView, @NonNull MaterialButton sendBtn,
      @NonNull TextView serviceRemarkTv, @NonNull LinearLayout startAddressLlt,
      @NonNull TitleLayout title, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv16,
      @NonNull TextView tv17, @NonNull TextView tv18, @NonNull TextView tv19,
      @NonNull TextView tv2, @NonNull TextView tv20, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    // Only stores references; no view is read, changed or configured here.
    this.rootView = rootView;
    this.carLongTv = carLongTv;
    this.carModelTv = carModelTv;
    this.carTypeTv = carTypeTv;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.depositTv = depositTv;
    this.endAddressLlt = endAddressLlt;
    this.freightTv = freightTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsTypeTv = goodsTypeTv;
    this.insuranceTv = insuranceTv;
    this.invoiceInfoTv = invoiceInfoTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.packageDateTv = packageDateTv;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.serviceRemarkTv = serviceRemarkTv;
    this.startAddressLlt = startAddressLlt;
    this.title = title;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the top-level view, which is the one to pass to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout params from, so
   * layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static ActivityConfirmSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if given, only supplies layout params, and
    // attaching is done separately by the addView call below. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_confirm_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If an ID is not found, the exception is thrown even though
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below uses.
    int id;
    // Each break jumps past the return straight to the throw, so reaching the return means every
    // lookup returned a view.
    missingId: {
      // IDs are checked in the order written. If several are absent, only the first is reported;
      // for example, with both tv3 and v2 absent the message names tv3.
      id = R.id.carLongTv;
      TextView carLongTv = rootView.findViewById(id);
      if (carLongTv == null) {
        break missingId;
      }

      id = R.id.carModelTv;
      TextView carModelTv = rootView.findViewById(id);
      if (carModelTv == null) {
        break missingId;
      }

      id = R.id.carTypeTv;
      TextView carTypeTv = rootView.findViewById(id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = rootView.findViewById(id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.endAddressLlt;
      LinearLayout endAddressLlt = rootView.findViewById(id);
      if (endAddressLlt == null) {
        break missingId;
      }

      id = R.id.freightTv;
      TextView freightTv = rootView.findViewById(id);
      if (freightTv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsTypeTv;
      TextView goodsTypeTv = rootView.findViewById(id);
      if (goodsTypeTv == null) {
        break missingId;
      }

      id = R.id.insuranceTv;
      TextView insuranceTv = rootView.findViewById(id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.invoiceInfoTv;
      TextView invoiceInfoTv = rootView.findViewById(id);
      if (invoiceInfoTv == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = rootView.findViewById(id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.packageDateTv;
      TextView packageDateTv = rootView.findViewById(id);
      if (packageDateTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.serviceRemarkTv;
      TextView serviceRemarkTv = rootView.findViewById(id);
      if (serviceRemarkTv == null) {
        break missingId;
      }

      id = R.id.startAddressLlt;
      LinearLayout startAddressLlt = rootView.findViewById(id);
      if (startAddressLlt == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The tv IDs are checked in string order (tv1, tv10 to tv19, tv2, tv20, tv3 onward), the
      // same order used for the fields, the constructor parameters and the final call.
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

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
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

      // The sequence goes from tv6 to tv8. Views without an entry in this method are not bound and
      // must be found through getRoot().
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityConfirmSendBinding((ConstraintLayout) rootView, carLongTv, carModelTv,
          carTypeTv, cl1, cl2, cl3, cl4, depositTv, endAddressLlt, freightTv, goodsNameTv,
          goodsTypeTv, insuranceTv, invoiceInfoTv, invoiceTypeTv, packageDateTv, scrollView,
          sendBtn, serviceRemarkTv, startAddressLlt, title, tv1, tv10, tv11, tv12, tv13, tv14, tv15,
          tv16, tv17, tv18, tv19, tv2, tv20, tv3, tv4, tv5, tv6, tv8, tv9, v1, v2, v3, v4);
    }
    // getResourceName turns the int ID into its package:type/entry form, such as
    // com.ixnevex.zmowner:id/sendBtn, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it; both inflate overloads pass it on
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
