// Stand-in for AppCompat's AppCompatDelegate (shrunk names): the default night mode
// (-100 unset, 1 day, 2 night) and applying it to the live activities.
package b.b.k;

import java.util.ArrayList;

public class j {
    public static int c_4 = -100;
    static final ArrayList<h> activities = new ArrayList<>();

    public static void e() {
        for (h activity : new ArrayList<>(activities)) activity.applyNightMode();
    }
}
