package com.google.a;

import com.google.a.d.c;
import com.google.a.d.d;

import java.io.IOException;

/**
 * Adapter for Float values; a JSON null maps to Java null in both directions.
 */
class n extends ae
{
    final j a;

    n(j outer)
    {
        super();
        a = outer;
    }

    public Float a(com.google.a.d.a_2 jsonreader)
        throws IOException
    {
        if(jsonreader.f() == c.NULL)
        {
            jsonreader.j();
            return null;
        } else
        {
            // The value is read as a double and narrowed, so precision can be lost. Example: 0.1
            // becomes 0.100000001490116…
            return Float.valueOf((float)jsonreader.k());
        }
    }

    public void a(d jsonwriter, Number number)
        throws IOException
    {
        if(number == null)
        {
            jsonwriter.f();
            return;
        } else
        {
            float f = number.floatValue();
            // The float-narrowed value is passed on, but the original Number is what gets written.
            j.access$3400(a, f);
            jsonwriter.a(number);
            return;
        }
    }

    @Override
    public void a(d jsonwriter, Object value)
        throws IOException
    {
        // A value that is not a Number throws ClassCastException.
        a(jsonwriter, (Number) value);
    }

    @Override
    public Object b(com.google.a.d.a_2 jsonreader)
        throws IOException
    {
        return a(jsonreader);
    }
}
