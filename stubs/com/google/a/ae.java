// Stand-in for the obfuscated JSON type adapter base that m and n extend.
package com.google.a;

import com.google.a.d.a_2;
import com.google.a.d.d;

import java.io.IOException;

abstract class ae {

    public abstract void a(d writer, Object value) throws IOException;

    public abstract Object b(a_2 reader) throws IOException;
}
