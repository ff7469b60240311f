// Stand-in for ExoPlayer's DefaultBandwidthMeter (shrunk names): its event listeners.
package c.e.a.a.g2;

import c.e.a.a.u1.a_2;

import java.util.ArrayList;

public final class q {
    private final ArrayList<a_2> listeners = new ArrayList<>();

    public q(a_2 listener) { listeners.add(listener); }

    public void a(a_2 listener) { listeners.remove(listener); }
}
