/*
 * Binds chat messages into a RecyclerView with two row layouts: view type 0 uses the left-hand
 * layout and view type 1 uses the right-hand layout. For each row, convert picks the side's views,
 * fills the send time, avatar, nickname and role label, then hides every content block. It then
 * shows the one block that matches the bean's type, messageType and extraType: text, image, red
 * packet, coupon or shared order. Clicks on the whole row and on the side's bubble are passed to
 * one optional MqttChatRvAdapterSeletRel listener, together with the item and its current
 * position. addData also redraws the whole list after each insert.
 */
package com.example.mymqttlibrary.mqtt.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.mymqttlibrary.R;
import com.example.mymqttlibrary.mqtt.bean.MqttChatRoomHistoryMsgVos;
import com.example.mymqttlibrary.mqtt.bean.MqttMessageBean;
import com.example.mymqttlibrary.mqtt.interinfaces.MqttChatRvAdapterSeletRel;

import io.reactivex.functions.Consumer;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * The bean type is the base multi-item adapter's element type, so the view type each
 * MqttMessageBean reports picks one of the two layouts registered in the constructor. Implementing
 * LoadMoreModule turns on the base library's load-more support; this class adds no load-more code
 * of its own.
 */
public class MqttRvAdapter extends BaseMultiItemQuickAdapter<MqttMessageBean, BaseViewHolder> implements LoadMoreModule {


    public static final int KEY_TIME = 0x55;

    /**
     * Optional receiver for row and bubble clicks. It may stay null. Each click handler reads this
     * field when the click happens, not when the row is bound, so a listener set after rows are on
     * screen still gets their clicks.
     */
    private MqttChatRvAdapterSeletRel mqttChatRvAdapterSeletRel;
    /**
     * Registers the layout for each view type before any binding happens; convert later branches
     * on these same two numbers, so a new type needs both a layout here and a branch there.
     */
    public MqttRvAdapter() {
        // 0 = 左侧消息, 1 = 右侧消息
        addItemType(0, R.layout.mqtt_item_mqttrv_left);
        // View type 1 inflates the right-hand layout, whose view ids all carry the "right" prefix
        // that the second branch of convert looks up.
        addItemType(1, R.layout.mqtt_item_mqttrv_right);
    }

