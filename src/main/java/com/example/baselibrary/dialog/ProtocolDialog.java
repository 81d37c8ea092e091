package com.example.baselibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.R;
import com.example.baselibrary.interfaces.OnClickListener;

/**
 * The agreement dialog shown on first launch: a title, the agreement text (its links to the
 * user agreement and privacy pages are clickable spans), a decline button on the left and an
 * accept button on the right. It cannot be closed any other way; either button closes it and
 * then calls its listener.
 */
public class ProtocolDialog extends DialogFragment {

    private String mTitle;
    private CharSequence mContent;
    private OnClickListener<View> mLeftClick;
    private OnClickListener<View> mRightClick;

    public ProtocolDialog() {
    }

    public ProtocolDialog setTitles(String title) {
        mTitle = title;
        return this;
    }

    public ProtocolDialog setContent(CharSequence content) {
        mContent = content;
        return this;
    }

    /**
     * Listener of the left (decline) button.
     */
    public ProtocolDialog setLeftClick(OnClickListener<View> leftClick) {
        mLeftClick = leftClick;
        return this;
    }

    /**
     * Listener of the right (accept) button.
     */
    public ProtocolDialog setRightClick(OnClickListener<View> rightClick) {
        mRightClick = rightClick;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // Recreated by the system, it has lost its text and listeners, so it closes; the host
        // shows a new one.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_protocol, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_protocol_title);
        TextView tvContent = view.findViewById(R.id.tv_protocol_content);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        // The spans only react to taps with a link movement method; it also scrolls long text.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        view.findViewById(R.id.tv_protocol_left).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mLeftClick != null) {
                mLeftClick.listener(v);
            }
        });
        view.findViewById(R.id.tv_protocol_right).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mRightClick != null) {
                mRightClick.listener(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Four fifths of the screen width, on a clear window so only the layout's panel shows.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
