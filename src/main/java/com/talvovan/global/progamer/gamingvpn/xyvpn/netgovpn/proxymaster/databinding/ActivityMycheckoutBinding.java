/*
 * Gives typed access to the views of the activity_mycheckout layout. inflate builds the view tree
 * from that layout and passes it to bind. bind looks up each required child by id in a fixed order
 * and hands the results to the private constructor. The resulting object holds the root
 * ConstraintLayout and one public final reference per child: two Spinners, several ImageViews, two
 * LinearLayouts, a nested ConstraintLayout and many TextViews. Callers must go through inflate or
 * bind, since the constructor is private. bind either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

/**
 * Every field is final and assigned exactly once, so one instance always refers to the same view
 * tree; binding a different tree needs a new call to inflate or bind.
 */
public final class ActivityMycheckoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which is not looked up by id; it is the view passed to bind,
   * cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set from the child found under the matching R.id entry. bind
   * only reaches the constructor after every lookup returned non-null, so none of these fields is
   * null on a built binding.
   */
  @NonNull
  public final Spinner Monthspinner;

  @NonNull
  public final TextView addresPay;

  @NonNull
  public final TextView amountPay;

  /**
   * A ConstraintLayout nested inside the layout; it has the same type as rootView but is a
   * different view.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView cratedat;

  @NonNull
  public final ImageView cryptoimageView;

  @NonNull
  public final Spinner cryptospinner;

  @NonNull
  public final ImageView imagPay;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * One of two LinearLayout fields; it and payinvoice come from different ids and are distinct
   * views.
   */
  @NonNull
  public final LinearLayout invoicelayout;

  @NonNull
  public final TextView noste;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView nse;

  @NonNull
  public final TextView nsujd5osste;

  @NonNull
  public final TextView nsujdste;

  @NonNull
  public final TextView nsujosste;

  @NonNull
  public final TextView nsuosste;

  @NonNull
  public final TextView payCurrency;

  @NonNull
  public final TextView payNetwork;

  @NonNull
  public final LinearLayout payinvoice;

  @NonNull
  public final TextView paymentId;

  @NonNull
  public final TextView paymentstd;

  @NonNull
  public final TextView paytime;

  @NonNull
  public final TextView priceusd;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView754;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textdsw25;

  @NonNull
  public final TextView textfa56ie5;

  @NonNull
  public final TextView textfa56iedsw25;

  @NonNull
  public final TextView textfaViedsw25;

  @NonNull
  public final TextView textfsd25;

  /**
   * Only bind calls this, so the argument order here must stay in step with the call at the end of
   * bind. Swapping two TextView arguments would still compile but would wire each field to the
   * wrong view.
   */
  private ActivityMycheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner Monthspinner,
      @NonNull TextView addresPay, @NonNull TextView amountPay, @NonNull ConstraintLayout appBar,
      @NonNull TextView cratedat, @NonNull ImageView cryptoimageView, @NonNull Spinner cryptospinner,
      @NonNull ImageView imagPay, @NonNull ImageView imageMenu, @NonNull ImageView imageView33,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull LinearLayout invoicelayout, @NonNull TextView noste,
      @NonNull TextView note, @NonNull TextView nse, @NonNull TextView nsujd5osste,
      @NonNull TextView nsujdste, @NonNull TextView nsujosste, @NonNull TextView nsuosste,
      @NonNull TextView payCurrency, @NonNull TextView payNetwork,
      @NonNull LinearLayout payinvoice, @NonNull TextView paymentId, @NonNull TextView paymentstd,
      @NonNull TextView paytime, @NonNull TextView priceusd, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView20, @NonNull TextView textView25,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView75,
      @NonNull TextView textView754, @NonNull TextView textView85, @NonNull TextView textView9,
      @NonNull TextView textdsw25, @NonNull TextView textfa56ie5, @NonNull TextView textfa56iedsw25,
      @NonNull TextView textfaViedsw25, @NonNull TextView textfsd25) {
    this.rootView = rootView;
    this.Monthspinner = Monthspinner;
    this.addresPay = addresPay;
    this.amountPay = amountPay;
    this.appBar = appBar;
    this.cratedat = cratedat;
    this.cryptoimageView = cryptoimageView;
    this.cryptospinner = cryptospinner;
    this.imagPay = imagPay;
    this.imageMenu = imageMenu;
    this.imageView33 = imageView33;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.invoicelayout = invoicelayout;
    this.noste = noste;
    this.note = note;
    this.nse = nse;
    this.nsujd5osste = nsujd5osste;
    this.nsujdste = nsujdste;
    this.nsujosste = nsujosste;
    this.nsuosste = nsuosste;
    this.payCurrency = payCurrency;
    this.payNetwork = payNetwork;
    this.payinvoice = payinvoice;
    this.paymentId = paymentId;
    this.paymentstd = paymentstd;
    this.paytime = paytime;
    this.priceusd = priceusd;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView75 = textView75;
    this.textView754 = textView754;
    this.textView85 = textView85;
    this.textView9 = textView9;
    this.textdsw25 = textdsw25;
    this.textfa56ie5 = textfa56ie5;
    this.textfa56iedsw25 = textfa56iedsw25;
    this.textfaViedsw25 = textfaViedsw25;
    this.textfsd25 = textfsd25;
  }

  /**
   * Returns the root stored at construction, the same instance on every call, as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment. The root therefore
   * gets no layout params from a parent and stays detached until something adds it.
   */
  @NonNull
  public static ActivityMycheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // always false here. Attaching is left to the explicit addView below, so inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mycheckout, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree whose root is a ConstraintLayout holding children with all
   * the ids checked below; it inflates nothing itself.
   */
  @NonNull
  public static ActivityMycheckoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Labelled block: a break skips the return inside it and falls through to the error path, so
    // the statements after the block run only on failure.
    missingId: {
      // id is assigned before each lookup so that, at the moment of a break, it names the view
      // that was not found. Example: if the layout lacked cryptospinner, the first six lookups
      // succeed and the seventh returns null. id then equals R.id.cryptospinner, and the exception
      // names that entry.
      id = R.id.Monthspinner;
      // The generic result of findChildViewById is assigned straight to the declared type, so a
      // view of another class under this id fails with ClassCastException rather than being
      // reported as missing.
      Spinner Monthspinner = ViewBindings.findChildViewById(rootView, id);
      if (Monthspinner == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing: only the first
      // null is named, and later ids are never checked.
      id = R.id.addresPay;
      TextView addresPay = ViewBindings.findChildViewById(rootView, id);
      if (addresPay == null) {
        break missingId;
      }

      id = R.id.amountPay;
      TextView amountPay = ViewBindings.findChildViewById(rootView, id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cratedat;
      TextView cratedat = ViewBindings.findChildViewById(rootView, id);
      if (cratedat == null) {
        break missingId;
      }

      id = R.id.cryptoimageView;
      ImageView cryptoimageView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoimageView == null) {
        break missingId;
      }

      id = R.id.cryptospinner;
      Spinner cryptospinner = ViewBindings.findChildViewById(rootView, id);
      if (cryptospinner == null) {
        break missingId;
      }

      id = R.id.imagPay;
      ImageView imagPay = ViewBindings.findChildViewById(rootView, id);
      if (imagPay == null) {
        break missingId;
      }

      id = R.id.imageMenu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.invoicelayout;
      LinearLayout invoicelayout = ViewBindings.findChildViewById(rootView, id);
      if (invoicelayout == null) {
        break missingId;
      }

      id = R.id.noste;
      TextView noste = ViewBindings.findChildViewById(rootView, id);
      if (noste == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.nse;
      TextView nse = ViewBindings.findChildViewById(rootView, id);
      if (nse == null) {
        break missingId;
      }

      id = R.id.nsujd5osste;
      TextView nsujd5osste = ViewBindings.findChildViewById(rootView, id);
      if (nsujd5osste == null) {
        break missingId;
      }

      id = R.id.nsujdste;
      TextView nsujdste = ViewBindings.findChildViewById(rootView, id);
      if (nsujdste == null) {
        break missingId;
      }

      id = R.id.nsujosste;
      TextView nsujosste = ViewBindings.findChildViewById(rootView, id);
      if (nsujosste == null) {
        break missingId;
      }

      id = R.id.nsuosste;
      TextView nsuosste = ViewBindings.findChildViewById(rootView, id);
      if (nsuosste == null) {
        break missingId;
      }

      // The lookup uses the resource name pay_currency while the local and the field use
      // payCurrency. Renaming the id in the layout means changing this line, and the field name
      // stays as it is.
      id = R.id.pay_currency;
      TextView payCurrency = ViewBindings.findChildViewById(rootView, id);
      if (payCurrency == null) {
        break missingId;
      }

      id = R.id.pay_network;
      TextView payNetwork = ViewBindings.findChildViewById(rootView, id);
      if (payNetwork == null) {
        break missingId;
      }

      id = R.id.payinvoice;
      LinearLayout payinvoice = ViewBindings.findChildViewById(rootView, id);
      if (payinvoice == null) {
        break missingId;
      }

      // payment_id maps to paymentId the same way, as pay_network does to payNetwork above.
      id = R.id.payment_id;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.paymentstd;
      TextView paymentstd = ViewBindings.findChildViewById(rootView, id);
      if (paymentstd == null) {
        break missingId;
      }

      id = R.id.paytime;
      TextView paytime = ViewBindings.findChildViewById(rootView, id);
      if (paytime == null) {
        break missingId;
      }

      id = R.id.priceusd;
      TextView priceusd = ViewBindings.findChildViewById(rootView, id);
      if (priceusd == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView754;
      TextView textView754 = ViewBindings.findChildViewById(rootView, id);
      if (textView754 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textdsw25;
      TextView textdsw25 = ViewBindings.findChildViewById(rootView, id);
      if (textdsw25 == null) {
        break missingId;
      }

      id = R.id.textfa56ie5;
      TextView textfa56ie5 = ViewBindings.findChildViewById(rootView, id);
      if (textfa56ie5 == null) {
        break missingId;
      }

      id = R.id.textfa56iedsw25;
      TextView textfa56iedsw25 = ViewBindings.findChildViewById(rootView, id);
      if (textfa56iedsw25 == null) {
        break missingId;
      }

      id = R.id.textfaViedsw25;
      TextView textfaViedsw25 = ViewBindings.findChildViewById(rootView, id);
      if (textfaViedsw25 == null) {
        break missingId;
      }

      id = R.id.textfsd25;
      TextView textfsd25 = ViewBindings.findChildViewById(rootView, id);
      if (textfsd25 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast without a check, so passing a
      // view that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityMycheckoutBinding((ConstraintLayout) rootView, Monthspinner, addresPay,
          amountPay, appBar, cratedat, cryptoimageView, cryptospinner, imagPay, imageMenu,
          imageView33, imageView5, imageView6, imageView7, imageView8, invoicelayout, noste, note,
          nse, nsujd5osste, nsujdste, nsujosste, nsuosste, payCurrency, payNetwork, payinvoice,
          paymentId, paymentstd, paytime, priceusd, textView10, textView11, textView20, textView25,
          textView3, textView4, textView5, textView6, textView7, textView75, textView754, textView85,
          textView9, textdsw25, textfa56ie5, textfa56iedsw25, textfaViedsw25, textfsd25);
    }
    // Reached only through a break. getResourceName turns the stored int into its full
    // package:type/entry name, and throws Resources.NotFoundException instead if the resources do
    // not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name; in the example
    // above the name ends in id/cryptospinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
