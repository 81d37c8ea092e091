/*
 * Shows the goods behind a pasted share code and can open its lottery detail page. withGoods
 * stores a title and the goods fields as argument strings; newInstance and subclasses such as
 * FastLotterDialog fill these from their own beans. onCreateDialog reads them back to set the
 * title, name and picture. The go button builds the detail route from the goods and period ids.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.KouLingBean;

/**
 * Shows the goods behind a share code (口令) found on the clipboard: its picture and name. "去看看"
 * opens the lottery detail of that goods' period; the cross just closes.
 */
public class KoulingDialog extends DialogFragment {
    /**
     * Argument keys shared by withGoods and onCreateDialog, which must use the same names.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_GOODS_ID = "goodsId";
    private static final String KEY_GOODS_NAME = "goodsName";
    private static final String KEY_GOODS_IMG = "goodsImg";
    private static final String KEY_PERIODS_ID = "periodsId";

    public static KoulingDialog newInstance(KouLingBean bean) {
        return withGoods(new KoulingDialog(), "发现好友分享的口令",
                bean.getGoodsId(), bean.getGoodsName(), bean.getGoodsImg(), bean.getPeriodsId());
    }

    /**
     * The goods travel in the arguments, so a re-created dialog shows them again.
     */
    static <T extends KoulingDialog> T withGoods(T dialog, String title, String goodsId,
                                                 String goodsName, String goodsImg, String periodsId) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_GOODS_ID, goodsId);
        args.putString(KEY_GOODS_NAME, goodsName);
        args.putString(KEY_GOODS_IMG, goodsImg);
        args.putString(KEY_PERIODS_ID, periodsId);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments every key reads as null: the texts show empty, and go opens nothing
        // but still closes.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Read once up front because the go click needs it to decide whether to open the detail
        // page.
        final String goodsId = args.getString(KEY_GOODS_ID);
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_kouling);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(args.getString(KEY_TITLE));
        ((TextView) dialog.findViewById(R.id.tv_goods_name)).setText(args.getString(KEY_GOODS_NAME));
        ImageView goodsImg = dialog.findViewById(R.id.iv_goods);
        MyImageLoader.getBuilder().load(args.getString(KEY_GOODS_IMG)).into(goodsImg).show();
        MyUtils.viewClicks(dialog.findViewById(R.id.iv_close), o -> dismiss());
        MyUtils.viewClicks(dialog.findViewById(R.id.tv_go), o -> {
            // A missing goods id skips the route but the dialog still closes. For example, goods
            // 12 in period 3 opens /apps/GoodLotteryDetailActivity?id=12&backType=0&periodsId=3.
            if (!TextUtils.isEmpty(goodsId)) {
                ActivityUtils.showActivity("/apps/GoodLotteryDetailActivity?id=" + goodsId + "&backType=0&periodsId="
                        + args.getString(KEY_PERIODS_ID), false);
            }
            dismiss();
        });
        return dialog;
    }
}
