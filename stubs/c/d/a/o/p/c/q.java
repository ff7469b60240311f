// Stand-in for Glide's FitCenter transformation (shrunk names): only recorded, no resampling.
package c.d.a.o.p.c;

public class q implements c.d.a.o.m {
}
