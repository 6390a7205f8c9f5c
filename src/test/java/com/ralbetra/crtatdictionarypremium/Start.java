/*
 * Runs as a JUnit test that launches MainActivity with native graphics, so views draw real pixels.
 * It renders the window's decor view into a PNG under target and prints the file's path. It then
 * walks the view tree depth-first and prints the text of every TextView, giving a plain-text
 * picture of the first screen.
 */
package com.ralbetra.crtatdictionarypremium;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbetra.crtatdictionarypremium.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app under Robolectric, its host here: writes target/screen.png, prints the texts on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the spinner's first selection commit the first fragment, so that fragment's views
        // exist before drawing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View screen = activity.getWindow().getDecorView();
        // Lays the tree out again at its current size so the fragment's views have positions
        // before drawing.
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        // createBitmap throws if the width or height is zero, so the decor view must already have
        // a size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // target does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
        printTexts(screen);
    }

    /**
     * TextView is checked before ViewGroup, so Button and other TextView subclasses print their
     * text. Views that are neither, such as images, print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
