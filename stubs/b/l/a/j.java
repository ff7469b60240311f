// Stand-in for AndroidX's FragmentManager (shrunk name): attaches fragments to the host activity
// and shows their views in a container.
package b.l.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class j {
    private final Activity host;

    public j(Activity host) {
        this.host = host;
    }

    /**
     * Swaps views at once, while AndroidX commits fragment transactions asynchronously.
     */
    public void replace(ViewGroup container, Fragment fragment) {
        if (fragment.getContext() == null) fragment.onAttach(host);
        container.removeAllViews();
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) container.addView(view);
    }
}
