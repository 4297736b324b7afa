/*
 * Wraps the spiner_colour_layout tree, whose root is itself a single TextView with no children to
 * look up. bind only rejects null and casts the view, and getRoot returns that same TextView.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

public final class SpinerColourLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinerColourLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerColourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerColourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.spiner_colour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerColourLayoutBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookups other holders do. A null rootView throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new SpinerColourLayoutBinding((TextView) rootView);
  }
}
