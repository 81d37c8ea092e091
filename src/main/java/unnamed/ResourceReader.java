/*
 * Reads the whole resource as text decoded with UTF-8; read failures come out as hutool's
 * unchecked IORuntimeException.
 */
package unnamed;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.resource.Resource;
import cn.hutool.core.util.CharsetUtil;

public final class ResourceReader {
    public static String readUtf8String(Resource resource) throws IORuntimeException {
        return resource.readStr(CharsetUtil.CHARSET_UTF_8);
    }

}
