/*
 * Runs the back camera's preview and sends each preview frame to ObjectDetector, keeps the boxes
 * it returns in objects, writes their count and asks BoxView to redraw. onResume opens the camera
 * and records the rotation and preview size that the detector and BoxView both depend on, then
 * registers the frame callback; onPause releases the camera. The preview starts from whichever of
 * onResume and surfaceCreated comes second, and surfaceReady and the null check on camera decide
 * which one that is.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Object_Detect_Section;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Infrared.MyInfraredCam;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Live preview from the back camera. Each preview frame goes to ObjectDetector; the objects it finds
 * are outlined over the preview and counted.
 */
public class DetectorActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public SurfaceView surfaceView;
    public BoxView boxView;
    public TextView countText;
    public Camera camera;
    public int cameraId;
    public boolean surfaceReady;
    /** Degrees the preview is turned clockwise on the screen. */
    public int rotation;
    /**
     * Preview frame size in camera pixels, read in onResume. The detector indexes the frame bytes
     * with it, and BoxView scales from it.
     */
    public int frameWidth, frameHeight;
    /** The objects of the last frame, in frame pixels. */
    public List<Rect> objects = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detector_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        cameraId = MyInfraredCam.findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        if (cameraId < 0) {
            Toast.makeText(this, "This device has no back camera", Toast.LENGTH_SHORT).show();
            // Calling finish() inside onCreate sends the screen straight on to onDestroy. The
            // return stops the views from being wired for a camera that will never open.
            finish();
            return;
        }

        surfaceView = findViewById(R.id.detector_preview);
        surfaceView.getHolder().addCallback(this);
        countText = findViewById(R.id.detector_count);
        boxView = new BoxView(this);
        // Between the preview and the count.
        ((FrameLayout) findViewById(R.id.detector_frame)).addView(boxView, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open(cameraId);
        rotation = MyInfraredCam.orientation(this, cameraId);
        camera.setDisplayOrientation(rotation);
        // The preview size is read before the callback is registered, so every frame
        // onPreviewFrame gets can be measured with it. The detector reads the first width*height
        // bytes as brightness, which is how the camera's default NV21 format lays them out.
        Camera.Size size = camera.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        camera.setPreviewCallback(this);
        if (surfaceReady) {
            MyInfraredCam.startPreview(camera, surfaceView.getHolder());
        }
    }

    @Override
    public void onPause() {
        // The camera is released and set to null before super.onPause. A surfaceCreated that
        // arrives while the screen is paused then skips startPreview and does not touch a released
        // camera.
        camera.release();
        camera = null;
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The list is replaced, not changed in place. With three boxes the text reads "Objects
        // found: 3".
        objects = ObjectDetector.detect(data, frameWidth, frameHeight);
        countText.setText("Objects found: " + objects.size());
        boxView.invalidate();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            MyInfraredCam.startPreview(camera, holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /** Draws the outline of each object, turned and scaled as the preview is on the screen. */
    public class BoxView extends View {

        public Paint paint = new Paint();

        public BoxView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.GREEN);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The frame rectangle is turned about the origin, shifted back so it starts at 0,0,
            // then stretched over the view. With rotation 90 and a 640x480 frame, the frame maps
            // to x -480..0 and y 0..640, and the shift adds 480 to x. On a 1080x1440 view both
            // scales are 2.25, so an object at 0,0..8,8 lands at 1062,0..1080,18, the view's
            // top-right corner.
            Matrix toView = new Matrix();
            toView.setRotate(rotation);
            RectF frame = new RectF(0, 0, frameWidth, frameHeight);
            toView.mapRect(frame);
            toView.postTranslate(-frame.left, -frame.top);
            toView.postScale(getWidth() / frame.width(), getHeight() / frame.height());
            for (Rect object : objects) {
                RectF box = new RectF(object);
                toView.mapRect(box);
                canvas.drawRect(box, paint);
            }
        }
    }
}
