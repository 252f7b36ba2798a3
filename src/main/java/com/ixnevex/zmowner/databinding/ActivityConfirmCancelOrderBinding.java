/*
 * Holds typed references to the views with ids that the activity_confirm_cancel_order layout must
 * contain, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind finds each child
 * by id, stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor. Because bind is the only caller of that constructor, every instance has all its
 * fields non-null and a root typed as ConstraintLayout, and none of them change after
 * construction.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.StarBar;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class ActivityConfirmCancelOrderBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to ConstraintLayout. It stays private and is
     * reached only through getRoot, while the child views are public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's CustomImageView, so a view of another class under this id fails the
     * implicit cast at its assignment in bind with a ClassCastException.
     */
    @NonNull
    public final CustomImageView avatarIv;

    @NonNull
    public final ImageView callIv;

    @NonNull
    public final ImageView chatIv;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final MaterialButton confirmCancelBtn;

    @NonNull
    public final TextView driverPayDepositTv;

    @NonNull
    public final TextView goDetailTv;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView moreTv;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView orderNoTv;

    @NonNull
    public final TextView reasonTv;

    /**
     * The two refund fields are EditText, so unlike the TextView fields they accept input. Nothing
     * in this class reads or checks that input.
     */
    @NonNull
    public final EditText refundDepositEt;

    @NonNull
    public final EditText refundFreightEt;

    @NonNull
    public final MaterialButton refuseBtn;

    @NonNull
    public final StarBar starBar;

    @NonNull
    public final ImageView tipsCloseIv;

    @NonNull
    public final TitleLayout title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    /**
     * The v fields are declared only as View, so bind accepts any view class under these ids and
     * checks only that each is present.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v5;

    /**
     * Only bind calls this, after every argument has been checked non-null. Many neighbouring
     * parameters share a type, so the argument order in bind's return must match this list
     * exactly, because a swap would still compile but wire the wrong view to a field.
     */
    private ActivityConfirmCancelOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView avatarIv, @NonNull ImageView callIv, @NonNull ImageView chatIv,
            @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
            @NonNull MaterialButton confirmCancelBtn, @NonNull TextView driverPayDepositTv,
            @NonNull TextView goDetailTv, @NonNull ImageView iv1, @NonNull TextView moreTv,
            @NonNull TextView nickNameTv, @NonNull TextView orderNoTv, @NonNull TextView reasonTv,
            @NonNull EditText refundDepositEt, @NonNull EditText refundFreightEt,
            @NonNull MaterialButton refuseBtn, @NonNull StarBar starBar,
            @NonNull ImageView tipsCloseIv, @NonNull TitleLayout title, @NonNull TextView tv1,
            @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull View v1,
            @NonNull View v2, @NonNull View v3, @NonNull View v5) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.callIv = callIv;
        this.chatIv = chatIv;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.confirmCancelBtn = confirmCancelBtn;
        this.driverPayDepositTv = driverPayDepositTv;
        this.goDetailTv = goDetailTv;
        this.iv1 = iv1;
        this.moreTv = moreTv;
        this.nickNameTv = nickNameTv;
        this.orderNoTv = orderNoTv;
        this.reasonTv = reasonTv;
        this.refundDepositEt = refundDepositEt;
        this.refundFreightEt = refundFreightEt;
        this.refuseBtn = refuseBtn;
        this.starBar = starBar;
        this.tipsCloseIv = tipsCloseIv;
        this.title = title;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v5 = v5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root is built detached and without parent-derived
     * layout params; the caller has to place getRoot() itself.
     */
    @NonNull
    public static ActivityConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand. A non-null parent
     * still lets the inflater build layout params for the root. Passing attachToParent true with a
     * null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_cancel_order, parent, false);
        // The root is attached before bind runs, so if bind then throws, the root stays added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants in the order the fields are declared.
     * Only the first missing id is reported: with both chatIv and v3 absent, the message names
     * chatIv and v3 is never looked up. A rootView that is not a ConstraintLayout gets through
     * every lookup and then fails with ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityConfirmCancelOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break jumps past the return to the error path below, with id still holding the view
        // that was not found.
        missingId: {
            id = R.id.avatarIv;
            CustomImageView avatarIv = rootView.findViewById(id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.callIv;
            ImageView callIv = rootView.findViewById(id);
            if (callIv == null) {
                break missingId;
            }

            id = R.id.chatIv;
            ImageView chatIv = rootView.findViewById(id);
            if (chatIv == null) {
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

            id = R.id.confirmCancelBtn;
            MaterialButton confirmCancelBtn = rootView.findViewById(id);
            if (confirmCancelBtn == null) {
                break missingId;
            }

            id = R.id.driverPayDepositTv;
            TextView driverPayDepositTv = rootView.findViewById(id);
            if (driverPayDepositTv == null) {
                break missingId;
            }

            id = R.id.goDetailTv;
            TextView goDetailTv = rootView.findViewById(id);
            if (goDetailTv == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.moreTv;
            TextView moreTv = rootView.findViewById(id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.nickNameTv;
            TextView nickNameTv = rootView.findViewById(id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.orderNoTv;
            TextView orderNoTv = rootView.findViewById(id);
            if (orderNoTv == null) {
                break missingId;
            }

            id = R.id.reasonTv;
            TextView reasonTv = rootView.findViewById(id);
            if (reasonTv == null) {
                break missingId;
            }

            id = R.id.refundDepositEt;
            EditText refundDepositEt = rootView.findViewById(id);
            if (refundDepositEt == null) {
                break missingId;
            }

            id = R.id.refundFreightEt;
            EditText refundFreightEt = rootView.findViewById(id);
            if (refundFreightEt == null) {
                break missingId;
            }

            id = R.id.refuseBtn;
            MaterialButton refuseBtn = rootView.findViewById(id);
            if (refuseBtn == null) {
                break missingId;
            }

            id = R.id.starBar;
            StarBar starBar = rootView.findViewById(id);
            if (starBar == null) {
                break missingId;
            }

            id = R.id.tipsCloseIv;
            ImageView tipsCloseIv = rootView.findViewById(id);
            if (tipsCloseIv == null) {
                break missingId;
            }

            id = R.id.title;
            TitleLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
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

            id = R.id.v5;
            View v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            // The root cast is checked only here, after every lookup has succeeded.
            return new ActivityConfirmCancelOrderBinding((ConstraintLayout) rootView, avatarIv,
                    callIv, chatIv, cl2, cl3, confirmCancelBtn, driverPayDepositTv, goDetailTv,
                    iv1, moreTv, nickNameTv, orderNoTv, reasonTv, refundDepositEt, refundFreightEt,
                    refuseBtn, starBar, tipsCloseIv, title, tv1, tv4, tv6, tv7, v1, v2, v3, v5);
        }
        // getResourceName turns the int id into its package:type/entry form for the message; an id
        // these resources do not know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
