/*
 * Builds the code box directly on a plain Robolectric Activity and checks its cells and its first
 * focus.
 */
package com.garberel.dianshang.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.EditText;

import com.garberel.dianshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeInputBoxTest {

    /** The code box inflates its six cells with the app's theme and focuses the first free one. */
    @Test
    public void inflatesSixCellsAndFocusesFirstFreeCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the box is built, since the box inflates its cells through this
        // activity's context.
        activity.setTheme(R.style.AppTheme);
        VerificationCodeInputBox box = new VerificationCodeInputBox(activity,
                Robolectric.buildAttributeSet().build());
        assertEquals(6, box.getEdList().size());
        EditText first = box.findViewById(R.id.ed_1);
        // ed_1 is the first cell, and with every cell empty it is the one getfFocus returns.
        assertSame(first, box.getfFocus());
    }
}
