// Stand-in for Glide's CenterCrop transformation (shrunk names): only recorded, no resampling.
package c.d.a.o.p.c;

public class i implements c.d.a.o.m {
}
