/*
 * Renders the launcher's first screen to target/screen.png by drawing the fully set-up activity's
 * decor view into a window-sized bitmap and compressing it as PNG.
 */
package com.example.lham.ashora;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as Android would and writes its first screen to target/screen.png (not a test). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(Navigation.class).setup().get().getWindow().getDecorView();
        // createBitmap throws if the view was never laid out and has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or the
        // stream cannot open; PNG ignores the quality 100.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
