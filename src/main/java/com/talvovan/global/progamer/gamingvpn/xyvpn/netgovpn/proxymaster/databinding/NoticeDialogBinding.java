/*
 * Gives callers typed access to the notice_dialog tree: a button, two text views, a Lottie
 * animation view and the premiumLayout container. Both inflate overloads funnel into bind. bind
 * resolves the five children in field order and builds the holder only when every one exists;
 * otherwise it throws an exception naming the first absent id. The root is held as a
 * ConstraintLayout, which bind's cast requires.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionbtn;

  @NonNull
  public final TextView bodytext;

  @NonNull
  public final LottieAnimationView floatingActionButton;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private NoticeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionbtn,
      @NonNull TextView bodytext, @NonNull LottieAnimationView floatingActionButton,
      @NonNull LinearLayout premiumLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbtn = actionbtn;
    this.bodytext = bodytext;
    this.floatingActionButton = floatingActionButton;
    this.premiumLayout = premiumLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; it is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root that bind expects, and attaching is
    // then done by hand below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is assigned before each lookup so that, after a break, the code below this block knows
    // which child failed.
    missingId: {
      id = R.id.actionbtn;
      Button actionbtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbtn == null) {
        break missingId;
      }

      id = R.id.bodytext;
      TextView bodytext = ViewBindings.findChildViewById(rootView, id);
      if (bodytext == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      LottieAnimationView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is some other type.
      return new NoticeDialogBinding((ConstraintLayout) rootView, actionbtn, bodytext,
          floatingActionButton, premiumLayout, title);
    }
    // For example, if premiumLayout is missing, id holds R.id.premiumLayout and the exception
    // message is "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
