/*
 * Supplies banner pages for the ConvenientBanner carousel: createView inflates item_banner_layout
 * and keeps its ImageView, and UpdateUI later loads each page's image string into that same view,
 * so createView must run before UpdateUI.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.brivarel.R;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.ImageLoader;

public class BannerViewHolder implements Holder<String> {
    ImageView imageView;
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_layout, null);
        imageView = view.findViewById(R.id.banner_img);

        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {

        // An empty string loads the default image instead of a URL.
        if (AppUtils.isEmpty(data)) {
            ImageLoader.loadDefault(context, imageView);
        } else {
            ImageLoader.loadImage(context,data, imageView);
        }

    }
}
