/*
 * Activity that hosts a single fragment of type F in a container built in code rather than
 * inflated from a layout. Callers must invoke showFragment after onCreate, because only then does
 * the container exist.
 */
package com.example.baselibrary.base.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.R;

/**
 * A screen that only hosts one fragment: onCreate gives it a full-screen container, and
 * showFragment puts the fragment into it.
 */
public class FragmentActivity<F extends Fragment> extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // showFragment's replace looks the container up by this id; without it the fragment
        // manager could not find where to place the fragment.
        container.setId(R.id.fl_fragment_container);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows fragment in the container, replacing the one there (also one restored after a
     * recreation).
     */
    public void showFragment(F fragment) {
        // commit applies the replace later on the main thread, and, like any commit, it throws if
        // called after the activity has saved its state.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .commit();
    }
}
