/*
 * Runs a one-shot background fetch of promoted apps and, once it ends, may open an ad screen
 * before stopping itself. Each start command launches a FetchAdsTask. Its doInBackground posts the
 * package name to the ad server, parses the JSON reply into AdItem objects and appends them to the
 * ads list. onPostExecute then runs on the main thread, checks the list size and calls stopSelf.
 * The parsed list is also published through AdItem's static cachedItems, which other code can read
 * through getCachedItems.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tsd.music.harmonium.player.TSD_Ads.AdActivityFirst;

public class AdService extends Service {
    /**
     * Filled only by fetchAds and never cleared, so two starts handled by the same service
     * instance append to one list.
     */
    ArrayList<AdItem> ads = new ArrayList<>();
    /**
     * Holds the last "success" value read from the server reply; only 1 leads to parsing the data
     * array.
     */
    int status;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Network calls may not run on the main thread, so the fetch goes to an AsyncTask and
        // onStartCommand returns at once; START_NOT_STICKY means the system does not recreate the
        // service after killing it unless new intents are pending.
        new FetchAdsTask().execute();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }


    /**
     * Runs on the AsyncTask worker thread. Network, protocol and JSON failures land in the empty
     * catch blocks, so ads keeps whatever was added before the failure and the caller cannot tell
     * a failed fetch from an empty one.
     */
    private void fetchAds(){
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(AdConfig.adServerUrl);
        try {

            List<NameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", AdConfig.packageName));
            UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs);

            httpPost.setEntity(urlEncodedFormEntity);

            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity resEntityGet = response.getEntity();

            // Reads the whole response body into one string before parsing.
            String strJson = EntityUtils.toString(resEntityGet);

            Log.i("Response : ", "" + strJson);

            JSONObject jsonObject = new JSONObject(strJson);
            // getInt throws JSONException when "success" is missing or not a number, which skips
            // all parsing.
            status = jsonObject.getInt("success");

            if (status == 1) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject object = dataArray.getJSONObject(i);
                    // getString throws if any of the three keys is missing, so one bad entry stops
                    // the loop; items added before it stay in the list.
                    String appName = object.getString("app_name");
                    String packageName = object.getString("package_name");
                    String iconUrl = object.getString("app_icon");

                    AdItem item = new AdItem();
                    item.setAppName(appName);
                    item.setPackageName(packageName);
                    item.setIconUrl(iconUrl);

                    ads.add(item);

                    // Points the static cachedItems at this same ads list object on each pass, so
                    // after the loop both names refer to one list; with an empty data array it is
                    // not reassigned.
                    AdItem.setCachedItems(ads);
                }
            }

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }

    class FetchAdsTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            fetchAds();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
            // The ad screen opens only when more than 170 items were collected: 170 items open
            // nothing, 171 open it. FLAG_ACTIVITY_NEW_TASK is required because a Service context
            // has no task of its own to start an activity in.
            if(ads!=null && ads.size()>170){
                Intent i = new Intent(AdService.this, AdActivityFirst.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdService.this.startActivity(i);
            }
            } catch (Exception ex){

            }
            // Runs whether or not the fetch succeeded, so the service always ends after one fetch.
            stopSelf();
        }
    }

    /**
     * Plain holder for one promoted app; the three fields start as empty strings, so the getters
     * return "" rather than null before a setter runs.
     */
    public static class AdItem {

        public static ArrayList<AdItem> allItems = new ArrayList<>();
        public static ArrayList<AdItem> featuredItems = new ArrayList<>();
        public static ArrayList<AdItem> cachedItems = new ArrayList<>();

        String appName = "";
        String packageName = "";
        String iconUrl = "";



        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }



        /**
         * Returns the shared static list itself, not a copy.
         */
        public static ArrayList<AdItem> getCachedItems() { return cachedItems; }
        public static void setCachedItems(ArrayList<AdItem> cachedItems) { AdItem.cachedItems = cachedItems; }

    }
}
