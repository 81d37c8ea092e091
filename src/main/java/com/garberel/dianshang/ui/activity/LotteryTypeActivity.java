/*
 * Builds a short list of lottery-type choices in code and stores the tapped one through PrefUtils,
 * where other screens read it. Each choice is identified by its index as a string. That string is
 * compared with the stored value, both to draw the highlight and, on a tap, to decide whether to
 * store the choice or clear it.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityLotteryTypeBinding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;

/**
 * Picks the lottery type the lottery lists are filtered by, the same stored choice as the
 * lottery home's floating filter: 0 人满揭晓, 1 到时揭晓, 2 选时揭晓. The current one is
 * highlighted; tapping it again clears the filter. The screen closes after a pick.
 */
@Route(path = "/apps/LotteryTypeActivity")
public class LotteryTypeActivity extends BaseMActivity<FragmentViewModel, ActivityLotteryTypeBinding> {
    /**
     * A name's index is the value that gets stored, so reordering or inserting names changes what
     * an already stored choice means.
     */
    private static final String[] TYPE_NAMES = {"人满揭晓", "到时揭晓", "选时揭晓"};

    @Override
    public int getContentLayout() {
        return R.layout.activity_lottery_type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: the toolbar and the choices are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString("抽奖类型");

        // 44 and 12 are dp sizes turned into pixels by the screen density; at density 3 this gives
        // rows 132 px high with 36 px margins.
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            // Captured per iteration, so each click lambda keeps its own value; for i = 1 the
            // value compared and stored is "1".
            String id = String.valueOf(i);
            boolean selected = id.equals(PrefUtils.getLotterytype());
            TextView choice = new TextView(mContext);
            choice.setText(TYPE_NAMES[i]);
            choice.setGravity(Gravity.CENTER);
            choice.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.colorAccent));
            choice.setBackgroundResource(selected ? R.drawable.shape_cjtypeselect_bg : R.drawable.shape_cjtype_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(margin, margin, margin, 0);
            root.addView(choice, params);
            MyUtils.viewClicks(choice, o -> {
                // The stored value is read again at tap time instead of reusing selected, which
                // turns a tap on the highlighted choice into a toggle.
                PrefUtils.setLotterytype(id.equals(PrefUtils.getLotterytype()) ? "" : id);
                finish();
            });
        }
    }
}
