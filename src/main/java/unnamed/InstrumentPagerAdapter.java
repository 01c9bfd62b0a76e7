package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Page 0 lists the harmonium recordings, page 1 the accordion ones, matching the two tabs.
 */
public class InstrumentPagerAdapter extends FragmentPagerAdapter {

    public InstrumentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new HarmoniumFolderFragment();
        }
        return new AccordianFolderFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
