/*
 * Builds its only view in code: one TextView whose text joins two extras read from the launching
 * intent. It uses no layout file and reads no saved state.
 */
package com.garberel.jpushlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Page opened when a push notification is tapped. It shows the notification's title and content,
 * which come as extras under the same keys the push SDK uses in its own bundle.
 */
public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as null and is shown as "null".
        String title = getIntent().getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String content = getIntent().getStringExtra("cn.jpush.android.ALERT");
        TextView tv = new TextView(this);
        tv.setText("Title : " + title + "  Content : " + content);
        // The TextView fills the whole content area as the activity's only view.
        setContentView(tv);
    }
}
