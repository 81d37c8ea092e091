/*
 * Shows the app's version screen. start() launches it from any context, and initView wires the
 * shared toolbar, takes the screen title from the activity's own title, and writes a fixed version
 * string into the layout's version text view.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityVersionBinding;
import com.garberel.dianshang.model.VersionViewModel;

public class VersionActivity extends BaseMActivity<VersionViewModel,ActivityVersionBinding>{
    public static void start(Context context){
        Intent intent = new Intent(context, VersionActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb,mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        mBinding.tvAppVersion.setText("v1.1.2");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_version;
    }
}
