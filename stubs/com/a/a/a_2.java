// Stand-in for the obfuscated crash reporter kit handed to a.a.a.a.f.
package com.a.a;

public class a_2 {
}
