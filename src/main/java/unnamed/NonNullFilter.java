/*
 * Accepts exactly the non-null values, so filtering with it drops nulls and keeps everything else.
 */
package unnamed;

import cn.hutool.core.lang.Filter;

public final class NonNullFilter implements Filter<Object> {
    @Override
    public final boolean accept(Object value) {
        return (value != null);
    }
}
