/*
 * Gives typed access to the views of the activity_view_invoice layout. inflate builds the view
 * tree from that resource and passes its root to bind, which looks up each required child by id
 * and either returns an object holding them all or throws, naming the first id it could not find.
 * Callers can also call bind directly on a tree they inflated themselves. The fields are final and
 * set once in the constructor, so an instance reflects the tree it was bound to and never looks it
 * up again.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Holds one reference per required view. Every field is non-null after a successful bind, because
 * bind throws before construction if any lookup fails.
 */
public final class ActivityViewInvoiceBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it is given to LinearLayout and stores it here, so this
   * is the same object the caller passed in, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressEt;

  @NonNull
  public final LinearLayout addressLlt;

  @NonNull
  public final LinearLayout btnLlt;

  @NonNull
  public final TextView chooseHeaderTv;

  @NonNull
  public final TextView cityEt;

  @NonNull
  public final TextView completeDateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView emailEt;

  @NonNull
  public final LinearLayout emailLlt;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView invoiceValueTv;

  @NonNull
  public final TextView mobileEt;

  @NonNull
  public final LinearLayout mobileLlt;

  @NonNull
  public final MaterialButton reBillingElectronBtn;

  @NonNull
  public final MaterialButton reBillingPaperBtn;

  @NonNull
  public final MaterialButton reSendBtn;

  @NonNull
  public final LinearLayout regionLlt;

  @NonNull
  public final TextView sendStateEt;

  @NonNull
  public final LinearLayout sendStateLlt;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final LinearLayout taxIdNumLlt;

  @NonNull
  public final TextView taxIdNumTv;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView userNameEt;

  @NonNull
  public final LinearLayout userNameLlt;

  @NonNull
  public final TextView viewInvoiceImageTv;

  @NonNull
  public final TextView waybillEt;

  @NonNull
  public final LinearLayout waybillLlt;

  /**
   * Private, so instances come only from inflate or bind, which check every view for null first.
   * The parameter order must match the argument order in bind: many parameters share the type
   * TextView or LinearLayout, so a swap would compile and silently bind the wrong views.
   */
  private ActivityViewInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressEt,
      @NonNull LinearLayout addressLlt, @NonNull LinearLayout btnLlt,
      @NonNull TextView chooseHeaderTv, @NonNull TextView cityEt, @NonNull TextView completeDateTv,
      @NonNull TextView descTv, @NonNull TextView emailEt, @NonNull LinearLayout emailLlt,
      @NonNull TextView invoiceTypeTv, @NonNull TextView invoiceValueTv, @NonNull TextView mobileEt,
      @NonNull LinearLayout mobileLlt, @NonNull MaterialButton reBillingElectronBtn,
      @NonNull MaterialButton reBillingPaperBtn, @NonNull MaterialButton reSendBtn,
      @NonNull LinearLayout regionLlt, @NonNull TextView sendStateEt,
      @NonNull LinearLayout sendStateLlt, @NonNull ImageView stateIv,
      @NonNull LinearLayout taxIdNumLlt, @NonNull TextView taxIdNumTv, @NonNull TitleLayout title,
      @NonNull TextView titleTv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv4,
      @NonNull TextView tv6, @NonNull TextView userNameEt, @NonNull LinearLayout userNameLlt,
      @NonNull TextView viewInvoiceImageTv, @NonNull TextView waybillEt,
      @NonNull LinearLayout waybillLlt) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressLlt = addressLlt;
    this.btnLlt = btnLlt;
    this.chooseHeaderTv = chooseHeaderTv;
    this.cityEt = cityEt;
    this.completeDateTv = completeDateTv;
    this.descTv = descTv;
    this.emailEt = emailEt;
    this.emailLlt = emailLlt;
    this.invoiceTypeTv = invoiceTypeTv;
    this.invoiceValueTv = invoiceValueTv;
    this.mobileEt = mobileEt;
    this.mobileLlt = mobileLlt;
    this.reBillingElectronBtn = reBillingElectronBtn;
    this.reBillingPaperBtn = reBillingPaperBtn;
    this.reSendBtn = reSendBtn;
    this.regionLlt = regionLlt;
    this.sendStateEt = sendStateEt;
    this.sendStateLlt = sendStateLlt;
    this.stateIv = stateIv;
    this.taxIdNumLlt = taxIdNumLlt;
    this.taxIdNumTv = taxIdNumTv;
    this.title = title;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.userNameEt = userNameEt;
    this.userNameLlt = userNameLlt;
    this.viewInvoiceImageTv = viewInvoiceImageTv;
    this.waybillEt = waybillEt;
    this.waybillLlt = waybillLlt;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from the parent's type.
   * Attaching is done separately below, so when attachToParent is true, parent must not be null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, whatever attachToParent says, because inflating with true would return
    // parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_view_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the 33 required children in a fixed order. findViewById searches rootView and all its
   * descendants, so a view nested at any depth is found; if two views share an id, whichever the
   * search reaches first is used.
   */
  @NonNull
  public static ActivityViewInvoiceBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. The return runs only when every lookup has succeeded, so code
    // added after a lookup inside the block runs only if all earlier lookups passed.
    missingId: {
      id = R.id.addressEt;
      // findViewById takes its target type from the variable, so a view with a matching id but a
      // class other than TextView throws ClassCastException at this assignment rather than
      // reaching the missing-view message.
      TextView addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressLlt;
      LinearLayout addressLlt = rootView.findViewById(id);
      if (addressLlt == null) {
        break missingId;
      }

      id = R.id.btnLlt;
      LinearLayout btnLlt = rootView.findViewById(id);
      if (btnLlt == null) {
        break missingId;
      }

      id = R.id.chooseHeaderTv;
      TextView chooseHeaderTv = rootView.findViewById(id);
      if (chooseHeaderTv == null) {
        break missingId;
      }

      id = R.id.cityEt;
      TextView cityEt = rootView.findViewById(id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.completeDateTv;
      TextView completeDateTv = rootView.findViewById(id);
      if (completeDateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextView emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLlt;
      LinearLayout emailLlt = rootView.findViewById(id);
      if (emailLlt == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = rootView.findViewById(id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.invoiceValueTv;
      TextView invoiceValueTv = rootView.findViewById(id);
      if (invoiceValueTv == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      TextView mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.mobileLlt;
      LinearLayout mobileLlt = rootView.findViewById(id);
      if (mobileLlt == null) {
        break missingId;
      }

      id = R.id.reBillingElectronBtn;
      MaterialButton reBillingElectronBtn = rootView.findViewById(id);
      if (reBillingElectronBtn == null) {
        break missingId;
      }

      id = R.id.reBillingPaperBtn;
      MaterialButton reBillingPaperBtn = rootView.findViewById(id);
      if (reBillingPaperBtn == null) {
        break missingId;
      }

      id = R.id.reSendBtn;
      MaterialButton reSendBtn = rootView.findViewById(id);
      if (reSendBtn == null) {
        break missingId;
      }

      id = R.id.regionLlt;
      LinearLayout regionLlt = rootView.findViewById(id);
      if (regionLlt == null) {
        break missingId;
      }

      id = R.id.sendStateEt;
      TextView sendStateEt = rootView.findViewById(id);
      if (sendStateEt == null) {
        break missingId;
      }

      id = R.id.sendStateLlt;
      LinearLayout sendStateLlt = rootView.findViewById(id);
      if (sendStateLlt == null) {
        break missingId;
      }

      id = R.id.stateIv;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.taxIdNumLlt;
      LinearLayout taxIdNumLlt = rootView.findViewById(id);
      if (taxIdNumLlt == null) {
        break missingId;
      }

      id = R.id.taxIdNumTv;
      TextView taxIdNumTv = rootView.findViewById(id);
      if (taxIdNumTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      TextView userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.userNameLlt;
      LinearLayout userNameLlt = rootView.findViewById(id);
      if (userNameLlt == null) {
        break missingId;
      }

      id = R.id.viewInvoiceImageTv;
      TextView viewInvoiceImageTv = rootView.findViewById(id);
      if (viewInvoiceImageTv == null) {
        break missingId;
      }

      id = R.id.waybillEt;
      TextView waybillEt = rootView.findViewById(id);
      if (waybillEt == null) {
        break missingId;
      }

      id = R.id.waybillLlt;
      LinearLayout waybillLlt = rootView.findViewById(id);
      if (waybillLlt == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException even when all children were found. The arguments must stay in
      // the constructor's parameter order.
      return new ActivityViewInvoiceBinding((LinearLayout) rootView, addressEt, addressLlt, btnLlt,
          chooseHeaderTv, cityEt, completeDateTv, descTv, emailEt, emailLlt, invoiceTypeTv,
          invoiceValueTv, mobileEt, mobileLlt, reBillingElectronBtn, reBillingPaperBtn, reSendBtn,
          regionLlt, sendStateEt, sendStateLlt, stateIv, taxIdNumLlt, taxIdNumTv, title, titleTv,
          tv1, tv2, tv4, tv6, userNameEt, userNameLlt, viewInvoiceImageTv, waybillEt, waybillLlt);
    }
    // Turns the numeric id into a readable resource name of the form package:id/name, such as
    // com.ixnevex.zmowner:id/addressEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, if tv4 and tv6 are both absent, the
    // lookups stop at tv4 with id equal to R.id.tv4, the message ends in id/tv4, and tv6 is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
