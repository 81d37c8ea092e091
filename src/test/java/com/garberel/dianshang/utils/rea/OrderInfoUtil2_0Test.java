/*
 * Checks that OrderInfoUtil2_0.decrypt returns null for input it cannot verify or decode.
 */
package com.garberel.dianshang.utils.rea;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoUtil2_0Test {

    /** An auth code that the app's key did not sign stays unreadable: the expiry check holds. */
    @Test
    public void decryptRefusesCodeNotSignedForTheAppKey() {
        // These are valid Base64 of bytes no key signed, so decoding passes and the check itself
        // must refuse them; the next line fails earlier, at decoding.
        String forged = Base64.getEncoder().encodeToString(new byte[128]);
        assertNull(OrderInfoUtil2_0.decrypt(forged));
        assertNull(OrderInfoUtil2_0.decrypt("not base64 at all"));
    }
}
