/*
 * Checks the camera permission screen and the infrared and object-detection camera screens. answer
 * builds the permission screen, taps allow and feeds back a grant or a denial the way the system
 * would. addCamera registers fake camera hardware, and surfaceCreated fires the preview holder's
 * callbacks, which the camera screens need before they preview. The camera tests therefore add
 * cameras, build the screen and then call surfaceCreated, in that order.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Start_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Infrared.MyInfraredCam;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Object_Detect_Section.DetectorActivity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Permissions.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The permission screen and the two camera screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps the button and answers the request it makes the way the system would. */
    private PermissionActivity answer(int result) {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.allowButton.performClick();
        // The request must ask for the camera alone. Its request code is passed back unchanged in
        // onRequestPermissionsResult, so the screen can match the answer to its own request.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The system's permission dialog, started by the request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        // The result array holds one entry for each requested permission, in the same order.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return screen;
    }

    @Test
    public void grantedOpensStartRefusedStaysWithAToast() {
        PermissionActivity granted = answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Start_Activity.class.getName(), shadowOf(granted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(granted.isFinishing());

        // A denial must neither start a screen nor finish this one; the toast is the only
        // response.
        PermissionActivity refused = answer(PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(refused.isFinishing());
        assertEquals("The camera is needed to find hidden cameras", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Once registered, the camera is reported under that id with that facing, so the screens'
     * camera search can find it.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** Does the system's part once the preview's surface exists. */
    private static void surfaceCreated(SurfaceView view) {
        // The fake holder never creates a real surface, so every callback the screen registered is
        // called here by hand with that holder.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void infraredPreviewsFromTheFrontCameraAndReleasesItWhenPaused() {
        // The back camera is id 0 and the front camera id 1, so an opened id of 1 shows the screen
        // looked for the front-facing camera instead of taking the first one.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ActivityController<MyInfraredCam> controller = Robolectric.buildActivity(MyInfraredCam.class).setup();
        MyInfraredCam screen = controller.get();
        surfaceCreated(screen.surfaceView);

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        ShadowCamera camera = shadowOf(screen.camera);
        assertTrue(camera.isPreviewing());
        assertEquals(screen.surfaceView.getHolder(), camera.getPreviewDisplay());

        // Pausing must release the camera and null the field; the shadow taken earlier still
        // reports the release after the field is cleared.
        controller.pause();
        assertTrue(camera.isReleased());
        assertNull(screen.camera);
    }

    @Test
    public void infraredWithNoCameraSaysSoAndCloses() {
        // With no camera registered, create alone is enough: the screen must show the toast and
        // finish before start or resume.
        MyInfraredCam screen = Robolectric.buildActivity(MyInfraredCam.class).create().get();
        assertTrue(screen.isFinishing());
        assertEquals("This device has no camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detectorOutlinesAndCountsTheObjectsOfEachFrame() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        DetectorActivity screen = Robolectric.buildActivity(DetectorActivity.class).setup().get();
        surfaceCreated(screen.surfaceView);
        ShadowCamera camera = shadowOf(screen.camera);
        assertTrue(camera.isPreviewing());

        // The camera's default 640x480 NV21 frame: dark, with a bright 64-pixel square at (200, 120).
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Only the Y plane, the first 640*480 = 307200 bytes, is written, and the chroma bytes
        // stay zero. The square covers x 200..263 and y 120..183, so the expected Rect is (200,
        // 120, 264, 184), with right and bottom exclusive.
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                frame[y * 640 + x] = (byte) (x >= 200 && x < 264 && y >= 120 && y < 184 ? 230 : 20);
            }
        }
        camera.invokePreviewCallback(frame);
        assertEquals("Objects found: 1", screen.countText.getText().toString());
        assertEquals(new Rect(200, 120, 264, 184), screen.objects.get(0));

        // An all-zero frame has no bright region, so the count must fall to zero and the last
        // frame's rectangle must be gone from objects.
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertEquals("Objects found: 0", screen.countText.getText().toString());
        assertTrue(screen.objects.isEmpty());
    }
}
