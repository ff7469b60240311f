/*
 * Drives MainActivity on a two-song library. It covers the Songs tab and its bottom sheet, the
 * rows with their art or logo, a tap that saves the playlist and starts the service, and the sheet
 * following the service's player as it moves to the next song. Setup fills the library and
 * registers the service before any launch, so the app's binds and starts reach the same service
 * instance.
 */
package com.veltenex.musical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SongsFragment;

import com.veltenex.musical.service.AudioPlayerService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ServiceController<AudioPlayerService> service;

    @Before
    public void library() throws Exception {
        // A real 8x8 PNG, so song 1's album-art lookup decodes an actual image through
        // PhoneImagesMedia.
        File art = folder.newFile("art.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", art);
        // song 12 is the adapter's placeholderId, and has no album art
        Device.library(List.of("1|10|One|A|Ann|/m/1.mp3|" + art, "12|20|Twelve|B|Bob|/m/12.mp3"));
        // Registered before any launch, so MainActivity's bind connects to this instance.
        service = Device.service();
    }

    static boolean isLogo(ImageView view) {
        Drawable logo = view.getContext().getDrawable(R.drawable.logo);
        // Drawables loaded from the same resource share one constant state, so this tells the logo
        // apart without comparing pixels; a view with no drawable is never the logo.
        return view.getDrawable() != null && view.getDrawable().getConstantState() == logo.getConstantState();
    }

    static boolean isArt(ImageView view) {
        // A bitmap that is not the logo counts as album art.
        return view.getDrawable() instanceof BitmapDrawable && !isLogo(view);
    }

    @Test
    public void songsTabAndSheet() {
        MainActivity activity = Device.launch();
        assertEquals("Songs", ((TextView) activity.tabLayout.getChildAt(0)).getText().toString());
        assertTrue(activity.pagerAdapter.getItem(0) instanceof SongsFragment);

        // z is 4 before any touch and 3 after a click on dragView; the first back press returns it
        // to 4 without leaving, and only the second back press finishes the activity.
        assertEquals(4, activity.bottomSheetBehavior.z);
        activity.dragView.performClick();
        assertEquals(3, activity.bottomSheetBehavior.z);
        activity.onBackPressed();
        assertEquals(4, activity.bottomSheetBehavior.z);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsLibraryAndTapStartsPlayback() {
        MainActivity activity = Device.launch();
        RecyclerView list = StartApp.findList(activity.viewPager);
        // Both library rows are laid out, in library order, so the row at index 1 is song 12.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Twelve", ((TextView) row.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("Bob", ((TextView) row.findViewById(R.id.textviewartist)).getText().toString());

        row.performClick();
        // A tap saves the whole list, not only the tapped song, with index 1 and position 0.
        assertEquals(2, activity.songStore.loadSongs().size());
        assertEquals(1, activity.songStore.preferences.getInt("audioIndex", -1));
        assertEquals(0, activity.songStore.preferences.getLong("PositionMs", -1));
        // nextStart skips the bind requests and returns the start that carries the play extra.
        Intent started = Device.nextStart();
        assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());
        assertEquals("play", started.getStringExtra("isPlay"));
    }

    @Test
    public void rowsShowAlbumArtOrLogo() {
        RecyclerView list = StartApp.findList(Device.launch().viewPager);
        assertTrue(isArt(list.getChildAt(0).findViewById(R.id.imageviewonlline)));
        // Song 12 has no art file, so its lookup fails and the row falls back to the logo.
        assertTrue(isLogo(list.getChildAt(1).findViewById(R.id.imageviewonlline)));
    }

    @Test
    public void nowPlayingFollowsTheSong() {
        MainActivity activity = Device.launch();
        StartApp.findList(activity.viewPager).getChildAt(0).performClick();
        // Hands the play request to the service and runs the main looper, so the sheet is updated
        // before the checks.
        Device.deliverStart(service);

        assertEquals("One", activity.titleText.getText().toString());
        assertEquals("One", activity.mainTitleText.getText().toString());
        assertEquals("Ann", activity.artistText.getText().toString());
        // Once the song has started, playImage is hidden and both images show song 1's art.
        assertEquals(View.GONE, activity.playImage.getVisibility());
        assertTrue(isArt(activity.smallImage) && isArt(activity.backgroundImage));

        // the control's Next button moves the service's player, and the sheet follows
        ArrayList<View> next = new ArrayList<>();
        activity.playerControlView.findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Clicks the first view whose content description is Next.
        next.get(0).performClick();
        Device.idle();
        // The player is now at index 1, and the sheet shows Twelve with the logo in both images,
        // because song 12 has no art.
        assertEquals(1, activity.service.player.t());
        assertEquals("Twelve", activity.titleText.getText().toString());
        assertTrue(isLogo(activity.smallImage) && isLogo(activity.backgroundImage));
    }
}
