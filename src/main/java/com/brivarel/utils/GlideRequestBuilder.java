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
     * The constructor is package-private, so only code in this package creates these builders.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @Override
    public RequestBuilder apply(@NonNull RequestOptions requestOptions) {
        return applyOptions(requestOptions);
    }

    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object o) {
        return loadModel(o);
    }

    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @CheckResult
    @Override
    public RequestBuilder clone() {
        return cloneRequest();
    }

    /**
     * If the current requestOptions are a plain RequestOptions, they are first copied into a new
     * GlideRequestOptions, so earlier settings are kept. The next seven methods follow the same
     * pattern.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            // The result is written back to requestOptions, because a with* call may return a copy
            // and not the same object.
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withDiskCacheStrategy(strategy);
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withDiskCacheStrategy(strategy);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withPriority(priority);
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withPriority(priority);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withPlaceholder(drawable);
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withPlaceholder(drawable);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholderId(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withPlaceholder(resourceId);
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withPlaceholder(resourceId);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimation(boolean useAnimationPool) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withAnimationPool(useAnimationPool);
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withAnimationPool(useAnimationPool);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withOverrideSize(width, height);
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withOverrideSize(width, height);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withCenterInside();
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withCenterInside();
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).withFitCenter();
        } else {
            requestOptions = new GlideRequestOptions().withOptions(requestOptions).withFitCenter();
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> applyOptions(@NonNull RequestOptions requestOptions) {
        // The cast holds only while the parent's apply returns this builder.
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> loadModel(@Nullable Object o) {
        return (GlideRequestBuilder) super.load(o);
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> cloneRequest() {
        // The copy is cast back to this builder type, so callers keep the typed methods.
        return (GlideRequestBuilder) super.clone();
    }
}
