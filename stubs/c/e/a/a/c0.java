// Stand-in for ExoPlayer's BasePlayer (shrunk names): only its listener invocation type.
package c.e.a.a;

public abstract class c0 {
    public interface b_2 {
        void a(f1.a_2 listener);
    }
}
