package c.w.v.t.q;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class b implements a {

    public final Handler b = new Handler(Looper.getMainLooper());

    /**
     * Runs every command on the main thread by posting it to the main-looper handler b.
     */
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            b.post(command);
        }
    };

    public final SerialExecutor a;

    public b(Executor executor) {
        a = new SerialExecutor(executor);
    }
}
