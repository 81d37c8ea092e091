// Region table for the JD-style city picker stand-in (liji.library.dev:citypickerview ships its own, larger one).
package com.lljjcoder.style.cityjd;

/**
 * A few provinces with some of their cities and districts. Each row is a province name followed
 * by one entry per city, written "city:district,district,...".
 */
final class JDCityData {

    static final String[][] PROVINCES = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区,丰台区"},
            {"上海市", "上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区"},
            {"广东省", "广州市:天河区,越秀区,海珠区,白云区", "深圳市:福田区,罗湖区,南山区,宝安区", "珠海市:香洲区,斗门区,金湾区"},
            {"浙江省", "杭州市:上城区,拱墅区,西湖区,滨江区", "宁波市:海曙区,江北区,鄞州区"},
            {"四川省", "成都市:锦江区,青羊区,金牛区,武侯区,成华区", "绵阳市:涪城区,游仙区,安州区"},
    };

    private JDCityData() {
    }

    static String[] provinceNames() {
        String[] names = new String[PROVINCES.length];
        for (int i = 0; i < PROVINCES.length; i++) {
            names[i] = PROVINCES[i][0];
        }
        return names;
    }

    static String[] cityNames(int province) {
        String[] row = PROVINCES[province];
        String[] names = new String[row.length - 1];
        for (int i = 1; i < row.length; i++) {
            names[i - 1] = row[i].substring(0, row[i].indexOf(':'));
        }
        return names;
    }

    static String[] districtNames(int province, int city) {
        String entry = PROVINCES[province][city + 1];
        return entry.substring(entry.indexOf(':') + 1).split(",");
    }
}
