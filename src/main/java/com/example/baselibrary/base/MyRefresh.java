/*
 * Lets a host reload a fragment through one method, with optional arguments in a Bundle.
 */
package com.example.baselibrary.base;

import android.os.Bundle;

/**
 * Implemented by tab fragments that can reload their content when the host asks for it.
 */
public interface MyRefresh {
    void refresh(Bundle bundle);
}
