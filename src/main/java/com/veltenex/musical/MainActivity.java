/*
 * Hosts the main screen: a pager with one "Songs" tab, plus a bottom sheet that shows the current
 * song, its album art and the player controls of AudioPlayerService. onCreate builds the views. It
 * starts the service only when PlaybackStore returns a song list and the stored "mbound" flag is
 * false. Binding is paired with onStart/onStop when a0.a is at least Build.VERSION_CODES.N, and
 * with onResume/onPause below it, and the bound field guards each pair. Once connected, the
 * activity registers itself as the service's PlaybackListener: onSongUpdate refreshes the sheet
 * and onStopRequested closes the screen. onDestroy removes that registration.
 */
package com.veltenex.musical;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.model.Song;
import app.storage.PlaybackStore;
import app.ui.SongsFragment;

import b.b.k.h;
import b.l.a.q;
import b.s.t;

import c.d.a.j;
import c.d.a.k;
import c.d.a.s.f_2;
import c.d.a.s.j.c_2;
import c.e.a.a.h2.a0;

import com.veltenex.musical.service.AudioPlayerService;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends h implements AudioPlayerService.PlaybackListener {
    public PlaybackStore songStore;
    public SectionsPagerAdapter pagerAdapter;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public PlayerControlView playerControlView;
    /**
     * Set to true only in onServiceConnected and reset on disconnect or unbind. onSongUpdate
     * ignores calls while it is false, and the lifecycle methods check it so they never bind twice
     * or unbind when not bound.
     */
    public boolean bound = false;
    public RelativeLayout bottomSheetView;
    public BottomSheetBehavior bottomSheetBehavior;

    public TextView titleText;
    public TextView artistText;
    public TextView mainTitleText;
    public ImageView playImage;
    public RoundedImageView smallImage;
    public RoundedImageView backgroundImage;
    public RelativeLayout dragView;

    /**
     * Null until the first connection. It is not cleared on unbind or disconnect, so onDestroy can
     * still reach the service to detach itself.
     */
    public AudioPlayerService service;


    @Override
    public void onSongUpdate(Song song, String playbackState) {
        // Updates arriving before the connection, or with a null song, leave the sheet unchanged.
        if(bound) {
            if(song != null) {
                titleText.setText(song.title);
                mainTitleText.setText(song.title);
                artistText.setText(song.artist);
                // The label is compared case-insensitively with "playing". While playing, the play
                // image is hidden; any other label, such as "ready", shows it.
                int visibility = playbackState.equalsIgnoreCase("playing") ? View.GONE : View.VISIBLE;
                playImage.setVisibility(visibility);

                String uri = "content://media/external/audio/albumart";

                Uri artUri = ContentUris.withAppendedId(Uri.parse(uri), song.albumId);

                // If the content resolver throws IOException, art stays null and that null is
                // still passed to the request below.
                Bitmap art = null;
                try {
                    art = MediaStore.Images.Media.getBitmap(getContentResolver(), artUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // load the album art as a bitmap into both image views
                t.a(this,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                k requestManager = c.d.a.b_2.a(this).h.a(this);
                j request = new j(requestManager.c_4, requestManager, Bitmap.class, requestManager.d).a(k.m).a(art).a(f_2.b(c.d.a.o.n.k.a));
                // a(Object, ...) puts the delivered bitmap in both image views, b(Drawable) puts
                // R.drawable.logo in both, a(Drawable) hides both views and c(Drawable) does
                // nothing.
                c_2 target = new c_2() {
                    @Override
                    public void a(Object resource, c.d.a.s.k.b_2 transition) {
                        // The cast holds because the request above was built with Bitmap.class.
                        Bitmap bitmap = (Bitmap) resource;
                        backgroundImage.setVisibility(View.VISIBLE);
                        smallImage.setVisibility(View.VISIBLE);

                        backgroundImage.setImageBitmap(bitmap);
                        smallImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void b(Drawable errorDrawable) {
                        backgroundImage.setVisibility(View.VISIBLE);
                        smallImage.setVisibility(View.VISIBLE);
                        backgroundImage.setImageResource(R.drawable.logo);
                        smallImage.setImageResource(R.drawable.logo);
                    }

                    @Override
                    public void a(Drawable placeholder) {
                        backgroundImage.setVisibility(View.GONE);
                        smallImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void c(Drawable placeholder) {
                    }
                };
                request.a(target, null, request, c.d.a.u.e_2.a);

            }
        }

    }


    @Override
    public void onBackPressed() {
        // If the sheet's behavior reports STATE_EXPANDED, Back only requests STATE_COLLAPSED and
        // stays on this screen. In every other state, Back falls through to the default handling.
        if(bottomSheetBehavior.z == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.c(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Backed by two parallel lists: fragments[i] is page i and titles[i] is its tab title. The
     * page count comes from fragments.size() alone, so each fragment must be added together with
     * its title, or getPageTitle reads past the end of titles.
     */
    public class SectionsPagerAdapter extends q {
        public ArrayList<Fragment> fragments = new ArrayList<>();
        public ArrayList<String> titles = new ArrayList<>();
        public SectionsPagerAdapter(b.l.a.j fm) {
            super(fm);
        }

        @Override
        public int a() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        playerControlView = findViewById(R.id.playercontrolview);
        mainTitleText = findViewById(R.id.textviemaintitlesong);
        smallImage = findViewById(R.id.imageviewsmall);
        backgroundImage = findViewById(R.id.imageview_background);
        artistText = findViewById(R.id.textviewartisttitle);
        titleText = findViewById(R.id.textviewtitle);
        playImage = findViewById(R.id.playimage);
        dragView = findViewById(R.id.dragview);
        bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior =  BottomSheetBehavior.b(bottomSheetView);
        // repeat one and repeat all
        playerControlView.setRepeatToggleModes(3);
        songStore = new PlaybackStore(this);
        pagerAdapter = new SectionsPagerAdapter(g());

        // The fragment and its title are appended as a pair, keeping both lists the same length.
        pagerAdapter.fragments.add(new SongsFragment());
        pagerAdapter.titles.add("Songs");

        viewPager.setAdapter(pagerAdapter);
        // The tab strip builds its tabs from the adapter's pages and getPageTitle, which here
        // gives the single "Songs" tab.
        tabLayout.setupWithViewPager(viewPager);

        BottomSheetBehavior.c_2 callback = new BottomSheetBehavior.c_2() {};
        if (!bottomSheetBehavior.J.contains(callback)) {
            bottomSheetBehavior.J.add(callback);
        }

        // Tapping the drag view toggles the sheet. From STATE_EXPANDED it requests
        // STATE_COLLAPSED; from any other state, including collapsed or mid-drag, it requests
        // STATE_EXPANDED.
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomSheetBehavior.z == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.c(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.c(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // The assignment also stores the preferences object on songStore before "mbound" is read.
        // A flag that was never saved reads as false, which allows the service to start.
        boolean serviceRunning = (songStore.preferences = songStore.context.getSharedPreferences("com.example.retro", MODE_PRIVATE)).getBoolean("mbound", false);
        try {
            ArrayList<Song> songs = songStore.loadSongs();
            // The "auto" extra makes the service prepare the playlist paused rather than start
            // playing.
            if(songs != null && !serviceRunning) {
                Intent intent = new Intent(this, AudioPlayerService.class);
                intent.putExtra("isPlay", "auto");
                // At Build.VERSION_CODES.O and above, startForegroundService is used, and the
                // platform then expects the service to post a foreground notification shortly
                // after.
                if (a0.a >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        } catch (Exception e) {
            // Any exception from loading the songs or starting the service only shows its message
            // as a short toast; the activity stays open.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onStopRequested() {
        // The service calls this at the end of releasePlayer, so the screen closes when playback
        // is torn down.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service outlives this activity, so it must not keep it as its listener.
        if (service != null && service.listener == this) {
            service.listener = null;
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // The cast relies on the service's onBind returning its LocalBinder, which only works
            // inside the same process.
            AudioPlayerService.LocalBinder binder = (AudioPlayerService.LocalBinder) iBinder;
            service = binder.getService();
            bound = true;
            playerControlView.setPlayer(service.player);
            service.listener = MainActivity.this;
            // The current song and state are pushed at once, so the sheet matches the service
            // without waiting for the next change.
            onSongUpdate(service.currentSong, service.playbackState);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is reset here; service and its listener field keep their values.
            bound = false;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Below Build.VERSION_CODES.N, the connection follows onResume/onPause; at N and above,
        // onStart/onStop handle it instead.
        if (a0.a < Build.VERSION_CODES.N) {
            if (bound) {
                unbindService(serviceConnection);
                bound = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound check prevents a second bindService call while a connection is already held.
        if (a0.a < Build.VERSION_CODES.N && !bound) {
            bindService(new Intent(this, AudioPlayerService.class), serviceConnection, BIND_AUTO_CREATE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (a0.a >= Build.VERSION_CODES.N) {
            if (!bound) {
                // BIND_AUTO_CREATE creates the service if it is not running, but this does not
                // call onStartCommand, so no playlist is loaded by binding alone.
                bindService(new Intent(this, AudioPlayerService.class), serviceConnection, BIND_AUTO_CREATE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (a0.a >= Build.VERSION_CODES.N) {
            if (bound) {
                // bound is reset right after unbinding, because onServiceDisconnected is not
                // called for a deliberate unbind.
                unbindService(serviceConnection);
                bound = false;
            }
        }
    }
}
