/*
 * Builds and shows a full-screen dialog that pages through a list of MultiplexImage entries with a
 * ViewPager. Callers fill the static settings (images, start position, listener, spinner flag) and
 * then call open. open takes a snapshot of them, so later setter calls only affect the next open.
 * Each page loads the original through Glide, with the small version as thumbnail, and hides its
 * spinner when the request succeeds or fails. A page-change listener keeps the bottom "n/total"
 * text current and forwards the index to the listener, and tapping an image dismisses the dialog.
 */
package com.example.mymqttlibrary.mqtt.photoliulan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image preview. The caller sets the images, the first position, the listener and
 * whether a spinner shows while an image loads, then calls open. The preview pages through the
 * images, shows "n/total" at the bottom and closes on a tap.
 */
public class Mango {
    /**
     * Shared by all callers, and it holds the caller's list itself rather than a copy until open
     * copies it.
     */
    private static List<MultiplexImage> images = new ArrayList<>();
    /**
     * Not checked here; open falls back to 0 when it is out of range, e.g. 5 with three images.
     */
    private static int position;
    /**
     * May be null; open then skips the callback.
     */
    private static ImageSelectListener imageSelectListener;
    /**
     * Starts true and keeps the last value set, because nothing resets it after open.
     */
    private static boolean isShowLoading = true;

    public static void setImages(List<MultiplexImage> list) {
        // Null becomes an empty list, so open can call isEmpty without a null check.
        images = list == null ? new ArrayList<>() : list;
    }

    public static void setPosition(int pos) {
        position = pos;
    }

    public static void setImageSelectListener(ImageSelectListener listener) {
        imageSelectListener = listener;
    }

    public static void setIsShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    /**
     * Shows the preview over the given screen's context. A position outside the list starts at
     * the first image; an empty list opens nothing.
     */
    public static void open(Context context) {
        // The copy keeps the adapter's count fixed while the dialog is open, even if images is
        // replaced or the caller's list changes size.
        final List<MultiplexImage> list = new ArrayList<>(images);
        if (list.isEmpty()) {
            return;
        }
        // E.g. position 3 with three images gives 0, while position 2 stays 2.
        final int start = position < 0 || position >= list.size() ? 0 : position;
        // The listener and flag are read once here, so the pages use the values in force when open
        // was called.
        final ImageSelectListener listener = imageSelectListener;
        final boolean showLoading = isShowLoading;

        // Each page's click handler captures this dialog so that a tap can close it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 24dp to pixels, e.g. 72px at density 3.0.
        indicatorParams.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are their own keys, because instantiateItem returns the page view as the
                // object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                // Each page stacks the image under a centred spinner in one FrameLayout.
                FrameLayout page = new FrameLayout(container.getContext());
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final ProgressBar progressBar = new ProgressBar(container.getContext());
                // With loading off, the spinner is GONE from the start, so the listener's hide
                // calls change nothing.
                progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
                page.addView(progressBar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                imageView.setOnClickListener(v -> dialog.dismiss());
                MultiplexImage image = list.get(pos);
                // The small version shows first; the original replaces it once loaded.
                Glide.with(container.getContext())
                        .load(image.getOPath())
                        .thumbnail(Glide.with(container.getContext()).load(image.getTPath()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false leaves the event unconsumed, so Glide still goes
                                // on with its own handling of the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Hides the spinner once the original request delivers its image.
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(imageView);
                // The adapter must add the page to the container itself; ViewPager only keeps the
                // returned object as a key.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                // ViewPager keeps only the pages near the current one, so a page revisited later
                // is built again and its image is requested again.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // The index is zero-based, so page 0 of 4 shows 1/4.
                indicator.setText((pos + 1) + "/" + list.size());
                if (listener != null) {
                    listener.select(pos);
                }
            }
        });
        // Set without animation. For a start above 0 this fires onPageSelected, so the listener
        // hears the start index. For 0 it does not fire, which is why the indicator is set by hand
        // on the next line.
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + list.size());
        // The content is set only after the pager is fully wired, so the first layout already has
        // the adapter and the start page.
        dialog.setContentView(root);
        dialog.show();
    }
}
