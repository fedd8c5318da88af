/*
 * Converts JSON numbers to Double and back: read returns a Double, or null after consuming a JSON
 * null. Write emits null for a null Number; otherwise it checks the double value with
 * Gson.checkValidFloatingPoint, which rejects NaN and infinities, and then writes the Number.
 */
package com.google.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class DoubleTypeAdapter extends TypeAdapter<Number>
{
    final Gson gson;

    DoubleTypeAdapter(Gson outer)
    {
        super();
        gson = outer;
    }

    @Override
    public Double read(JsonReader jsonreader)
        throws IOException
    {
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.nextNull();
            return null;
        } else
        {
            return Double.valueOf(jsonreader.nextDouble());
        }
    }

    @Override
    public void write(JsonWriter jsonwriter, Number number)
        throws IOException
    {
        if(number == null)
        {
            jsonwriter.nullValue();
            return;
        } else
        {
            double d1 = number.doubleValue();
            // The value is checked before anything is written, and the original Number is
            // written unchanged.
            Gson.checkValidFloatingPoint(d1);
            // JsonWriter writes the Number's own text, so Integer 3 goes out as 3, not 3.0.
            jsonwriter.value(number);
            return;
        }
    }
}
