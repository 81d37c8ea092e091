/*
 * Builds a nickname editor whose text box is created in code and prefilled from the "nick" extra.
 * The right toolbar text acts as the save action. Its click handler reads the box, refuses an
 * empty trimmed value with a toast and otherwise returns the value to the caller and finishes.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityUserNickBinding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;

/**
 * Edits the user's nickname. The "nick" extra fills the box; "保存" hands the trimmed new name
 * back to the opener as the result extra "nick". An empty name is refused.
 */
@Route(path = "/apps/UserNickActivity")
public class UserNickActivity extends BaseMActivity<FragmentViewModel, ActivityUserNickBinding> {
    /**
     * Created in initView and read by the save handler, so it has to exist before that listener
     * can fire.
     */
    private EditText mNickEt;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_nick;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: the toolbar and the box are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString("修改昵称");
        // The shared toolbar's right text view is made visible and turned into the save action.
        toolbar.tvRight.setVisibility(View.VISIBLE);
        toolbar.tvRight.setText("保存");

        mNickEt = new EditText(mContext);
        mNickEt.setSingleLine(true);
        mNickEt.setHint("请输入昵称");
        // A missing extra gives null, which leaves the box empty. The cursor is then placed at the
        // end of the text, for example at 4 for a four-character name or at 0 for an empty box.
        mNickEt.setText(getIntent().getStringExtra("nick"));
        mNickEt.setSelection(mNickEt.getText().length());
        root.addView(mNickEt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        MyUtils.viewClicks(toolbar.tvRight, o -> {
            // Trimming before the check means a name made only of spaces counts as empty and is
            // refused.
            String nick = mNickEt.getText().toString().trim();
            if (TextUtils.isEmpty(nick)) {
                ToastUtils.showToast(mContext, "请输入昵称");
                return;
            }
            // The keyboard is closed only on the success path. A refused name leaves it open for
            // correction.
            closrKeyboard();
            Intent data = new Intent();
            data.putExtra("nick", nick);
            // The result is set before finish(), so the opener receives RESULT_OK with the new
            // name. Leaving by back returns no data.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
