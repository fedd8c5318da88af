// Stand-in for the obfuscated Google Analytics tracker: hits are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class l {

    public void a(Map<String, String> hit) {
    }

    public void a(String screenName) {
    }

    public void b(String screenName) {
    }
}
