/*
 * A start hook and a stop hook, neither with arguments or results, forwarded by the host.
 */
package com.garberel.dianshang.interfaces;

/**
 * Row providers that run timers or autoplay implement this, so the hosting fragment can pass its
 * own start and stop on to them.
 */
public interface LifeCycle {
    void onStart();

    void onStop();
}
