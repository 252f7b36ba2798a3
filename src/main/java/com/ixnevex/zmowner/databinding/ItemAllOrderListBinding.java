/*
 * Gives typed access to the views of the item_all_order_list layout: a RelativeLayout root, seven
 * MaterialButtons, nine TextViews, a CustomImageView, four LinearLayouts and a nested
 * RelativeLayout. Both inflate overloads end in bind, which resolves 22 of the fields by id in a
 * fixed order and takes content from the root itself. The first missing id ends binding with a
 * NullPointerException naming it. The private constructor only stores bind's results, so each
 * instance has every field non-null.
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

public final class ItemAllOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addAppraiseBtn;

  @NonNull
  public final MaterialButton appraiseBtn;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final MaterialButton cancelOrderBtn;

  @NonNull
  public final MaterialButton completeBtn;

  /**
   * Same object as rootView and getRoot(); bind casts the root into it rather than searching, so
   * it never triggers the missing-view exception.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  @NonNull
  public final LinearLayout llt3;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final LinearLayout priceLlt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refundOrderMoneyTv;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final RelativeLayout timeRlt;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final MaterialButton viewBtn;

  /**
   * Parameters follow field order and must line up with the call at the end of bind. With seven
   * MaterialButton and nine TextView parameters, swapping two of the same type still compiles and
   * silently binds the wrong view.
   */
  private ItemAllOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addAppraiseBtn, @NonNull MaterialButton appraiseBtn,
      @NonNull CustomImageView avatarIv, @NonNull MaterialButton cancelOrderBtn,
      @NonNull MaterialButton completeBtn, @NonNull RelativeLayout content, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull LinearLayout llt1, @NonNull LinearLayout llt2,
      @NonNull LinearLayout llt3, @NonNull TextView orderStateTv, @NonNull MaterialButton payBtn,
      @NonNull LinearLayout priceLlt, @NonNull TextView priceTv,
      @NonNull TextView refundOrderMoneyTv, @NonNull MaterialButton startBtn,
      @NonNull RelativeLayout timeRlt, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView unitPriceTv, @NonNull TextView unitTv, @NonNull MaterialButton viewBtn) {
    this.rootView = rootView;
    this.addAppraiseBtn = addAppraiseBtn;
    this.appraiseBtn = appraiseBtn;
    this.avatarIv = avatarIv;
    this.cancelOrderBtn = cancelOrderBtn;
    this.completeBtn = completeBtn;
    this.content = content;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.llt1 = llt1;
    this.llt2 = llt2;
    this.llt3 = llt3;
    this.orderStateTv = orderStateTv;
    this.payBtn = payBtn;
    this.priceLlt = priceLlt;
    this.priceTv = priceTv;
    this.refundOrderMoneyTv = refundOrderMoneyTv;
    this.startBtn = startBtn;
    this.timeRlt = timeRlt;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is not added anywhere and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; passing parent only lets it build layout
    // params for the root, and the manual addView below needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still set to
    // that lookup's id, skipping the remaining ones, and the code after the block turns it into
    // the exception.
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
      // The assignment casts whatever view has this id to CustomImageView, so a view of another
      // class here throws ClassCastException, not the missing-view exception; the same holds for
      // every typed lookup below.
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      MaterialButton cancelOrderBtn = rootView.findViewById(id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      MaterialButton completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      // The root view itself is the "content" layout.
      RelativeLayout content = (RelativeLayout) rootView;

      // The content cast above has already run, so a root that is not a RelativeLayout throws
      // ClassCastException before any of the lookups from here on.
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

      id = R.id.llt3;
      LinearLayout llt3 = rootView.findViewById(id);
      if (llt3 == null) {
        break missingId;
      }

      id = R.id.orderStateTv;
      TextView orderStateTv = rootView.findViewById(id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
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

      // Every lookup here is mandatory: deleting any of these ids from the layout, even one a
      // caller never reads, makes bind throw for every inflation.
      id = R.id.refundOrderMoneyTv;
      TextView refundOrderMoneyTv = rootView.findViewById(id);
      if (refundOrderMoneyTv == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = rootView.findViewById(id);
      if (startBtn == null) {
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

      id = R.id.viewBtn;
      MaterialButton viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // The root reaches the constructor twice in effect, as rootView and again as content, so
      // both refer to one view.
      return new ItemAllOrderListBinding((RelativeLayout) rootView, addAppraiseBtn, appraiseBtn,
          avatarIv, cancelOrderBtn, completeBtn, content, dateTv, descTv, llt1, llt2, llt3,
          orderStateTv, payBtn, priceLlt, priceTv, refundOrderMoneyTv, startBtn, timeRlt, timeTv,
          titleTv, unitPriceTv, unitTv, viewBtn);
    }
    // Only the first missing id in lookup order is named, so fixing one and rebinding can surface
    // the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
