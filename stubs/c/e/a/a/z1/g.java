// Stand-in for ExoPlayer's DefaultExtractorsFactory (nothing is extracted here).
package c.e.a.a.z1;

public final class g {
}
