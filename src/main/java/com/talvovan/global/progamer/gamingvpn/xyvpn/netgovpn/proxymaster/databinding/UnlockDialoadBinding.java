/*
 * Gives callers typed access to the unlock_diaload tree: a Lottie animation view, a NativeAdLayout
 * from the Facebook ads library, the premiumLayout container and a title text view, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the four children in
 * field order and builds the holder only when all are present; otherwise it throws an exception
 * naming the first missing id.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class UnlockDialoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView floatingActionButton;

  /**
   * The field name drops the underscore of its id, native_ad_containerMy, so searching for one
   * spelling will not find the other.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainerMy;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView titleUnlock;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private UnlockDialoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView floatingActionButton,
      @NonNull NativeAdLayout nativeAdContainerMy, @NonNull LinearLayout premiumLayout,
      @NonNull TextView titleUnlock) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.nativeAdContainerMy = nativeAdContainerMy;
    this.premiumLayout = premiumLayout;
    this.titleUnlock = titleUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockDialoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDialoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view this layout's root, not parent.
    // Attachment follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.unlock_diaload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDialoadBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is set before each lookup so a break leaves behind the id of the view that was not found.
    missingId: {
      id = R.id.floatingActionButton;
      LottieAnimationView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The lookup must target the NativeAdLayout type; a view of another class under this id
      // would fail the assignment.
      id = R.id.native_ad_containerMy;
      NativeAdLayout nativeAdContainerMy = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerMy == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.title_unlock;
      TextView titleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (titleUnlock == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new UnlockDialoadBinding((ConstraintLayout) rootView, floatingActionButton,
          nativeAdContainerMy, premiumLayout, titleUnlock);
    }
    // For example, if native_ad_containerMy is missing, the floatingActionButton lookup has
    // already succeeded, id is R.id.native_ad_containerMy, and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
