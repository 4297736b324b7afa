/*
 * Holds direct references to the views of the activity_main layout, so callers reach each view
 * without repeating id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which finds every
 * required child by id and hands them all to the private constructor. The root must be a
 * DrawerLayout and every listed child must be present; otherwise bind throws instead of returning
 * a partly filled binding.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; bind passes the same DrawerLayout object here
     * and as drawerLayout, so both fields point at one view.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final LinearLayout adViewFacebook;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final ImageView bk;

    @NonNull
    public final ConstraintLayout btnOpenServerList;

    @NonNull
    public final ImageView connectImg;

    @NonNull
    public final TextView connectText;

    @NonNull
    public final TextView connectTime;

    /**
     * contAnimation and ratebtn are typed as GifImageView from the pl.droidsonroids gif library,
     * so the layout must declare that class under these ids or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final GifImageView contAnimation;

    @NonNull
    public final ImageView contryFlag;

    @NonNull
    public final TextView contryText;

    @NonNull
    public final ImageView disconnectImg;

    /**
     * Not looked up by id: bind casts the root itself, so this is always the same object as
     * rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView imageMenu;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout myads;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final TextView noticeindan;

    @NonNull
    public final ImageView phoneBtn;

    @NonNull
    public final ImageView pmn;

    @NonNull
    public final GifImageView ratebtn;

    @NonNull
    public final ImageView sup;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView vipstete;

    @NonNull
    public final ImageView vpnDetails;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; arguments arrive in the same order as the fields are declared.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adViewFacebook,
            @NonNull ConstraintLayout appBar, @NonNull ImageView bk,
            @NonNull ConstraintLayout btnOpenServerList, @NonNull ImageView connectImg,
            @NonNull TextView connectText, @NonNull TextView connectTime,
            @NonNull GifImageView contAnimation, @NonNull ImageView contryFlag,
            @NonNull TextView contryText, @NonNull ImageView disconnectImg,
            @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageMenu,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout myads,
            @NonNull NavigationView navView, @NonNull TextView noticeindan,
            @NonNull ImageView phoneBtn, @NonNull ImageView pmn,
            @NonNull GifImageView ratebtn, @NonNull ImageView sup, @NonNull TextView t,
            @NonNull TextView textView3, @NonNull TextView vipstete,
            @NonNull ImageView vpnDetails) {
        this.rootView = rootView;
        this.adViewFacebook = adViewFacebook;
        this.appBar = appBar;
        this.bk = bk;
        this.btnOpenServerList = btnOpenServerList;
        this.connectImg = connectImg;
        this.connectText = connectText;
        this.connectTime = connectTime;
        this.contAnimation = contAnimation;
        this.contryFlag = contryFlag;
        this.contryText = contryText;
        this.disconnectImg = disconnectImg;
        this.drawerLayout = drawerLayout;
        this.imageMenu = imageMenu;
        this.linearLayout = linearLayout;
        this.myads = myads;
        this.navView = navView;
        this.noticeindan = noticeindan;
        this.phoneBtn = phoneBtn;
        this.pmn = pmn;
        this.ratebtn = ratebtn;
        this.sup = sup;
        this.t = t;
        this.textView3 = textView3;
        this.vipstete = vipstete;
        this.vpnDetails = vpnDetails;
    }

    /**
     * Satisfies ViewBinding, so code that only knows the interface can still reach the root, for
     * example to pass it to setContentView.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent, so the root gets no layout params
        // built from a parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout params for the root;
        // attaching is done separately below, so bind receives the same root view either way.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after any break it still names the view that was
        // not found, which the error message below relies on.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after it, while success
        // returns from inside, so the throw runs only when some view is missing.
        missingId: {
            // Lookups run in field order and stop at the first miss; if both connect_text and
            // vpn_details were absent, the message would name only connect_text.
            id = R.id.adViewFacebook;
            // findChildViewById searches below rootView for the id, and its result is cast to the
            // declared type, so a view of another class under this id fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout adViewFacebook = ViewBindings.findChildViewById(rootView, id);
            if (adViewFacebook == null) {
                break missingId;
            }

            id = R.id.appBar;
            ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bk;
            ImageView bk = ViewBindings.findChildViewById(rootView, id);
            if (bk == null) {
                break missingId;
            }

            id = R.id.btnOpenServerList;
            ConstraintLayout btnOpenServerList = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenServerList == null) {
                break missingId;
            }

            id = R.id.connectImg;
            ImageView connectImg = ViewBindings.findChildViewById(rootView, id);
            if (connectImg == null) {
                break missingId;
            }

            id = R.id.connect_text;
            TextView connectText = ViewBindings.findChildViewById(rootView, id);
            if (connectText == null) {
                break missingId;
            }

            id = R.id.connect_time;
            TextView connectTime = ViewBindings.findChildViewById(rootView, id);
            if (connectTime == null) {
                break missingId;
            }

            id = R.id.contAnimation;
            GifImageView contAnimation = ViewBindings.findChildViewById(rootView, id);
            if (contAnimation == null) {
                break missingId;
            }

            id = R.id.contry_flag;
            ImageView contryFlag = ViewBindings.findChildViewById(rootView, id);
            if (contryFlag == null) {
                break missingId;
            }

            id = R.id.contry_text;
            TextView contryText = ViewBindings.findChildViewById(rootView, id);
            if (contryText == null) {
                break missingId;
            }

            id = R.id.disconnectImg;
            ImageView disconnectImg = ViewBindings.findChildViewById(rootView, id);
            if (disconnectImg == null) {
                break missingId;
            }

            // The root itself fills this field with no id check; a root that is not a DrawerLayout
            // throws ClassCastException here, before the remaining lookups run.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.imageMenu;
            ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
            if (imageMenu == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.myads;
            LinearLayout myads = ViewBindings.findChildViewById(rootView, id);
            if (myads == null) {
                break missingId;
            }

            id = R.id.nav_View;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.noticeindan;
            TextView noticeindan = ViewBindings.findChildViewById(rootView, id);
            if (noticeindan == null) {
                break missingId;
            }

            id = R.id.phoneBtn;
            ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneBtn == null) {
                break missingId;
            }

            id = R.id.pmn;
            ImageView pmn = ViewBindings.findChildViewById(rootView, id);
            if (pmn == null) {
                break missingId;
            }

            id = R.id.ratebtn;
            GifImageView ratebtn = ViewBindings.findChildViewById(rootView, id);
            if (ratebtn == null) {
                break missingId;
            }

            id = R.id.sup;
            ImageView sup = ViewBindings.findChildViewById(rootView, id);
            if (sup == null) {
                break missingId;
            }

            id = R.id.t;
            TextView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.vipstete;
            TextView vipstete = ViewBindings.findChildViewById(rootView, id);
            if (vipstete == null) {
                break missingId;
            }

            id = R.id.vpn_details;
            ImageView vpnDetails = ViewBindings.findChildViewById(rootView, id);
            if (vpnDetails == null) {
                break missingId;
            }

            // Every local is non-null by this point; the root is cast again rather than reusing
            // drawerLayout, but both arguments refer to the same object.
            return new ActivityMainBinding((DrawerLayout) rootView, adViewFacebook, appBar, bk,
                    btnOpenServerList, connectImg, connectText, connectTime, contAnimation,
                    contryFlag, contryText, disconnectImg, drawerLayout, imageMenu, linearLayout,
                    myads, navView, noticeindan, phoneBtn, pmn, ratebtn, sup, t, textView3,
                    vipstete, vpnDetails);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals failure as a NullPointerException, so a caller that wants to handle a missing
        // view must catch that type; no partly built binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
