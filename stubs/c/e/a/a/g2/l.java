// Stand-in for ExoPlayer's DataSource: a_2 its Factory.
package c.e.a.a.g2;

public interface l {
    interface a_2 {
    }
}
