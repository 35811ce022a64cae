/*
 * Builds one page view per image path up front for a ViewPager, then hands those same views back
 * when pages are shown. Each path is inflated into a layout chosen by imgtype and given a Fresco
 * controller whose request URI is also built from imgtype, so the type has to be set before items
 * are added. The add, remove and set methods keep picturePaths and the images list in step and
 * then notify the pager. getCount reads the view list, not the path list.
 */
package com.peltadex.walk.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.peltadex.walk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 *@description : 画廊式适配器
 */
public class PicturesPagerAdapter extends PagerAdapter {
    private List<String> picturePaths;
    private LayoutInflater inflater;
    /**
     * Prebuilt page views, one per loaded path and in the same order; instantiateItem returns
     * entries from here by position.
     */
    private List<View> images;
    private ImageRequest imageRequest;
    private DraweeController draweeController;
    /**
     * Defaults to SD_IMG. The constructor builds its pages with this default, so setImgtype only
     * affects pages built afterwards.
     */
    private IMGTYPE imgtype=IMGTYPE.SD_IMG;

    public PicturesPagerAdapter(List<String> picturePaths, LayoutInflater inflater) {
        this.inflater = inflater;
        this.images = new ArrayList<>();
        this.picturePaths=new ArrayList<>();
        // The paths are copied into a new list, so later add and remove calls do not touch the
        // caller's list.
        this.picturePaths.addAll(picturePaths);
        initViews(picturePaths);
    }
    public PicturesPagerAdapter(LayoutInflater inflater) {
        this(Collections.<String>emptyList(),inflater);
    }
    // 创建View
    private void initViews(List<String> data) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view;
        for (String url : data) {
            // NET_IMG uses vp_item_picture, while SD_IMG and RES_IMG both use
            // vp_item_picture_welcom.
            if(imgtype==IMGTYPE.NET_IMG) {
                view = inflater.inflate(R.layout.vp_item_picture, null);
            }else{
                view = inflater.inflate(R.layout.vp_item_picture_welcom, null);
            }
            loadImageData(view.findViewById(R.id.vp_picture),url);
            images.add(view);
        }
    }
    /**
     * Builds a request from url according to imgtype and attaches it through a new controller. The
     * view's old controller is passed in so the builder can reuse it.
     */
    private void loadImageData(SimpleDraweeView pictureIV,String url ){

        if(imgtype== IMGTYPE.SD_IMG) {
            imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + url))
                    // 调整图片大小
                    .setResizeOptions(new ResizeOptions(128, 128))
                    // 允许缩略图预览
                    .setLocalThumbnailPreviewsEnabled(true)
                    // 创建图片请求体
                    .build();
        }
        else if(imgtype== IMGTYPE.RES_IMG) {
            imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse("res://" + url))
                    // 动态修改大小
                    .setResizeOptions(new ResizeOptions(720, 480))
                    // 允许缩略图显示
                    .setLocalThumbnailPreviewsEnabled(true)
                    .build();
        }
        else if(imgtype== IMGTYPE.NET_IMG) {
            // Network images use url unchanged and are not resized.
            imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    // 允许缩略图显示
                    .setLocalThumbnailPreviewsEnabled(true)
                    .build();
        }
        draweeController = Fresco.newDraweeControllerBuilder()
                // 设置图片请求，即图片请求体
                .setImageRequest(imageRequest)
                // 设置旧的draweeController
                .setOldController(pictureIV.getController())
                // 创建新的DraweeController对象
                .build();
        // 给SimpleDraweeView设置Controller属性
        pictureIV.setController(draweeController);
    }
    // 创建View
    private void initView(String url) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view;
            // Does the same work as one pass of the loop in initViews, for a single url appended
            // at the end.
            if(imgtype==IMGTYPE.NET_IMG) {
                view = inflater.inflate(R.layout.vp_item_picture, null);
            }else{
                view = inflater.inflate(R.layout.vp_item_picture_welcom, null);
            }
            loadImageData(view.findViewById(R.id.vp_picture),url);
            images.add(view);
    }
    // 获得页卡数
    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = images.get(position);
        final TextView textView = view.findViewById(R.id.txt_position);
        // The position label shows only when there are two or more pages; for position 0 of 3 it
        // reads 1/3.
        if (images.size() > 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText((position + 1) + "/" + images.size());
        } else {
            textView.setVisibility(View.GONE);
        }
        // The view is a prebuilt entry, so destroyItem only detaches it from the container, and it
        // can be added again later.
        container.addView(view);
        return view;
    }

    public List<String> getPicturePaths() {
        return picturePaths;
    }

    public void setPicturePaths(List<String> picturePaths) {
        // Replaces the stored path list only; the page views in images are not rebuilt here.
        this.picturePaths = picturePaths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are the views themselves, so an identity comparison is enough.
        return arg0 == arg1;
    }
    public enum IMGTYPE{
        SD_IMG,RES_IMG,NET_IMG
    }

    public void addItem(String url){
        picturePaths.add(url);
        initView(url);
        notifyDataSetChanged();
    }
    public void addItems(List<String> urls){
        picturePaths.addAll(urls);
        initViews(urls);
        notifyDataSetChanged();
    }
    public void setItems(List<String> urls){
        // Clears both lists, then adds urls. clearItems does not notify the pager, so the notify
        // comes from addItems.
        clearItems();
        addItems(urls);
    }
    public void removeItem(String url){
        // After the first path equal to url is removed, every page is rebuilt from the remaining
        // paths. With duplicate paths, only one copy is removed.
        images.clear();
        picturePaths.remove(url);
        initViews(picturePaths);
        notifyDataSetChanged();
    }
    public void clearItems(){
        // The pager is not notified here.
        picturePaths.clear();
        images.clear();
    }
    public IMGTYPE getImgtype() {
        return imgtype;
    }

    public void setImgtype(IMGTYPE imgtype) {
        this.imgtype = imgtype;
    }
}
