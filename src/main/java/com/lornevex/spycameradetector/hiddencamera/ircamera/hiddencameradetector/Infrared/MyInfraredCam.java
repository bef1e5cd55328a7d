package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Infrared;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import java.io.IOException;

/**
 * Live preview from the front camera, or from the back one where there is no front camera. Most
 * front cameras let infrared through, so a hidden camera's infrared light, which the eye does not
 * see, shows here as a bright spot. The camera is held only while the screen is resumed.
 */
public class MyInfraredCam extends AppCompatActivity implements SurfaceHolder.Callback {

    public SurfaceView surfaceView;
    public Camera camera;
    public int cameraId;
    /** True between surfaceCreated and surfaceDestroyed: the preview can be shown only then. */
    public boolean surfaceReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infrared_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        if (cameraId < 0) {
            cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        if (cameraId < 0) {
            Toast.makeText(this, "This device has no camera", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        surfaceView = findViewById(R.id.infrared_preview);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(orientation(this, cameraId));
        // After a pause the surface may still be there, and then surfaceCreated does not come again.
        if (surfaceReady) {
            startPreview(camera, surfaceView.getHolder());
        }
    }

    @Override
    public void onPause() {
        camera.release();
        camera = null;
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(camera, holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /** The id of the first camera facing that way, or -1 when there is none. */
    public static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    /** Degrees the camera's picture must turn clockwise to stand upright on the screen as it is now. */
    public static int orientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int screen = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so it turns the other way.
            return (360 - (info.orientation + screen) % 360) % 360;
        }
        return (info.orientation - screen + 360) % 360;
    }

    public static void startPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        camera.startPreview();
    }
}
