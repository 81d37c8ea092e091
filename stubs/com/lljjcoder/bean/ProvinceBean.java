// Stand-in for the JD-style city picker's ProvinceBean (liji.library.dev:citypickerview), which no registry serves.
package com.lljjcoder.bean;

/**
 * A province (or a city at province level) of the picker's table.
 */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
