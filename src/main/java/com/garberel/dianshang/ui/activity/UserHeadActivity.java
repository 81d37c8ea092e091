/*
 * Loads the image named by the "path" extra into a full-width image view under a toolbar titled
 * 头像. Both views are built in code and added to the root of the inflated layout.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityUserHeadBinding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;

/**
 * The user's avatar shown full width. The "path" extra is the image's address; an empty or
 * broken one shows the app icon.
 */
@Route(path = "/apps/UserHeadActivity")
public class UserHeadActivity extends BaseMActivity<FragmentViewModel, ActivityUserHeadBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_head;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: the toolbar and image are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        // Passing true attaches the toolbar to the root at once, so it becomes the first child and
        // sits above the image added later.
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString("头像");

        ImageView head = new ImageView(mContext);
        // With adjustViewBounds on, match_parent width and wrap_content height, the view sizes its
        // height to keep the image's aspect ratio across the full width.
        head.setAdjustViewBounds(true);
        head.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // show() is called last, after the target view, the source and the error drawable have
        // been set on the builder.
        MyImageLoader.getBuilder()
                .into(head)
                .load(getIntent().getStringExtra("path"))
                .error(R.drawable.ic_launcher)
                .show();
    }
}
