// Stand-in for AndroidX's FragmentPagerAdapter (shrunk names): pages are fragments shown through
// the fragment manager.
package b.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class q {
    private final j fragmentManager;

    public q(j fm) {
        fragmentManager = fm;
    }

    public abstract int a();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // Calls getItem every time, while the library reuses an already-added fragment.
        Fragment fragment = getItem(position);
        fragmentManager.replace(container, fragment);
        return fragment;
    }
}
