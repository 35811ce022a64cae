/*
 * Feeds Banner items to a banner carousel: each page is an inflated banner_image view wrapped in
 * ImageHolder, and binding hands the item's image address to that view to load.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<Banner, ImageHolder> {

    public ImageNetAdapter(List<Banner> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner_image layout's root must itself be a SimpleDraweeView, since both this line
        // and ImageHolder cast to it.
        SimpleDraweeView imageView = (SimpleDraweeView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Banner data, int position, int size) {
        // The string from getImage() is taken as a URI for the view to fetch and display.
        holder.imageView.setImageURI(data.getImage());
    }
}
