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
    public RequestBuilder b() {
        return cloneRequest();
    }

    @CheckResult
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneRequest();
    }

    /**
     * If the current options b are a plain RequestOptions, they are first copied into a new
     * GlideRequestOptions, so earlier settings are kept. The next seven methods follow the same
     * pattern.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (a() instanceof GlideRequestOptions) {
            // The result is written back to b, because a with* call may return a copy and not the
            // same object.
            b = ((GlideRequestOptions) a()).withDiskCacheStrategy(strategy);
        } else {
            b = new GlideRequestOptions().withOptions(b).withDiskCacheStrategy(strategy);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withPriority(priority);
        } else {
            b = new GlideRequestOptions().withOptions(b).withPriority(priority);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable drawable) {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withPlaceholder(drawable);
        } else {
            b = new GlideRequestOptions().withOptions(b).withPlaceholder(drawable);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholderId(@DrawableRes int resourceId) {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withPlaceholder(resourceId);
        } else {
            b = new GlideRequestOptions().withOptions(b).withPlaceholder(resourceId);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimation(boolean useAnimationPool) {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withAnimationPool(useAnimationPool);
        } else {
            b = new GlideRequestOptions().withOptions(b).withAnimationPool(useAnimationPool);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withOverrideSize(width, height);
        } else {
            b = new GlideRequestOptions().withOptions(b).withOverrideSize(width, height);
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withCenterInside();
        } else {
            b = new GlideRequestOptions().withOptions(b).withCenterInside();
        }
        return this;
    }

    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        if (a() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) a()).withFitCenter();
        } else {
            b = new GlideRequestOptions().withOptions(b).withFitCenter();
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
        return (GlideRequestBuilder) super.b();
    }
}
