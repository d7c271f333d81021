// Stand-in for the ads SDK's flags: a value set here, else the flag's default.
package ads;

import com.google.android.gms.internal.ads.x7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkFlags {
    private final Map<x7, Object> values = new ConcurrentHashMap<>();

    public Object a(x7 flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }

    public void set(x7 flag, Object value) {
        values.put(flag, value);
    }
}
