/*
 * Maps the activity_user_info layout onto typed fields, including two nested ConstraintLayout
 * groups, an avatar image, and a series of text rows and plain views. An instance is created
 * either by inflate followed by bind, or by bind alone on an existing root. bind checks
 * twenty-three child IDs in the same order as the fields and builds the instance only when all of
 * them are present. On the first missing ID it throws a NullPointerException naming that resource,
 * so it never returns a partly filled binding.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The layout's top view, typed as ConstraintLayout to match the cast in bind. It is reachable
   * only through getRoot, while the children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCancellationTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView authEnterpriseStateTv;

  @NonNull
  public final TextView authStateTv;

  /**
   * avatarIv is a CustomImageView, unlike the plain TextView in avatarTv. Each one is bound from
   * its own ID, and neither is derived from the other.
   */
  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView blackListTv;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView enterpriseCertificationTv;

  @NonNull
  public final TextView invoiceTv;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView realNameAuthTv;

  @NonNull
  public final ConstraintLayout scl1;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView userNameTv;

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

  /**
   * Private, so bind is the only way in, and bind passes each argument only after its null check.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCancellationTv, @NonNull TextView accountTv,
      @NonNull TextView authEnterpriseStateTv, @NonNull TextView authStateTv,
      @NonNull CustomImageView avatarIv, @NonNull TextView avatarTv, @NonNull TextView bankTv,
      @NonNull TextView blackListTv, @NonNull ConstraintLayout cl2,
      @NonNull TextView enterpriseCertificationTv, @NonNull TextView invoiceTv,
      @NonNull TextView loginOutTv, @NonNull TextView privacyPolicyTv,
      @NonNull TextView realNameAuthTv, @NonNull ConstraintLayout scl1,
      @NonNull TitleLayout title, @NonNull TextView userAgreementTv, @NonNull TextView userNameTv,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.accountCancellationTv = accountCancellationTv;
    this.accountTv = accountTv;
    this.authEnterpriseStateTv = authEnterpriseStateTv;
    this.authStateTv = authStateTv;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.bankTv = bankTv;
    this.blackListTv = blackListTv;
    this.cl2 = cl2;
    this.enterpriseCertificationTv = enterpriseCertificationTv;
    this.invoiceTv = invoiceTv;
    this.loginOutTv = loginOutTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.realNameAuthTv = realNameAuthTv;
    this.scl1 = scl1;
    this.title = title;
    this.userAgreementTv = userAgreementTv;
    this.userNameTv = userNameTv;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root view given to bind, with its ConstraintLayout type kept, so callers
    // can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, which is
    // what bind needs. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // Attaching happens before bind, so a missing child throws only after the root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing each ID into id before its lookup means a break leaves id on the first view that was
    // not found, and lookups after it never run. For example, if bankTv is absent, the six views
    // before it are found, id becomes R.id.bankTv, and the exception reports that resource.
    missingId: {
      id = R.id.accountCancellationTv;
      TextView accountCancellationTv = rootView.findViewById(id);
      if (accountCancellationTv == null) {
        break missingId;
      }

      id = R.id.accountTv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.authEnterpriseStateTv;
      TextView authEnterpriseStateTv = rootView.findViewById(id);
      if (authEnterpriseStateTv == null) {
        break missingId;
      }

      id = R.id.authStateTv;
      TextView authStateTv = rootView.findViewById(id);
      if (authStateTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarTv;
      TextView avatarTv = rootView.findViewById(id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.bankTv;
      TextView bankTv = rootView.findViewById(id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.blackListTv;
      TextView blackListTv = rootView.findViewById(id);
      if (blackListTv == null) {
        break missingId;
      }

      id = R.id.cl2;
      // findViewById searches the whole subtree of rootView. This lookup and the one for scl1
      // therefore succeed whether the group sits directly under the root or deeper, and views
      // inside these groups are found the same way.
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.enterpriseCertificationTv;
      TextView enterpriseCertificationTv = rootView.findViewById(id);
      if (enterpriseCertificationTv == null) {
        break missingId;
      }

      id = R.id.invoiceTv;
      TextView invoiceTv = rootView.findViewById(id);
      if (invoiceTv == null) {
        break missingId;
      }

      id = R.id.loginOutTv;
      TextView loginOutTv = rootView.findViewById(id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = rootView.findViewById(id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.realNameAuthTv;
      TextView realNameAuthTv = rootView.findViewById(id);
      if (realNameAuthTv == null) {
        break missingId;
      }

      id = R.id.scl1;
      ConstraintLayout scl1 = rootView.findViewById(id);
      if (scl1 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      TextView userAgreementTv = rootView.findViewById(id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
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

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even though all twenty-three children were found.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, accountCancellationTv,
          accountTv, authEnterpriseStateTv, authStateTv, avatarIv, avatarTv, bankTv, blackListTv,
          cl2, enterpriseCertificationTv, invoiceTv, loginOutTv, privacyPolicyTv, realNameAuthTv,
          scl1, title, userAgreementTv, userNameTv, v1, v2, v3, v4, v5);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    // The exception is a NullPointerException, so callers that catch exceptions by type must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
