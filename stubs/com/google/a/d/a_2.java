// Stand-in for the obfuscated JSON reader: hands on to Gson's JsonReader.
package com.google.a.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class a_2 {
    private final JsonReader reader;

    public a_2(Reader in) {
        reader = new JsonReader(in);
    }

    public c f() throws IOException {
        JsonToken token = reader.peek();
        return token == JsonToken.NULL ? c.NULL : token == JsonToken.NUMBER ? c.NUMBER : c.OTHER;
    }

    public void j() throws IOException {
        reader.nextNull();
    }

    public double k() throws IOException {
        return reader.nextDouble();
    }
}
