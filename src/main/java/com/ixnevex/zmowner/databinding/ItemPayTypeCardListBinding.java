/*
 * Binds the item_pay_type_card_list layout: a logo image, two text views and the root, which the
 * binding exposes through both getRoot and the public root field. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up logoIv, maxHintTv and titleTv in that order and
 * throws, naming the first one that is absent.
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

public final class ItemPayTypeCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView logoIv;

  @NonNull
  public final TextView maxHintTv;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleTv;

  private ItemPayTypeCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView logoIv, @NonNull TextView maxHintTv,
      @NonNull ConstraintLayout root, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.maxHintTv = maxHintTv;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the addView call below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_type_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeCardListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.logoIv;
      CustomImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.maxHintTv;
      TextView maxHintTv = rootView.findViewById(id);
      if (maxHintTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, so titleTv is
      // never checked in that case.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPayTypeCardListBinding((ConstraintLayout) rootView, logoIv, maxHintTv, root,
          titleTv);
    }
    // id still holds whichever of the three lookups returned null, for example R.id.maxHintTv when
    // only the logo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
