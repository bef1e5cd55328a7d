/*
 * Shows a button that asks for the camera permission. The system's answer comes back through
 * onRequestPermissionsResult, which either moves on to Start_Activity or leaves this screen up so
 * the button can be tapped again.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Start_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

/**
 * Asks for the camera. Granted, it opens Start_Activity and removes itself; refused, it stays and
 * says in a toast that the camera is needed.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Request code that goes out with the request and comes back with its result.
     */
    public static final int CAMERA_REQUEST = 1;

    public Button allowButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        allowButton = findViewById(R.id.permission_allow);
        allowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(PermissionActivity.this,
                        new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was interrupted; that counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(PermissionActivity.this, Start_Activity.class));
            // Finishing after the next screen has started takes this one off the back stack, so
            // pressing Back in Start_Activity does not return to the request.
            finish();
        } else {
            // Nothing else changes, so the user can tap allowButton again. Only the first result
            // is read, because only one permission was asked for.
            Toast.makeText(this, "The camera is needed to find hidden cameras", Toast.LENGTH_SHORT).show();
        }
    }
}
