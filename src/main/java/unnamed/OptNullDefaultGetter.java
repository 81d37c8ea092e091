/*
 * Reads typed values through a hutool OptNullBasicTypeGetter and asks for each type with null as
 * the default, so a key the getter can't resolve to that type yields null rather than a fallback
 * value. Each static method takes the getter first and forwards the key unchanged to the getter
 * method of the same type. None of the methods keeps any state.
 */
package unnamed;

import cn.hutool.core.getter.OptNullBasicTypeGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * 可选值，用于Getter接口做默认值的类型转换，默认值为null
 */
public final class OptNullDefaultGetter<K> {

    public static BigInteger getBigInteger(OptNullBasicTypeGetter getter, Object key) {
        return getter.getBigInteger(key, null);
    }

    public static BigDecimal getBigDecimal(OptNullBasicTypeGetter getter, Object key) {
        return getter.getBigDecimal(key, null);
    }

    public static Boolean getBool(OptNullBasicTypeGetter getter, Object key) {
        return getter.getBool(key, null);
    }

    public static Byte getByte(OptNullBasicTypeGetter getter, Object key) {
        return getter.getByte(key, null);
    }

    public static Character getChar(OptNullBasicTypeGetter getter, Object key) {
        return getter.getChar(key, null);
    }

    public static Date getDate(OptNullBasicTypeGetter getter, Object key) {
        return getter.getDate(key, null);
    }

    public static Double getDouble(OptNullBasicTypeGetter getter, Object key) {
        return getter.getDouble(key, null);
    }

    /**
     * The enum class comes before the key, in the same order getter.getEnum takes them; because
     * the default is null, the result is null whenever the getter falls back.
     */
    public static Enum getEnum(OptNullBasicTypeGetter getter, Class clazz, Object key) {
        return getter.getEnum(clazz, key, null);
    }

    public static Float getFloat(OptNullBasicTypeGetter getter, Object key) {
        return getter.getFloat(key, null);
    }

    public static Integer getInt(OptNullBasicTypeGetter getter, Object key) {
        return getter.getInt(key, null);
    }

    public static Long getLong(OptNullBasicTypeGetter getter, Object key) {
        return getter.getLong(key, null);
    }

    public static Short getShort(OptNullBasicTypeGetter getter, Object key) {
        return getter.getShort(key, null);
    }

    /**
     * This calls getObj, so the stored value comes back as it is, with no type conversion.
     */
    public static Object getObject(OptNullBasicTypeGetter getter, Object key) {
        return getter.getObj(key, null);
    }

    public static String getStr(OptNullBasicTypeGetter getter, Object key) {
        return getter.getStr(key, null);
    }
}
