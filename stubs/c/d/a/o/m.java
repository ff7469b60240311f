// Stand-in for Glide's Transformation (shrunk names): only recorded in the options.
package c.d.a.o;

public interface m {
}
