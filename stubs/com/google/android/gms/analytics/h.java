// Stand-in for the obfuscated Google Analytics screen-view hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class h {

    public Map<String, String> a() {
        return new HashMap<>();
    }
}
