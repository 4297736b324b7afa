/*
 * Binds the activity_mysupport layout to typed fields: a Lottie animation view, a TextView and a
 * WebView under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks
 * up the three ids in turn and either builds the binding or throws with the name of the first id
 * it did not find.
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

public final class ActivityMysupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView floatingActionButton;

  @NonNull
  public final TextView loadingmytes;

  @NonNull
  public final WebView webviewSupport;

  private ActivityMysupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView floatingActionButton, @NonNull TextView loadingmytes,
      @NonNull WebView webviewSupport) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.loadingmytes = loadingmytes;
    this.webviewSupport = webviewSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; the addView
    // below does any attaching, and attachToParent set to true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_mysupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMysupportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order floatingActionButton, loadingmytes, webviewSupport decides which id is
      // named when more than one is absent.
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

      id = R.id.webviewSupport;
      WebView webviewSupport = ViewBindings.findChildViewById(rootView, id);
      if (webviewSupport == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even though all three children were found.
      return new ActivityMysupportBinding((ConstraintLayout) rootView, floatingActionButton,
          loadingmytes, webviewSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
