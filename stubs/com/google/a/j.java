// Stand-in for the obfuscated JSON object-mapper that owns m and n: checks written numbers.
package com.google.a;

class j {

    static void access$3400(j owner, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
