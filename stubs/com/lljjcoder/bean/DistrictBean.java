// Stand-in for the JD-style city picker's DistrictBean (liji.library.dev:citypickerview), which no registry serves.
package com.lljjcoder.bean;

/**
 * A district of the picker's table.
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
