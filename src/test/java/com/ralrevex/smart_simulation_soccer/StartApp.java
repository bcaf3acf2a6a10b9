/*
 * Builds the launcher screen on a fresh install and paints its window into one bitmap. If that
 * start left a dialog showing, the bitmap is dimmed and the dialog is painted centred on top, as
 * the device would show it. The bitmap is then saved as a PNG. Every visible text is printed
 * through Screens.Texts, first the screen's and then the dialog's.
 */
package com.ralrevex.smart_simulation_soccer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrevex.smart_simulation_soccer.View.Loading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts the app from its launcher activity as a fresh install, accepts nothing,
 * writes a picture of the first screen to target/screen.png and prints the texts on it.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void Start() throws Exception {
        Activity screen = Robolectric.buildActivity(Loading.class).setup().get();
        // Picks whatever dialog the launcher showed during setup; this is null when it opened
        // none, which the check further down allows for.
        Dialog dialog = ShadowDialog.getLatestDialog();

        View decor = screen.getWindow().getDecorView();
        // setup() has already laid the window out, so the decor has a real size to copy; a bitmap
        // with zero width or height cannot be created.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " " + Screens.Texts(decor));
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 lays a half-transparent black over the screen behind the dialog.
            canvas.drawARGB(128, 0, 0, 0);
            // Centres the dialog: for a 1080-pixel-wide window and a 900-pixel-wide dialog, the
            // canvas moves (1080 - 900) / 2 = 90 pixels right, and likewise down.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            System.out.println("Dialog: " + Screens.Texts(dialogView));
        }
        File file = new File("target/screen.png");
        // Creates target if it is missing, because FileOutputStream does not create parent
        // folders.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
