/*
 * Holds typed references to the twelve named child views of the activity_home layout plus its
 * ConstraintLayout root. inflate builds the view tree and optionally adds it to a parent, then
 * hands it to bind. bind looks each view up by id and either returns the filled binding or throws.
 * After construction the object only keeps final references and holds no mutable state.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.TouchThroughView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TouchThroughView bottomContentFade;

    @NonNull
    public final BlurView bottomNavContainer;

    @NonNull
    public final BlurTarget fragmentContainer;

    @NonNull
    public final IconFrameView ivNavCodes;

    @NonNull
    public final IconFrameView ivNavProfile;

    @NonNull
    public final IconFrameView ivNavThirdParty;

    @NonNull
    public final LinearLayout navCodes;

    @NonNull
    public final LinearLayout navProfile;

    @NonNull
    public final LinearLayout navThirdParty;

    @NonNull
    public final TextView tvNavCodes;

    @NonNull
    public final TextView tvNavProfile;

    @NonNull
    public final TextView tvNavThirdParty;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TouchThroughView bottomContentFade, @NonNull BlurView bottomNavContainer,
            @NonNull BlurTarget fragmentContainer, @NonNull IconFrameView ivNavCodes,
            @NonNull IconFrameView ivNavProfile, @NonNull IconFrameView ivNavThirdParty,
            @NonNull LinearLayout navCodes, @NonNull LinearLayout navProfile,
            @NonNull LinearLayout navThirdParty, @NonNull TextView tvNavCodes,
            @NonNull TextView tvNavProfile, @NonNull TextView tvNavThirdParty) {
        this.rootView = rootView;
        this.bottomContentFade = bottomContentFade;
        this.bottomNavContainer = bottomNavContainer;
        this.fragmentContainer = fragmentContainer;
        this.ivNavCodes = ivNavCodes;
        this.ivNavProfile = ivNavProfile;
        this.ivNavThirdParty = ivNavThirdParty;
        this.navCodes = navCodes;
        this.navProfile = navProfile;
        this.navThirdParty = navThirdParty;
        this.tvNavCodes = tvNavCodes;
        this.tvNavProfile = tvNavProfile;
        this.tvNavThirdParty = tvNavThirdParty;
    }

    /**
     * Returns the ConstraintLayout root that bind received, which is also the view added to the
     * parent when attachToParent is true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so layout parameters from a parent are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, because inflating with attach true
        // returns the parent instead of the layout root that bind needs. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        missingId: {
            id = R.id.bottomContentFade;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none is found.
            TouchThroughView bottomContentFade = ViewBindings.findChildViewById(rootView, id);
            if (bottomContentFade == null) {
                break missingId;
            }

            id = R.id.bottomNavContainer;
            BlurView bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavContainer == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            BlurTarget fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ivNavCodes;
            IconFrameView ivNavCodes = ViewBindings.findChildViewById(rootView, id);
            if (ivNavCodes == null) {
                break missingId;
            }

            id = R.id.ivNavProfile;
            IconFrameView ivNavProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivNavProfile == null) {
                break missingId;
            }

            id = R.id.ivNavThirdParty;
            IconFrameView ivNavThirdParty = ViewBindings.findChildViewById(rootView, id);
            if (ivNavThirdParty == null) {
                break missingId;
            }

            id = R.id.navCodes;
            LinearLayout navCodes = ViewBindings.findChildViewById(rootView, id);
            if (navCodes == null) {
                break missingId;
            }

            id = R.id.navProfile;
            LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
            if (navProfile == null) {
                break missingId;
            }

            id = R.id.navThirdParty;
            LinearLayout navThirdParty = ViewBindings.findChildViewById(rootView, id);
            if (navThirdParty == null) {
                break missingId;
            }

            id = R.id.tvNavCodes;
            TextView tvNavCodes = ViewBindings.findChildViewById(rootView, id);
            if (tvNavCodes == null) {
                break missingId;
            }

            id = R.id.tvNavProfile;
            TextView tvNavProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvNavProfile == null) {
                break missingId;
            }

            id = R.id.tvNavThirdParty;
            TextView tvNavThirdParty = ViewBindings.findChildViewById(rootView, id);
            if (tvNavThirdParty == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityHomeBinding((ConstraintLayout) rootView, bottomContentFade,
                    bottomNavContainer, fragmentContainer, ivNavCodes, ivNavProfile,
                    ivNavThirdParty, navCodes, navProfile, navThirdParty, tvNavCodes, tvNavProfile,
                    tvNavThirdParty);
        }
        // getResourceName gives the full package:id/name form, so the exception message identifies
        // the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
