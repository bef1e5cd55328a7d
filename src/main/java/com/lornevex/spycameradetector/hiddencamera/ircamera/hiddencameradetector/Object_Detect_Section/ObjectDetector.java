package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Object_Detect_Section;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the objects in a camera frame: connected regions whose brightness stands clearly above or
 * below the frame's mean. It looks at every STEP-th pixel of every STEP-th row, so a 640x480 frame
 * is searched as an 80x60 grid.
 */
public class ObjectDetector {

    public static final int STEP = 8;
    /** How far from the mean brightness (0 to 255) a sample must be to belong to an object. */
    public static final int MARGIN = 40;
    /** The fewest samples an object covers; smaller regions are taken for noise. */
    public static final int MIN_SAMPLES = 4;

    /**
     * Returns the bounding boxes, in frame pixels, of the objects in an NV21 frame, whose first
     * width*height bytes are the brightness of each pixel.
     */
    public static List<Rect> detect(byte[] frame, int width, int height) {
        int cols = width / STEP, rows = height / STEP, n = cols * rows;
        int[] brightness = new int[n];
        long sum = 0;
        for (int i = 0; i < n; i++) {
            brightness[i] = frame[(i / cols) * STEP * width + (i % cols) * STEP] & 0xff;
            sum += brightness[i];
        }
        int mean = (int) (sum / n);
        // 1 for brighter than the mean by more than MARGIN, -1 for darker, 0 for the ground.
        int[] side = new int[n];
        for (int i = 0; i < n; i++) {
            side[i] = brightness[i] > mean + MARGIN ? 1 : brightness[i] < mean - MARGIN ? -1 : 0;
        }

        List<Rect> objects = new ArrayList<>();
        boolean[] seen = new boolean[n];
        int[] stack = new int[n];
        for (int start = 0; start < n; start++) {
            if (side[start] == 0 || seen[start]) {
                continue;
            }
            // Flood fill through the 4 neighbours on the same side of the mean.
            int top = 0, count = 0;
            int left = cols, right = 0, up = rows, down = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int i = stack[--top], c = i % cols, r = i / cols;
                count++;
                left = Math.min(left, c);
                right = Math.max(right, c);
                up = Math.min(up, r);
                down = Math.max(down, r);
                int[] next = {c > 0 ? i - 1 : -1, c < cols - 1 ? i + 1 : -1, r > 0 ? i - cols : -1, r < rows - 1 ? i + cols : -1};
                for (int j : next) {
                    if (j >= 0 && !seen[j] && side[j] == side[start]) {
                        seen[j] = true;
                        stack[top++] = j;
                    }
                }
            }
            if (count >= MIN_SAMPLES) {
                objects.add(new Rect(left * STEP, up * STEP, (right + 1) * STEP, (down + 1) * STEP));
            }
        }
        return objects;
    }
}
