/*
 * Wraps a banner page whose whole view is a SimpleDraweeView; the constructor casts to it and
 * throws ClassCastException for any other view.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (SimpleDraweeView) view;
    }
}
