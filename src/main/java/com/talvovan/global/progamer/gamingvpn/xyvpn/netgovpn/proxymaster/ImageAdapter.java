/*
 * Serves a fixed array of drawable resource ids as pages. Each page is an ImageView created on
 * demand and removed when the pager drops it. The fade takes effect only once this object is also
 * set as the pager's page transformer.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pages of the plan slider, one image each; it also fades the pages as they slide.
 */
public class ImageAdapter extends PagerAdapter implements ViewPager.PageTransformer {
    private final int[] images;

    public ImageAdapter(int[] images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0 is the centred page and 1 or -1 is a full page away: at -0.25 the alpha is
        // 0.75, and beyond one page it stays at 0.
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
