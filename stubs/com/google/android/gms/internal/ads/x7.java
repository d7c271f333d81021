// Stand-in for the ads SDK's flag, under the name the code uses: a flag with a default value.
package com.google.android.gms.internal.ads;

public final class x7 {
    public final Object defaultValue;

    public x7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
