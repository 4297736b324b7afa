/*
 * Gives callers typed access to the fifteen named children of the primium_dialog tree: six text
 * views, five image views, three linear layouts and a Lottie animation view, all under a
 * ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up every child by id in field order and builds the holder only when all fifteen exist;
 * otherwise it throws an exception naming the first missing id. The holder keeps final references
 * only.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class PrimiumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bdatesxt, bdtesxt and bdtext are three separate ids that differ by a letter or two. Each field
   * is bound to the id spelled exactly like its name, so a typo in either name picks up a
   * different view or none.
   */
  @NonNull
  public final TextView bdatesxt;

  @NonNull
  public final TextView bdtesxt;

  @NonNull
  public final TextView bdtext;

  @NonNull
  public final ImageView buyIN;

  @NonNull
  public final ImageView buyall;

  @NonNull
  public final ImageView buybksh;

  @NonNull
  public final LottieAnimationView floatingActionButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViews3;

  @NonNull
  public final LinearLayout premiumInLayout;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final LinearLayout premiumbdLayout;

  /**
   * tesxtViesw8, textViesw8 and textView8 are likewise three distinct ids with near-identical
   * spellings, each matched to the field of the same name.
   */
  @NonNull
  public final TextView tesxtViesw8;

  @NonNull
  public final TextView textViesw8;

  @NonNull
  public final TextView textView8;

  /**
   * Arguments are assigned by position. Several share a type (six TextViews, five ImageViews,
   * three LinearLayouts), so a swapped pair would compile yet bind the wrong views; the order must
   * match bind's call.
   */
  private PrimiumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bdatesxt,
      @NonNull TextView bdtesxt, @NonNull TextView bdtext, @NonNull ImageView buyIN,
      @NonNull ImageView buyall, @NonNull ImageView buybksh,
      @NonNull LottieAnimationView floatingActionButton, @NonNull ImageView imageView3,
      @NonNull ImageView imageViews3, @NonNull LinearLayout premiumInLayout,
      @NonNull LinearLayout premiumLayout, @NonNull LinearLayout premiumbdLayout,
      @NonNull TextView tesxtViesw8, @NonNull TextView textViesw8, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.bdatesxt = bdatesxt;
    this.bdtesxt = bdtesxt;
    this.bdtext = bdtext;
    this.buyIN = buyIN;
    this.buyall = buyall;
    this.buybksh = buybksh;
    this.floatingActionButton = floatingActionButton;
    this.imageView3 = imageView3;
    this.imageViews3 = imageViews3;
    this.premiumInLayout = premiumInLayout;
    this.premiumLayout = premiumLayout;
    this.premiumbdLayout = premiumbdLayout;
    this.tesxtViesw8 = tesxtViesw8;
    this.textViesw8 = textViesw8;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the dialog's root rather than parent, and bind
    // needs that root. If attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.primium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimiumDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so the throw after this block can name the
    // view that failed.
    missingId: {
      id = R.id.bdatesxt;
      TextView bdatesxt = ViewBindings.findChildViewById(rootView, id);
      if (bdatesxt == null) {
        break missingId;
      }

      id = R.id.bdtesxt;
      TextView bdtesxt = ViewBindings.findChildViewById(rootView, id);
      if (bdtesxt == null) {
        break missingId;
      }

      id = R.id.bdtext;
      TextView bdtext = ViewBindings.findChildViewById(rootView, id);
      if (bdtext == null) {
        break missingId;
      }

      id = R.id.buyIN;
      ImageView buyIN = ViewBindings.findChildViewById(rootView, id);
      if (buyIN == null) {
        break missingId;
      }

      id = R.id.buyall;
      ImageView buyall = ViewBindings.findChildViewById(rootView, id);
      if (buyall == null) {
        break missingId;
      }

      id = R.id.buybksh;
      ImageView buybksh = ViewBindings.findChildViewById(rootView, id);
      if (buybksh == null) {
        break missingId;
      }

      // floatingActionButton must be a LottieAnimationView, because the result is assigned to that
      // type. The notice_dialog and unlock_diaload holders look up the same id name.
      id = R.id.floatingActionButton;
      LottieAnimationView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViews3;
      ImageView imageViews3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViews3 == null) {
        break missingId;
      }

      id = R.id.premiumInLayout;
      LinearLayout premiumInLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumInLayout == null) {
        break missingId;
      }

      // premiumInLayout, premiumLayout and premiumbdLayout are separate ids. premiumLayout is the
      // same id name used in the notice and unlock dialog layouts.
      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premiumbdLayout;
      LinearLayout premiumbdLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumbdLayout == null) {
        break missingId;
      }

      id = R.id.tesxtViesw8;
      TextView tesxtViesw8 = ViewBindings.findChildViewById(rootView, id);
      if (tesxtViesw8 == null) {
        break missingId;
      }

      id = R.id.textViesw8;
      TextView textViesw8 = ViewBindings.findChildViewById(rootView, id);
      if (textViesw8 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PrimiumDialogBinding((ConstraintLayout) rootView, bdatesxt, bdtesxt, bdtext, buyIN,
          buyall, buybksh, floatingActionButton, imageView3, imageViews3, premiumInLayout,
          premiumLayout, premiumbdLayout, tesxtViesw8, textViesw8, textView8);
    }
    // For example, if only textView8 is missing, the fourteen earlier lookups all run first, then
    // id is R.id.textView8 and the message ends with its package:id/textView8 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
