/*
 * Converts JSON numbers to Float and back with the same null handling as the double adapter.
 * Reading narrows the parsed double to float, and writing checks the float-narrowed value.
 */
package com.google.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class FloatTypeAdapter extends TypeAdapter<Number>
{
    final Gson gson;

    FloatTypeAdapter(Gson outer)
    {
        super();
        gson = outer;
    }

    @Override
    public Float read(JsonReader jsonreader)
        throws IOException
    {
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.nextNull();
            return null;
        } else
        {
            // Narrowing can overflow: a JSON 1e39 is past Float.MAX_VALUE and reads as Float
            // Infinity.
            return Float.valueOf((float)jsonreader.nextDouble());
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
            // A Double 1e39 narrows to Infinity here, so the check rejects it even though the
            // Number is finite.
            float f = number.floatValue();
            // The float-narrowed value is checked, but the original Number is what gets written.
            Gson.checkValidFloatingPoint(f);
            jsonwriter.value(number);
            return;
        }
    }
}
