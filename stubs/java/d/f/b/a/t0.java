// Stand-in for the media player library's player under its shortened name: opens the stream and reports its state, no decoding or sound.
package d.f.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import d.f.b.a.e1.b0;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.CopyOnWriteArrayList;

public class t0 extends n implements w {

    /** The listener list: StationDetailActivity adds holders to c.h directly. */
    public static final class a_2 {
        public final CopyOnWriteArrayList<n.a_2> h = new CopyOnWriteArrayList<>();
    }

    public final a_2 c = new a_2();
    private final Handler handler;
    private int state = 1;
    private boolean playWhenReady;
    private long positionMs;
    private long markMs = SystemClock.elapsedRealtime();
    private Load load;

    public t0(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Prepares: reports buffering at once, then opens the stream on a background thread. */
    @Override
    public void a(b0 source) {
        close();
        tick();
        positionMs = 0;
        state = 2;
        report(null);
        load = new Load(source);
        new Thread(load, "stream-load").start();
    }

    @Override
    public void a(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            tick();
            this.playWhenReady = playWhenReady;
            report(null);
        }
    }

    @Override
    public int r() {
        return state;
    }

    @Override
    public boolean g() {
        return playWhenReady;
    }

    /** Stops: closes the stream and goes idle. */
    @Override
    public void c(boolean reset) {
        close();
        tick();
        // Goes idle without telling listeners and ignores reset, while the library's player
        // reports the idle state.
        state = 1;
    }

    /** Releases: stops and drops the listeners. */
    @Override
    public void a() {
        c(true);
        c.h.clear();
    }

    @Override
    public void a(m0.b_2 listener) {
        c.h.addIfAbsent(new n.a_2(listener));
    }

    /** Position in ms: the time spent ready while playing since prepare. */
    public long t() {
        // Counts wall-clock time spent ready and playing, not a media position as in the library.
        tick();
        return positionMs;
    }

    /** Checks that the caller is on the player's own thread. */
    public void B() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    private void tick() {
        long now = SystemClock.elapsedRealtime();
        if (state == 3 && playWhenReady) {
            positionMs += now - markMs;
        }
        markMs = now;
    }

    private void close() {
        if (load != null) {
            load.close();
            load = null;
        }
    }

    /** Reports the error (if any) and then the current state to every listener. */
    private void report(v error) {
        for (n.a_2 holder : c.h) {
            if (error != null) {
                holder.a.a(error);
            }
            holder.a.a(playWhenReady, state);
        }
    }

    /** Runs on the main thread once the load has its first bytes or has failed. */
    private void loaded(Load done, IOException failure) {
        if (done != load) {
            return;
        }
        tick();
        if (failure == null) {
            // Ready at the first byte, and the state never reaches ended here, unlike the library.
            state = 3;
            report(null);
        } else {
            close();
            state = 1;
            report(new v(failure));
        }
    }

    /** Opens the source's stream and waits for its first bytes; the connection stays open until closed. */
    private final class Load implements Runnable {
        private final b0 source;
        private volatile HttpURLConnection connection;
        private volatile boolean closed;

        Load(b0 source) {
            this.source = source;
        }

        @Override
        public void run() {
            IOException failure = null;
            try {
                connection = source.a();
                // Only one byte is read and nothing is decoded or played, unlike the library's
                // player.
                if (!closed && connection.getInputStream().read() < 0) {
                    throw new EOFException("the stream has no data");
                }
            } catch (IOException e) {
                failure = e;
            }
            if (closed) {
                close();
                return;
            }
            IOException result = failure;
            handler.post(() -> loaded(this, result));
        }

        void close() {
            closed = true;
            HttpURLConnection open = connection;
            if (open != null) {
                open.disconnect();
            }
        }
    }
}
