/*
 * Holds the icon and name views of one RecyclerView row, looked up once in the constructor so
 * binding code can set them without repeated findViewById calls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tsd.music.harmonium.player.R;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView appIcon;
    public TextView appName;


    public AppViewHolder(View view) {
        super(view);
        appIcon = (ImageView) view.findViewById(R.id.appicon);
        appName = (TextView) view.findViewById(R.id.appname);

    }
}
