package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class a implements Runnable {
    public final ConstraintTrackingWorker c;
    public final ListenableFuture<ListenableWorker.Result> b;

    public a(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> future) {
        this.c = worker;
        this.b = future;
    }

    @Override
    public void run() {
        // Reads c.mAreConstraintsUnmet and acts on it while holding the lock on c.mLock, so no
        // other holder of that lock can run between the check and the action.
        synchronized (c.mLock) {
            if (c.mAreConstraintsUnmet) {
                c.setFutureRetry();
            } else {
                c.mFuture.setFuture(b);
            }
        }
    }
}
