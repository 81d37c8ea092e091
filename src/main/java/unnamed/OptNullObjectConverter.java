/*
 * Converts values from a hutool OptNullBasicTypeFromObjectGetter into a requested type, with a
 * default chosen by the caller. Each method first reads the raw object with getObj(key). If that
 * object is null, the method returns defaultValue at once. Otherwise it passes the object and
 * defaultValue to the matching Convert method, which returns defaultValue when the conversion
 * fails. The methods share no state and differ only in the target type.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeFromObjectGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * 可选值，用于Getter接口做默认值的类型转换
 */
public final class OptNullObjectConverter<K> {

    public static BigDecimal getBigDecimal(OptNullBasicTypeFromObjectGetter getter, Object key, BigDecimal defaultValue) {
        final Object value = getter.getObj(key);
        // The null check means Convert is never called for an absent value; e.g. a stored "3.50"
        // gives BigDecimal 3.50, and no stored value gives defaultValue, which may itself be null.
        return (null == value) ? defaultValue : Convert.toBigDecimal(value, defaultValue);
    }

    public static BigInteger getBigInteger(OptNullBasicTypeFromObjectGetter getter, Object key, BigInteger defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toBigInteger(value, defaultValue);
    }

    public static Boolean getBoolean(OptNullBasicTypeFromObjectGetter getter, Object key, Boolean defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toBool(value, defaultValue);
    }

    public static Byte getByte(OptNullBasicTypeFromObjectGetter getter, Object key, Byte defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toByte(value, defaultValue);
    }

    public static Character getChar(OptNullBasicTypeFromObjectGetter getter, Object key, Character defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toChar(value, defaultValue);
    }

    public static Date getDate(OptNullBasicTypeFromObjectGetter getter, Object key, Date defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toDate(value, defaultValue);
    }

    public static Double getDouble(OptNullBasicTypeFromObjectGetter getter, Object key, Double defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toDouble(value, defaultValue);
    }

    /**
     * The enum class clazz goes to Convert.toEnum before the value, in that method's argument
     * order; a value that matches no constant yields defaultValue.
     */
    public static Enum getEnum(OptNullBasicTypeFromObjectGetter getter, Class clazz, Object key, Enum defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toEnum(clazz, value, defaultValue);
    }

    public static Float getFloat(OptNullBasicTypeFromObjectGetter getter, Object key, Float defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toFloat(value, defaultValue);
    }

    public static Integer getInt(OptNullBasicTypeFromObjectGetter getter, Object key, Integer defaultValue) {
        final Object value = getter.getObj(key);
        // e.g. a stored "12" gives 12, while a stored "abc" can't be converted and gives
        // defaultValue.
        return (null == value) ? defaultValue : Convert.toInt(value, defaultValue);
    }

    public static Long getLong(OptNullBasicTypeFromObjectGetter getter, Object key, Long defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toLong(value, defaultValue);
    }

    public static Short getShort(OptNullBasicTypeFromObjectGetter getter, Object key, Short defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toShort(value, defaultValue);
    }


    /**
     * e.g. a stored Integer 42 becomes "42", while no stored value returns defaultValue.
     */
    public static String getString(OptNullBasicTypeFromObjectGetter getter, Object key, String defaultValue) {
        final Object value = getter.getObj(key);
        return (null == value) ? defaultValue : Convert.toStr(value, defaultValue);
    }
}
