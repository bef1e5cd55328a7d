package c.w.v.u;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final ConstraintTrackingWorker c;
    public final d.e.b.a.a.a b;

    public a(ConstraintTrackingWorker worker, d.e.b.a.a.a future) {
        this.c = worker;
        this.b = future;
    }

    @Override
    public void run() {
        // Reads c.h and acts on it while holding the lock on c.g, so no other holder of that lock
        // can run between the check and the action.
        synchronized (c.g) {
            if (c.h) {
                c.h();
            } else {
                c.i.l(b);
            }
        }
    }
}
