/*
 * Static data-binding adapters that map custom bind: layout attributes onto Fresco image views,
 * view margins and RecyclerView adapters. Each method runs when the binding sets its attribute and
 * works only on the view it receives.
 */
package com.peltadex.walk.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;

import java.util.List;

public class ViewBindAdapter {
    @BindingAdapter({"bind:imgUrl"})
    public static void setImgUrl(SimpleDraweeView imageView, String url) {
        // Null or empty urls are ignored, so the view keeps whatever image it showed before.
        if(!TextUtils.isEmpty(url)){
            imageView.setImageURI(Uri.parse(url));
        }
    }
    @BindingAdapter({"bind:bottomMargin"})
    public static void setBottomMargin(View view, int bottomMargin){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, bottomMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }
    @BindingAdapter(value = {"bind:data", "bind:adapter"}, requireAll = false)
     public static<T> void setAdapter(RecyclerView recyclerView, List<T> data, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        // The adapter is switched to data-binding mode before it is attached to the RecyclerView.
        adapter.setUseDataBinding(true);
        recyclerView.setAdapter(adapter);
    }
    @BindingAdapter({"bind:border_color"})
    public static void setBorderColor(SimpleDraweeView view, int color){
        // A fresh hierarchy replaces the view's current one. The view becomes a circle with a
        // 2-pixel border in the given color, and other hierarchy settings fall back to the
        // builder's defaults.
        GenericDraweeHierarchyBuilder builder=new GenericDraweeHierarchyBuilder(view.getResources());
        RoundingParams roundingParams=new RoundingParams();
        roundingParams.setBorderColor(color);
        roundingParams.setBorderWidth(2);
        roundingParams.setRoundAsCircle(true);
        view.setHierarchy(builder.setRoundingParams(roundingParams).build());
    }
}
