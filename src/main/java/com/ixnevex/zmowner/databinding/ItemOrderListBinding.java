/*
 * Binds the views of the item_order_list layout into typed public fields, so callers reach each
 * button, text and container without repeated lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind directly on
 * a root that is already inflated. bind looks up every required child by id in a fixed order and
 * calls the private constructor only after all are found, so no instance exists with a null field.
 * The root must be a RelativeLayout, and that one root object backs both getRoot and the content
 * field.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed through getRoot; it is the same object that
   * bind stores in content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addAppraiseBtn;

  @NonNull
  public final MaterialButton appraiseBtn;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final MaterialButton billingBtn;

  @NonNull
  public final MaterialButton cancelOrderBtn;

  @NonNull
  public final MaterialButton chooseDriveBtn;

  @NonNull
  public final MaterialButton confirmCancelBtn;

  @NonNull
  public final MaterialButton confirmCompleteBtn;

  /**
   * Not found by id lookup: bind casts the root view itself into this field, so content and
   * getRoot() are the same object in every instance.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout dateLlt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView drivePeopleCountTv;

  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  @NonNull
  public final ImageView orderStateIv;

  @NonNull
  public final MaterialButton payFreightBtn;

  @NonNull
  public final LinearLayout peopleLlt;

  @NonNull
  public final LinearLayout priceLlt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refundOrderMoneyTv;

  @NonNull
  public final RelativeLayout timeRlt;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final MaterialButton viewBillingBtn;

  @NonNull
  public final MaterialButton viewBtn;

  @NonNull
  public final LinearLayout viewsCountLlt;

  @NonNull
  public final TextView viewsCountTv;

  /**
   * Takes the views in the same order that bind resolves them and stores them as given, with no
   * checks of its own, so the non-null guarantee comes from bind alone.
   */
  private ItemOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addAppraiseBtn, @NonNull MaterialButton appraiseBtn,
      @NonNull CustomImageView avatarIv, @NonNull MaterialButton billingBtn,
      @NonNull MaterialButton cancelOrderBtn, @NonNull MaterialButton chooseDriveBtn,
      @NonNull MaterialButton confirmCancelBtn, @NonNull MaterialButton confirmCompleteBtn,
      @NonNull RelativeLayout content, @NonNull LinearLayout dateLlt, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull TextView drivePeopleCountTv, @NonNull LinearLayout llt1,
      @NonNull LinearLayout llt2, @NonNull ImageView orderStateIv,
      @NonNull MaterialButton payFreightBtn, @NonNull LinearLayout peopleLlt,
      @NonNull LinearLayout priceLlt, @NonNull TextView priceTv,
      @NonNull TextView refundOrderMoneyTv, @NonNull RelativeLayout timeRlt, @NonNull TextView timeTv,
      @NonNull TextView tipsTv, @NonNull TextView titleTv, @NonNull TextView unitPriceTv,
      @NonNull TextView unitTv, @NonNull MaterialButton viewBillingBtn,
      @NonNull MaterialButton viewBtn, @NonNull LinearLayout viewsCountLlt,
      @NonNull TextView viewsCountTv) {
    this.rootView = rootView;
    this.addAppraiseBtn = addAppraiseBtn;
    this.appraiseBtn = appraiseBtn;
    this.avatarIv = avatarIv;
    this.billingBtn = billingBtn;
    this.cancelOrderBtn = cancelOrderBtn;
    this.chooseDriveBtn = chooseDriveBtn;
    this.confirmCancelBtn = confirmCancelBtn;
    this.confirmCompleteBtn = confirmCompleteBtn;
    this.content = content;
    this.dateLlt = dateLlt;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.drivePeopleCountTv = drivePeopleCountTv;
    this.llt1 = llt1;
    this.llt2 = llt2;
    this.orderStateIv = orderStateIv;
    this.payFreightBtn = payFreightBtn;
    this.peopleLlt = peopleLlt;
    this.priceLlt = priceLlt;
    this.priceTv = priceTv;
    this.refundOrderMoneyTv = refundOrderMoneyTv;
    this.timeRlt = timeRlt;
    this.timeTv = timeTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
    this.viewBillingBtn = viewBillingBtn;
    this.viewBtn = viewBtn;
    this.viewsCountLlt = viewsCountLlt;
    this.viewsCountTv = viewsCountTv;
  }

  /**
   * Returns the root captured at bind time; the narrower RelativeLayout return type still
   * satisfies ViewBinding, whose getRoot returns View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent; the caller adds it to a container later if needed.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and done by hand below, so the inflater returns the layout's own root
    // rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id under rootView with findViewById, which also checks rootView itself
   * and returns the first match when ids repeat. For example, if the layout lacks llt2 but has
   * every earlier view, id holds R.id.llt2 when the block exits, the exception names it, and no
   * later id is checked.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id that
    // failed; falling through to the return is the only way to succeed.
    missingId: {
      id = R.id.addAppraiseBtn;
      MaterialButton addAppraiseBtn = rootView.findViewById(id);
      if (addAppraiseBtn == null) {
        break missingId;
      }

      id = R.id.appraiseBtn;
      MaterialButton appraiseBtn = rootView.findViewById(id);
      if (appraiseBtn == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.billingBtn;
      MaterialButton billingBtn = rootView.findViewById(id);
      if (billingBtn == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      MaterialButton cancelOrderBtn = rootView.findViewById(id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.chooseDriveBtn;
      MaterialButton chooseDriveBtn = rootView.findViewById(id);
      if (chooseDriveBtn == null) {
        break missingId;
      }

      id = R.id.confirmCancelBtn;
      MaterialButton confirmCancelBtn = rootView.findViewById(id);
      if (confirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmCompleteBtn;
      MaterialButton confirmCompleteBtn = rootView.findViewById(id);
      if (confirmCompleteBtn == null) {
        break missingId;
      }

      // The content view is the root itself, so it is cast rather than looked up. A root that is
      // not a RelativeLayout fails here with ClassCastException, before dateLlt and every later id
      // are checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.dateLlt;
      LinearLayout dateLlt = rootView.findViewById(id);
      if (dateLlt == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.drivePeopleCountTv;
      TextView drivePeopleCountTv = rootView.findViewById(id);
      if (drivePeopleCountTv == null) {
        break missingId;
      }

      id = R.id.llt1;
      LinearLayout llt1 = rootView.findViewById(id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt2;
      LinearLayout llt2 = rootView.findViewById(id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.orderStateIv;
      ImageView orderStateIv = rootView.findViewById(id);
      if (orderStateIv == null) {
        break missingId;
      }

      id = R.id.payFreightBtn;
      MaterialButton payFreightBtn = rootView.findViewById(id);
      if (payFreightBtn == null) {
        break missingId;
      }

      id = R.id.peopleLlt;
      LinearLayout peopleLlt = rootView.findViewById(id);
      if (peopleLlt == null) {
        break missingId;
      }

      id = R.id.priceLlt;
      LinearLayout priceLlt = rootView.findViewById(id);
      if (priceLlt == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.refundOrderMoneyTv;
      TextView refundOrderMoneyTv = rootView.findViewById(id);
      if (refundOrderMoneyTv == null) {
        break missingId;
      }

      id = R.id.timeRlt;
      RelativeLayout timeRlt = rootView.findViewById(id);
      if (timeRlt == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitPriceTv;
      TextView unitPriceTv = rootView.findViewById(id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.viewBillingBtn;
      MaterialButton viewBillingBtn = rootView.findViewById(id);
      if (viewBillingBtn == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      MaterialButton viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewsCountLlt;
      LinearLayout viewsCountLlt = rootView.findViewById(id);
      if (viewsCountLlt == null) {
        break missingId;
      }

      id = R.id.viewsCountTv;
      TextView viewsCountTv = rootView.findViewById(id);
      if (viewsCountTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the same cast above, so
      // this cast cannot fail at this point.
      return new ItemOrderListBinding((RelativeLayout) rootView, addAppraiseBtn, appraiseBtn,
          avatarIv, billingBtn, cancelOrderBtn, chooseDriveBtn, confirmCancelBtn,
          confirmCompleteBtn, content, dateLlt, dateTv, descTv, drivePeopleCountTv, llt1, llt2,
          orderStateIv, payFreightBtn, peopleLlt, priceLlt, priceTv, refundOrderMoneyTv, timeRlt,
          timeTv, tipsTv, titleTv, unitPriceTv, unitTv, viewBillingBtn, viewBtn, viewsCountLlt,
          viewsCountTv);
    }
    // Turns the numeric id into its resource name, for example a name ending in id/llt2, so the
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // with its name instead of returning a binding with holes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
