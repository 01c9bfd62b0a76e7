/*
 * Lists the files found in one folder on external storage, newest first, under numbered display
 * names, with a banner ad above the list. onCreateView inflates the layout and sets up the ads
 * when AdConfig.adsEnabled. It then builds the folder path, fills items through loadFiles, and
 * only after that wraps items in a FileAdapter for the ListView. Ads fall back in a chain: a
 * Facebook banner first, an AdMob banner if that fails, then the StartApp banner if AdMob fails
 * too.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import tsd.music.harmonium.player.R;

public class AccordianFolderFragment extends BaseFragment {
	Context context;
    /**
     * Kept as a field so the AdMob callbacks can hide it while AdMob is tried and show it again
     * when AdMob fails.
     */
    private Banner startAppBanner;

	ListView listView;
	File folder;
	TextView txt_data;
	File[] files = null;
	private List<FileItem> items;
	/**
	 * Static, so it refers to the adapter built by the most recently created view of any instance.
	 */
	public static FileAdapter adapter;
	View rootView;
	boolean isLoaded = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        context = getContext();
        rootView = inflater.inflate(R.layout.activity_folder, container, false);

        if (AdConfig.adsEnabled) {
            startAppBanner = (Banner) rootView.findViewById(R.id.startAppBanner1);
            if (AdConfig.adsEnabled) {
                AdView fbBanner = new AdView(context,
                        AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50
                );
                LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
                adContainer.addView(fbBanner);
                fbBanner.loadAd();
                fbBanner.setAdListener(new AdListener() {


                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    // Falls back to an AdMob banner when the Facebook banner fails
                    @Override
                    public void onError(Ad ad, AdError error) {
                        if (AdConfig.adsEnabled) {
                            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            adView.setAdUnitId(AppConfig.adMobBannerId);

                            RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.adView);
                            rl.addView(adView);
                            com.google.android.gms.ads.AdRequest adRequestAdmob = new com.google.android.gms.ads.AdRequest.Builder().build();
                            adView.loadAd(adRequestAdmob);
                            // Hidden while AdMob loads; the listener below shows it again only on
                            // failure, so StartApp appears only after both other networks have
                            // failed.
                            startAppBanner.hideBanner();
                            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdFailedToLoad(int i) {
                                    super.onAdFailedToLoad(i);
                                    startAppBanner.showBanner();
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            }


        }
		listView = (ListView) rootView.findViewById(R.id.lvitem);
		txt_data = (TextView) rootView.findViewById(R.id.txt_data);

		String strSdCardPath = String.valueOf(Environment
				.getExternalStorageDirectory());
		String accountname = getString(R.string.account_name);
		String foldername = getString(R.string.folder_name);
		// Example: with external storage at /sdcard and the two strings set to A and B, the path
		// is /sdcard/A/B; nothing here creates it if absent.
		folder = new File(strSdCardPath + "/" + accountname + "/" + foldername);
		// Must exist before loadFiles, which appends to it, and before the adapter is built around
		// it.
		items = new ArrayList<FileItem>();

		loadFiles();
		adapter = new FileAdapter(context, items);
		listView.setAdapter(adapter);


		return rootView;
	}

	
	private void loadFiles() {
		try {
			// Get File from specific Directory
			if (folder.exists()) {
				files = folder.listFiles();

			}
			// files stays null when the folder is missing, and listFiles can return null for an
			// unreadable path; an empty array lets the sort and loop run with nothing to do.
			if (files == null) {
				files = new File[0];
			}

			Arrays.sort(files, new LastModifiedComparator());

			// Check for Empty folder
			if (files.length == 0) {
				// Only ever made visible here; nothing in this class hides it again.
				txt_data.setVisibility(View.VISIBLE);
			}

			for (int i = 0; i < files.length; i++) {
				String fullFileName = files[i].getAbsolutePath();
				FileItem item = new FileItem();
				item.setPath(fullFileName);
				// Numbers count down from files.length, so after the newest-first sort the newest
				// file gets the highest number. Example: three files give Accordian_Harmonium3, 2
				// and 1, with 1 for the oldest. The real file names are not used.
				item.setName("Accordian_Harmonium" + (files.length - i) + ".mp3");

				items.add(item);
			}

		} catch (Exception e) {
			// Any failure is swallowed, and the list then shows whatever items were added before
			// it.
			e.toString();
		}
	}

	class LastModifiedComparator implements Comparator {
		@Override
		public int compare(Object o1, Object o2) {
			File f1 = (File) o1;
			File f2 = (File) o2;
			// Sorts newest first by comparing the two longs directly, which avoids the overflow
			// that casting their difference to int could cause; equal times return 0.
			return (f1.lastModified() > f2.lastModified()) ? -1
					: (f1.lastModified() < f2.lastModified()) ? 1 : 0;
		}
	}
}
