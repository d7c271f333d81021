// Stand-in for the WebView provider's support library glue: there is no WebView provider here, so
// the factory's handler answers every call with null.
package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

public final class SupportLibReflectionUtil {
    public static InvocationHandler createWebViewProviderFactory() {
        return (proxy, method, args) -> null;
    }
}
