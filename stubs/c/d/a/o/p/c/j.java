// Stand-in for Glide's CenterInside transformation (shrunk names): only recorded, no resampling.
package c.d.a.o.p.c;

public class j implements c.d.a.o.m {
}
