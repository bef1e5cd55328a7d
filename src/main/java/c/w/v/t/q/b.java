package c.w.v.t.q;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class b implements a {

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs every command on the main thread by posting it to the main-looper mainThreadHandler.
     */
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    };

    public final SerialExecutor backgroundExecutor;

    public b(Executor executor) {
        backgroundExecutor = new SerialExecutor(executor);
    }
}
