/*
 * Draws a filled, anti-aliased circle of one colour, centred in its bounds. radius sets the drawn
 * circle, while size separately sets the reported intrinsic size and the dirty area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {
    private static final String TAG = CircleDrawable.class.getSimpleName();

    private float radius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float size;

    public CircleDrawable(int background, float radius, float size) {
        paint.setColor(background);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.radius = radius;
        setSize(size);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect b = getBounds();
        // Drawn one pixel inside radius and centred on the bounds, whatever size the bounds are.
        canvas.drawCircle(b.centerX(), b.centerY(), radius - 1, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: size 10 gives 22 pixels, twice the size plus two.
        return (int) (size * 2) + 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (size * 2) + 2;
    }

    public void setSize(float size) {
        this.size = size;
        dirtyBounds.bottom = (int) (size * 2) + 2;
        dirtyBounds.right = (int) (size * 2) + 2;
    }

    /**
     * Field initializers run before the constructor body, so this rect already exists when the
     * constructor calls setSize, even though it is declared lower down.
     */
    final Rect dirtyBounds = new Rect(0, 0, 0, 0);

    @Override
    public Rect getDirtyBounds() {
        return dirtyBounds;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Moves the rect's top-left corner to the bounds' top-left and keeps its width and height.
        // Example: size 10 and bounds starting at (5, 5) give (5, 5, 27, 27).
        dirtyBounds.offsetTo(bounds.left, bounds.top);
    }

}
