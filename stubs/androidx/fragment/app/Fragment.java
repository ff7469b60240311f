// Stand-in for AndroidX's Fragment: attached to an activity and asked for its view by b.l.a.j.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Context host;

    /**
     * Here this call sets the host, while AndroidX sets it before onAttach runs.
     */
    public void onAttach(Context context) {
        host = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Context getContext() {
        return host;
    }

    public final Activity getActivity() {
        return host instanceof Activity ? (Activity) host : null;
    }
}
