package unnamed;

/**
 * Ad settings kept as mutable static fields, like AppConfig, readable without an instance.
 */
public class AdConfig {

    public static  boolean adsEnabled = true;

    public static  String facebookBannerId = "YOUR_FACEBOOK_BANNER_ID";
    public static  String facebookNativeId = "YOUR_FACEBOOK_NATIVE_ID";
    public static  String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";

    public static  String adMobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static  String adMobNativeId = "YOUR_ADMOB_NATIVE_ID";
    public static  String adMobNativeAltId = "YOUR_ADMOB_NATIVE_ALT_ID";

    // Sent to the ad server as packagename
    public static  String packageName = "tsd.music.harmonium.player";

    // AdService posts packagename here
    public static  String adServerUrl = "http://ads.example/prank_adservice/getalladswithadid.php";
}
