/*
 * Gives typed access to the views of the wg_serverlist layout. inflate builds the layout and bind
 * looks up seven child views by id, then hands them to the private constructor so each field is
 * non-null. bind needs the root to be a RelativeLayout because it casts it. If any child is
 * absent, bind throws instead of returning a partial binding.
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

public final class WgServerlistBinding implements ViewBinding {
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

  private WgServerlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsIcon,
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
  public static WgServerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgServerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wg_serverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgServerlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so only the first missing view is reported.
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

      // The lookups run in a fixed order, and reaching this line means all seven were found.
      return new WgServerlistBinding((RelativeLayout) rootView, adsIcon, cardView2, contAnimation,
          myimg, mytxt, networkSIN, networkSINhaf);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
