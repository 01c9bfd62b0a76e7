/*
 * Sets up the app's home screen: it loads banner, native and interstitial ads, and sends each
 * button tap either straight to its screen or through an interstitial. Each ad slot works as a
 * fallback chain. The banner tries Facebook, then AdMob, then the StartApp banner. The native slot
 * tries Facebook, then AdMob, then StartApp. The click listeners write facebookTarget or
 * adMobTarget just before showing an interstitial, and the ad's dismiss or close callback reads
 * that value to open the matching screen and then reload the ad. onCreate also asks for runtime
 * permissions on Android M and later, logs the time zone, and sets two daily alarms that start
 * AdService.
 */
package tsd.music.harmonium.player;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import unnamed.AppUtils;
import unnamed.AppConfig;
import unnamed.AdConfig;
import unnamed.AdService;

public class HomeActivity extends Activity {
	

	//+++++++++++++++++++++++++++++++++
	//Facebook ad
	private NativeAdsManager facebookNativeAdsManager;
	/**
	 * The scroll view currently attached to native_ad_container. It is kept so that a later
	 * onAdsLoaded can remove it before adding a new one.
	 */
	private NativeAdScrollView facebookNativeAdView;
	/**
	 * StartApp banner taken from the layout. It is hidden while the AdMob fallback banner loads
	 * and shown again if that banner fails.
	 */
	private Banner banner;
	private com.facebook.ads.InterstitialAd facebookInterstitial;
	/**
	 * Screen to open when the Facebook interstitial is dismissed: 0 opens HarmoniumActivity and 1
	 * opens MainPagerActivity. The click listeners set it before calling show().
	 */
	private int facebookTarget;

	//Admob ad
	private InterstitialAd adMobInterstitial;
	/**
	 * Action to take when the AdMob interstitial closes: 0 harmonium, 1 accordion, 2
	 * MainPagerActivity, 3 rate the app. The click listeners set it before show().
	 */
	private int adMobTarget;
	/**
	 * Request code 124 links requestPermissions to onRequestPermissionsResult. Results with any
	 * other code are passed to super.
	 */
	private final int requestCode = 124;
	
	
	// Buttons
	Button harmoniumButton;
	Button accordianButton;
	Button folderButton;
	Button rateUsButton;

	ImageView policyImage;

	RelativeLayout staticLayout;
	
	//Typeface
	Typeface typeface;
	
	//Animation
	Animation clickAnimation;

    // Image loading configuration
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Built in onCreate with one placeholder drawable for the loading, empty-URI and failure
     * cases, memory and disk caching, and RGB_565 bitmaps.
     */
    DisplayImageOptions displayOptions;

    //Features : Native Ad - Start App
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * First StartApp native ad from the most recent successful load, or null until one arrives.
     * freeAppClick reports a click only when it is set.
     */
    private NativeAdDetails nativeAdDetails = null;
    /**
     * Bound in loadStartAppNativeAd, so they can still be null when the StartApp listener fires.
     * The listener checks for that.
     */
    private ImageView nativeAdImage = null;
    private TextView nativeAdTitle = null;


                
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the lookups made later
        // inside ad callbacks.
        setContentView(R.layout.activity_home);


		//--------------------------------------------
        // Facebook Banner ad
		if (AdConfig.adsEnabled) {
			// The banner is looked up before the Facebook banner loads, so that the error callback
			// can hide it or show it again.
			banner = (Banner) findViewById(R.id.startAppBanner1);
			if (AdConfig.adsEnabled) {
				// Facebook banner 50dp high, added to banner_container and loaded. Its listener is
				// attached right after loadAd.
				com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, AdConfig.facebookBannerId , com.facebook.ads.AdSize.BANNER_HEIGHT_50);
				LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
				adContainer.addView(adView);
				adView.loadAd();
				adView.setAdListener(new com.facebook.ads.AdListener() {
					@Override
					public void onError(com.facebook.ads.Ad ad, AdError error) {
						// Fall back to an AdMob banner
						if (AdConfig.adsEnabled) {
							// Fallback when the Facebook banner errors: an AdMob banner is added
							// to the adView container and loaded, and the StartApp banner is
							// hidden meanwhile. If AdMob also fails to load, the StartApp banner
							// is shown again.
							AdView adView = new AdView(HomeActivity.this);
							adView.setAdSize(AdSize.BANNER);
							adView.setAdUnitId(AppConfig.adMobBannerId);
							RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
							adContainer.addView(adView);
							AdRequest adRequest1 = new AdRequest.Builder().build();
							adView.loadAd(adRequest1);
							banner.hideBanner();
							adView.setAdListener(new AdListener() {
								@Override
								public void onAdFailedToLoad(int errorCode) {
									super.onAdFailedToLoad(errorCode);
									banner.showBanner();
								}
							});
						}
					}

					@Override
					public void onAdLoaded(com.facebook.ads.Ad ad) {

					}

					@Override
					public void onAdClicked(com.facebook.ads.Ad ad) {

					}

					@Override
					public void onLoggingImpression(com.facebook.ads.Ad ad) {

					}
				});

			}//if(AdConfig.adsEnabled) -> Facebook Banner Ad


