/*
 * Gives callers typed access to the vipdiloag tree: a CardView root holding two buttons and four
 * text views. Either inflate overload builds the tree and calls bind. bind finds the six children
 * by id in field order and builds the holder only if none is missing; otherwise it throws an
 * exception naming the first absent id. Fields are final and set once.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class VipdiloagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView printerMac;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView warningStdd;

  /**
   * Parameters are positional. button and button2 share a type, as do the four TextViews, so a
   * swapped pair would still compile but bind the wrong views; the order must match bind's call.
   */
  private VipdiloagBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull TextView printerMac, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView warningStdd) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.printerMac = printerMac;
    this.textView = textView;
    this.textView5 = textView5;
    this.warningStdd = warningStdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipdiloagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the CardView root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipdiloagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself instead of parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.vipdiloag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipdiloagBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup first records its id so that the code after this block can report which view was
    // not found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.printerMac;
      TextView printerMac = ViewBindings.findChildViewById(rootView, id);
      if (printerMac == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.warningStdd;
      TextView warningStdd = ViewBindings.findChildViewById(rootView, id);
      if (warningStdd == null) {
        break missingId;
      }

      // Reached only when all six children exist. The cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new VipdiloagBinding((CardView) rootView, button, button2, printerMac, textView,
          textView5, warningStdd);
    }
    // For example, if only warningStdd is missing, the five earlier lookups succeed, id is
    // R.id.warningStdd, and the message ends with its package:id/warningStdd resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
