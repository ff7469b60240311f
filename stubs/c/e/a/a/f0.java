// Stand-in for ExoPlayer's ControlDispatcher.
package c.e.a.a;

public interface f0 {
}
