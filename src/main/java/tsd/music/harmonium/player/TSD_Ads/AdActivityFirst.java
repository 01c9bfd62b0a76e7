/*
 * Shows the cached promoted apps as a plain vertical list built in code. Each row is an item_app
 * view holding the app's name and an icon fetched by Universal Image Loader, and tapping a row
 * opens a store page for it. The adapter and the click listener both index the one list reference
 * read in onCreate, so a position means the same item to both.
 */
package tsd.music.harmonium.player.TSD_Ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import tsd.music.harmonium.player.R;
import unnamed.AdService;
import unnamed.AppConfig;
import unnamed.AppViewHolder;
import unnamed.ItemClickSupport;

/**
 * Lists the promoted apps AdService fetched; tapping one opens its store page.
 */
public class AdActivityFirst extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the anonymous adapter can reach it. displayImage needs the loader initialised,
        // and the check below does that before any row binds.
        final ImageLoader imageLoader = ImageLoader.getInstance();
        // The home screen sets the loader up; the service may open this screen before it has.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
        final List<AdService.AdItem> items = AdService.AdItem.getCachedItems();

        // No layout resource is used: the RecyclerView itself becomes the whole content view.
        RecyclerView appList = new RecyclerView(this);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new RecyclerView.Adapter<AppViewHolder>() {
            @Override
            public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row to itself; attaching it
                // here as well would give the view a parent twice.
                return new AppViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_app, parent, false));
            }

            @Override
            public void onBindViewHolder(AppViewHolder holder, int position) {
                holder.appName.setText(items.get(position).getAppName());
                imageLoader.displayImage(items.get(position).getIconUrl(), holder.appIcon);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        setContentView(appList);

        ItemClickSupport.get(appList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, int position, View v) {
                // The package name is appended straight onto the prefix, with no separator added
                // here.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppConfig.storeUrlPrefix + items.get(position).getPackageName())));
            }
        });
    }
}
