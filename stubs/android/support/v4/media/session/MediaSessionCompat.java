// Stand-in for AndroidX media's MediaSessionCompat (shrunk member names) over the framework
// MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

import java.util.ArrayList;

public class MediaSessionCompat {
    public final Impl a;
    public final ArrayList<e_2> b_4 = new ArrayList<>();

    public MediaSessionCompat(Context context, String tag) {
        a = new Impl(new MediaSession(context, tag));
    }

    public static final class Impl {
        public final MediaSession session;

        Impl(MediaSession session) {
            this.session = session;
        }

        /**
         * Only forwards to the framework session, so listeners in b_4 are never called here, while
         * the library's MediaSessionCompat.setActive calls each active-change listener.
         */
        public void a(boolean active) {
            session.setActive(active);
        }

        public void a() {
            session.release();
        }

        public Token c() {
            return new Token(session.getSessionToken());
        }
    }

    /** Active-change listener. */
    public interface e_2 {
        void a();
    }

    public static final class Token {
        public final MediaSession.Token token;

        Token(MediaSession.Token token) {
            this.token = token;
        }

        public Object getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Token && token.equals(((Token) other).token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }
    }
}
