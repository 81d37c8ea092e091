/*
 * Displays a prize-won popup for a new user, filled from route extras: title, lucky number, goods
 * name and goods image. It logs a page-view event on open and a click event for each of the two
 * action buttons. The left button opens the draw-record web page, the right opens the goods detail
 * page, and close just finishes. Each button finishes the popup.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityNewUserDialogBinding;
import com.garberel.dianshang.model.NewUserDialogViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringMapHelper;

/**
 *新人中奖
 */
@Route(path = "/apps/NewUserDialogActivity")
public class NewUserDialogActivity extends BaseMActivity<NewUserDialogViewModel, ActivityNewUserDialogBinding> {

    /**
     * Filled from the route extra named "type" rather than the field name, keeping 0 when that
     * extra is absent.
     */
    @Autowired(name = "type")
    public int drawType = 0;
    @Autowired
    public String title;
    @Autowired
    public String content;
    @Autowired
    public String goodsId;
    @Autowired
    public String number;
    @Autowired
    public int isLuckDouble;
    @Autowired
    public String goodsSmallImg;
    @Autowired
    public String goodsName;

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before any field below is read; without it every injected field keeps its
        // default, such as null strings and 0.
        ARouter.getInstance().inject(this);

        // Page-view event: eventType "p" marks a view, and the same pageCode is reused by the
        // click events in onInsertHelp.
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_cj_draw_sucess");
        InsertHelp.insert(mContext, map);
        mBinding.tvTitle.setText(title);
        mBinding.tvNumberValue.setText("幸运号码:" + number);
        mBinding.tvContent1.setText("恭喜您获得");
        mBinding.goodNmaeTv.setText(goodsName);
        mBinding.tvContent.setText("“" + goodsName + "”");

        // Loads the goods thumbnail with rounded corners of radius 8, falling back to the launcher
        // icon if loading fails.
        MyImageLoader.getBuilder()
                .into(mBinding.heardIv)
                .setRadius(8)
                .load(goodsSmallImg)
                .error(R.drawable.ic_launcher)
                .setRoundImg(true)
                .show();
        MyUtils.viewClicks(mBinding.btnLeft, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                onInsertHelp("ck_cj_award");
                // showType=2 is passed in the relative web path opened after the click event is
                // logged.
                ActivityUtils.startWebViewActivity("/mall/myDraw?showType=2");
                finish();
            }
        });
        MyUtils.viewClicks(mBinding.btnRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //进入商品详情
                onInsertHelp("ck_cj_next_issue");
                // goodsId is appended as-is to the web path, and the click is logged before the
                // page opens.
                ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + goodsId);
                finish();
            }
        });
        MyUtils.viewClicks(mBinding.ivClose, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog;
    }

    /**
     * Logs a click event of type "c" under the same pageCode as the page view, plus the given
     * clickCode.
     */
    private void onInsertHelp(String clickCode) {
        Map<String, Object> map = StringMapHelper.createMapOfPairs(
                "eventType", "c",
                "pageCode", "ym_cj_draw_sucess"
                );
        map.put("clickCode", clickCode);
        InsertHelp.insert(mContext, map);
    }

}
