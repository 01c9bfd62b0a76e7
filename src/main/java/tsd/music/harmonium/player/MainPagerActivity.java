/*
 * Hosts a two-page instrument browser whose ViewPager and action-bar tabs are kept in step.
 * onCreate runs setup, which inflates the layout, loads the title font, and configures the action
 * bar before the pager, because setupPager switches that same actionBar into tab mode. A swipe
 * fires PageSelectionListener and a tab tap fires TabSelectionListener. Each one stops and
 * releases the shared static FileAdapter.player, refreshes the matching folder fragment's static
 * adapter, and sets the custom title text. Pressing Back also tears down that player before the
 * activity finishes.
 */
package tsd.music.harmonium.player;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import unnamed.AccordianFolderFragment;
import unnamed.HarmoniumFolderFragment;
import unnamed.AppConfig;
import unnamed.FileAdapter;
import unnamed.InstrumentPagerAdapter;

public class MainPagerActivity extends AppCompatActivity {

	Typeface titleTypeface;
	TextView titleView;
	
	/**
	 * Static handle to the most recently created instance, assigned in setup.
	 */
	public static Activity activeInstance;
	
	String logTag = "HomeActivity ::";
	
	ActionBar actionBar;
	ViewPager pager;
	InstrumentPagerAdapter pagerAdapter;
	
	FragmentManager fragmentManager;
	ActionBar.Tab tab;
	
	/**
	 * Page and tab index to show; it starts at 0 (HARMONIUM) and is overwritten on every tab
	 * selection.
	 */
	int selectedTab = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setup();
	}

	/**
	 * Any exception from the layout, font or bar setup is only printed, so a failure leaves the
	 * screen partly initialised instead of crashing.
	 */
	private void setup() {
		try {
			setContentView(R.layout.activity_mainpager);
			activeInstance = this;
			// The font must exist before setupActionBar runs, because that method applies it to
			// the title view.
			titleTypeface = Typeface.createFromAsset(getAssets(), AppConfig.fontRobotoFile);
			setupActionBar();
			setupPager();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupActionBar() {
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setCustomView(R.layout.actionbar_view);
		titleView = (TextView) actionBar.getCustomView().findViewById(R.id.action_title);
		titleView.setTypeface(titleTypeface);
	}

	private void setupPager() {
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		pager = (ViewPager) findViewById(R.id.pager);
		
		fragmentManager = getSupportFragmentManager();
		
		pager.setOnPageChangeListener(new PageSelectionListener());
		
		pagerAdapter = new InstrumentPagerAdapter(fragmentManager);
		pager.setAdapter(pagerAdapter);
		
		TabSelectionListener tabListener = new TabSelectionListener();
		// Tab order fixes the positions: HARMONIUM is tab 0 and ACCORDIAN is tab 1, matching the
		// indices both listeners test.
		tab = actionBar.newTab().setText("HARMONIUM").setTabListener(tabListener);
		actionBar.addTab(tab);
		tab = actionBar.newTab().setText("ACCORDIAN").setTabListener(tabListener);
		actionBar.addTab(tab);
		
		// At creation selectedTab is still 0, so the first page opens.
		pager.setCurrentItem(selectedTab);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		handleBack();
	}
	
	private void handleBack() {
		stopPlaybackAndFinish();
	}

	/**
	 * Stops, releases and clears the static player so no audio outlives this screen, then
	 * finishes. The null check makes a second call harmless.
	 */
	protected void stopPlaybackAndFinish() {
		if(FileAdapter.player != null) {
			FileAdapter.player.stop();
			FileAdapter.player.release();
			FileAdapter.player = null;
		}
		finish();
	}

	class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			// Mirrors a swipe onto the tab bar so the highlighted tab matches the visible page.
			actionBar.setSelectedNavigationItem(position);
			// Only positions 0 and 1 are handled; any other index changes nothing.
			if(position == 0) {
				if(FileAdapter.player != null) {
					FileAdapter.player.stop();
					FileAdapter.player.release();
					FileAdapter.player = null;
				}
				// The static adapter is checked for null because its fragment may not have set it
				// yet.
				if(HarmoniumFolderFragment.adapter != null)
					HarmoniumFolderFragment.adapter.notifyDataSetChanged();
				titleView.setText("HARMONIUM");
			}
			else if(position == 1) {
				try{
					if(FileAdapter.player != null) {
						FileAdapter.player.stop();
						FileAdapter.player.release();
						FileAdapter.player = null;
					}
					if(AccordianFolderFragment.adapter != null)
					AccordianFolderFragment.adapter.notifyDataSetChanged();
					titleView.setText("ACCORDIAN");	
				}catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}

	}

	class TabSelectionListener implements ActionBar.TabListener {
		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
			// Moves the pager to the tapped tab, then records the index in selectedTab for the
			// branch below.
			pager.setCurrentItem(tab.getPosition());
			selectedTab = tab.getPosition();
			if(selectedTab == 0) {
				if(FileAdapter.player != null) {
					FileAdapter.player.stop();
					FileAdapter.player.release();
					FileAdapter.player = null;
				}
				if(HarmoniumFolderFragment.adapter != null)
					HarmoniumFolderFragment.adapter.notifyDataSetChanged();
				titleView.setText("HARMONIUM");
			}
			else if(selectedTab == 1) {
				if(FileAdapter.player != null) {
					FileAdapter.player.stop();
					FileAdapter.player.release();
					FileAdapter.player = null;
				}
				if(AccordianFolderFragment.adapter != null)
					AccordianFolderFragment.adapter.notifyDataSetChanged();
				titleView.setText("ACCORDIAN");	
				
			}
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
			
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
			
		}

	}
	
	
	
}