    /**
     * Ids are the adapter positions themselves, so an id follows the slot and not the message.
     * Example: the message at position 3 reports id 3, and after two items are inserted at the
     * front the same message reports id 5.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inserts through the base adapter first, so the backing list already holds the new items
     * before any redraw is asked for.
     */
    @Override
    public void addData(int position, @NotNull Collection<? extends MqttMessageBean> newData) {
        super.addData(position, newData);
        // Forces a full rebind of every visible row after the base class's own insert
        // notification. Because of this, rows that did not move are also passed through convert
        // again.
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks without unbinding any row.
     */
    public void setMqttChatRvAdapterSeletRel(MqttChatRvAdapterSeletRel mqttChatRvAdapterSeletRel) {
        this.mqttChatRvAdapterSeletRel = mqttChatRvAdapterSeletRel;
    }

    /**
     * Runs on every bind and rebind of a recycled holder, so it sets every view it touches each
     * time instead of relying on the layout's defaults. Work runs in a fixed order: click
     * handlers, view lookups, header (time, avatar, name, role), a reset that hides all content
     * blocks, then the one block chosen by type, messageType and extraType.
     */
    @SuppressLint("ResourceType")
    @Override
    public void convert(@NotNull BaseViewHolder holder, MqttMessageBean item) {
        // Every branch below reads from body, so each bean bound here must carry a non-null body;
        // the header fields and the chosen content block all come from it.
        MqttChatRoomHistoryMsgVos body = item.getBody();

        // The whole-row handler is registered for every view type, including any type that matches
        // neither branch below. It is set up again on each bind, so it always holds the item of
        // the current bind.
        MyUtils.viewClicks(holder.itemView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mqttChatRvAdapterSeletRel != null) {
                    // The position is looked up when the click fires, not captured at bind time,
                    // so it stays correct after items are inserted above this row. Example: bound
                    // at position 2, then 3 items added at the front, a click reports position 5.
                    mqttChatRvAdapterSeletRel.SelectItem(item,getItemPosition(item));
                }
            }
        });
        // Type 0 binds the left layout's views; a type other than 0 or 1 skips both branches and
        // gets only the whole-row handler from above.
        if (holder.getItemViewType() == 0) {
            // The left bubble has its own handler on top of the whole-row one, reporting through
            // SelectLeftRelayout with the same item and position.
            MyUtils.viewClicks((RelativeLayout) holder.getView(R.id.ClickRelayoutLeft), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mqttChatRvAdapterSeletRel != null) {
                        mqttChatRvAdapterSeletRel.SelectLeftRelayout(item,getItemPosition(item));
                    }
                }
            });
            // Every view id looked up here must exist in the left layout; the names mirror the
            // right branch with "Left" in place of "Right", and the hb, yhq and fxdd groups are
            // the three extra-content cards.
            ImageView chatRvLefticon = holder.getView(R.id.leftIv);
            ImageView chatRvLefticonBg = holder.getView(R.id.leftIvBg);
            TextView chatRvLeftname = holder.getView(R.id.leftname);
            TextView chatRvLeftglytv = holder.getView(R.id.leftglytv);
            TextView chatRvLeftContent = holder.getView(R.id.leftContent);
            ImageView chatRvLeftContentIv = holder.getView(R.id.leftContentIv);
            RelativeLayout chatRvLefthbRel = holder.getView(R.id.lefthb_rel);
            RelativeLayout chatRvLefthbRelll = holder.getView(R.id.lefthbRel);
            ImageView chatRvLefthbIcon = holder.getView(R.id.lefthb_iv);
            TextView chatRvLefthbDes = holder.getView(R.id.left_hb_des);
            TextView chatRvLefthbDesStatus = holder.getView(R.id.left_hb_des_status);
            TextView chatRvLefthbBootomtv = holder.getView(R.id.left_hb_bootomtv);
            View chatRvLefthbLine = holder.getView(R.id.lefthb_line);
            // The status text of the hb card is hidden here and again in the reset below. No
            // branch in this method makes it visible again.
            chatRvLefthbDesStatus.setVisibility(View.GONE);
            RelativeLayout chatRvLeftyhqRel = holder.getView(R.id.leftyhq_rel);
            TextView chatRvLeftyhqLeftTv = holder.getView(R.id.left_yhq_money);
            TextView chatRvLeftyhqRightTv = holder.getView(R.id.left_yhq_right_des);
            RelativeLayout chatRvLeftfxddRel = holder.getView(R.id.leftfxdd_rel);
            ImageView chatRvLeftfxddIv = holder.getView(R.id.leftfxdd_iv);
            TextView chatRvLeftfxddTitletv = holder.getView(R.id.left_fxdd_title);
            TextView chatRvLeftfxddNumtv = holder.getView(R.id.left_fxdd_num);
            TextView chatRvLeftfxddCjnum = holder.getView(R.id.left_fxdd_cjnum);
            TextView chatRvLeftfxddStatus = holder.getView(R.id.left_fxdd_status);
            TextView chatRvLefttime = holder.getView(R.id.leftTime);
            // The send time string is shown exactly as the body holds it; no formatting happens
            // here.
            chatRvLefttime.setText(body.getSendTime());
            // The sender's avatar is loaded round, with ic_head as both placeholder and error
            // image. Unlike the right branch, no asBitmap call is made here.
            MyImageLoader.getBuilder()
                    .into(chatRvLefticon)
                    .load(body.getFromHeadImg())
                    .setRoundImg(true)
                    .placeholders(R.drawable.ic_head)
                    .error(R.drawable.ic_head)
                    .show();


            chatRvLeftname.setText(body.getFromNickname());
            chatRvLeftname.setVisibility(View.VISIBLE);
            // Role 0 shows the "群主" label, role 2 shows "管理员", and role 1 hides the label. The
            // text is set on every bind that shows it, since a recycled holder may hold the other
            // role's text.
            if (body.getFromMemberRole() == 0) {
                chatRvLeftglytv.setVisibility(View.VISIBLE);
                chatRvLeftglytv.setText("群主");
            } else if (body.getFromMemberRole() == 1) {
                chatRvLeftglytv.setVisibility(View.GONE);
            } else if (body.getFromMemberRole() == 2) {
                chatRvLeftglytv.setVisibility(View.VISIBLE);
                chatRvLeftglytv.setText("管理员");
            }

            // Resets every content block to one state: text view visible, all other blocks gone.
            // Holders are reused across messages, so without this a row that last showed a coupon
            // could keep that card under a text message. It is also the layout any item not
            // matched below ends up with.
            chatRvLeftContent.setVisibility(View.VISIBLE);
            chatRvLeftContentIv.setVisibility(View.GONE);
            chatRvLefthbRel.setVisibility(View.GONE);
            chatRvLefthbIcon.setVisibility(View.GONE);
            chatRvLefthbDes.setVisibility(View.GONE);
            chatRvLefthbDesStatus.setVisibility(View.GONE);
            chatRvLefthbBootomtv.setVisibility(View.GONE);
            chatRvLefthbLine.setVisibility(View.GONE);
            chatRvLefthbRelll.setVisibility(View.GONE);
            chatRvLeftyhqRel.setVisibility(View.GONE);
            chatRvLeftyhqLeftTv.setVisibility(View.GONE);
            chatRvLeftyhqRightTv.setVisibility(View.GONE);
            chatRvLeftfxddRel.setVisibility(View.GONE);
            chatRvLeftfxddIv.setVisibility(View.GONE);
            chatRvLeftfxddTitletv.setVisibility(View.GONE);
            chatRvLeftfxddNumtv.setVisibility(View.GONE);
            chatRvLeftfxddCjnum.setVisibility(View.GONE);
            chatRvLeftfxddStatus.setVisibility(View.GONE);
            // Only items of type "message" fill a content block; items of any other type keep the
            // reset state from the step above.
            if (item.getType().equals("message")) {
                // messageType "1" repeats the reset visibility in full and then fills the text
                // view with the body's content. The repeat keeps each branch a complete,
                // self-contained list of visibilities.
                if (body.getMessageType().equals("1")) {  // 文本
                    chatRvLeftContent.setVisibility(View.VISIBLE);
                    chatRvLeftContentIv.setVisibility(View.GONE);
                    chatRvLefthbRel.setVisibility(View.GONE);
                    chatRvLefthbIcon.setVisibility(View.GONE);
                    chatRvLefthbDes.setVisibility(View.GONE);
                    chatRvLefthbDesStatus.setVisibility(View.GONE);
                    chatRvLefthbBootomtv.setVisibility(View.GONE);
                    chatRvLefthbLine.setVisibility(View.GONE);
                    chatRvLefthbRelll.setVisibility(View.GONE);
                    chatRvLeftyhqRel.setVisibility(View.GONE);
                    chatRvLeftyhqLeftTv.setVisibility(View.GONE);
                    chatRvLeftyhqRightTv.setVisibility(View.GONE);
                    chatRvLeftfxddRel.setVisibility(View.GONE);
                    chatRvLeftfxddIv.setVisibility(View.GONE);
                    chatRvLeftfxddTitletv.setVisibility(View.GONE);
                    chatRvLeftfxddNumtv.setVisibility(View.GONE);
                    chatRvLeftfxddCjnum.setVisibility(View.GONE);
                    chatRvLeftfxddStatus.setVisibility(View.GONE);
                    chatRvLeftContent.setText(body.getContent());

                } else if (body.getMessageType().equals("2")) { // 图片
                    // messageType "2" swaps the text view for the image view; every other block
                    // stays gone.
                    chatRvLeftContent.setVisibility(View.GONE);
                    chatRvLeftContentIv.setVisibility(View.VISIBLE);
                    chatRvLefthbRel.setVisibility(View.GONE);
                    chatRvLefthbIcon.setVisibility(View.GONE);
                    chatRvLefthbDes.setVisibility(View.GONE);
                    chatRvLefthbDesStatus.setVisibility(View.GONE);
                    chatRvLefthbBootomtv.setVisibility(View.GONE);
                    chatRvLefthbLine.setVisibility(View.GONE);
                    chatRvLefthbRelll.setVisibility(View.GONE);
                    chatRvLeftyhqRel.setVisibility(View.GONE);
                    chatRvLeftyhqLeftTv.setVisibility(View.GONE);
                    chatRvLeftyhqRightTv.setVisibility(View.GONE);
                    chatRvLeftfxddRel.setVisibility(View.GONE);
                    chatRvLeftfxddIv.setVisibility(View.GONE);
                    chatRvLeftfxddTitletv.setVisibility(View.GONE);
                    chatRvLeftfxddNumtv.setVisibility(View.GONE);
                    chatRvLeftfxddCjnum.setVisibility(View.GONE);
                    chatRvLeftfxddStatus.setVisibility(View.GONE);
                    // For image messages the body's content field is used as the image source, not
                    // as text. A 4-unit corner radius is applied, and mqtt_chat_rv_pic_default is
                    // shown while loading and on error.
                    MyImageLoader.getBuilder()
                            .into(chatRvLeftContentIv)
                            .load(body.getContent())
                            .setRadius(4)
                            .placeholders(R.drawable.mqtt_chat_rv_pic_default)
                            .error(R.drawable.mqtt_chat_rv_pic_default)
                            .show();

                } else if (body.getMessageType().equals("3")) { // 附加消息: extraType 1=红包, 2=优惠券, 3=分享订单
                    // extraType "1" shows the hb card: its container, icon, description, bottom
                    // text, divider line and small inner container. The coupon and fxdd blocks
                    // stay gone. The status text view is left gone even though the branches below
                    // write to it.
                    if (body.getExtraType().equals("1")) { // 红包
                        chatRvLeftContent.setVisibility(View.GONE);
                        chatRvLeftContentIv.setVisibility(View.GONE);
                        chatRvLefthbRel.setVisibility(View.VISIBLE);
                        chatRvLefthbIcon.setVisibility(View.VISIBLE);
                        chatRvLefthbDes.setVisibility(View.VISIBLE);
                        chatRvLefthbDesStatus.setVisibility(View.GONE);
                        chatRvLefthbBootomtv.setVisibility(View.VISIBLE);
                        chatRvLefthbLine.setVisibility(View.VISIBLE);
                        chatRvLefthbRelll.setVisibility(View.VISIBLE);
                        chatRvLeftyhqRel.setVisibility(View.GONE);
                        chatRvLeftyhqLeftTv.setVisibility(View.GONE);
                        chatRvLeftyhqRightTv.setVisibility(View.GONE);
                        chatRvLeftfxddRel.setVisibility(View.GONE);
                        chatRvLeftfxddIv.setVisibility(View.GONE);
                        chatRvLeftfxddTitletv.setVisibility(View.GONE);
                        chatRvLeftfxddNumtv.setVisibility(View.GONE);
                        chatRvLeftfxddCjnum.setVisibility(View.GONE);
                        chatRvLeftfxddStatus.setVisibility(View.GONE);
                        // The card's look depends on status: 0 splits on whether this user has
                        // already drawn, 1 uses the drawn look, and 2 uses an expired look. A
                        // status outside 0–2 leaves the card's colours and backgrounds as they
                        // were last set on this holder.
                        if (body.getStatus() == 0) { // status==0待领取 1=领取完成,2=红包已过期
                            // Status 0 and already drawn by this user gets the same styling as
                            // status 1: "zh" backgrounds and the colour resources ending in 12.
                            if (body.isMeIsDraw()) { // 这个人领取过了
                                chatRvLefthbDesStatus.setText("已领取");
                                chatRvLefthbDes.setText(body.getContent());


                                // Background, description colour, line colour and status colour
                                // are set together so that a recycled holder never mixes styling
                                // from two states.
                                chatRvLefthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hbzh_bg);
                                chatRvLefthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg12));
                                chatRvLefthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg12));
                                chatRvLefthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg12));

                                chatRvLefthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_smallzh_bg);
                                chatRvLefthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                            } else {
                                // Status 0 and not yet drawn is the only case that uses the plain
                                // (non-"zh") backgrounds and the colour resources ending in 0,
                                // including mqttchathblinebg0 for the line.
                                chatRvLefthbDesStatus.setText("待领取");
                                chatRvLefthbDes.setText(body.getContent());
                                chatRvLefthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hb_bg);
                                chatRvLefthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg0));
                                chatRvLefthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg0));
                                chatRvLefthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg0));
                                chatRvLefthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_small_bg);
                                chatRvLefthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                            }
                        } else if (body.getStatus() == 1) {
                            // Status 1 sets the same status text, backgrounds and colours as the
                            // drawn sub-case of status 0 above.
                            chatRvLefthbDesStatus.setText("已领取");
                            chatRvLefthbDes.setText(body.getContent());


                            chatRvLefthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hbzh_bg);
                            chatRvLefthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg12));
                            chatRvLefthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg12));
                            chatRvLefthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg12));

                            chatRvLefthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_smallzh_bg);
                            chatRvLefthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                        } else if (body.getStatus() == 2) {
                            // Status 2 mixes the two palettes: the description takes the colour
                            // ending in 0, while the line and status text take the colours ending
                            // in 12 with the "zh" backgrounds.
                            chatRvLefthbDesStatus.setText("已过期");
                            chatRvLefthbDes.setText(body.getContent());

                            chatRvLefthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hbzh_bg);
                            chatRvLefthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg0));
                            chatRvLefthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg12));
                            chatRvLefthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg12));
                            chatRvLefthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_smallzh_bg);
                            chatRvLefthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                        }
                    } else if (body.getExtraType().equals("2")) {        // 优惠券
                        // extraType "2" shows only the yhq card: its container, the amount text on
                        // the left and the name text on the right.
                        chatRvLeftContent.setVisibility(View.GONE);
                        chatRvLeftContentIv.setVisibility(View.GONE);
                        chatRvLefthbRel.setVisibility(View.GONE);
                        chatRvLefthbIcon.setVisibility(View.GONE);
                        chatRvLefthbDes.setVisibility(View.GONE);
                        chatRvLefthbDesStatus.setVisibility(View.GONE);
                        chatRvLefthbBootomtv.setVisibility(View.GONE);
                        chatRvLefthbLine.setVisibility(View.GONE);
                        chatRvLefthbRelll.setVisibility(View.GONE);
                        chatRvLeftyhqRel.setVisibility(View.VISIBLE);
                        chatRvLeftyhqLeftTv.setVisibility(View.VISIBLE);
                        chatRvLeftyhqRightTv.setVisibility(View.VISIBLE);
                        chatRvLeftfxddRel.setVisibility(View.GONE);
                        chatRvLeftfxddIv.setVisibility(View.GONE);
                        chatRvLeftfxddTitletv.setVisibility(View.GONE);
                        chatRvLeftfxddNumtv.setVisibility(View.GONE);
                        chatRvLeftfxddCjnum.setVisibility(View.GONE);
                        chatRvLeftfxddStatus.setVisibility(View.GONE);
                        // getExtraContent must be non-null for coupon items, since both the name
                        // and the amount read from it.
                        chatRvLeftyhqRightTv.setText(body.getExtraContent().getCouponName());
                        // The amount is turned into a string by MyUtils.getDoubleString; the
                        // length of that string, not the numeric value, picks the font sizes
                        // below.
                        double coupoNumber = body.getExtraContent().getCouponAmount(); // 优惠金额
                        // The displayed text is the amount string followed by one suffix
                        // character, "元". The spans below rely on the suffix being exactly the
                        // last character.
                        SpannableString spannableString = new SpannableString(MyUtils.getDoubleString(coupoNumber) + "元");
                        // 金额越长字号越小
                        if (MyUtils.getDoubleString(coupoNumber).length() == 1 || MyUtils.getDoubleString(coupoNumber).length() == 2) {
                            // A 1–2 character amount gets 36 dip digits and an 18 dip suffix.
                            // Example: an amount string "5" makes "5元" (length 2): the 36 dip span
                            // covers index 0 and the 18 dip span covers index 1. The true flag
                            // makes the sizes dip, not pixels.
                            spannableString.setSpan(new AbsoluteSizeSpan(36, true), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(18, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else if (MyUtils.getDoubleString(coupoNumber).length() == 3) {
                            // A 3 character amount gets 30 dip digits and a 14 dip suffix.
                            // Example: a string "100" makes "100元" (length 4): 30 dip over indices
                            // 0–2 and 14 dip over index 3.
                            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(14, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            // Any other length, such as 4 characters or more, gets 21 dip digits
                            // and a 10 dip suffix. Longer amounts thus shrink to keep the card
                            // width.
                            spannableString.setSpan(new AbsoluteSizeSpan(21, true), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(10, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        // The styled text goes into the amount view only after both spans are
                        // attached.
                        chatRvLeftyhqLeftTv.setText(spannableString);

                    } else if (body.getExtraType().equals("3")) { // 分享订单
                        // extraType "3" shows only the fxdd card: its container, image, title,
                        // period-number line, draw-count line and status text.
                        chatRvLeftContent.setVisibility(View.GONE);
                        chatRvLeftContentIv.setVisibility(View.GONE);
                        chatRvLefthbRel.setVisibility(View.GONE);
                        chatRvLefthbIcon.setVisibility(View.GONE);
                        chatRvLefthbDes.setVisibility(View.GONE);
                        chatRvLefthbDesStatus.setVisibility(View.GONE);
                        chatRvLefthbBootomtv.setVisibility(View.GONE);
                        chatRvLefthbLine.setVisibility(View.GONE);
                        chatRvLefthbRelll.setVisibility(View.GONE);
                        chatRvLeftyhqRel.setVisibility(View.GONE);
                        chatRvLeftyhqLeftTv.setVisibility(View.GONE);
                        chatRvLeftyhqRightTv.setVisibility(View.GONE);
                        chatRvLeftfxddRel.setVisibility(View.VISIBLE);
                        chatRvLeftfxddIv.setVisibility(View.VISIBLE);
                        chatRvLeftfxddTitletv.setVisibility(View.VISIBLE);
                        chatRvLeftfxddNumtv.setVisibility(View.VISIBLE);
                        chatRvLeftfxddCjnum.setVisibility(View.VISIBLE);
                        chatRvLeftfxddStatus.setVisibility(View.VISIBLE);
                        // The goods image is loaded as a bitmap with an 8-unit corner radius,
                        // using the same default picture for placeholder and error as image
                        // messages.
                        MyImageLoader.getBuilder()
                                .into(chatRvLeftfxddIv)
                                .load(body.getExtraContent().getGoodsImg())
                                .setRadius(8)
                                .asBitmap(true)
                                .placeholders(R.drawable.mqtt_chat_rv_pic_default)
                                .error(R.drawable.mqtt_chat_rv_pic_default)
                                .show();
                        chatRvLeftfxddTitletv.setText(body.getExtraContent().getGoodsName());
                        // The period number is placed between a fixed prefix and suffix. Example:
                        // getPeriodsNum returning 12 gives "期数：12期".
                        chatRvLeftfxddNumtv.setText("期数：" + body.getExtraContent().getPeriodsNum() + "期");
                        // The join count is wrapped the same way. Example: getJoinNum returning 3
                        // gives "抽奖次数：3次".
                        chatRvLeftfxddCjnum.setText("抽奖次数：" + body.getExtraContent().getJoinNum() + "次");
                        // The status line shows the status description string exactly as it
                        // arrives; nothing here maps status codes to text.
                        chatRvLeftfxddStatus.setText(body.getExtraContent().getStatusDesc());
                    }
                }
            }
            // The avatar background image is hidden on every left-side bind, whatever the message
            // kind.
            chatRvLefticonBg.setVisibility(View.GONE);
        } else if (holder.getItemViewType() == 1) {
            // Type 1 mirrors the left branch. The right bubble reports through
            // SelectRightRelayout, and the position is still looked up when the click fires.
            MyUtils.viewClicks((RelativeLayout) holder.getView(R.id.ClickRelayoutRight), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mqttChatRvAdapterSeletRel != null) {
                        mqttChatRvAdapterSeletRel.SelectRightRelayout(item,getItemPosition(item));
                    }
                }
            });
            // Same view set as the left branch, with "right" ids; all of them must exist in the
            // right layout.
            ImageView chatRvRighticon = holder.getView(R.id.rightIv);
            ImageView chatRvRighticonBg = holder.getView(R.id.rightIvBg);
            TextView chatRvRightname = holder.getView(R.id.rightname);
            TextView chatRvRightglytv = holder.getView(R.id.rightglytv);
            TextView chatRvRightContent = holder.getView(R.id.rightContent);
            ImageView chatRvRightContentIv = holder.getView(R.id.rightContentIv);
            RelativeLayout chatRvRighthbRel = holder.getView(R.id.righthb_rel);
            RelativeLayout chatRvRighthbRelll = holder.getView(R.id.righthbRel);
            ImageView chatRvRighthbIcon = holder.getView(R.id.righthb_iv);
            TextView chatRvRighthbDes = holder.getView(R.id.right_hb_des);
            TextView chatRvRighthbDesStatus = holder.getView(R.id.right_hb_des_status);
            TextView chatRvRighthbBootomtv = holder.getView(R.id.right_hb_bootomtv);
            View chatRvRighthbLine = holder.getView(R.id.righthb_line);
            // As on the left, the hb status text view is hidden up front and stays hidden through
            // every branch below.
            chatRvRighthbDesStatus.setVisibility(View.GONE);
            RelativeLayout chatRvRightyhqRel = holder.getView(R.id.rightyhq_rel);
            TextView chatRvRightyhqLeftTv = holder.getView(R.id.right_yhq_money);
            TextView chatRvRightyhqRightTv = holder.getView(R.id.right_yhq_right_des);
            RelativeLayout chatRvRightfxddRel = holder.getView(R.id.rightfxdd_rel);
            ImageView chatRvRightfxddIv = holder.getView(R.id.rightfxdd_iv);
            TextView chatRvRightfxddTitletv = holder.getView(R.id.right_fxdd_title);
            TextView chatRvRightfxddNumtv = holder.getView(R.id.right_fxdd_num);
            TextView chatRvRightfxddCjnum = holder.getView(R.id.right_fxdd_cjnum);
            TextView chatRvRightfxddStatus = holder.getView(R.id.right_fxdd_status);
            TextView chatRvRighttime = holder.getView(R.id.rightTime);
            // The right row shows the send time unchanged, like the left row.
            chatRvRighttime.setText(body.getSendTime());
            // The right avatar differs from the left one: it is loaded as a bitmap and shows
            // logo_kpround on error instead of ic_head. The placeholder is ic_head on both sides.
            MyImageLoader.getBuilder()
                    .into(chatRvRighticon)
                    .load(body.getFromHeadImg())
                    .setRoundImg(true)
                    .asBitmap(true)
                    .placeholders(R.drawable.ic_head)
                    .error(R.drawable.logo_kpround)
                    .show();


            chatRvRightname.setText(body.getFromNickname());
            chatRvRightname.setVisibility(View.VISIBLE);

            // Same role mapping as the left side: 0 shows "群主", 2 shows "管理员", 1 hides the label.
            if (body.getFromMemberRole() == 0) {
                chatRvRightglytv.setVisibility(View.VISIBLE);
                chatRvRightglytv.setText("群主");
            } else if (body.getFromMemberRole() == 1) {
                chatRvRightglytv.setVisibility(View.GONE);
            } else if (body.getFromMemberRole() == 2) {
                chatRvRightglytv.setVisibility(View.VISIBLE);
                chatRvRightglytv.setText("管理员");
            }

            // Same reset as the left branch: only the text view visible. A reused right-hand
            // holder must not keep a card from its previous message.
            chatRvRightContent.setVisibility(View.VISIBLE);
            chatRvRightContentIv.setVisibility(View.GONE);
            chatRvRighthbRel.setVisibility(View.GONE);
            chatRvRighthbIcon.setVisibility(View.GONE);
            chatRvRighthbDes.setVisibility(View.GONE);
            chatRvRighthbDesStatus.setVisibility(View.GONE);
            chatRvRighthbBootomtv.setVisibility(View.GONE);
            chatRvRighthbLine.setVisibility(View.GONE);
            chatRvRighthbRelll.setVisibility(View.GONE);
            chatRvRightyhqRel.setVisibility(View.GONE);
            chatRvRightyhqLeftTv.setVisibility(View.GONE);
            chatRvRightyhqRightTv.setVisibility(View.GONE);
            chatRvRightfxddRel.setVisibility(View.GONE);
            chatRvRightfxddIv.setVisibility(View.GONE);
            chatRvRightfxddTitletv.setVisibility(View.GONE);
            chatRvRightfxddNumtv.setVisibility(View.GONE);
            chatRvRightfxddCjnum.setVisibility(View.GONE);
            chatRvRightfxddStatus.setVisibility(View.GONE);
            // Only "message" items fill a block; any other type keeps the reset layout.
            if (item.getType().equals("message")) {
                // Text: full visibility list repeated, then the content set as the text.
                if (body.getMessageType().equals("1")) {  // 文本
                    chatRvRightContent.setVisibility(View.VISIBLE);
                    chatRvRightContentIv.setVisibility(View.GONE);
                    chatRvRighthbRel.setVisibility(View.GONE);
                    chatRvRighthbIcon.setVisibility(View.GONE);
                    chatRvRighthbDes.setVisibility(View.GONE);
                    chatRvRighthbDesStatus.setVisibility(View.GONE);
                    chatRvRighthbBootomtv.setVisibility(View.GONE);
                    chatRvRighthbLine.setVisibility(View.GONE);
                    chatRvRighthbRelll.setVisibility(View.GONE);
                    chatRvRightyhqRel.setVisibility(View.GONE);
                    chatRvRightyhqLeftTv.setVisibility(View.GONE);
                    chatRvRightyhqRightTv.setVisibility(View.GONE);
                    chatRvRightfxddRel.setVisibility(View.GONE);
                    chatRvRightfxddIv.setVisibility(View.GONE);
                    chatRvRightfxddTitletv.setVisibility(View.GONE);
                    chatRvRightfxddNumtv.setVisibility(View.GONE);
                    chatRvRightfxddCjnum.setVisibility(View.GONE);
                    chatRvRightfxddStatus.setVisibility(View.GONE);
                    chatRvRightContent.setText(body.getContent());

                } else if (body.getMessageType().equals("2")) { // 图片
                    // Image: the text view is hidden and the image view shown; every card block
                    // stays gone.
                    chatRvRightContent.setVisibility(View.GONE);
                    chatRvRightContentIv.setVisibility(View.VISIBLE);
                    chatRvRighthbRel.setVisibility(View.GONE);
                    chatRvRighthbIcon.setVisibility(View.GONE);
                    chatRvRighthbDes.setVisibility(View.GONE);
                    chatRvRighthbDesStatus.setVisibility(View.GONE);
                    chatRvRighthbBootomtv.setVisibility(View.GONE);
                    chatRvRighthbLine.setVisibility(View.GONE);
                    chatRvRighthbRelll.setVisibility(View.GONE);
                    chatRvRightyhqRel.setVisibility(View.GONE);
                    chatRvRightyhqLeftTv.setVisibility(View.GONE);
                    chatRvRightyhqRightTv.setVisibility(View.GONE);
                    chatRvRightfxddRel.setVisibility(View.GONE);
                    chatRvRightfxddIv.setVisibility(View.GONE);
                    chatRvRightfxddTitletv.setVisibility(View.GONE);
                    chatRvRightfxddNumtv.setVisibility(View.GONE);
                    chatRvRightfxddCjnum.setVisibility(View.GONE);
                    chatRvRightfxddStatus.setVisibility(View.GONE);

                    // As on the left, the content field serves as the image source, with a 4-unit
                    // radius and the default picture for placeholder and error.
                    MyImageLoader.getBuilder()
                            .into(chatRvRightContentIv)
                            .load(body.getContent())
                            .setRadius(4)
                            .placeholders(R.drawable.mqtt_chat_rv_pic_default)
                            .error(R.drawable.mqtt_chat_rv_pic_default)
                            .show();
                } else if (body.getMessageType().equals("3")) { // 附加消息: extraType 1=红包, 2=优惠券, 3=分享订单
                    // extraType "1" on the right shows the same hb card parts as on the left, with
                    // the status text view still gone.
                    if (body.getExtraType().equals("1")) { // 红包
                        chatRvRightContent.setVisibility(View.GONE);
                        chatRvRightContentIv.setVisibility(View.GONE);
                        chatRvRighthbRel.setVisibility(View.VISIBLE);
                        chatRvRighthbIcon.setVisibility(View.VISIBLE);
                        chatRvRighthbDes.setVisibility(View.VISIBLE);
                        chatRvRighthbDesStatus.setVisibility(View.GONE);
                        chatRvRighthbBootomtv.setVisibility(View.VISIBLE);
                        chatRvRighthbLine.setVisibility(View.VISIBLE);
                        chatRvRighthbRelll.setVisibility(View.VISIBLE);
                        chatRvRightyhqRel.setVisibility(View.GONE);
                        chatRvRightyhqLeftTv.setVisibility(View.GONE);
                        chatRvRightyhqRightTv.setVisibility(View.GONE);
                        chatRvRightfxddRel.setVisibility(View.GONE);
                        chatRvRightfxddIv.setVisibility(View.GONE);
                        chatRvRightfxddTitletv.setVisibility(View.GONE);
                        chatRvRightfxddNumtv.setVisibility(View.GONE);
                        chatRvRightfxddCjnum.setVisibility(View.GONE);
                        chatRvRightfxddStatus.setVisibility(View.GONE);
                        // Same status split as the left: 0 checks whether this user has drawn, 1
                        // means drawn, 2 means expired. Other values set no styling here.
                        if (body.getStatus() == 0) { // status==0待领取 1=领取完成,2=红包已过期
                            // Already drawn by this user while status is 0 takes the drawn
                            // styling, identical to status 1.
                            if (body.isMeIsDraw()) { // 这个人领取过了
                                chatRvRighthbDesStatus.setText("已领取");
                                chatRvRighthbDes.setText(body.getContent());


                                chatRvRighthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hbzh_bg);
                                chatRvRighthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg12));
                                chatRvRighthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg12));
                                chatRvRighthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg12));

                                chatRvRighthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_smallzh_bg);
                                chatRvRighthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                            } else {
                                // Not yet drawn: plain backgrounds and the colour resources ending
                                // in 0, matching the left branch's pending look.
                                chatRvRighthbDesStatus.setText("待领取");
                                chatRvRighthbDes.setText(body.getContent());
                                chatRvRighthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hb_bg);
                                chatRvRighthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg0));
                                chatRvRighthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg0));
                                chatRvRighthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg0));
                                chatRvRighthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_small_bg);
                                chatRvRighthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));

                            }
                        } else if (body.getStatus() == 1) {
                            // Status 1 repeats the drawn styling so the two drawn paths look the
                            // same.
                            chatRvRighthbDesStatus.setText("已领取");
                            chatRvRighthbDes.setText(body.getContent());


                            chatRvRighthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hbzh_bg);
                            chatRvRighthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg12));
                            chatRvRighthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg12));
                            chatRvRighthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg12));

                            chatRvRighthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_smallzh_bg);
                            chatRvRighthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                        } else if (body.getStatus() == 2) {
                            // Expired: description colour ending in 0, line and status colours
                            // ending in 12, with "zh" backgrounds, exactly as on the left.
                            chatRvRighthbDesStatus.setText("已过期");
                            chatRvRighthbDes.setText(body.getContent());

                            chatRvRighthbRel.setBackgroundResource(R.drawable.mqtt_shape_mqtt_hbzh_bg);
                            chatRvRighthbDes.setTextColor(getContext().getResources().getColor(R.color.mqttchathbbg0));
                            chatRvRighthbLine.setBackgroundColor(getContext().getResources().getColor(R.color.mqttchathblinebg12));
                            chatRvRighthbDesStatus.setTextColor(getContext().getResources().getColor(R.color.mqttchathbstatustvbg12));
                            chatRvRighthbRelll.setBackgroundResource(R.drawable.mqtt_shape_chat_hb_smallzh_bg);
                            chatRvRighthbIcon.setImageDrawable(getContext().getDrawable(R.drawable.mqtt_chat_hb_small));
                        }
                    } else if (body.getExtraType().equals("2")) {        // 优惠券
                        // extraType "2": only the yhq card shows; getExtraContent must be non-null
                        // here.
                        chatRvRightContent.setVisibility(View.GONE);
                        chatRvRightContentIv.setVisibility(View.GONE);
                        chatRvRighthbRel.setVisibility(View.GONE);
                        chatRvRighthbIcon.setVisibility(View.GONE);
                        chatRvRighthbDes.setVisibility(View.GONE);
                        chatRvRighthbDesStatus.setVisibility(View.GONE);
                        chatRvRighthbBootomtv.setVisibility(View.GONE);
                        chatRvRighthbLine.setVisibility(View.GONE);
                        chatRvRighthbRelll.setVisibility(View.GONE);
                        chatRvRightyhqRel.setVisibility(View.VISIBLE);
                        chatRvRightyhqLeftTv.setVisibility(View.VISIBLE);
                        chatRvRightyhqRightTv.setVisibility(View.VISIBLE);
                        chatRvRightfxddRel.setVisibility(View.GONE);
                        chatRvRightfxddIv.setVisibility(View.GONE);
                        chatRvRightfxddTitletv.setVisibility(View.GONE);
                        chatRvRightfxddNumtv.setVisibility(View.GONE);
                        chatRvRightfxddCjnum.setVisibility(View.GONE);
                        chatRvRightfxddStatus.setVisibility(View.GONE);
                        chatRvRightyhqRightTv.setText(body.getExtraContent().getCouponName());
                        // Same sizing rule as the left coupon: the length of getDoubleString's
                        // result picks the spans.
                        double coupoNumber = body.getExtraContent().getCouponAmount(); // 优惠金额
                        SpannableString spannableString = new SpannableString(MyUtils.getDoubleString(coupoNumber) + "元");
                        // 金额越长字号越小
                        if (MyUtils.getDoubleString(coupoNumber).length() == 1 || MyUtils.getDoubleString(coupoNumber).length() == 2) {
                            // 1–2 characters: 36 dip digits, 18 dip suffix; "5元" puts index 0 at
                            // 36 and index 1 at 18.
                            spannableString.setSpan(new AbsoluteSizeSpan(36, true), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(18, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else if (MyUtils.getDoubleString(coupoNumber).length() == 3) {
                            // 3 characters: 30 dip digits, 14 dip suffix, as in "100元".
                            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(14, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            // Any other length: 21 dip digits, 10 dip suffix.
                            spannableString.setSpan(new AbsoluteSizeSpan(21, true), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(10, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        // The styled amount is shown in the right-hand coupon's amount view.
                        chatRvRightyhqLeftTv.setText(spannableString);

                    } else if (body.getExtraType().equals("3")) { // 分享订单
                        // extraType "3": only the fxdd card shows, with the same six views as on
                        // the left.
                        chatRvRightContent.setVisibility(View.GONE);
                        chatRvRightContentIv.setVisibility(View.GONE);
                        chatRvRighthbRel.setVisibility(View.GONE);
                        chatRvRighthbIcon.setVisibility(View.GONE);
                        chatRvRighthbDes.setVisibility(View.GONE);
                        chatRvRighthbDesStatus.setVisibility(View.GONE);
                        chatRvRighthbBootomtv.setVisibility(View.GONE);
                        chatRvRighthbLine.setVisibility(View.GONE);
                        chatRvRighthbRelll.setVisibility(View.GONE);
                        chatRvRightyhqRel.setVisibility(View.GONE);
                        chatRvRightyhqLeftTv.setVisibility(View.GONE);
                        chatRvRightyhqRightTv.setVisibility(View.GONE);
                        chatRvRightfxddRel.setVisibility(View.VISIBLE);
                        chatRvRightfxddIv.setVisibility(View.VISIBLE);
                        chatRvRightfxddTitletv.setVisibility(View.VISIBLE);
                        chatRvRightfxddNumtv.setVisibility(View.VISIBLE);
                        chatRvRightfxddCjnum.setVisibility(View.VISIBLE);
                        chatRvRightfxddStatus.setVisibility(View.VISIBLE);
                        // The goods image loads the same way as on the left: bitmap, radius 8,
                        // default picture on placeholder and error.
                        MyImageLoader.getBuilder()
                                .into(chatRvRightfxddIv)
                                .load(body.getExtraContent().getGoodsImg())
                                .setRadius(8)
                                .asBitmap(true)
                                .placeholders(R.drawable.mqtt_chat_rv_pic_default)
                                .error(R.drawable.mqtt_chat_rv_pic_default)
                                .show();
                        // The goods name comes straight from the extra content.
                        chatRvRightfxddTitletv.setText(body.getExtraContent().getGoodsName());
                        // Same period-number format as the left card, for example 12 gives
                        // "期数：12期".
                        chatRvRightfxddNumtv.setText("期数：" + body.getExtraContent().getPeriodsNum() + "期");
                        // Same join-count format, for example 3 gives "抽奖次数：3次".
                        chatRvRightfxddCjnum.setText("抽奖次数：" + body.getExtraContent().getJoinNum() + "次");
                        // The status description is shown unchanged, as on the left.
                        chatRvRightfxddStatus.setText(body.getExtraContent().getStatusDesc());
                    }
                }
            }

            // The right avatar background is hidden on every right-side bind, matching the left
            // branch.
            chatRvRighticonBg.setVisibility(View.GONE);
        }
    }
}
