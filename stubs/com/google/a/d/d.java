// Stand-in for the obfuscated JSON writer: hands on to Gson's JsonWriter.
package com.google.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class d {
    private final JsonWriter writer;

    public d(Writer out) {
        writer = new JsonWriter(out);
    }

    public void f() throws IOException {
        writer.nullValue();
    }

    public void a(Number value) throws IOException {
        writer.value(value);
    }
}
