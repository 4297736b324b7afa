/*
 * Wraps the activity_mytest layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root; inflate creates that root and bind wraps whatever view it is given.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class ActivityMytestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMytestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mytest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytestBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation; a non-null
    // view of another type still fails at the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMytestBinding((ConstraintLayout) rootView);
  }
}
