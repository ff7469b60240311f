// Stand-in for AppCompat's AppCompatActivity (shrunk names): an Activity with one fragment
// manager that applies the default night mode of b.b.k.j while it lives.
package b.b.k;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

public class h extends Activity {
    private b.l.a.j fragmentManager;

    public b.l.a.j g() {
        if (fragmentManager == null) fragmentManager = new b.l.a.j(this);
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j.activities.add(this);
        applyNightMode();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        j.activities.remove(this);
        super.onDestroy();
    }

    /**
     * Rewrites the resources' uiMode in place and never recreates the activity, whereas AppCompat
     * may recreate it to apply the mode.
     */
    void applyNightMode() {
        if (j.c_4 != 1 && j.c_4 != 2) return;
        Resources res = getResources();
        Configuration config = new Configuration(res.getConfiguration());
        int night = j.c_4 == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = night | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
