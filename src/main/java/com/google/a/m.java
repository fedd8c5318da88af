package com.google.a;

import com.google.a.d.c;
import com.google.a.d.d;

import java.io.IOException;

/**
 * Adapter for Double values; a JSON null maps to Java null in both directions.
 */
class m extends ae
{
    final j a;

    m(j outer)
    {
        super();
        a = outer;
    }

    public Double a(com.google.a.d.a_2 jsonreader)
        throws IOException
    {
        // A null token is consumed, so the reader moves past it.
        if(jsonreader.f() == c.NULL)
        {
            jsonreader.j();
            return null;
        } else
        {
            return Double.valueOf(jsonreader.k());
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
            double d1 = number.doubleValue();
            // The value is passed to the outer object before anything is written, and the original
            // Number is written unchanged.
            j.access$3400(a, d1);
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
