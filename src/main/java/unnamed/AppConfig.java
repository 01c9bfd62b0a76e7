/*
 * Holds app-wide settings as public static strings: ad unit ids, share and promo texts, font asset
 * file names and store links. Other classes read them directly; for instance, AppUtils builds the
 * rating link by appending the package name to storeUrlPrefix. Because the fields are not final,
 * any code can reassign them at runtime.
 */
package unnamed;

import android.app.Application;

public class AppConfig extends Application{

    // Admob App Id
    public static  String adMobAppId =  "YOUR_ADMOB_APP_ID";

    public static  String adMobBannerId =  "YOUR_ADMOB_BANNER_ID";
    // Share App data
    public static  String shareText = "Enjoy to make new tunes with Real Harmonium.";

    public static  String pushToken = "YOUR_FCM_SERVER_KEY";

    public static  String promoText ="Make your own tone with Harmonium.";

    public static  String fontAllerFile = "Aller_Rg.ttf";
    public static  String fontReneeFile = "RENEE.TTF";
    public static  String fontRobotoFile = "Roboto-Regular.ttf";

    // Google play dev link
    public static  String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
    public static  String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";
}
