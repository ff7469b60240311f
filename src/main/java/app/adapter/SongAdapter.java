/*
 * Binds a list of Song records to RecyclerView rows. onCreateViewHolder inflates a row and wraps
 * it in a SongViewHolder, which caches the row's child views and sets its click handlers.
 * onBindViewHolder fills those views for one position: it pulses the row, sets the title and
 * artist, requests album art from the media-store URI for the song's album, and hides the
 * animation and play views. Row clicks go through the listener field, which each holder captures
 * when it is created.
 */
package app.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Song;
import app.ui.PlaybackListener;

import b.s.t;

import c.d.a.j;
import c.d.a.j$a;
import c.d.a.k;
import c.d.a.o.p.c.i;
import c.d.a.o.p.c.l;
import c.d.a.o.p.c.q;
import c.d.a.s.j.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.veltenex.musical.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.IOException;
import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The adapter keeps the caller's list reference, not a copy, so the row count and bound data
     * read whatever that list holds at the time.
     */
    public List<Song> songs;

    public long placeholderId = 12;
    public SongAdapter(Context context, List<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.song_item, parent,false);
        // The listener is read once here and captured by the new holder, so assigning the listener
        // field later does not reach holders that already exist.
        return new SongViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder myViewHolder = (SongViewHolder) holder;
        Song song = songs.get(position);
        // The pulse runs on every bind, including rebinds of recycled rows while scrolling.
        YoYo.with(Techniques.Pulse)
                .duration(400)
                .repeat(0)
                .playOn((myViewHolder.rootLayout));

        myViewHolder.titleView.setText(song.title);
        myViewHolder.artistView.setText(song.artist);
        Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
        Uri artUri = ContentUris.withAppendedId(albumArtUri, song.albumId);
        k requestManager = c.d.a.b_2.b(context);
        j request = (j) new j(requestManager.c_4, requestManager, Drawable.class, requestManager.d).a(artUri).a(R.drawable.logo);
        ImageView albumArtView = myViewHolder.albumArtView;
        c.d.a.u.j.a();
        t.a(albumArtView, "Argument must not be null");
        // choose the transformation that matches the view's scale type
        c.d.a.s.a_2 options = request;
        // options starts as request itself. It is replaced only when the check on request.c_4 with
        // 2048 is false, request.p is set and the view has a scale type. Otherwise, and in the
        // default branch, the request's own settings are used.
        if (!c.d.a.s.a_2.b(request.c_4, 2048) && request.p && albumArtView.getScaleType() != null) {
            // The switch reads a lookup array indexed by the scale type's ordinal. Cases 3 to 5
            // share one branch, and cases 2 and 6 run the same code.
            switch (j$a.$SwitchMap$android$widget$ImageView$ScaleType[albumArtView.getScaleType().ordinal()]) {
                case 1:
                    options = request.clone().a(l.c_4, new i());
                    break;
                case 2:
                    options = request.clone().a(l.b, new c.d.a.o.p.c.j());
                    options.A = true;
                    break;
                case 3:
                case 4:
                case 5:
                    options = request.clone().a(l.a, new q());
                    options.A = true;
                    break;
                case 6:
                    options = request.clone().a(l.b, new c.d.a.o.p.c.j());
                    options.A = true;
                    break;
                default:
                    break;
            }
        }
        Class transcodeClass = request.E;
        e_2 target;
        // A Bitmap class gets one target type and any Drawable class or subclass gets another. Any
        // other class stops the bind with IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c.d.a.s.j.b_2(albumArtView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.d.a.s.j.d_2(albumArtView);
        }
        request.a(target, null, options, c.d.a.u.e_2.a);
        // Both views are hidden on every bind, so each row, new or recycled, starts without them.
        myViewHolder.animationView.setVisibility(View.GONE);
        myViewHolder.playView.setVisibility(View.GONE);





    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw NullPointerException.
        return songs.size();
    }



    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter
     * instance.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView albumArtView;
        public ImageView menuButton;
        public ImageView playView;
        public RelativeLayout rootLayout;
        public TextView titleView, artistView;
        public LottieAnimationView animationView;

        /**
         * Every child view is looked up once here, so binds need no lookups. A null listener makes
         * row clicks do nothing.
         */
        public SongViewHolder(View itemView, final SongClickListener listener){
            super(itemView);


            titleView=itemView.findViewById(R.id.tvtitle);
            artistView=itemView.findViewById(R.id.textviewartist);
            albumArtView = itemView.findViewById(R.id.imageviewonlline);
            animationView=itemView.findViewById(R.id.animationView);
            playView=itemView.findViewById(R.id.playimage);
            rootLayout=itemView.findViewById(R.id.relativeLayout);
            menuButton=itemView.findViewById(R.id.songmenu);
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the menu button has no action
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        // Clicks that arrive while c() returns RecyclerView.NO_POSITION are
                        // ignored.
                        int position=c();
                        if(position!=RecyclerView.NO_POSITION){
                            // listener must also implement PlaybackListener, or the cast throws
                            // ClassCastException. An IOException from onSongClick is shown in a
                            // toast.
                            try {
                                ((PlaybackListener) listener).onSongClick(position);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });


        }
    }

    /**
     * This field is null unless a caller sets it, and it must be set before rows are created for
     * those rows to use it.
     */
    public SongClickListener listener;
    public interface SongClickListener{}
}
