/*
 * An immutable scroll event: both values are fixed by the constructor and only read afterwards.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Event posted while a list scrolls, so a screen can move its bar. type 0 carries the scroll delta
 * for the home bars, type 1 one from a lottery list.
 */
public class BarLayoutHeightBean extends BaseBean {

    private int type;
    private int height;

    /**
     * The type comes first and the value second; swapping them still compiles, since both are int.
     */
    public BarLayoutHeightBean(int type, int height) {
        this.type = type;
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }
}