			//++++++++++++++++++++++++++++++++++++++++++++++
			//Facebook Native Ads
			facebookNativeAdsManager  = new NativeAdsManager(this ,AdConfig.facebookNativeId , 5);

			facebookNativeAdsManager.setListener(new NativeAdsManager.Listener() {
				@Override
				public void onAdsLoaded() {

					// On a repeated load the old scroll view is removed first, so the container
					// holds only the latest set.
					if(facebookNativeAdView != null){
						LinearLayout adView1 = (LinearLayout) findViewById(R.id.native_ad_container);
						adView1.removeView(facebookNativeAdView);
					}

					facebookNativeAdView = new NativeAdScrollView(HomeActivity.this, facebookNativeAdsManager, NativeAdView.Type.HEIGHT_300);
					LinearLayout adView = (LinearLayout) findViewById(R.id.native_ad_container);
					adView.addView(facebookNativeAdView);
				}

				@Override
				public void onAdError(AdError error) {
					// Second link of the native chain. A failure in loadAdMobNativeAds passes on
					// to the StartApp native ad.
					loadAdMobNativeAds();

				}
			});

			// MediaCacheFlag.ALL asks the SDK to pre-cache the ads' media before onAdsLoaded.
			facebookNativeAdsManager.loadAds(com.facebook.ads.NativeAd.MediaCacheFlag.ALL);
		}//if(AdConfig.adsEnabled) -> Banners and Native Ads

		//+++++++++++++++++++++++++++++++++
		//Facebook Interstitial ads
		facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookInterstitialId);

		if (AdConfig.adsEnabled) {
			facebookInterstitial.loadAd();
			// Any exception while attaching the listener is caught and ignored, so onCreate
			// carries on to the AdMob and UI setup.
			try {
				facebookInterstitial.setAdListener(new InterstitialAdListener() {

					@Override
					public void onAdLoaded(com.facebook.ads.Ad arg0) {

					}

					@Override
					public void onError(com.facebook.ads.Ad arg0, AdError arg1) {

					}

					@Override
					public void onAdClicked(com.facebook.ads.Ad arg0) {

					}

					@Override
					public void onLoggingImpression(com.facebook.ads.Ad arg0) {

					}

					@Override
					public void onInterstitialDisplayed(com.facebook.ads.Ad arg0) {

					}

					@Override
					public void onInterstitialDismissed(com.facebook.ads.Ad arg0) {

						// Runs the deferred navigation chosen by the click listener. For example,
						// the folder button sets 1, so MainPagerActivity opens after the ad is
						// dismissed.
						if(facebookTarget == 0) {
							Intent intent = new Intent(HomeActivity.this,HarmoniumActivity.class);
							startActivity(intent);
						}else if(facebookTarget == 1) {
							Intent intent = new Intent(HomeActivity.this,MainPagerActivity.class);
							startActivity(intent);
						}else if(facebookTarget == 2) {

						}else if(facebookTarget == 3) {

						}
						// Reloads after every dismissal so that a later tap can find an ad ready.
						facebookInterstitial.loadAd();
					}
				});
			}catch(Exception e){

			}

		}

        // +++++++++++++++++++++++++++++++++
        // Interstitial Ads - AdMob

        adMobInterstitial = new InterstitialAd(this);
        if (AdConfig.adsEnabled) {
			
			try{
            adMobInterstitial.setAdUnitId(AdConfig.adMobInterstitialId);
            adMobInterstitial.setAdListener(new AdListener() {

                @SuppressLint("NewApi")
                @Override
                public void onAdClosed() {

                    // Navigation waits until the ad closes. Afterwards requestAd() loads
                    // the next ad, so a later click can find one loaded.
                    if(adMobTarget == 0) {
                        Intent intent = new Intent(HomeActivity.this,HarmoniumActivity.class);
                        startActivity(intent);
                    }else if(adMobTarget == 1) {
                        Intent intent = new Intent(HomeActivity.this,AccordianHarmoniumActivity.class);
                        startActivity(intent);
                    }else if(adMobTarget == 2) {
                        Intent intent = new Intent(HomeActivity.this,MainPagerActivity.class);
                        startActivity(intent);
                    }else if(adMobTarget == 3) {
                        AppUtils.rateApp(HomeActivity.this);
                    }
                    requestAd();
                }

                @Override
                public void onAdOpened() {

                }
            });
            // First load. Later loads come from onAdClosed.
            requestAd();
			} catch (Exception e){

			}
        }
	

				
		// Font file loaded from the app's assets under the path held in AppConfig.
		typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontAllerFile);
		
		// Push animation that the click listeners play only on their direct-navigation path.
		clickAnimation = AnimationUtils.loadAnimation(this, R.anim.viewpush);
		
		// Runtime permission requests exist from Android M onward. Older versions are not asked at
		// all.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			checkAndRequestPermissions();
		}
		
		// Image loader
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.exit_sample_loading) // resource or drawable
                .showImageForEmptyUri(R.drawable.exit_sample_loading) // resource or drawable
                .showImageOnFail(R.drawable.exit_sample_loading) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build() // creates option object
                ;
        
		
		initStaticLayout();
		
        logTimeZone();
        
        // Morning and evening alarms use request codes 0 and 1, so the two PendingIntents stay
        // separate.
        scheduleMorningAd();
        scheduleEveningAd();
        
		// The buttons are wired last, after the ads and interstitial targets are prepared.
		harmoniumButton = (Button)findViewById(R.id.home_btn_harmonium);
		accordianButton = (Button)findViewById(R.id.home_btn_accordian);
		folderButton = (Button)findViewById(R.id.home_btn_folder);
		rateUsButton = (Button)findViewById(R.id.home_btn_rateus);
		
		harmoniumButton.setOnClickListener(new HarmoniumClickListener());
		accordianButton.setOnClickListener(new AccordianClickListener());
		folderButton.setOnClickListener(new FolderClickListener());
		rateUsButton.setOnClickListener(new RateUsClickListener());
		
		policyImage = (ImageView)findViewById(R.id.policy_img);
		policyImage.setOnClickListener(new PolicyClickListener());

    }


	//AdMob Native Ads
	private void loadAdMobNativeAds(){
		// Uses the alternate AdMob native id when it is non-empty, and otherwise the main id.
		if(AdConfig.adsEnabled) {
			AdLoader.Builder builder;
			if (AdConfig.adMobNativeAltId.equals("")) {
				builder = new AdLoader.Builder(this, AdConfig.adMobNativeId);
			} else {
				builder = new AdLoader.Builder(this, AdConfig.adMobNativeAltId);
			}

			// Registers both native formats. Whichever one loads inflates its own layout, fills
			// it, and replaces the contents of fl_adplaceholder.
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					FrameLayout frameLayout =
							(FrameLayout) findViewById(R.id.fl_adplaceholder);
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							.inflate(R.layout.ad_app_install, null);
					populateAppInstallAd(ad, adView);
					// Clearing the placeholder first keeps only the most recent ad on screen.
					frameLayout.removeAllViews();
					frameLayout.addView(adView);
				}
			});
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd ad) {
					FrameLayout frameLayout =
							(FrameLayout) findViewById(R.id.fl_adplaceholder);
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
							.inflate(R.layout.ad_content, null);
					populateContentAd(ad, adView);
					frameLayout.removeAllViews();
					frameLayout.addView(adView);
				}
			});
			VideoOptions videoOptions = new VideoOptions.Builder().build();
			NativeAdOptions options = new NativeAdOptions.Builder()
					.setVideoOptions(videoOptions)
					.build();
			builder.withNativeAdOptions(options);
			// Third link of the native chain. An AdMob failure starts the StartApp native load.
			AdListener adListener = new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Fall back to a StartApp native ad
					loadStartAppNativeAd();
				}
			};

			AdLoader adLoader = builder.withAdListener(adListener).build();
			AdRequest request = new AdRequest
					.Builder()
					.build();
			adLoader.loadAd(request);
		}
	}

	/**
	 * Binds the target views before loading, so the listener can fill them when the ad arrives.
	 */
	private void loadStartAppNativeAd(){
		nativeAdImage = (ImageView) findViewById(R.id.imgFreeApp);
		nativeAdTitle = (TextView) findViewById(R.id.txtFreeApp);

		// Requests 3 ads with their bitmaps downloaded automatically. Only the first one is
		// displayed.
		NativeAdPreferences nativeAdPrefs = new NativeAdPreferences()
				.setAdsNumber(3)                // Load three ads at one time.
				.setAutoBitmapDownload(true)    // Retrieve the ad's images immediately
				.setPrimaryImageSize(3);
		startAppNativeAd.loadAd(nativeAdPrefs, nativeAdListener);
	}

	/**
	 * Registers each asset view with the ad view so the SDK can track clicks, then fills the
	 * texts, the first image and the logo. setNativeAd comes last, after every asset view is
	 * registered. A null logo is made INVISIBLE, which keeps its layout space.
	 */
	private void populateContentAd(NativeContentAd ad, NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) adView.getBodyView()).setText(ad.getBody());
		((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
		List<NativeAd.Image> images = ad.getImages();
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}
		NativeAd.Image logoImage = ad.getLogo();
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}
		adView.setNativeAd(ad);
	}

	/**
	 * Fills an app-install ad layout in the same way as populateContentAd. It also decides between
	 * video and image media, and hides the price, store and rating views when those values are
	 * null.
	 */
	private void populateAppInstallAd(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
		VideoController vc = ad.getVideoController();

		// The video end callback only calls super, so nothing extra happens when a video finishes.
		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();
			}
		});
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));

		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));


		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) adView.getBodyView()).setText(ad.getBody());
		((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

		((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

		MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
		ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

		// Show the video when there is one, otherwise the first image.
		if (vc.hasVideoContent()) {
			adView.setMediaView(mediaView);
			mainImageView.setVisibility(View.GONE);
		} else {
			adView.setImageView(mainImageView);
			mediaView.setVisibility(View.GONE);

			List<NativeAd.Image> images = ad.getImages();
			if (images.size() > 0) {
				mainImageView.setImageDrawable(images.get(0).getDrawable());
			}
		}

		// INVISIBLE rather than GONE, so a missing price, store or rating leaves the layout's
		// spacing unchanged.
		if (ad.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(ad.getPrice());
		}

		if (ad.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(ad.getStore());
		}

		if (ad.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView())
					.setRating(ad.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(ad);
	}

	/**
	 * Receives the StartApp native load result. On success it takes the first ad and reports an
	 * impression, then fills the image and title only if loadStartAppNativeAd has bound them.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {

		@Override
		public void onReceiveAd(Ad arg0) {
			ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
			// With an empty list nativeAdDetails keeps its previous value, which may be null or an
			// earlier ad.
			if(ads.size() > 0)
				nativeAdDetails = ads.get(0);
			if (nativeAdDetails != null) { // check if ad exists
			/* Report ad impression */
				nativeAdDetails.sendImpression(HomeActivity.this);

				if(nativeAdImage != null && nativeAdTitle != null){
					nativeAdImage.setEnabled(true);
					nativeAdTitle.setEnabled(true);
					nativeAdImage.setImageBitmap(nativeAdDetails.getImageBitmap());
					nativeAdTitle.setText(nativeAdDetails.getTitle());


				}
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad arg0) {
			if(nativeAdTitle != null){

				nativeAdTitle.setText("Error while loading Native Ad");
			}
		}


  	};


    /**
     * The public (View) signature is the form Android uses for onClick handlers declared in layout
     * XML. The call only reports the click to StartApp.
     */
    public void freeAppClick(View view){
 		if (nativeAdDetails != null) {
        /* Report ad click */
			nativeAdDetails.sendClick(this);
		}
	}
	

	/**
	 * Builds an AdMob request with a test-device entry and loads the interstitial. It runs at
	 * setup and after each close.
	 */
	private void requestAd() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		adMobInterstitial.loadAd(adRequest);
	}
	
	/**
	 * Finds the next 10:00:00.000 local time and schedules it. At 11:30 today's 10:00 has passed,
	 * so tomorrow 10:00 is used. At 09:00 today's 10:00 is used. At exactly 10:00:00.000 after()
	 * is false, so today is kept.
	 */
	@SuppressLint("WrongConstant")
	public void scheduleMorningAd() {
		      
       Calendar calendar = Calendar.getInstance();
       calendar.set(Calendar.HOUR_OF_DAY,10); //10 AM
       calendar.set(Calendar.MINUTE,0);
       calendar.set(Calendar.SECOND,0);
       calendar.set(Calendar.MILLISECOND,0);
       
        Calendar now = Calendar.getInstance();
        if(now.after(calendar)) {
            //Add a day
        	calendar.add(Calendar.DATE, 1);
        }
        scheduleAdService(calendar, 0);
	}
	
	@SuppressLint("WrongConstant")
	public void scheduleEveningAd() {
		      
       Calendar calendar = Calendar.getInstance();
       calendar.set(Calendar.HOUR_OF_DAY,18); //6 PM
       calendar.set(Calendar.MINUTE,0);
       calendar.set(Calendar.SECOND,0);
       calendar.set(Calendar.MILLISECOND,0);
       
        Calendar now = Calendar.getInstance();
        if(now.after(calendar)) {
            //Add a day
        	calendar.add(Calendar.DATE, 1);
        }
        scheduleAdService(calendar, 1);
	}

	// Starts AdService every day from the given time; each request code keeps its own alarm.
	private void scheduleAdService(Calendar time, int alarmCode) {
		// RTC_WAKEUP fires at wall-clock time even while the device sleeps, and INTERVAL_DAY
		// repeats it daily. Each firing starts AdService through an immutable PendingIntent.
		PendingIntent operation = PendingIntent.getService(this, alarmCode,
				new Intent(this, AdService.class), PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
				time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, operation);
	}
	
	
	
	@TargetApi(Build.VERSION_CODES.M)
	private void checkAndRequestPermissions() {
		List<String> listPermissionsNeeded = new ArrayList<>();
		List<String> permissionNames = new ArrayList<>();

		//Fetch all failure permissions detail list.
		if (!checkPermissionAndCollect(listPermissionsNeeded,Manifest.permission.RECORD_AUDIO)) {
			permissionNames.add("Microphone");
		}

		if (!checkPermissionAndCollect(listPermissionsNeeded,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			permissionNames.add("Storage");
		}

		//Request for failure permissions.
		if (listPermissionsNeeded.size() > 0) {
			if (permissionNames.size() > 0) {

				String message = "You need to grant access to "
						+ permissionNames.get(0);

				// Joins the labels with ", ". With both entries the text reads "You need to grant
				// access to Microphone, Storage".
				for (int i = 1; i < permissionNames.size(); i++)
					message = message + ", " + permissionNames.get(i);
				showConfirmDialog(message, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestPermissions(listPermissionsNeeded
										.toArray(new String[listPermissionsNeeded.size()]),
								requestCode);
					}
				});

			} else {
				// Reached when permissions are missing but each has a rationale to show. The
				// request is then made directly, with no dialog.
				requestPermissions(
						listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
						requestCode);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private boolean checkPermissionAndCollect(List<String> permissionsNeeded, String permission) {
		if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {

			permissionsNeeded.add(permission);
			if (!shouldShowRequestPermissionRationale(permission)) {
				return false;
			}
		}

		return true;
	}


	/**
	 * Confirmation dialog. OK runs the given listener, and Cancel has no listener, so it only
	 * dismisses.
	 */
	private void showConfirmDialog(String message, DialogInterface.OnClickListener okListener) {
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton("OK", okListener)
				.setNegativeButton("Cancel", null)
				.create()
				.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		// Only results carrying this activity's request code are examined here.
		if (requestCode != this.requestCode) {
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		} else {

			// Both keys start at PackageManager.PERMISSION_GRANTED. A permission
			// missing from the result arrays therefore counts as granted, and an empty result (an
			// interrupted request) shows no toast. The defaults also keep the get() calls below
			// from returning null.
			Map<String, Integer> permissionsResult = new HashMap<>();

			permissionsResult.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
			permissionsResult.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

			// Results overwrite the granted defaults, so only an explicit denial in the arrays
			// triggers the toast.
			for (int i = 0; i < permissions.length; i++) {
				permissionsResult.put(permissions[i], grantResults[i]);
			}

			// get() returns Integer, and comparing it with an int constant unboxes it. The
			// defaults mean neither value is null.
			if (permissionsResult.get(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || permissionsResult.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				AppUtils.showToast(this, "Some Permission is Denied");
		}
	}


    
    
    /**
     * Logs the device's time zone at error level. Kolkata and Calcutta are logged as the full ID,
     * and any other zone as its region. For example, "Europe/Berlin" logs "Europe". All region
     * branches log the same way.
     */
    private void logTimeZone() {

        // timeZoneString is the Time Zone ID, such as "Asia/Kolkata"
        String timeZoneString = TimeZone.getDefault().getID();
        if(timeZoneString.equals("Asia/Kolkata") || timeZoneString.equals("Asia/Calcutta"))
			Log.e("Time Zone :: ", timeZoneString);
		else {
			timeZoneString = getTimeZoneRegion(timeZoneString);
			if(timeZoneString.equals("Asia")) {
				Log.e("Time Zone :: ", timeZoneString);
			} else if(timeZoneString.equals("America")) {
				Log.e("Time Zone :: ", timeZoneString);
			} else if(timeZoneString.equals("Europe")) {
				Log.e("Time Zone :: ", timeZoneString);
			} else {
				Log.e("Time Zone :: ", timeZoneString);
			}
		}
        
    }
    
    /**
     * Returns the text before the last slash. "America/Argentina/Buenos_Aires" gives
     * "America/Argentina". An ID without a slash, such as "UTC", is returned as is, and null gives
     * null.
     */
    static String getTimeZoneRegion(String id) {
    	if (id == null)
    	    return null;
    	int pos = id.lastIndexOf("/");
    	if (pos == -1)
    	    return id;
    	return id.substring(0, pos);
    }

	
		/**
		 * Keeps a reference to the layout's root RelativeLayout.
		 */
		private void initStaticLayout(){
			staticLayout = (RelativeLayout)findViewById(R.id.home_static_layout);
		}
		
		@Override
		public void onBackPressed() { // To implement action on pressing back button
			if(AppUtils.isNetworkAvailable(this)){
				finishActivity();
			}else{
				finishAndGoBack();
			}
					
		}
		
		private void finishActivity(){
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
			
		private void finishAndGoBack(){
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			super.onBackPressed();
		}
	
	
	// Listeners
	class HarmoniumClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
            facebookTarget = 0;
			if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobTarget = 0;
                adMobInterstitial.show();
            } else {
                v.startAnimation(clickAnimation);
                Intent intent = new Intent(HomeActivity.this,HarmoniumActivity.class);
                startActivity(intent);
            }
		}
		
	}
	
	/**
	 * Uses only the AdMob interstitial. Target 1 makes onAdClosed open AccordianHarmoniumActivity.
	 * Without a loaded ad, the screen opens directly.
	 */
	class AccordianClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
               adMobTarget = 1 ;
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
				adMobInterstitial.show();
				} else {
					v.startAnimation(clickAnimation);
					Intent intent = new Intent(HomeActivity.this, AccordianHarmoniumActivity.class);
					startActivity(intent);
				}
		}
		
	}
	
	/**
	 * Opens MainPagerActivity in every case. Facebook uses target 1 and AdMob uses target 2,
	 * because the two callbacks number their screens differently.
	 */
	class FolderClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {

			facebookTarget = 1;
			if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
			facebookInterstitial.show();
			}else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
			adMobTarget = 2;
			adMobInterstitial.show();
			} else {
			v.startAnimation(clickAnimation);
			Intent intent = new Intent(HomeActivity.this,MainPagerActivity.class);
			startActivity(intent);
			}
		}
		
	}
	
	/**
	 * Target 3 makes onAdClosed call rateApp after the interstitial. Without a loaded ad, rateApp
	 * is called at once.
	 */
	class RateUsClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			adMobTarget = 3;
			if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
				adMobInterstitial.show();
			} else {
				v.startAnimation(clickAnimation);
				AppUtils.rateApp(HomeActivity.this);
			}
		}
		
	}
	
	/**
	 * Plays only the push animation. No screen or dialog opens.
	 */
	class PolicyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			v.startAnimation(clickAnimation);
		}
		
	}
}
