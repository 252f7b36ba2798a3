/*
 * Holds direct references to the views of the order-detail layout, whose root is a ScrollView, so
 * callers can read and fill them without searching the view tree themselves. Both inflate
 * overloads build the hierarchy from the layout resource and hand it to bind, which callers can
 * also use on a root they inflated themselves. bind looks up each required ID in a fixed order. It
 * then passes every found view to the private constructor, or throws a NullPointerException naming
 * the first ID it could not find. Each field is assigned once, so an instance stays wired to the
 * same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.StarBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class, while the narrower ScrollView return type spares direct callers a cast.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the very view given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and holds the view found under the ID of the same name; none
   * is null once construction finishes, because bind throws instead of constructing when any
   * lookup fails.
   */
  @NonNull
  public final ConstraintLayout carInfoCl;

  @NonNull
  public final RecyclerView carLongRv;

  @NonNull
  public final RecyclerView carModelRv;

  @NonNull
  public final TextView carNoTv;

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
  public final TextView driveCarLongTv;

  @NonNull
  public final TextView driveCarModelTv;

  @NonNull
  public final TextView driveCarTypeTv;

  @NonNull
  public final TextView driveDepositTv;

  @NonNull
  public final TextView driveNameTv;

  @NonNull
  public final LinearLayout endAddressLlt;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView isRiskTv;

  @NonNull
  public final TextView isWithTv;

  @NonNull
  public final TextView packageDateTv;

  @NonNull
  public final TextView refundStateTv;

  @NonNull
  public final RecyclerView remarkRv;

  /**
   * Declared as the app's StarBar type, so the view under this ID must be a StarBar or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView starBarValueTv;

  @NonNull
  public final LinearLayout startAddressLlt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final TextView tv27;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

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

  /**
   * Declared only as View, so these fields accept whatever view class the layout places under
   * their IDs.
   */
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
  public final TextView weightTv;

  /**
   * Private so that instances come only from bind, which has already found every argument. Many
   * parameters share the TextView type, so the argument order in bind must match this list
   * exactly: swapping two of them would still compile but wire the wrong views.
   */
  private FragmentOrderDetailBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout carInfoCl, @NonNull RecyclerView carLongRv,
      @NonNull RecyclerView carModelRv, @NonNull TextView carNoTv, @NonNull TextView carTypeTv,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull TextView depositTv, @NonNull TextView driveCarLongTv,
      @NonNull TextView driveCarModelTv, @NonNull TextView driveCarTypeTv,
      @NonNull TextView driveDepositTv, @NonNull TextView driveNameTv,
      @NonNull LinearLayout endAddressLlt, @NonNull TextView freightTv,
      @NonNull TextView goodsNameTv, @NonNull TextView infoTv, @NonNull TextView isRiskTv,
      @NonNull TextView isWithTv, @NonNull TextView packageDateTv, @NonNull TextView refundStateTv,
      @NonNull RecyclerView remarkRv, @NonNull StarBar starBar, @NonNull TextView starBarValueTv,
      @NonNull LinearLayout startAddressLlt, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv18, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv23, @NonNull TextView tv24, @NonNull TextView tv25,
      @NonNull TextView tv26, @NonNull TextView tv27, @NonNull TextView tv3, @NonNull TextView tv33,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull TextView weightTv) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.carInfoCl = carInfoCl;
    this.carLongRv = carLongRv;
    this.carModelRv = carModelRv;
    this.carNoTv = carNoTv;
    this.carTypeTv = carTypeTv;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.depositTv = depositTv;
    this.driveCarLongTv = driveCarLongTv;
    this.driveCarModelTv = driveCarModelTv;
    this.driveCarTypeTv = driveCarTypeTv;
    this.driveDepositTv = driveDepositTv;
    this.driveNameTv = driveNameTv;
    this.endAddressLlt = endAddressLlt;
    this.freightTv = freightTv;
    this.goodsNameTv = goodsNameTv;
    this.infoTv = infoTv;
    this.isRiskTv = isRiskTv;
    this.isWithTv = isWithTv;
    this.packageDateTv = packageDateTv;
    this.refundStateTv = refundStateTv;
    this.remarkRv = remarkRv;
    this.starBar = starBar;
    this.starBarValueTv = starBarValueTv;
    this.startAddressLlt = startAddressLlt;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv18 = tv18;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv3 = tv3;
    this.tv33 = tv33;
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
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object on every call, the root captured at construction.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container and nothing is attached.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, which bind
    // needs for its cast; passing the parent still lets the root's layout parameters be built for
    // it.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attachment, so if bind throws, the root stays added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy whose root is a ScrollView containing every listed ID;
   * findViewById searches the root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code below with one break;
    // because id is reassigned just before each lookup, at that point it holds the ID that was not
    // found.
    missingId: {
      // Lookups run in the string order of the ID names, and only the first absent ID in that
      // order is reported, even when several are missing.
      id = R.id.carInfoCl;
      // findViewById is generic, so the local's declared type sets the expected class; a view of
      // another class under this ID makes the implicit cast throw ClassCastException instead of
      // taking the missing-ID path.
      ConstraintLayout carInfoCl = rootView.findViewById(id);
      if (carInfoCl == null) {
        break missingId;
      }

      id = R.id.carLongRv;
      // Only the view is located here; this class sets no adapter or layout manager on any
      // RecyclerView it binds.
      RecyclerView carLongRv = rootView.findViewById(id);
      if (carLongRv == null) {
        break missingId;
      }

      id = R.id.carModelRv;
      RecyclerView carModelRv = rootView.findViewById(id);
      if (carModelRv == null) {
        break missingId;
      }

      id = R.id.carNoTv;
      TextView carNoTv = rootView.findViewById(id);
      if (carNoTv == null) {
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

      id = R.id.driveCarLongTv;
      TextView driveCarLongTv = rootView.findViewById(id);
      if (driveCarLongTv == null) {
        break missingId;
      }

      id = R.id.driveCarModelTv;
      TextView driveCarModelTv = rootView.findViewById(id);
      if (driveCarModelTv == null) {
        break missingId;
      }

      id = R.id.driveCarTypeTv;
      TextView driveCarTypeTv = rootView.findViewById(id);
      if (driveCarTypeTv == null) {
        break missingId;
      }

      id = R.id.driveDepositTv;
      TextView driveDepositTv = rootView.findViewById(id);
      if (driveDepositTv == null) {
        break missingId;
      }

      id = R.id.driveNameTv;
      TextView driveNameTv = rootView.findViewById(id);
      if (driveNameTv == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view under this ID must be a LinearLayout or subclass;
      // startAddressLlt further down has the same requirement.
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

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.isRiskTv;
      TextView isRiskTv = rootView.findViewById(id);
      if (isRiskTv == null) {
        break missingId;
      }

      id = R.id.isWithTv;
      TextView isWithTv = rootView.findViewById(id);
      if (isWithTv == null) {
        break missingId;
      }

      id = R.id.packageDateTv;
      TextView packageDateTv = rootView.findViewById(id);
      if (packageDateTv == null) {
        break missingId;
      }

      id = R.id.refundStateTv;
      TextView refundStateTv = rootView.findViewById(id);
      if (refundStateTv == null) {
        break missingId;
      }

      id = R.id.remarkRv;
      RecyclerView remarkRv = rootView.findViewById(id);
      if (remarkRv == null) {
        break missingId;
      }

      id = R.id.starBar;
      // Here the expected class is the app's StarBar, so the layout must declare that widget under
      // this ID.
      StarBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.starBarValueTv;
      TextView starBarValueTv = rootView.findViewById(id);
      if (starBarValueTv == null) {
        break missingId;
      }

      id = R.id.startAddressLlt;
      LinearLayout startAddressLlt = rootView.findViewById(id);
      if (startAddressLlt == null) {
        break missingId;
      }

      // Names sort as strings, not numbers: tv10 to tv18 are checked before tv2, and tv22 to tv27
      // after tv2 but before tv3, so if both tv2 and tv10 are absent the message names tv10.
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

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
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

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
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

      id = R.id.tv25;
      TextView tv25 = rootView.findViewById(id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv26;
      TextView tv26 = rootView.findViewById(id);
      if (tv26 == null) {
        break missingId;
      }

      id = R.id.tv27;
      TextView tv27 = rootView.findViewById(id);
      if (tv27 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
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

      id = R.id.v1;
      // Typed as View, these lookups only test that something exists under the ID.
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

      // Last lookup; once it passes, every local is non-null, which the constructor call relies
      // on.
      id = R.id.weightTv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ScrollView, even when all child IDs exist.
      return new FragmentOrderDetailBinding((ScrollView) rootView, carInfoCl, carLongRv, carModelRv,
          carNoTv, carTypeTv, cl1, cl2, cl3, cl4, depositTv, driveCarLongTv, driveCarModelTv,
          driveCarTypeTv, driveDepositTv, driveNameTv, endAddressLlt, freightTv, goodsNameTv,
          infoTv, isRiskTv, isWithTv, packageDateTv, refundStateTv, remarkRv, starBar,
          starBarValueTv, startAddressLlt, tv1, tv10, tv12, tv13, tv15, tv16, tv18, tv2, tv22, tv23,
          tv24, tv25, tv26, tv27, tv3, tv33, tv4, tv5, tv6, tv7, tv8, tv9, v1, v2, v3, v4, v5,
          weightTv);
    }
    // After a break, id still holds the missing view's ID; getResourceName turns that integer into
    // its qualified package:id/name form, such as one ending in id/carNoTv, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either get a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
