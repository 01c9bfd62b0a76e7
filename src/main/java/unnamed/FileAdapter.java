package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists recordings by their shown names. Tapping a row plays its file; tapping it again stops it.
 */
public class FileAdapter extends ArrayAdapter<FileItem> {

    /**
     * Shared by both folder lists, so one recording plays at a time. Whoever stops it releases it
     * and sets it to null.
     */
    public static MediaPlayer player;
    private static String playingPath;

    public FileAdapter(Context context, List<FileItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        final FileItem item = getItem(position);
        row.setText(item.getName());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback(item.getPath());
            }
        });
        return row;
    }

    // Stops what plays; starts the tapped file unless it was the one playing.
    private void togglePlayback(String path) {
        boolean wasPlaying = player != null && path.equals(playingPath);
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (wasPlaying) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
            playingPath = path;
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
    }
}
