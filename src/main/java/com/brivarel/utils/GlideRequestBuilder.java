/*
 * Extends Glide's RequestBuilder so option setters can be called straight on the builder and
 * return it with its own type. Each setter makes sure the builder's request options are a
 * GlideRequestOptions, wrapping plain RequestOptions in a new one when needed. It then applies the
 * single setting and stores the result back before returning this. The overridden apply, load and
 * clone add no behaviour; they only cast the parent's result to this type so a chain keeps access
 * to these setters.
 */
package com.brivarel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestBuilder} subclass that applies options through {@link GlideRequestOptions}.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders are made by code in this package; the parent does all setup.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * If the current requestOptions are a plain RequestOptions, they are first copied into a new
     * GlideRequestOptions, so earlier settings are kept. The next seven methods follow the same
     * pattern.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            // The result is written back to requestOptions, because an options call may return a copy
            // and not the same object.
            requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            // apply runs before the setter, so if the copied options already name a strategy, the
            // new one replaces it.
            requestOptions = new GlideRequestOptions().apply(requestOptions).diskCacheStrategy(strategy);
        }
        // Returning this rather than a new builder means every reference to the builder sees the
        // change.
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).priority(priority);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).priority(priority);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(drawable);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(drawable);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(resourceId);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).useAnimationPool(useAnimationPool);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).useAnimationPool(useAnimationPool);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).centerInside();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).centerInside();
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).fitCenter();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).fitCenter();
        }
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        // The cast holds only while the parent returns this builder, which lets a chain continue
        // with the setters above.
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object o) {
        // Both load overloads keep the subclass type, so option setters can follow a load in one
        // chain.
        return (GlideRequestBuilder) super.load(o);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast relies on the copy having this runtime class, which Object.clone gives when the
        // parent's clone reaches it.
        return (GlideRequestBuilder) super.clone();
    }
}
