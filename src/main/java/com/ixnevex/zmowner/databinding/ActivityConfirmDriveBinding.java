/*
 * Binds the activity_confirm_drive layout. Both inflate overloads build the tree and pass its root
 * to bind, which fetches each required child by id, stops with a named error at the first missing
 * one, and otherwise fills the final fields through the private constructor. Since only bind
 * reaches that constructor, every instance has all sixteen child references set and a
 * ConstraintLayout root.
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
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityConfirmDriveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl3;

    /**
     * depositEt and freightEt are the only editable views bound here; every other text field is a
     * TextView.
     */
    @NonNull
    public final EditText depositEt;

    @NonNull
    public final TextView endAddressTv;

    @NonNull
    public final EditText freightEt;

    @NonNull
    public final TextView goDetailTv;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final MaterialButton okBtn;

    @NonNull
    public final TextView orderNoTv;

    @NonNull
    public final TextView payDepositStateTv;

    @NonNull
    public final TextView startAddressTv;

    @NonNull
    public final TitleLayout title;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    /**
     * v1 and v5 are typed only as View, so any view class under these ids passes bind, which
     * checks only that they are present.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v5;

    /**
     * Called only from bind with checked, non-null views. Several adjacent parameters share
     * TextView or EditText, so the argument order at bind's return must match this list, or fields
     * get the wrong views without any compile error.
     */
    private ActivityConfirmDriveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl3, @NonNull EditText depositEt,
            @NonNull TextView endAddressTv, @NonNull EditText freightEt, @NonNull TextView goDetailTv,
            @NonNull ImageView iv1, @NonNull MaterialButton okBtn, @NonNull TextView orderNoTv,
            @NonNull TextView payDepositStateTv, @NonNull TextView startAddressTv,
            @NonNull TitleLayout title, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull View v1,
            @NonNull View v5) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl3 = cl3;
        this.depositEt = depositEt;
        this.endAddressTv = endAddressTv;
        this.freightEt = freightEt;
        this.goDetailTv = goDetailTv;
        this.iv1 = iv1;
        this.okBtn = okBtn;
        this.orderNoTv = orderNoTv;
        this.payDepositStateTv = payDepositStateTv;
        this.startAddressTv = startAddressTv;
        this.title = title;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.v1 = v1;
        this.v5 = v5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent and no layout params taken from a parent; the caller must
     * place getRoot() itself.
     */
    @NonNull
    public static ActivityConfirmDriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand. A null parent with attachToParent
     * true throws NullPointerException at addView. If bind then fails, the root stays attached to
     * parent.
     */
    @NonNull
    public static ActivityConfirmDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_drive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first absent id ends the search: if both okBtn and tv6
     * are missing, only okBtn is named. A root that is not a ConstraintLayout passes every lookup
     * and then fails with ClassCastException at the cast in the return.
     */
    @NonNull
    public static ActivityConfirmDriveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break skips the return and lands on the error path, leaving id set to the view
        // that was not found.
        missingId: {
            id = R.id.cl1;
            ConstraintLayout cl1 = rootView.findViewById(id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl3;
            ConstraintLayout cl3 = rootView.findViewById(id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.depositEt;
            EditText depositEt = rootView.findViewById(id);
            if (depositEt == null) {
                break missingId;
            }

            id = R.id.endAddressTv;
            TextView endAddressTv = rootView.findViewById(id);
            if (endAddressTv == null) {
                break missingId;
            }

            id = R.id.freightEt;
            EditText freightEt = rootView.findViewById(id);
            if (freightEt == null) {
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

            id = R.id.okBtn;
            MaterialButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.orderNoTv;
            TextView orderNoTv = rootView.findViewById(id);
            if (orderNoTv == null) {
                break missingId;
            }

            id = R.id.payDepositStateTv;
            TextView payDepositStateTv = rootView.findViewById(id);
            if (payDepositStateTv == null) {
                break missingId;
            }

            id = R.id.startAddressTv;
            TextView startAddressTv = rootView.findViewById(id);
            if (startAddressTv == null) {
                break missingId;
            }

            id = R.id.title;
            TitleLayout title = rootView.findViewById(id);
            if (title == null) {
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

            id = R.id.v5;
            View v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            return new ActivityConfirmDriveBinding((ConstraintLayout) rootView, cl1, cl3, depositEt,
                    endAddressTv, freightEt, goDetailTv, iv1, okBtn, orderNoTv, payDepositStateTv,
                    startAddressTv, title, tv6, tv7, v1, v5);
        }
        // The resource name (package:type/entry) makes the message readable; an id these resources
        // do not know makes getResourceName throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
