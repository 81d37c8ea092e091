// Stand-in for the JD-style city picker's CityBean (liji.library.dev:citypickerview), which no registry serves.
package com.lljjcoder.bean;

/**
 * A city of the picker's table.
 */
public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
