package unnamed;

import android.support.v4.app.Fragment;

/**
 * The support Fragment that the folder pages extend.
 */
public class BaseFragment extends Fragment {
}
