/*
 * Gives callers typed access to the opnv_serverlist tree: a RelativeLayout root holding four image
 * views, a CardView, a GifImageView and one text view. The inflate overloads build the tree and
 * pass it to bind. bind finds all seven children by id in field order and only then builds the
 * holder; if one is absent it throws an exception naming that id. Each holder wraps one inflated
 * tree.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;

import pl.droidsonroids.gif.GifImageView;

public final class OpnvServerlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final GifImageView contAnimation;

  @NonNull
  public final ImageView myimg;

  @NonNull
  public final TextView mytxt;

  @NonNull
  public final ImageView networkSIN;

  @NonNull
  public final ImageView networkSINhaf;

  /**
   * The constructor assigns by position. Four of its parameters are ImageViews (adsIcon, myimg,
   * networkSIN, networkSINhaf), so swapping two of them would still compile but bind the wrong
   * views; bind must keep the same order.
   */
  private OpnvServerlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsIcon,
      @NonNull CardView cardView2, @NonNull GifImageView contAnimation, @NonNull ImageView myimg,
      @NonNull TextView mytxt, @NonNull ImageView networkSIN, @NonNull ImageView networkSINhaf) {
    this.rootView = rootView;
    this.adsIcon = adsIcon;
    this.cardView2 = cardView2;
    this.contAnimation = contAnimation;
    this.myimg = myimg;
    this.mytxt = mytxt;
    this.networkSIN = networkSIN;
    this.networkSINhaf = networkSINhaf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpnvServerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not computed against any
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpnvServerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of parent. Attachment
    // happens below only when asked, and then parent must be non-null or addView is called on
    // null.
    View root = inflater.inflate(R.layout.opnv_serverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpnvServerlistBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step stores the id first so that, once break exits the block, the id of the failed
    // lookup is still available to the throw below.
    missingId: {
      id = R.id.adsIcon;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.contAnimation;
      GifImageView contAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contAnimation == null) {
        break missingId;
      }

      id = R.id.myimg;
      ImageView myimg = ViewBindings.findChildViewById(rootView, id);
      if (myimg == null) {
        break missingId;
      }

      id = R.id.mytxt;
      TextView mytxt = ViewBindings.findChildViewById(rootView, id);
      if (mytxt == null) {
        break missingId;
      }

      id = R.id.networkSIN;
      ImageView networkSIN = ViewBindings.findChildViewById(rootView, id);
      if (networkSIN == null) {
        break missingId;
      }

      id = R.id.networkSINhaf;
      ImageView networkSINhaf = ViewBindings.findChildViewById(rootView, id);
      if (networkSINhaf == null) {
        break missingId;
      }

      // Runs only after all seven children are found. The cast to RelativeLayout throws
      // ClassCastException if the layout's root has a different type.
      return new OpnvServerlistBinding((RelativeLayout) rootView, adsIcon, cardView2, contAnimation,
          myimg, mytxt, networkSIN, networkSINhaf);
    }
    // For example, if cardView2 is absent, only the adsIcon lookup has run before it. id is
    // R.id.cardView2, and the message ends with its package:id/cardView2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
