/*
 * Reports the end of typing through one listener, fed from two places: editor actions, and the
 * release of the back key before the keyboard handles it.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells when the user has finished typing: when the keyboard's action key (done,
 * next, go...) is pressed, or when the back key closes the keyboard.
 */
public class MyEditText extends AppCompatEditText {

    private OnFinishComposingListener mFinishComposingListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null listener stops the reports.
     */
    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        mFinishComposingListener = listener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The standard handling of the action runs first, then the listener is told.
        super.onEditorAction(actionCode);
        // IME_ACTION_NONE carries no action, so it is not taken as the end of input.
        if (actionCode != EditorInfo.IME_ACTION_NONE) {
            finishComposing();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The back key first closes the keyboard; its release ends the input.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finishComposing();
        }
        // The event is still passed on, so the keyboard closes as usual; only the release reports,
        // so one press reports once.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * A done action followed by back reports twice, so the listener should tolerate repeats.
     */
    private void finishComposing() {
        if (mFinishComposingListener != null) {
            mFinishComposingListener.finishComposing();
        }
    }

    public interface OnFinishComposingListener {
        void finishComposing();
    }
}
