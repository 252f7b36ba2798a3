/*
 * Holds typed references to the views of the item_can_invoice_order layout. Both inflate overloads
 * build the view tree and pass it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind finds each required child by id in a fixed order, reuses the root as the content
 * field, and builds an immutable holder. If any required id is not found, bind throws a
 * NullPointerException naming that id, so a holder exists only when every field is non-null.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemCanInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final MaterialButton invoicingBtn;

  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt3;

  @NonNull
  public final LinearLayout priceLlt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refundOrderMoneyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  private ItemCanInvoiceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull RelativeLayout content, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull MaterialButton invoicingBtn, @NonNull LinearLayout llt1,
      @NonNull LinearLayout llt3, @NonNull LinearLayout priceLlt, @NonNull TextView priceTv,
      @NonNull TextView refundOrderMoneyTv, @NonNull TextView titleTv, @NonNull TextView unitPriceTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.content = content;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.invoicingBtn = invoicingBtn;
    this.llt1 = llt1;
    this.llt3 = llt3;
    this.priceLlt = priceLlt;
    this.priceTv = priceTv;
    this.refundOrderMoneyTv = refundOrderMoneyTv;
    this.titleTv = titleTv;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterward, so the parent only supplies
    // layout params; when attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_can_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanInvoiceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so a break leaves the first missing view's id for the
    // message below; the success path returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.avatarIv;
      // findViewById searches the root and its descendants; a match of another class fails here
      // with ClassCastException instead of yielding null.
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before dateTv and the
      // later ids are checked.
      RelativeLayout content = (RelativeLayout) rootView;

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

      id = R.id.invoicingBtn;
      MaterialButton invoicingBtn = rootView.findViewById(id);
      if (invoicingBtn == null) {
        break missingId;
      }

      id = R.id.llt1;
      LinearLayout llt1 = rootView.findViewById(id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt3;
      LinearLayout llt3 = rootView.findViewById(id);
      if (llt3 == null) {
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

      return new ItemCanInvoiceOrderBinding((RelativeLayout) rootView, avatarIv, content, dateTv,
          descTv, invoicingBtn, llt1, llt3, priceLlt, priceTv, refundOrderMoneyTv, titleTv,
          unitPriceTv, unitTv);
    }
    // For example, if avatarIv and dateTv are found but descTv is not, id still holds R.id.descTv
    // and the message ends with descTv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
