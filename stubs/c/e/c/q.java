// Stand-in for Gson's JsonNull (shrunk names): the holder of JSON null.
package c.e.c;

public final class q {
    public static final q a = new q();
}
