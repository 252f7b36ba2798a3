/*
 * Binds the fragment_mine layout, exposing forty of its child views and the LinearLayout root as
 * public final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up all forty ids in the order the fields are declared. It then either builds the instance
 * through the private constructor or throws for the first id that is absent. Callers read the
 * fields directly, so a view that is removed or has the wrong class surfaces as an exception from
 * bind rather than as a null later.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

/**
 * Holds no behaviour beyond lookup: its state is the fixed set of view references captured at bind
 * time, valid only for the view tree passed to bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTv;

  /**
   * The one field of the app's CustomImageView type. bind assigns the found view to this type, so
   * the view under avatarIv must be a CustomImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView etcTv;

  @NonNull
  public final TextView financeTv;

  @NonNull
  public final TextView freezeBalanceTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RelativeLayout inTransitRlt;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final TextView invoiceTv;

  /**
   * llt1 to llt4 are four distinct LinearLayouts, each with its own id and its own lookup in bind.
   * None is derived from another, so each must exist in the layout.
   */
  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  @NonNull
  public final LinearLayout llt3;

  @NonNull
  public final LinearLayout llt4;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final RelativeLayout myOrderRlt;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView normalBalanceTv;

  /**
   * rechargeBtn and withdrawalsBtn are the two MaterialButton fields. As with avatarIv, their
   * lookups throw ClassCastException if the view under the id is a different class.
   */
  @NonNull
  public final MaterialButton rechargeBtn;

  @NonNull
  public final TextView returnedBalanceTv;

  @NonNull
  public final TextView sendingCountTv;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView staticsTv;

  /**
   * Its type comes from the androidx swiperefreshlayout library, so this class needs that
   * dependency to load.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView unAcceptanceCountTv;

  @NonNull
  public final RelativeLayout unAcceptanceRlt;

  @NonNull
  public final TextView unAppraiseCountTv;

  @NonNull
  public final RelativeLayout unAppraiseRlt;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final LinearLayout userInfoLlt;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final MaterialButton withdrawalsBtn;

  /**
   * Takes the root plus forty positional arguments, most of them TextView, so two swapped
   * arguments would compile unnoticed. The call in bind passes them in parameter order, which
   * follows the field order.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTv,
      @NonNull CustomImageView avatarIv, @NonNull TextView balanceTv, @NonNull TextView etcTv,
      @NonNull TextView financeTv, @NonNull TextView freezeBalanceTv, @NonNull TextView helpTv,
      @NonNull RelativeLayout inTransitRlt, @NonNull TextView insuranceTv,
      @NonNull TextView invoiceTv, @NonNull LinearLayout llt1, @NonNull LinearLayout llt2,
      @NonNull LinearLayout llt3, @NonNull LinearLayout llt4, @NonNull TextView locationTv,
      @NonNull TextView mobileTv, @NonNull RelativeLayout myOrderRlt, @NonNull TextView nickNameTv,
      @NonNull TextView normalBalanceTv, @NonNull MaterialButton rechargeBtn,
      @NonNull TextView returnedBalanceTv, @NonNull TextView sendingCountTv,
      @NonNull TextView serviceTv, @NonNull TextView shareTv, @NonNull TextView staticsTv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv7,
      @NonNull TextView unAcceptanceCountTv, @NonNull RelativeLayout unAcceptanceRlt,
      @NonNull TextView unAppraiseCountTv, @NonNull RelativeLayout unAppraiseRlt,
      @NonNull TextView updateTv, @NonNull LinearLayout userInfoLlt, @NonNull TextView userInfoTv,
      @NonNull TextView versionTv, @NonNull MaterialButton withdrawalsBtn) {
    // Nothing here checks for null, so the non-null guarantee on these fields rests entirely on
    // the checks in bind.
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.avatarIv = avatarIv;
    this.balanceTv = balanceTv;
    this.etcTv = etcTv;
    this.financeTv = financeTv;
    this.freezeBalanceTv = freezeBalanceTv;
    this.helpTv = helpTv;
    this.inTransitRlt = inTransitRlt;
    this.insuranceTv = insuranceTv;
    this.invoiceTv = invoiceTv;
    this.llt1 = llt1;
    this.llt2 = llt2;
    this.llt3 = llt3;
    this.llt4 = llt4;
    this.locationTv = locationTv;
    this.mobileTv = mobileTv;
    this.myOrderRlt = myOrderRlt;
    this.nickNameTv = nickNameTv;
    this.normalBalanceTv = normalBalanceTv;
    this.rechargeBtn = rechargeBtn;
    this.returnedBalanceTv = returnedBalanceTv;
    this.sendingCountTv = sendingCountTv;
    this.serviceTv = serviceTv;
    this.shareTv = shareTv;
    this.staticsTv = staticsTv;
    this.swipeRefresh = swipeRefresh;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv7 = tv7;
    this.unAcceptanceCountTv = unAcceptanceCountTv;
    this.unAcceptanceRlt = unAcceptanceRlt;
    this.unAppraiseCountTv = unAppraiseCountTv;
    this.unAppraiseRlt = unAppraiseRlt;
    this.updateTv = updateTv;
    this.userInfoLlt = userInfoLlt;
    this.userInfoTv = userInfoTv;
    this.versionTv = versionTv;
    this.withdrawalsBtn = withdrawalsBtn;
  }

  /**
   * Returns the same view bind received, narrowed from View to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout_ attributes on the root give no layout params until
    // something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent. The root is
    // added to parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens only in bind; inflate adds nothing beyond choosing the layout and the
    // attach step.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the earliest.
    // For example, a layout lacking both llt2 and titleTv reports llt2, because llt2 is checked
    // first.
    missingId: {
      id = R.id.activityTv;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // passes. If an id appears more than once, only the first match found is kept.
      TextView activityTv = rootView.findViewById(id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.etcTv;
      TextView etcTv = rootView.findViewById(id);
      if (etcTv == null) {
        break missingId;
      }

      id = R.id.financeTv;
      TextView financeTv = rootView.findViewById(id);
      if (financeTv == null) {
        break missingId;
      }

      id = R.id.freezeBalanceTv;
      TextView freezeBalanceTv = rootView.findViewById(id);
      if (freezeBalanceTv == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.inTransitRlt;
      RelativeLayout inTransitRlt = rootView.findViewById(id);
      if (inTransitRlt == null) {
        break missingId;
      }

      id = R.id.insuranceTv;
      TextView insuranceTv = rootView.findViewById(id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.invoiceTv;
      TextView invoiceTv = rootView.findViewById(id);
      if (invoiceTv == null) {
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

      id = R.id.llt4;
      LinearLayout llt4 = rootView.findViewById(id);
      if (llt4 == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.myOrderRlt;
      RelativeLayout myOrderRlt = rootView.findViewById(id);
      if (myOrderRlt == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.normalBalanceTv;
      TextView normalBalanceTv = rootView.findViewById(id);
      if (normalBalanceTv == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      MaterialButton rechargeBtn = rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.returnedBalanceTv;
      TextView returnedBalanceTv = rootView.findViewById(id);
      if (returnedBalanceTv == null) {
        break missingId;
      }

      id = R.id.sendingCountTv;
      TextView sendingCountTv = rootView.findViewById(id);
      if (sendingCountTv == null) {
        break missingId;
      }

      id = R.id.serviceTv;
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.staticsTv;
      TextView staticsTv = rootView.findViewById(id);
      if (staticsTv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.unAcceptanceCountTv;
      TextView unAcceptanceCountTv = rootView.findViewById(id);
      if (unAcceptanceCountTv == null) {
        break missingId;
      }

      id = R.id.unAcceptanceRlt;
      RelativeLayout unAcceptanceRlt = rootView.findViewById(id);
      if (unAcceptanceRlt == null) {
        break missingId;
      }

      id = R.id.unAppraiseCountTv;
      TextView unAppraiseCountTv = rootView.findViewById(id);
      if (unAppraiseCountTv == null) {
        break missingId;
      }

      id = R.id.unAppraiseRlt;
      RelativeLayout unAppraiseRlt = rootView.findViewById(id);
      if (unAppraiseRlt == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.userInfoLlt;
      LinearLayout userInfoLlt = rootView.findViewById(id);
      if (userInfoLlt == null) {
        break missingId;
      }

      id = R.id.userInfoTv;
      TextView userInfoTv = rootView.findViewById(id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.withdrawalsBtn;
      MaterialButton withdrawalsBtn = rootView.findViewById(id);
      if (withdrawalsBtn == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. The cast then requires the bound
      // view itself to be a LinearLayout; otherwise ClassCastException is thrown after every
      // lookup has already run.
      return new FragmentMineBinding((LinearLayout) rootView, activityTv, avatarIv, balanceTv,
          etcTv, financeTv, freezeBalanceTv, helpTv, inTransitRlt, insuranceTv, invoiceTv, llt1,
          llt2, llt3, llt4, locationTv, mobileTv, myOrderRlt, nickNameTv, normalBalanceTv,
          rechargeBtn, returnedBalanceTv, sendingCountTv, serviceTv, shareTv, staticsTv,
          swipeRefresh, titleTv, tv1, tv2, tv3, tv7, unAcceptanceCountTv, unAcceptanceRlt,
          unAppraiseCountTv, unAppraiseRlt, updateTv, userInfoLlt, userInfoTv, versionTv,
          withdrawalsBtn);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full resource name placed in the message. Code that handles a missing view must
    // catch NullPointerException, since that is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
