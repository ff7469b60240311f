// Stand-in for Glide's RequestListener (shrunk names): the app passes none.
package c.d.a.s;

public interface e {
}
