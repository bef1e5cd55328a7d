/*
 * Background work that sets the "lock" preference back to 0, turning ads back on for screens that
 * read it later, then posts a short "Done" toast to the main thread and reports success.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.app.data.prefs.SettingsHelper;

public class Mywork extends Worker {

    public Context context;

    public Mywork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("mylogggg", "doWork: this is working ");
        SettingsHelper.init(context);

        SharedPreferences.Editor editor = SettingsHelper.preferences.edit();
        editor.putInt("lock", 0);

        // commit writes synchronously, so the stored value is in place before success is returned.
        editor.commit();
        // the worker runs off the main thread, so the toast is shown through the main looper
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Done", Toast.LENGTH_SHORT).show());

        return new ListenableWorker.Result.Success();
    }

}
