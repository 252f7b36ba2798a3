/*
 * Gives typed access to the views of the R.layout.activity_recharge layout. The two inflate
 * overloads create the view tree and hand it to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by id and keeps the results in public
 * final fields next to the root. A tree lacking any of those ids makes bind throw, so a returned
 * instance never has a null field.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the only way to get an instance, and each field is
 * assigned once to a view from the tree passed to it.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardTv;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Typed as EditText, so the amount the user types is read from its editable text; the other text
   * fields are plain TextViews.
   */
  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final RadioButton payAliRb;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final RadioGroup payTypeRg;

  @NonNull
  public final RadioButton payWalletRb;

  @NonNull
  public final RadioButton payWechatRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final View v3;

  /**
   * Only stores the references; bind has already rejected every null before calling this.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCardTv,
      @NonNull ConstraintLayout cl1, @NonNull EditText moneyEt, @NonNull RadioButton payAliRb,
      @NonNull MaterialButton payBtn, @NonNull TextView payMoneyTv, @NonNull RadioGroup payTypeRg,
      @NonNull RadioButton payWalletRb, @NonNull RadioButton payWechatRb,
      @NonNull RecyclerView recyclerView, @NonNull TitleLayout titleLayout, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull View v3) {
    this.rootView = rootView;
    this.addCardTv = addCardTv;
    this.cl1 = cl1;
    this.moneyEt = moneyEt;
    this.payAliRb = payAliRb;
    this.payBtn = payBtn;
    this.payMoneyTv = payMoneyTv;
    this.payTypeRg = payTypeRg;
    this.payWalletRb = payWalletRb;
    this.payWechatRb = payWechatRb;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.v3 = v3;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * XML layout size is not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every id below.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so the
    // code after the block can name it. The block's last statement returns, so the throw is
    // reached only through a break.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first miss. If both moneyEt
      // and tv3 are absent, the break happens at moneyEt and only that name is reported.
      id = R.id.addCardTv;
      // findViewById takes its type from the assignment, so a view with this id that is not a
      // TextView throws ClassCastException here instead of reaching the null check.
      TextView addCardTv = rootView.findViewById(id);
      if (addCardTv == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      EditText moneyEt = rootView.findViewById(id);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.payAliRb;
      RadioButton payAliRb = rootView.findViewById(id);
      if (payAliRb == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payMoneyTv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.payTypeRg;
      RadioGroup payTypeRg = rootView.findViewById(id);
      if (payTypeRg == null) {
        break missingId;
      }

      id = R.id.payWalletRb;
      RadioButton payWalletRb = rootView.findViewById(id);
      if (payWalletRb == null) {
        break missingId;
      }

      id = R.id.payWechatRb;
      RadioButton payWechatRb = rootView.findViewById(id);
      if (payWechatRb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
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

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-id error.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, addCardTv, cl1, moneyEt,
          payAliRb, payBtn, payMoneyTv, payTypeRg, payWalletRb, payWechatRb, recyclerView,
          titleLayout, tv2, tv3, tv4, tv6, tv7, tv8, tv9, v3);
    }
    // Turns the numeric id into its full name in the package:type/entry form, such as an
    // id/moneyEt entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
