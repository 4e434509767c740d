package com.brivarel.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestManager} that Glide hands out for this app: its requests are
 * {@link GlideRequestBuilder}s and its default options are {@link GlideRequestOptions}.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every load (asDrawable, asBitmap, load(...)) goes through here, so each request is a
     * GlideRequestBuilder.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Returning the subclass lets callers chain GlideRequestBuilder's own methods without a
        // cast.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Plain options are copied into GlideRequestOptions, so the builders' typed helpers find them.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options already of the app's type are used as they are, without copying.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Copying keeps every option set in toSet.
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }
}
