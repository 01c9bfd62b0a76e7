/*
 * Shows saved harmonium recordings in a list and, when ads are enabled, a banner with fallbacks.
 * onCreateView inflates the layout and sets up the banners. It then builds the folder path from
 * external storage plus two string resources. Finally it fills fileItems through loadFiles and
 * binds them via a FileAdapter kept in the static adapter field. Files are listed newest first and
 * given display names numbered down from the file count.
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

public class HarmoniumFolderFragment extends BaseFragment{

    private List<FileItem> fileItems;
    private ListView listView;
    TextView emptyText;
    View rootView;
    Context context;
    /**
     * Static, so each onCreateView replaces the one shared adapter, and other code can reach the
     * list currently shown.
     */
    public static FileAdapter adapter;

    File folder;
    /**
     * Stays null when the folder does not exist; loadFiles turns that into an empty array.
     */
    File[] files = null;
    private Banner banner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        rootView = inflater.inflate(
                R.layout.activity_folder, container, false);

        if (AdConfig.adsEnabled) {
            banner = (Banner) rootView.findViewById(R.id.startAppBanner1);

            if(AdConfig.adsEnabled) {
                // Banner order is com.facebook.ads first. On its error a Google Mobile Ads banner
                // is added and the StartApp banner hidden; if that load also fails, the StartApp
                // banner is shown again.
                AdView adView = new AdView(context, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    // Falls back to the other banner when this one fails
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if(AdConfig.adsEnabled) {

                            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
                            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            mAdView.setAdUnitId(AppConfig.adMobBannerId);

                            RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.adView);
                            // Add the adView to it
                           layout.addView(mAdView);


                            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                            mAdView.loadAd(adRequest);

                            // banner was assigned in the same adsEnabled branch, so it is set by
                            // the time this callback runs.
                            banner.hideBanner();
                            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    super.onAdFailedToLoad(errorCode);
                                    banner.showBanner();
                                }
                            });

                        }
                    }


                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
        }

        listView = (ListView) rootView.findViewById(R.id.lvitem);
        emptyText = (TextView)rootView.findViewById(R.id.txt_data);
        String extStorageDirectory = String.valueOf(Environment.getExternalStorageDirectory());
        String accountName = getString(R.string.account_name);
        String folderName= getString(R.string.folder_name1);
        // The path is external storage, then account_name, then folder_name1, joined with "/".
        folder = new File(extStorageDirectory+"/"+accountName+"/"+folderName);
        fileItems = new ArrayList<>();
        loadFiles();

        adapter = new FileAdapter(context, fileItems);
        listView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Sorts newer files first by lastModified. Comparing with > and < avoids the int overflow that
     * subtracting two long timestamps could cause.
     */
    class FileDateComparator implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            if (o1.lastModified() > o2.lastModified())
                return -1;
            else if (o1.lastModified() < o2.lastModified())
                return 1;
            else
                return 0;
        }
    }

    /**
     * Must run after folder, emptyText and fileItems are set, which onCreateView does just before
     * calling it. Any exception leaves fileItems with whatever was added so far.
     */
    private void loadFiles() {
        try {
            if(folder.exists()){
             files = folder.listFiles();
            }
            // A folder not made yet lists as empty, as on the accordion page
            if (files == null) files = new File[0];
            // Sorting before naming is what makes the numbering follow age.
            Arrays.sort(files, new FileDateComparator());

            // emptyText is only made visible here, never hidden, so its default visibility in the
            // layout applies when files exist.
            if (files.length == 0){
                emptyText.setVisibility(View.VISIBLE);
            }
            for (int i=0; i < files.length; i++)
            {
                String filePath = files[i].getAbsolutePath();
                FileItem item = new FileItem();
                item.setPath(filePath);
                // The newest file gets the highest number. For example, with 3 files the newest is
                // "Harmonium3.mp3" and the oldest "Harmonium1.mp3". Names come from position, not
                // from the file's real name.
                item.setName("Harmonium"+(files.length-i) +".mp3");
                fileItems.add(item);
            }
        }
        catch(Exception e){
            e.toString();
        }
    }
}
