/*
 * Collects display options in a Builder and turns them into one Glide request when show is called.
 * show picks a bitmap or drawable request. apply then adds the model, placeholder, error image and
 * crop in a fixed order before loading into the view. Unset options keep their zero defaults,
 * which mean no placeholder, no error image and no rounding.
 */
package com.example.baselibrary.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.baselibrary.utils.DisplayUtil;

/**
 * Image loading on Glide, set up through a builder:
 * {@code MyImageLoader.getBuilder().into(view).load(url).setRadius(6).show()}.
 * The builder methods may be called in any order; {@link Builder#show()} starts the load.
 */
public class MyImageLoader {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ImageView mImageView;
        private Object mModel;
        private int mRadius;
        private boolean mRoundImg;
        private int mErrorRes;
        private int mPlaceholderRes;
        private boolean mAsBitmap;

        public Builder into(ImageView imageView) {
            mImageView = imageView;
            return this;
        }

        /**
         * What to show: a URL, a drawable resource id, a Drawable, a Bitmap or any other model
         * Glide knows. Null is handed to Glide as it is, which then shows the error image.
         */
        public Builder load(Object model) {
            mModel = model;
            return this;
        }

        /**
         * Corner radius in dp; the image is center-cropped and its corners rounded. 0 keeps the
         * image as the view's scale type draws it.
         */
        public Builder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        /**
         * Crops the image to a circle, as for avatars. It wins over {@link #setRadius(int)}.
         */
        public Builder setRoundImg(boolean roundImg) {
            mRoundImg = roundImg;
            return this;
        }

        /**
         * Shown when the load fails or the model is null.
         */
        public Builder error(@DrawableRes int errorRes) {
            mErrorRes = errorRes;
            return this;
        }

        /**
         * Shown while the image loads.
         */
        public Builder placeholders(@DrawableRes int placeholderRes) {
            mPlaceholderRes = placeholderRes;
            return this;
        }

        /**
         * Decodes the image as one still bitmap (a GIF shows its first frame).
         */
        public Builder asBitmap(boolean asBitmap) {
            mAsBitmap = asBitmap;
            return this;
        }

        public void show() {
            if (mImageView == null) {
                // Without a target view nothing is loaded and no error is raised.
                return;
            }
            // Tying the request to the view lets Glide cancel it when the view's activity or
            // fragment is destroyed.
            RequestManager manager = Glide.with(mImageView);
            if (mAsBitmap) {
                apply(manager.asBitmap());
            } else {
                apply(manager.asDrawable());
            }
        }

        /**
         * Generic over the resource type so the same steps serve both the Bitmap and the Drawable
         * request.
         */
        private <T> void apply(RequestBuilder<T> request) {
            // Casting to the exact type picks Glide's matching load overload, so an Integer is
            // read as a resource id rather than as an arbitrary model.
            if (mModel instanceof String) {
                request = request.load((String) mModel);
            } else if (mModel instanceof Integer) {
                request = request.load((Integer) mModel);
            } else if (mModel instanceof Drawable) {
                request = request.load((Drawable) mModel);
            } else if (mModel instanceof Bitmap) {
                request = request.load((Bitmap) mModel);
            } else {
                request = request.load(mModel);
            }
            if (mPlaceholderRes != 0) {
                request = request.placeholder(mPlaceholderRes);
            }
            if (mErrorRes != 0) {
                // The same image is set as the fallback, which Glide shows for a null model, so a
                // null load looks like a failed one.
                request = request.error(mErrorRes).fallback(mErrorRes);
            }
            if (mRoundImg) {
                request = request.circleCrop();
            } else if (mRadius > 0) {
                // The radius is stored in dp and converted here: 6 dp at density 3 becomes 18 px.
                int radiusPx = DisplayUtil.dp2px(mImageView.getContext(), mRadius);
                // CenterCrop runs first so the corners are rounded on the cropped frame that fills
                // the view; in the other order, the crop would cut the rounded corners off.
                request = request.transform(new CenterCrop(), new RoundedCorners(radiusPx));
            }
            // Glide cancels any earlier load into this view before starting this one.
            request.into(mImageView);
        }
    }
}
