/*
 * Shows a full-screen, non-cancellable pager of guide images. The chained setters are called
 * before show and store the pages, listener and flags in fields. onCreateDialog builds the pager
 * from them, marks the guide as seen and wires the skip and go buttons. The page-change listener
 * and showGo keep the go button visible only on the last page, and only when isShowGo is 1.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.DataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen first-run guide: one image per page, swiped through, with "跳过" to leave at any
 * time. When isShowGo is 1 the last page shows a "立即体验" button, which closes the guide and
 * hands the jump type to the listener (the host decides where that leads).
 *
 * @param <T> what each page image is loaded from (a URL string for the server guide)
 */
public class GuidePage2Dialog<T> extends DialogFragment {
    /**
     * Never null, because setGuidance swaps a null list for an empty one, so isEmpty and size need
     * no null check.
     */
    private List<? extends T> mGuidance = new ArrayList<>();
    private DataBean<Integer> mListener;
    private int mIsShowGo;
    /**
     * Passed unchanged to the listener when go is tapped; this class gives it no meaning of its
     * own.
     */
    private int mIsJumpType;

    public GuidePage2Dialog<T> setGuidance(List<? extends T> guidance) {
        mGuidance = guidance == null ? new ArrayList<>() : guidance;
        return this;
    }

    public GuidePage2Dialog<T> setListener(DataBean<Integer> listener) {
        mListener = listener;
        return this;
    }

    public GuidePage2Dialog<T> setIsShowGo(int isShowGo) {
        mIsShowGo = isShowGo;
        return this;
    }

    public GuidePage2Dialog<T> setIsJumpType(int isJumpType) {
        mIsJumpType = isJumpType;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_guide_page2);
        // Not cancellable, so back and outside touches do nothing; only skip and go close it.
        setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // The pages are set up in code only; a dialog restored without them closes at once.
        if (mGuidance.isEmpty()) {
            dismissAllowingStateLoss();
            return dialog;
        }
        // The guide is a first-run one: once shown, later starts no longer ask for it.
        PrefUtils.setGuidePage2(false);
        ViewPager pager = dialog.findViewById(R.id.vp_guide);
        TextView go = dialog.findViewById(R.id.tv_go);
        pager.setAdapter(new GuideAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showGo(go, position);
            }
        });
        // onPageSelected is not called for the starting page, so page 0 is handled here; with a
        // single page that page is already the last.
        showGo(go, 0);
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_skip), o -> dismissAllowingStateLoss());
        MyUtils.viewClicks(go, o -> {
            // Closes first, then hands mIsJumpType to the listener if one is set; without a
            // listener go only closes.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.setBean(mIsJumpType);
            }
        });
        return dialog;
    }

    private void showGo(View go, int position) {
        // With three pages only position 2 is the last; with an empty list size - 1 is -1 and no
        // position matches.
        boolean last = position == mGuidance.size() - 1;
        go.setVisibility(last && mIsShowGo == 1 ? View.VISIBLE : View.GONE);
    }

    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mGuidance.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each page is a new full-size ImageView, loaded through MyImageLoader from its
            // element of mGuidance.
            MyImageLoader.getBuilder().load(mGuidance.get(position)).into(imageView).show();
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view returned by instantiateItem is the page's key, which is why
            // isViewFromObject compares identity and destroyItem removes that same view.
            container.removeView((View) object);
        }
    }
}
