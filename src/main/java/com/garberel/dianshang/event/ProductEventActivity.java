/*
 * Immutable pair of a spec group id and a value index, set once in the constructor and read back
 * by the two getters; nothing checks that pos is in range.
 */
package com.garberel.dianshang.event;

/**
 * EventBus event posted when a spec value is picked on a goods detail screen: pid is the spec
 * group id and pos the index of the chosen value in that group.
 */
public class ProductEventActivity {

    private final String pid;
    private final int pos;

    public ProductEventActivity(String pid, int pos) {
        this.pid = pid;
        this.pos = pos;
    }

    public String getPid() {
        return pid;
    }

    public int getPos() {
        return pos;
    }
}
