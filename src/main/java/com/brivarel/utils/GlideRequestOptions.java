/*
 * Re-declares a chosen set of RequestOptions methods with GlideRequestOptions as the return type,
 * so a chain of option calls keeps the subclass type. GlideRequestBuilder stores such results back
 * as its request options and wraps plain options in this class through apply. No method adds
 * behaviour of its own, and the class and all its methods are final, so the type cannot be
 * extended or altered.
 */
package com.brivarel.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} subclass whose methods return {@link GlideRequestOptions}
 * so that options can be chained.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Each method calls the parent and casts the result. The cast holds only while the
     * parent returns this object or a copy of it, with no other type.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The FloatRange bounds are checked by lint at build time, not by this method at run time.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions override(int width, int height) {
        // Both sizes are passed on unchanged; the builder's override forwards to this one.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key setting) {
        return (GlideRequestOptions) super.signature(setting);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        // A clone can be changed without touching the original, e.g. to alter options that have
        // been locked.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        // The shared T ties value to the option's type at compile time, so an Option<Boolean>
        // accepts only a Boolean.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions centerCrop() {
        // centerCrop, centerInside, circleCrop and fitCenter select how the image is fitted; only
        // centerInside and fitCenter are also offered by the builder.
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions apply(@NonNull RequestOptions other) {
        // apply copies other's settings onto this set; GlideRequestBuilder uses it to carry plain
        // options into a new GlideRequestOptions before a setter runs.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public final GlideRequestOptions lock() {
        // Unlike the setters, lock and autoClone have no @CheckResult, so ignoring their result
        // gives no lint warning.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }
}
