// Stand-in for the obfuscated Google Analytics event hit builder: category, action, label, screen.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class i {
    private final Map<String, String> hit = new HashMap<>();

    public i a(String category) {
        hit.put("category", category);
        return this;
    }

    public i b(String action) {
        hit.put("action", action);
        return this;
    }

    public i c(String label) {
        hit.put("label", label);
        return this;
    }

    public i d(String screen) {
        hit.put("screen", screen);
        return this;
    }

    public Map<String, String> a() {
        return hit;
    }
}
