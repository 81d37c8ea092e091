/*
 * Binds message-list rows for one message category and supports paged loading through
 * LoadMoreModule. The category is fixed by the type given to the constructor and mapped to MsgEnum
 * on each bind. convert reads the message's link target from its JSON extras, or from the bean's
 * own fields when extras is empty. It appends an accent-coloured call-to-action to the content
 * when the category and target allow it. Unread titles are marked with an icon that
 * drawableToBitmap renders into a bitmap.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MessageListBean;
import com.garberel.dianshang.ui.fragment.msg.MsgEnum;
import com.garberel.dianshang.utils.SpannableStringUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Category code that convert passes to MsgEnum.enumOfValue; every row uses the same value.
     */
    private int type;

    public MessageListAdapter(int type) {
        super(R.layout.item_message);
        this.type = type;
    }


    public static final Bitmap drawableToBitmap(Drawable drawable) {

        // The bitmap takes the drawable's intrinsic size. Non-opaque drawables get ARGB_8888 to
        // keep transparency, and opaque ones get the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),

                drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888

                        : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);

        // Bounds are set to the full bitmap area; otherwise draw would paint into whatever bounds
        // the drawable already had.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),

                drawable.getIntrinsicHeight());

        drawable.draw(canvas);

        return bitmap;

    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, MessageListBean messageListBean) {
        MsgEnum msgEnum = MsgEnum.enumOfValue(type);
        SpannableStringUtils.Builder builderContent = SpannableStringUtils.getBuilder(messageListBean.getContent());
        // An empty string means no target, and each case below checks for that.
        String targetType = "";
        String targetValue = "";
        String orderid = "";
            try {
                // Non-empty extras take priority and supply targetVal, targetType and orderId.
                // optString returns an empty string for a missing key, so an absent key reads the
                // same as no target. When extras is empty, orderid stays empty.
                if (!messageListBean.getExtras().equals("")) {
                    JSONObject jsonObject = null;
                        jsonObject = new JSONObject(messageListBean.getExtras());
                        targetValue = jsonObject.optString("targetVal");
                        targetType = jsonObject.optString("targetType");
                        orderid = jsonObject.optString("orderId");

                }else{
                    targetType=messageListBean.getTargetType();
                    targetValue=messageListBean.getTargetValue();
                }
            } catch (JSONException e) {
                // malformed extras leave all targets empty
            }

        // Categories without a case here get no appended link.
        switch (msgEnum) {
            // Winning and activity messages get a link when targetType is sc_category, or, for any
            // other targetType, when targetValue is non-empty. An empty targetType never gets a
            // link.
            case Winning_information://中奖信息
                if (!targetType.equals("")) {
                    if (targetType.equals("sc_category")) {
                        builderContent.append("#点击查看订单#").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    } else {
                        if (!targetValue.equals("")) {
                            builderContent.append("#点击查看订单#").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                        }
                    }
                }
                break;
            case LOGISTICS://物流信息
                if (!targetType.equals("")) {
                    if (targetType.equals("sc_category")) {
                        builderContent.append("#点击查看订单#").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    } else {
                        // Logistics messages also accept an orderId on its own as a target.
                        if (!targetValue.equals("") || !orderid.equals("")) {
                            builderContent.append("#点击查看订单#").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                        }
                    }

                }
                break;
            case Activity_information://活动信息
                if (!targetType.equals("")) {
                    if (targetType.equals("sc_category")) {
                        builderContent.append("#点击查看活动#").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    } else {
                        if (!targetValue.equals("")) {
                            builderContent.append("#点击查看活动#").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                        }
                    }
                }
                break;
        }


        SpannableStringUtils.Builder builderTitle = SpannableStringUtils.getBuilder(messageListBean.getTitle());
        // Unread messages get the icon attached to the title builder through setBitmap.
        if (!messageListBean.isRead()) {
            builderTitle.setBitmap(drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_message_list_have)));
        }


        // The time string is shown as stored, without formatting.
        baseViewHolder.setText(R.id.tv_title, builderTitle.create())
                .setText(R.id.tv_content, builderContent.create())
                .setText(R.id.tv_time, messageListBean.getTime());
    }
}
