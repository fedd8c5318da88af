package com.tordazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.horoscope.paid.R;

import server.StubServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The stand-in server, run in-process on the port surefire names, and waiting on the main looper. */
public final class TestSupport {
    private static StubServer server;

    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(Integer.getInteger("stub.port"));
        }
        return server;
    }

    /** Work that may throw, for {@link #withoutServers}. */
    public interface Work {
        void run() throws Exception;
    }

    /** Runs work with the HTTP proxy on a port nothing listens on, so no server answers. */
    public static void withoutServers(Work work) throws Exception {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        }
        try {
            work.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Lets the main looper run, its clock moving as the real one does, until done holds; ten seconds at most. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Taps a row of a list as the user would: its text where that has its own listener. */
    public static void clickRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        View text = row.findViewById(R.id.list_item_text);
        if (text != null && text.hasOnClickListeners()) {
            text.performClick();
        } else {
            list.performItemClick(row, position, list.getAdapter().getItemId(position));
        }
    }
}
