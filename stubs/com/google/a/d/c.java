// Stand-in for the obfuscated JSON token kinds.
package com.google.a.d;

public enum c {
    NULL, NUMBER, OTHER
}
