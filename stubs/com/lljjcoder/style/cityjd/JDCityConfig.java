// Stand-in for the JD-style city picker's JDCityConfig (liji.library.dev:citypickerview), which no registry serves.
package com.lljjcoder.style.cityjd;

/**
 * Settings of the JD-style city picker.
 */
public class JDCityConfig {

    /**
     * Which levels are picked. Only province, city and district together is served here.
     */
    public enum ShowType {
        PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
