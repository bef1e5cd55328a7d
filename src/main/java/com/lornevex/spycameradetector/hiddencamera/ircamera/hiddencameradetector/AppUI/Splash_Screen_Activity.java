package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Permissions.PermissionActivity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

/**
 * Splash screen. It stays for 3000 ms, then opens the next screen and removes itself.
 */
public class Splash_Screen_Activity extends AppCompatActivity {

    private final Handler handler = new Handler();
    private Runnable openNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        // This Handler posts to the looper of the thread that created it, the main thread here.
        // The permission check runs only after the delay, and only while the splash is on screen.
        handler.postDelayed(openNext = new Runnable() {
            @Override
            public void run() {
                Intent intent;
                boolean granted = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                // With camera permission granted, the app goes straight to Start_Activity.
                // Otherwise it goes to the permission screen.
                if (granted) {
                    intent = new Intent(Splash_Screen_Activity.this, Start_Activity.class);
                } else {
                    intent = new Intent(Splash_Screen_Activity.this, PermissionActivity.class);
                }

                startActivity(intent);
                // Finishing means Back from the next screen does not return to the splash.
                finish();
            }
        }, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Back, or leaving the app, within the delay opens nothing.
        handler.removeCallbacks(openNext);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back on screen, the splash waits the whole delay again.
        handler.postDelayed(openNext, 3000);
    }
}
