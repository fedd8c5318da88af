package com.tordazo.goroskop.horoscope;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

/**
 * This is asyncronous class which gets text from the provided URL.
 * This class can be used only as '<i>one-Off(ish)</i>' and shouldn't be reused.
 * <br/>
 * <br/><i>** Example of usage (pseudo code) **</i>
 * <br/><strong>HoroskopeTextLoader loader = new HoroskopeTextLoader(yourCallback);</strong>
 * <br/><strong>loader.execute(urlString);</strong>
 * <br/>
 */
class HoroskopeTextLoader extends AsyncTask<String, Void, String> {
    /**
     * Set by each run and read in deliverResult. When it is non-null, the callback gets
     * reportError instead of the text.
     */
    RequestException error = null;
    AbstractRequestPresenter callback = null;

    /**
     * The callback object should be installed.
     *
     * @param callback presenter that receives the loaded text or the error
     */
    HoroskopeTextLoader(AbstractRequestPresenter callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... url) {
        // Clearing the error first means deliverResult reports only a failure from this run.
        error = null;

        // deliverResult hands the missing text to the presenter on the main thread.
        if (url[0] == null) {
            return null;
        }

        InputStreamReader in = null;
        String result = null;

        try {
            if (url == null) {
                throw new RequestException(7, "NO_URL_TO_LOAD");
            }
            URL address = new URL(url[0]);

            Log.e("horoscope", "Load URL: " + address.toString());

            URLConnection conn = address.openConnection();
            conn.connect();

            in = new InputStreamReader(new BufferedInputStream(address.openStream()));
            // Text is copied in 2048-char chunks. read returns -1 at end of stream, and only the
            // count actually read is written.
            char[] betweenChars = new char[2 * 1024];
            Writer writeTo = new StringWriter();

            int amount = 0;

            while ((amount = in.read(betweenChars)) != -1) {
                writeTo.write(betweenChars, 0, amount);
            }

            result = writeTo.toString();

        } catch (RequestException e) {
            error = e;
        } catch (MalformedURLException e) {
            // Each failure maps to a RequestException code. A bad URL gets 5, while not-found,
            // unknown host and other I/O errors all share 4.
            error = new RequestException(5, "URL_CANT_BE_PARSED");
        } catch (FileNotFoundException e) {
            error = new RequestException(4, "FILE_NOT_FOUND");
        } catch (UnknownHostException e) {
            error = new RequestException(4, "UNKNOWN_HOST");
        } catch (IOException e) {
            error = new RequestException(4, "LOADER_IO_ERROR");
        } finally {
            // This runs on success and on failure. A close error is only printed and changes
            // neither result nor error.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // On failure this is null and error holds the cause.
        return result;
    }

    @Override
    protected void onPostExecute(String value) {

        deliverResult(value);
    }

    /**
     * Without a callback the result is dropped.
     */
    protected void deliverResult(String value) {
        if (callback != null) {
            if (error == null) {
                callback.processRequest(value);
            } else {
                callback.reportError(error);
            }
        }
    }
}
