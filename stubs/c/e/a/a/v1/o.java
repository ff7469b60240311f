// Stand-in for ExoPlayer's AudioListener (shrunk names): a(m) attributes changed.
package c.e.a.a.v1;

public interface o {
    void a(m audioAttributes);
}
