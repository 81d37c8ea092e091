/*
 * Plain two-value enum; the constants carry no fields or behaviour.
 */
package com.garberel.dianshang.utils.djsutil;

/**
 * State of a countdown row: START while it is ticking, PAUSE when it has stopped and keeps its
 * last remaining time.
 */
public enum TimerState {
    START,
    PAUSE
}
