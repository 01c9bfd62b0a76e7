package tsd.music.harmonium.player;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import unnamed.dl;
import unnamed.dr;
import unnamed.FolderFragment;
import unnamed.FolderFragment2;
import unnamed.AppConfig;
import unnamed.FileAdapter;
import unnamed.InstrumentPagerAdapter;
import unnamed.ja;
import unnamed.jc;

public class MainPagerActivity extends jc {

	Typeface titleTypeface;
	TextView titleView;
	
	public static Activity activeInstance;
	
	String logTag = "HomeActivity ::";
	
	ja actionBar;
	ViewPager pager;
	InstrumentPagerAdapter pagerAdapter;
	
	dl fragmentManager;
	ja.c tab;
	
	int selectedTab = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setup();
	}

	private void setup() {
		// Steps run in order because each uses the previous: setupActionBar needs titleTypeface,
		// setupPager needs actionBar. An exception skips every later step and is only printed.
		try {
			setContentView(R.layout.activity_mainpager);
			// Static reference to the latest created instance; it is never cleared here.
			activeInstance = this;
			titleTypeface = Typeface.createFromAsset(getAssets(), AppConfig.fontFile);
			setupActionBar();
			setupPager();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupActionBar() {
		actionBar = i();
		actionBar.b(false);
		actionBar.a(false);
		actionBar.c(false);
		actionBar.d(false);
		actionBar.a(R.layout.actionbar_view);
		titleView = (TextView) actionBar.a().findViewById(R.id.action_title);
		titleView.setTypeface(titleTypeface);
	}

	private void setupPager() {
		// 2 selects tab navigation
		actionBar.c(2);
		pager = (ViewPager) findViewById(R.id.pager);
		
		fragmentManager = g();
		
		pager.setOnPageChangeListener(new PageSelectionListener());
		
		pagerAdapter = new InstrumentPagerAdapter(fragmentManager);
		pager.setAdapter(pagerAdapter);
		
		TabSelectionListener tabListener = new TabSelectionListener();
		// Tabs are added in this order so tab positions 0 and 1 match pager pages 0 and 1 and the
		// titles set in both listeners.
		tab = actionBar.c().a("HARMONIUM").a(tabListener);
		actionBar.a(tab);
		tab = actionBar.c().a("ACCORDIAN").a(tabListener);
		actionBar.a(tab);
		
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

	protected void stopPlaybackAndFinish() {
		// Stops and releases the shared player, then nulls it so a repeat call does nothing.
		if(FileAdapter.player != null) {
			FileAdapter.player.stop();
			FileAdapter.player.release();
			FileAdapter.player = null;
		}
		finish();
	}

	class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void a(int position) {
			super.a(position);
			actionBar.b(position);
			// Changing page stops any playback and refreshes the list adapter, if it exists,
			// before the title changes.
			if(position == 0) {
				if(FileAdapter.player != null) {
					FileAdapter.player.stop();
					FileAdapter.player.release();
					FileAdapter.player = null;
				}
				if(FolderFragment2.adapter != null)
					FolderFragment2.adapter.notifyDataSetChanged();
				titleView.setText("HARMONIUM");
			}
			else if(position == 1) {
				try{
					if(FileAdapter.player != null) {
						FileAdapter.player.stop();
						FileAdapter.player.release();
						FileAdapter.player = null;
					}
					if(FolderFragment.adapter != null)
					FolderFragment.adapter.notifyDataSetChanged();
					titleView.setText("ACCORDIAN");	
				}catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}

	}

	class TabSelectionListener implements ja.d {
		@Override
		public void a(ja.c tab, dr transaction) {
			pager.setCurrentItem(tab.a());
			// Only read once, when setupPager opens the pager.
			selectedTab = tab.a();
			if(selectedTab == 0) {
				if(FileAdapter.player != null) {
					FileAdapter.player.stop();
					FileAdapter.player.release();
					FileAdapter.player = null;
				}
				if(FolderFragment2.adapter != null)
					FolderFragment2.adapter.notifyDataSetChanged();
				titleView.setText("HARMONIUM");
			}
			else if(selectedTab == 1) {
				if(FileAdapter.player != null) {
					FileAdapter.player.stop();
					FileAdapter.player.release();
					FileAdapter.player = null;
				}
				if(FolderFragment.adapter != null)
					FolderFragment.adapter.notifyDataSetChanged();
				titleView.setText("ACCORDIAN");	
				
			}
		}

		@Override
		public void b(ja.c tab, dr transaction) {
			
		}

		@Override
		public void c(ja.c tab, dr transaction) {
			
		}

	}
	
	
	
}
