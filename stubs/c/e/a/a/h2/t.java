// Stand-in for ExoPlayer's PriorityTaskManager (shrunk names): b(int) removes a priority.
package c.e.a.a.h2;

import java.util.ArrayList;

public final class t {
    private final ArrayList<Integer> queue = new ArrayList<>();

    /**
     * No waiting threads are woken, unlike ExoPlayer.
     */
    public void b(int priority) { queue.remove(Integer.valueOf(priority)); }
}
