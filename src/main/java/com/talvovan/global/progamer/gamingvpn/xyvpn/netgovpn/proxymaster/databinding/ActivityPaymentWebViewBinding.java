/*
 * Binds the activity_payment_web_view layout, pairing a ConstraintLayout root with a Lottie
 * animation view, a TextView and a WebView found by id. inflate builds the tree and passes it to
 * bind. bind checks the three ids in order and either returns a complete binding or throws, naming
 * the first absent id.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class ActivityPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView floatingActionButton;

  @NonNull
  public final TextView loadingmytes;

  /**
   * Found under R.id.webviewPaymentIndia. This layout shares the floatingActionButton and
   * loadingmytes ids with activity_mysupport, but its WebView id differs.
   */
  @NonNull
  public final WebView webviewPaymentIndia;

  private ActivityPaymentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView floatingActionButton, @NonNull TextView loadingmytes,
      @NonNull WebView webviewPaymentIndia) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.loadingmytes = loadingmytes;
    this.webviewPaymentIndia = webviewPaymentIndia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's id; the
      // lookups after the failed one are skipped.
      id = R.id.floatingActionButton;
      LottieAnimationView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.loadingmytes;
      TextView loadingmytes = ViewBindings.findChildViewById(rootView, id);
      if (loadingmytes == null) {
        break missingId;
      }

      id = R.id.webviewPaymentIndia;
      WebView webviewPaymentIndia = ViewBindings.findChildViewById(rootView, id);
      if (webviewPaymentIndia == null) {
        break missingId;
      }

      return new ActivityPaymentWebViewBinding((ConstraintLayout) rootView, floatingActionButton,
          loadingmytes, webviewPaymentIndia);
    }
    // Resolves the int id to its full resource name for the message; for example, a missing
    // WebView is reported by a name ending in id/webviewPaymentIndia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
