/*
 * Receives JPush SDK callbacks and turns push payloads into navigation, dialogs, event-bus posts
 * and click tracking. The main path is onMultiActionClicked, which needs the action extra and then
 * branches on the intent action. A received custom message goes to initData. A received
 * notification is parsed into a JPushBean to post a chat event or show the lucky-user screen built
 * by getPath1. An opened notification is parsed the same way, routed by targetType and then
 * pushType, and its click is recorded with InsertHelp; most other callbacks only log, call the
 * superclass or rebroadcast inside the app's own package.
 */
package com.garberel.jpushlibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageService;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.bean.DialogBean3;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends JPushMessageService {
    private static final String TAG = "JIGUANG-Example";

    /**
     * 幸运之星
     */
    private String getPath1(String title, String content, String goodsId, String number, int isLuckDouble, String goodsSmallImg, String goodsName){
        // The texts are URL-encoded, so '&', '=' or '?' in a title, content, image address or
        // name cannot split the query string. Every argument is one of the bean's ""-defaulting
        // getters or a bundle string, which may be null.
        return "/apps/NewUserDialogActivity?title="+Uri.encode(title)+"&content="+Uri.encode(content)+"&goodsId="+goodsId+"&number="+number+"&isLuckDouble="+isLuckDouble+"&goodsSmallImg="+Uri.encode(goodsSmallImg)+"&goodsName="+Uri.encode(goodsName);
    }

    /**
     * Handles a custom message's extra JSON. Nothing is shown unless AppCache.isBackstage()
     * returns true. Then targetType 3 leads to a dialog and targetType 1 opens targetVal in the
     * web view, while any other targetType, or none, takes no action. optString and optInt give ""
     * and 0 for missing keys; a malformed string throws JSONException, which is printed and
     * swallowed.
     */
    private void initData(String extraStr) {
        String pushType = "";
        try {
            JSONObject jsonObject = new JSONObject(extraStr);
            //推送类型
            pushType = jsonObject.optString("pushType");
            if (AppCache.isBackstage()) {
                int targetType;
                String targetVal;
                if (jsonObject.has("targetType")) {
                    //目标类型，1：打开网页；2：打开页面；3：自定义弹框形式
                    targetType = jsonObject.optInt("targetType");
                    if (targetType == 3) {
                        //弹框类型
                        if ("SCORE_TARGET_FINISHED".equals(pushType)) {
                            //弹窗类型
                            String content = jsonObject.optString("content");
                            String btnTitle = jsonObject.optString("button");
                            targetVal = jsonObject.optString("targetVal");
                            DialogBean3 dialogBean = new DialogBean3();
                            dialogBean.setContent(content);
                            dialogBean.setBtnTitle(btnTitle);
                            dialogBean.setRedirectType(1);
                            dialogBean.setRedirectLocation(targetVal);
                            dialogBean.setIsClose(1);
                        } else if ("READ_NOVICE_TASK_FINISHED".equals(pushType) || "BUY_NOVICE_TASK_FINISHED".equals(pushType) || "INVERT_NOVICE_TASK_FINISHED".equals(pushType)) {
                            //不处理
                        } else {

                            // Push types other than SCORE_TARGET_FINISHED and the three
                            // novice-task types reach this branch. It fills a DialogBean3 from
                            // content, button and targetVal, each "" when its key is missing, and
                            // opens it.
                            String content = jsonObject.optString("content");
                            String btnTitle = jsonObject.optString("button");
                            targetVal = jsonObject.optString("targetVal");
                            DialogBean3 dialogBean = new DialogBean3();
                            dialogBean.setContent(content);
                            dialogBean.setBtnTitle(btnTitle);
                            dialogBean.setRedirectType(1);
                            dialogBean.setRedirectLocation(targetVal);
                            dialogBean.setIsClose(1);
                            ActivityUtils.startNewUserDialogActivity3(dialogBean);

                        }
                    } else if (targetType == 1) {
                        //网页
                        targetVal = jsonObject.optString("targetVal");
                        //跳转到指定页面
                        ActivityUtils.startWebViewActivity(targetVal);
                    }
                } else {
                    // Without a targetType key, the novice-type branches do nothing and other push
                    // types match nothing, so such a message opens no screen here.
                    if ("READ_NOVICE_TASK_FINISHED".equals(pushType) || "BUY_NOVICE_TASK_FINISHED".equals(pushType)) {
                        //不处理
                    } else if ("INVERT_NOVICE_TASK_FINISHED".equals(pushType)) {
                        //不处理
                    }
                }

            } else {
                Log.e(TAG, "initData: 在后台");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one log line per bundle key. The notification id and connection flag are read
        // with their typed getters. The EXTRA string is expanded into one line per JSON key, e.g.
        // {"pushType":"ACTIVITY_NON"} gives "key:cn.jpush.android.EXTRA, value: [pushType -
        // ACTIVITY_NON]". An empty EXTRA is skipped with a log line, and an unparseable EXTRA is
        // logged while the remaining keys are still printed.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    private void receivingNotification(Context context, Bundle bundle) {
        // Only writes the title, alert text and extras to the JPush Logger; nothing is shown to
        // the user.
        Logger.d(TAG, " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Logger.d(TAG, "message : " + bundle.getString("cn.jpush.android.ALERT"));
        Logger.d(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Rebroadcasts the custom message text under the extra "msg". setPackage limits delivery
        // to receivers in this app's own package.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.setPackage(context.getPackageName());
        intent.putExtra("msg", customMessage.message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 通知消息[点击]事件调用，重点是获取 extra
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // A click whose intent lacks the action extra stops here, before the bundle is logged or
        // routed by action.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        try {
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The branch depends on the intent's action string. A received custom message hands
            // its EXTRA JSON to initData.
            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息:extras " + extras);
                initData(extras);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // Gson fills a JPushBean from the EXTRA JSON. Fields absent from the JSON keep
                // null or 0, which the getters turn into "" for most Strings.
                JPushBean jPushBean = new Gson().fromJson(extras, JPushBean.class);
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + extras + "\n" + jPushBean.toString());
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = bundle.getString("cn.jpush.android.ALERT");
                // This chat-member check stands apart from the chain below. A
                // CHAT_ADD_MEMBER_NOTICE posts START16 on the default EventBus and then matches
                // none of the lottery types.
                if ("CHAT_ADD_MEMBER_NOTICE".equals(jPushBean.getPushType())) {
                    //群成员变更，发送事件
                    EventBus.getDefault().post(EventBusType.START16);
                }
                // Both lottery types open the same screen, using the fixed title and the bean's
                // notifyContent rather than the notification's own title and alert text.
                if ("WIN_ENTITY_LOTTERY".equals(jPushBean.getPushType())) {
                    //中实物奖 显示中奖通知
                    ActivityUtils.showActivity(getPath1("恭喜您成为幸运用户", jPushBean.getNotifyContent(), jPushBean.getGoodsId(),jPushBean.getLuckyNumber(), jPushBean.getIsLuckDouble(),jPushBean.getGoodsSmallImg(),jPushBean.getGoodsName()));
                } else if ("WIN_VIRTUAL_LOTTERY".equals(jPushBean.getPushType())) {
                    //中虚拟幸运之星
                    ActivityUtils.showActivity(getPath1("恭喜您成为幸运用户", jPushBean.getNotifyContent(), jPushBean.getGoodsId(),jPushBean.getLuckyNumber(), jPushBean.getIsLuckDouble(),jPushBean.getGoodsSmallImg(),jPushBean.getGoodsName()));
                } else if ("LOTTERY_WAITING_RECEIVER".equals(jPushBean.getPushType())) {
                    //打印通知信息
                    receivingNotification(context, bundle);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.i(TAG, "[MyReceiver] 用户点击打开了通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                JPushBean jPushBean = new Gson().fromJson(extras, JPushBean.class);
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = bundle.getString("cn.jpush.android.ALERT");
                Log.i(TAG, "[MyReceiver] 用户点击打开了通知 getTargetType " + jPushBean.getTargetType() );
                // Click-tracking values are collected here and uploaded only after routing
                // finishes without an exception. eventType is always c.
                HashMap<String, Object> params = new HashMap<>();
                params.put("eventType", "c");//事件类型 接口文档
                // Example: pushScene 1 with taskId t9 gives clickCode ck_activity_push and
                // clickOtherId t9. pushScene 0 with recordId r5 gives ck_push and r5.
                if (jPushBean.getPushScene() == 1) {//推送场景
                    params.put("clickCode", "ck_activity_push");//点击编码 接口文档
                    params.put("clickOtherId", jPushBean.getTaskId());//点击关联id 接口文档
                } else {
                    params.put("clickCode", "ck_push");//点击编码 接口文档
                    params.put("clickOtherId", jPushBean.getRecordId());//点击关联id 接口文档
                }
                params.put("clickDataId", jPushBean.getPushType());//点击编码id 接口文档
                // Routing first checks targetType. 2 opens a page, 3 opens the dialog built from
                // the raw JSON, and any other value, 0 included, goes to the pushType chain.
                if (jPushBean.getTargetType() == 2){
                    //目标类型 2：打开页面；
                    if ("WIN_ENTITY_LOTTERY".equals(jPushBean.getPushType())) {
                        //中实物奖 显示中奖通知
                        ActivityUtils.showActivity(getPath1("恭喜您成为幸运用户", jPushBean.getNotifyContent(), jPushBean.getGoodsId(),jPushBean.getLuckyNumber(), jPushBean.getIsLuckDouble(),jPushBean.getGoodsSmallImg(),jPushBean.getGoodsName()));
                    } else if ("WIN_VIRTUAL_LOTTERY".equals(jPushBean.getPushType())) {
                        //中虚拟幸运之星
                        ActivityUtils.showActivity(getPath1("恭喜您成为幸运用户", jPushBean.getNotifyContent(), jPushBean.getGoodsId(),jPushBean.getLuckyNumber(), jPushBean.getIsLuckDouble(),jPushBean.getGoodsSmallImg(),jPushBean.getGoodsName()));
                    }else {
                        // pageUrl is added only on this path.
                        params.put("pageUrl", jPushBean.getTargetVal());//页面地址 接口文档
                        //目标链接
                        if (jPushBean.getTargetVal().equals("") || jPushBean.getTargetVal() == null) {
                            ActivityUtils.showActivity("/apps/Start", false);
                        } else {
                            ActivityUtils.startWebViewActivity(jPushBean.getTargetVal());
                        }
                    }
                } else if (jPushBean.getTargetType() == 3){
                    //目标类型 3：自定义弹框形式；
                    Log.i(TAG, "[MyReceiver] 用户点击打开了通知 进入默认弹框 " );
                    // content and button are not JPushBean fields, so the extras string is parsed
                    // again as a JSONObject to read them. optString gives "" for any missing key.
                    JSONObject jsonObject = new JSONObject(extras);
                    String content1 = jsonObject.optString("content");
                    String btnTitle = jsonObject.optString("button");
                    String targetVal = jsonObject.optString("targetVal");
                    DialogBean3 dialogBean = new DialogBean3();
                    dialogBean.setContent(content1);
                    dialogBean.setBtnTitle(btnTitle);
                    dialogBean.setRedirectType(1);
                    dialogBean.setRedirectLocation(targetVal);
                    dialogBean.setIsClose(1);
                    ActivityUtils.startNewUserDialogActivity3(dialogBean);

                } else {
                    // WAITING_RECEIVER opens order details. It heads the chain below.
                    if ("WAITING_RECEIVER".equals(jPushBean.getPushType())) {
                        //包含参数的路径处理
                        String path = "/apps/OrderDetailsActivity?id=" + jPushBean.getOrderId();
                        // orderId is appended without encoding. An absent one yields
                        // "/apps/OrderDetailsActivity?id=".
                        ActivityUtils.showActivity(path, false);
                    } else if ("WIN_ENTITY_LOTTERY".equals(jPushBean.getPushType())) {
                        //中实物奖 显示中奖通知
                        ActivityUtils.showActivity(getPath1(title, content, jPushBean.getGoodsId(),jPushBean.getLuckyNumber(), jPushBean.getIsLuckDouble(),jPushBean.getGoodsSmallImg(),jPushBean.getGoodsName()));
                    } else if ("WIN_VIRTUAL_LOTTERY".equals(jPushBean.getPushType())) {
                        //中虚拟幸运之星
                        ActivityUtils.showActivity(getPath1(title, content, jPushBean.getGoodsId(),jPushBean.getLuckyNumber(), jPushBean.getIsLuckDouble(),jPushBean.getGoodsSmallImg(),jPushBean.getGoodsName()));
                    } else if ("MALL_GOODS_DETAIL".equals(jPushBean.getPushType())) {
                        //商场详情
                        String path = "/apps/CommonGoodDetailActivity?id=" + jPushBean.getTargetVal();
                        // Here targetVal is used as the goods id, not as a web address.
                        ActivityUtils.showActivity(path, false);
                    } else if ("CONFIRM_RECEIVER".equals(jPushBean.getPushType())) {
                        //订单 待确认收货
                        ActivityUtils.startTabActivity(2, 3);
                    } else if ("ACTIVITY_NON".equals(jPushBean.getPushType())) {
                        // ACTIVITY_NON opens the start screen, the same place as the final else.
                        ActivityUtils.showActivity("/apps/Start", false);
                    } else if ("NOTICE_TO_EXPIRING_SOON_COUPON".equals(jPushBean.getPushType())) {
                        //优惠券即将过期
                        if (jPushBean.getTargetVal().equals("sc_coupons")) {
                            //领券 返回首页
                            ActivityUtils.showActivity("/apps/Start", false);
                        } else {
                            // The three coupon push types share one rule. A targetVal of
                            // sc_coupons opens the start screen, and any other value, "" included,
                            // opens the tab screen with type=99.
                            ActivityUtils.showActivity("/apps/TabActivity?type=99", false);
                        }
                    } else if ("NOTICE_TO_NO_USER_COUPON".equals(jPushBean.getPushType())) {
                        //未使用优惠券提醒
                        if (jPushBean.getTargetVal().equals("sc_coupons")) {
                            //领券 返回首页
                            ActivityUtils.showActivity("/apps/Start", false);
                        } else {
                            ActivityUtils.showActivity("/apps/TabActivity?type=99", false);
                        }
                    } else if ("sc_coupons".equals(jPushBean.getPushType())) {
                        //优惠券
                        if (jPushBean.getTargetVal().equals("sc_coupons")) {
                            //领券 返回首页
                            ActivityUtils.showActivity("/apps/Start", false);
                        } else {
                            ActivityUtils.showActivity("/apps/TabActivity?type=99", false);
                        }

                    } else if ("CHAT_ADD_MEMBER_NOTICE".equals(jPushBean.getPushType())) {
                        //邀请用户或者创建群聊
                        String path = "/mqtts/MqttChatRvActivity?chatId=" + jPushBean.getChatId();
                        // Both chat types open the same chat screen. chatId is appended as stored,
                        // because getChatId has no "" default.
                        ActivityUtils.showActivity(path, true);
                    } else if ("CHAT_MESSAGE_NOTICE".equals(jPushBean.getPushType())) {
                        //接受聊天消息
                        String path = "/mqtts/MqttChatRvActivity?chatId=" + jPushBean.getChatId();
                        ActivityUtils.showActivity(path, true);
                    } else {
                        // Any unrecognised pushType lands on the start screen.
                        ActivityUtils.showActivity("/apps/Start", false);
                    }

                }

                //上传点击记录
                InsertHelp.insert(context, params);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // A rich-push callback is only logged.
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads the connection flag from the intent, false when absent, and only logs it.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // An exception from any branch above, such as one raised while parsing or reading
            // EXTRA, is logged here. The rest of that branch, including the click upload, is
            // skipped for this intent.
            Log.e(TAG, "onReceive: ", e);
        }

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        //接收通知开关
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);

        //打开自定义的Activity
        try {
            // Opens TestActivity with the notification's title and content under the same keys the
            // other handlers read from JPush bundles. FLAG_ACTIVITY_NEW_TASK is needed because
            // this context is a service, not an activity. CLEAR_TOP clears any activities above an
            // existing TestActivity in the task. Any failure to start is swallowed.
            Intent i = new Intent(context, TestActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Announces registration to receivers in the app's own package. The registration id is
        // only logged and is not put in the intent.
        Intent intent = new Intent("com.jiguang.demo.register");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);


    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
