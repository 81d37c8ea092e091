/*
 * Converts values from a hutool OptNullBasicTypeFromStringGetter into typed results, with a
 * default chosen by the caller. Each method reads the value as text with getStr(key) and passes it
 * straight to the matching Convert method along with defaultValue. There is no separate null
 * check, so a missing key depends on Convert returning defaultValue for a null input. getObject is
 * the only method that skips Convert.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeFromStringGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * 可选值，用于Getter接口做默认值的类型转换
 */
public final class OptNullStringConverter<K> {

    public static BigDecimal getBigDecimal(OptNullBasicTypeFromStringGetter getter, Object key, BigDecimal defaultValue) {
        final String value = getter.getStr(key);
        // e.g. a stored "2.5" gives BigDecimal 2.5, while text such as "x" can't be parsed and
        // gives defaultValue.
        return Convert.toBigDecimal(value, defaultValue);
    }

    public static BigInteger getBigInteger(OptNullBasicTypeFromStringGetter getter, Object key, BigInteger defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toBigInteger(value, defaultValue);
    }

    public static Boolean getBoolean(OptNullBasicTypeFromStringGetter getter, Object key, Boolean defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toBool(value, defaultValue);
    }

    public static Byte getByte(OptNullBasicTypeFromStringGetter getter, Object key, Byte defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toByte(value, defaultValue);
    }

    public static Character getChar(OptNullBasicTypeFromStringGetter getter, Object key, Character defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toChar(value, defaultValue);
    }

    public static Date getDate(OptNullBasicTypeFromStringGetter getter, Object key, Date defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toDate(value, defaultValue);
    }

    public static Double getDouble(OptNullBasicTypeFromStringGetter getter, Object key, Double defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toDouble(value, defaultValue);
    }

    public static Enum getEnum(OptNullBasicTypeFromStringGetter getter, Class clazz, Object key, Enum defaultValue) {
        final String value = getter.getStr(key);
        // The enum constant is looked up from the text read for key; clazz goes to Convert.toEnum
        // before the value.
        return Convert.toEnum(clazz, value, defaultValue);
    }

    public static Float getFloat(OptNullBasicTypeFromStringGetter getter, Object key, Float defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toFloat(value, defaultValue);
    }

    public static Integer getInt(OptNullBasicTypeFromStringGetter getter, Object key, Integer defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toInt(value, defaultValue);
    }

    public static Long getLong(OptNullBasicTypeFromStringGetter getter, Object key, Long defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toLong(value, defaultValue);
    }

    public static Object getObject(OptNullBasicTypeFromStringGetter getter, Object key, Object defaultValue) {
        // This method does no conversion. A non-null defaultValue is turned into a string and
        // given to getStr as its fallback, so the result is always a String or null; e.g. a
        // default of Integer 5 with no stored value yields "5".
        final String value = getter.getStr(key, (null == defaultValue) ? null : defaultValue.toString());
        return value;
    }

    public static Short getShort(OptNullBasicTypeFromStringGetter getter, Object key, Short defaultValue) {
        final String value = getter.getStr(key);
        return Convert.toShort(value, defaultValue);
    }
}
