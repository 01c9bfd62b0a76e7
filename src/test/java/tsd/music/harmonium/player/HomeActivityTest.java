/*
 * Drives HomeActivity under Robolectric, each launch going through the intent that SplashActivity
 * starts, and checks its buttons, rate dialog, permission request, back handling, ad fallbacks and
 * daily alarms. splashIntent feeds launch, and clickAndGetTarget and alarms read from the
 * activity's shadows what the launched screen started or scheduled. Two tests change JVM-wide
 * state and put it back afterwards: localHour changes the default time zone, and one test changes
 * the static AdConfig.adMobNativeAltId. The NotingAdLoaderBuilder shadow keeps a static list,
 * which its test clears before use.
 */
package tsd.music.harmonium.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import unnamed.AdConfig;
import unnamed.AdService;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Milliseconds in one hour; localHour and the alarm assertions all count in whole hours of
     * epoch time.
     */
    private static final long HOUR = 3600_000L;
    /**
     * Order matters: the permission request is compared element by element, microphone first and
     * then storage.
     */
    private static final String[] PERMS =
            {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Captured when the test instance is made, which is before localHour can change the JVM-wide
     * default zone.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Runs after every test, so a zone set by localHour doesn't carry into later tests in the
        // same JVM.
        TimeZone.setDefault(savedZone);
    }

    /** The intent SplashActivity, started by the launcher, sends to HomeActivity. */
    private static Intent splashIntent() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("tsd.music.harmonium.player", SplashActivity.class.getName());
        // Runs the splash screen through full setup with a launcher intent and takes the first
        // activity it started; the assertion fails early if that activity is not HomeActivity.
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get())
                .getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static HomeActivity launch() {
        // setup() runs create through resume, so the home screen's dialogs, ad requests and alarms
        // are already in place when this returns.
        return Robolectric.buildActivity(HomeActivity.class, splashIntent()).setup().get();
    }

    private static String clickAndGetTarget(HomeActivity home, int button) {
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started by its own click.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensWhenNoInterstitialIsLoaded() {
        HomeActivity home = launch();
        assertEquals(HarmoniumActivity.class.getName(), clickAndGetTarget(home, R.id.home_btn_harmonium));
        assertEquals(AccordianHarmoniumActivity.class.getName(), clickAndGetTarget(home, R.id.home_btn_accordian));
        assertEquals(MainPagerActivity.class.getName(), clickAndGetTarget(home, R.id.home_btn_folder));
    }

    @Test
    public void rateUsDialogYesOpensStoreAndNoCloses() {
        HomeActivity home = launch();
        home.findViewById(R.id.home_btn_rateus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate App", ((TextView) dialog.findViewById(R.id.dialog_conform_txt_header)).getText().toString());
        assertEquals("Are you sure you want to rate my app?\nThanks for support!",
                ((TextView) dialog.findViewById(R.id.dialog_conform_txt_message)).getText().toString());
        TypedValue background = new TypedValue();
        // Resolves windowBackground in the dialog's own theme to check that the theme makes the
        // window background transparent.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(android.R.color.transparent, background.resourceId);

        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        // Yes must open the store page for this package: an ACTION_VIEW whose data is
        // AppConfig.storeUrlPrefix followed by the package name.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AppConfig.storeUrlPrefix + home.getPackageName(), view.getDataString());
        assertFalse(dialog.isShowing());

        // A second dialog is opened for the No path. The null check below holds only because the
        // Yes intent was already taken off the queue above.
        home.findViewById(R.id.home_btn_rateus).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void firstStartAsksForBothPermissionsWithCode124() {
        HomeActivity home = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You need to grant access to Microphone, Storage",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that any work the click posted has run before the last
        // permission request is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(124, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMS, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void permissionResultToastsOnlyWhenSomethingIsDenied() {
        HomeActivity home = launch();
        // These are the platform's PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED values.
        int granted = 0, denied = -1;
        home.onRequestPermissionsResult(124, PERMS, new int[]{granted, granted});
        assertEquals(0, ShadowToast.shownToastCount());
        home.onRequestPermissionsResult(124, PERMS, new int[]{denied, granted});
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
        home.onRequestPermissionsResult(124, PERMS, new int[]{granted, denied});
        // A denial in either position shows a toast, so the three results give two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backFinishesWithAndWithoutNetwork() {
        HomeActivity online = launch();
        online.onBackPressed();
        assertTrue(online.isFinishing());

        HomeActivity offline = launch();
        // With no active network info the device looks offline, and back must still finish the
        // activity.
        shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void adsFallBackThroughTheStandIns() {
        // Only create() runs here, so the tasks it queued on the main looper can be run one at a
        // time.
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, splashIntent()).create();
        HomeActivity home = controller.get();
        View banner = home.findViewById(R.id.startAppBanner1);
        shadowOf(Looper.getMainLooper()).runOneTask(); // the Facebook banner's failure comes first
        assertTrue(((ViewGroup) home.findViewById(R.id.adView)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.GONE, banner.getVisibility());

        controller.start().postCreate(null).resume().visible(); // the rest of setup(); idles the looper
        // Once the looper has drained, the banner shows, the native-ad slot shows its load error,
        // and a click on the free-app tile starts no activity.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Error while loading Native Ad",
                ((TextView) home.findViewById(R.id.txtFreeApp)).getText().toString());
        ((View) home.findViewById(R.id.imgFreeApp).getParent()).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Notes the ad unit id that each native ad loader is built with. */
    @Implements(AdLoader.Builder.class)
    public static class NotingAdLoaderBuilder {
        /**
         * Static, so every shadow instance Robolectric makes adds to one list; the list outlives
         * each test, so the test that uses it clears it first.
         */
        static final List<String> adUnitIds = new ArrayList<>();

        @Implementation
        protected void __constructor__(Context context, String adUnitId) {
            // Runs in place of the real constructor and only notes the ad unit id.
            adUnitIds.add(adUnitId);
        }
    }

    @Test
    @Config(shadows = NotingAdLoaderBuilder.class)
    public void nativeAdFallbackTakesTheAltIdOnlyWhenOneIsSet() {
        // The static alt id is saved here and restored in finally, so later tests see the original
        // value even if a launch throws.
        String savedAltId = AdConfig.adMobNativeAltId;
        NotingAdLoaderBuilder.adUnitIds.clear();
        try {
            AdConfig.adMobNativeAltId = "";
            launch();
            AdConfig.adMobNativeAltId = "alt-native-id";
            launch();
        } finally {
            AdConfig.adMobNativeAltId = savedAltId;
        }
        // Each launch builds one loader: with an empty alt id the main native id is used, and with
        // a set alt id that id is used instead.
        assertEquals(List.of(AdConfig.adMobNativeId, "alt-native-id"), NotingAdLoaderBuilder.adUnitIds);
    }

    /** An app-install ad with neither video nor images. */
    private static class PlainAppInstallAd extends NativeAppInstallAd {
        /**
         * Reports no video content and ignores lifecycle callbacks, so the ad is handled as one
         * without video.
         */
        public VideoController getVideoController() {
            return new VideoController() {
                public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

                public boolean hasVideoContent() {
                    return false;
                }
            };
        }

        public CharSequence getHeadline() { return "Headline"; }
        public CharSequence getBody() { return "Body"; }
        public CharSequence getCallToAction() { return "Install"; }
        public CharSequence getPrice() { return null; }
        public CharSequence getStore() { return null; }
        public Double getStarRating() { return null; }
        /**
         * Together with the no-video controller, an empty image list is the case under test: there
         * is nothing to put in the large image view.
         */
        public List<Image> getImages() { return Collections.emptyList(); }

        /**
         * Only the icon has a drawable, a plain ColorDrawable.
         */
        public Image getIcon() {
            return new Image() {
                public Drawable getDrawable() {
                    return new ColorDrawable(0xff336699);
                }
            };
        }
    }

    @Test
    public void anAppInstallAdWithoutImagesShowsWithAnEmptyImage() {
        HomeActivity home = launch();
        NativeAppInstallAdView view = (NativeAppInstallAdView)
                home.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // Called by reflection, with each parameter type given explicitly so the method is found
        // by its exact signature.
        ReflectionHelpers.callInstanceMethod(home, "populateAppInstallAd",
                ClassParameter.from(NativeAppInstallAd.class, new PlainAppInstallAd()),
                ClassParameter.from(NativeAppInstallAdView.class, view));
        assertEquals("Headline", ((TextView) view.getHeadlineView()).getText().toString());
        assertNull(((ImageView) view.findViewById(R.id.appinstall_image)).getDrawable());
        assertEquals(View.GONE, view.findViewById(R.id.appinstall_media).getVisibility());
    }

    /** Sets the default zone so that local time is now within the given hour; returns that hour's start. */
    private static long localHour(int hour) {
        long now = System.currentTimeMillis();
        // Shifts to the offset that turns the current UTC hour into the wanted hour, keeping it in
        // -12..11. For example, with a wanted hour of 9 at UTC hour 15: floorMod(9 - 15 + 12, 24)
        // - 12 = -6, and 15 - 6 = 9.
        int offset = Math.floorMod(hour - (int) (now / HOUR % 24) + 12, 24) - 12;
        // %+03d always writes a sign and two digits, for example GMT-06:00 or GMT+05:00, which
        // getTimeZone reads as a fixed offset.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        // This is the start of the current UTC hour; since the offset is whole hours, it is also
        // the start of the local hour.
        return now - now % HOUR;
    }

    private static List<ScheduledAlarm> alarms(HomeActivity home) {
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms();
        // Sorted by trigger time, so index 0 is the earlier alarm whatever order the alarms were
        // set in.
        alarms.sort((a, b) -> Long.compare(a.getTriggerAtMs(), b.getTriggerAtMs()));
        return alarms;
    }

    @Test
    public void dailyAlarmsStartAdServiceAtTenAndEighteen() {
        // At local 9:xx, the 10:00 alarm falls one hour after this hour's start and the 18:00
        // alarm nine hours after it.
        long hourStart = localHour(9);
        List<ScheduledAlarm> alarms = alarms(launch());
        assertEquals(2, alarms.size());
        assertEquals(hourStart + HOUR, alarms.get(0).getTriggerAtMs());
        assertEquals(hourStart + 9 * HOUR, alarms.get(1).getTriggerAtMs());
        for (ScheduledAlarm alarm : alarms) {
            // Each alarm must repeat daily and start AdService through an immutable service
            // PendingIntent.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            ShadowPendingIntent operation = shadowOf(alarm.operation);
            assertTrue(operation.isService());
            assertEquals(AdService.class.getName(), operation.getSavedIntent().getComponent().getClassName());
            assertTrue((operation.getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        }
    }

    @Test
    public void alarmsPastTheirTimeMoveToTomorrow() {
        // At local 19:xx both times have passed today, so the alarms fall tomorrow: 10:00 is 15
        // hours on and 18:00 is 23 hours on.
        long hourStart = localHour(19);
        List<ScheduledAlarm> alarms = alarms(launch());
        assertEquals(2, alarms.size());
        assertEquals(hourStart + 15 * HOUR, alarms.get(0).getTriggerAtMs());
        assertEquals(hourStart + 23 * HOUR, alarms.get(1).getTriggerAtMs());
    }
}
