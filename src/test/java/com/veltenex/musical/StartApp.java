/*
 * Runs the app from its launcher on the songs of a file in Device.library's line format, as a user
 * would first see it. It prints the tab labels, the title and artist of each laid-out row and the
 * sheet's title and artist, then writes the whole window as a 1080 by 1920 PNG. NATIVE graphics
 * mode makes drawing produce real pixels. The service is registered before launch so the app's
 * bind connects.
 */
package com.veltenex.musical;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * The start (see README): runs the app under Robolectric from its launcher with the songs of the
 * file named by -Dsongs, prints what the main screen shows and writes a PNG of it (-Dpng).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String songs = System.getProperty("songs");
        // Without -Dsongs the run stops here, before any screen is built.
        if (songs == null) throw new IllegalArgumentException("Name the songs file: -Dsongs=FILE");
        Device.library(Files.readAllLines(new File(songs).toPath()));
        Device.service();
        MainActivity activity = Device.launch();

        StringBuilder out = new StringBuilder("== Main screen\nTabs:");
        for (int i = 0; i < activity.tabLayout.getChildCount(); i++) {
            out.append(" [").append(((TextView) activity.tabLayout.getChildAt(i)).getText()).append(']');
        }
        out.append("\nSongs:\n");
        RecyclerView list = findList(activity.viewPager);
        // Only the rows the list has laid out are its children, so a long library prints just the
        // first screenful; list is null when no RecyclerView was found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append("  ").append(((TextView) row.findViewById(R.id.tvtitle)).getText()).append(" - ")
                    .append(((TextView) row.findViewById(R.id.textviewartist)).getText()).append('\n');
        }
        out.append("Sheet: title '").append(activity.titleText.getText()).append("', artist '")
                .append(activity.artistText.getText()).append("'\n");

        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the picture's size before drawing, so
        // the drawing fills the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Defaults to target/main-screen.png; FileOutputStream fails if the folder does not exist.
        File png = new File(System.getProperty("png", "target/main-screen.png"));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.append("Picture: ").append(png.getAbsolutePath());
        System.out.println(out);
    }

    /**
     * Depth-first, returning the first RecyclerView met in child order, or null when the tree has
     * none; MainScreenTest uses it to reach the songs list inside the view pager.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
