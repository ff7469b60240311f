// Stand-in for Glide's Transition (shrunk names): none is run, targets get null.
package c.d.a.s.k;

public interface b_2 {
}
