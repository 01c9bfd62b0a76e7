/*
 * A horizontal scroll view that ignores touch input. Both touch handlers return false, so it never
 * takes a gesture from its children and never scrolls when dragged. Every constructor turns off
 * both fading edges.
 */
package tsd.music.harmonium.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {
	
	  
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every touch with the child views.
        return false;
    }
 
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming events means a drag never moves the scroll position.
        return false;
    }
    
    public CustomHorizontalScrollView(Context context) {
        super(context);
        applyScrollSettings(context);
    }
    
    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyScrollSettings(context);
    }
    
    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	applyScrollSettings(context);
    }
	/**
	 * Called by all three constructors, so the view has no fading edges however it is built.
	 */
	void applyScrollSettings(Context context)
	{
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
	}
}
