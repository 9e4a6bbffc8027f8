/*
 * Draws a stroked arrowhead made of three bars. Bar lengths, angle, vertical placement and canvas
 * rotation are all interpolated by lerp from the progress value passed to setProgress. The
 * constructor reads color, stroke width, padding and lengths once from the theme style. draw
 * rebuilds the shared Path on every call, centers it horizontally in the bounds, and may rotate it
 * based on layout direction, direction and the spin flags.
 */
package crypto;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable that acts as a directional arrow by drawing a stylized "<" like shape
 * based on progress between its base and arrow state. Progress of 0 is
 * equivalent to the base state and progress of 1 is equivalent to the arrow
 * state.
 */
public final class ArrowDrawable extends Drawable
{
	private static final float ARROW_ANGLE = (float) Math.toRadians(45);

	private final Paint paint = new Paint();
	private final Path path = new Path();
	public boolean spin = false;

	// When the arrow is flipped: 0 never, 1 always, 3 in left-to-right layouts,
	// any other value in right-to-left layouts
	private int direction = 2;

	private final int size;

	private float padding;
	private float hOffset;
	private float minLength;
	private float sideLength;
	private boolean rotate;
	private float endLength;
	private float progress;

	public ArrowDrawable(Context context)
	{
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.MITER);
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setAntiAlias(true);

		@SuppressWarnings("ResourceType") final TypedArray ta = context.getTheme().obtainStyledAttributes(null,
				R.styleable.ArrowDrawable,
				R.attr.arrowDrawableStyle, R.style.ArrowDrawable);

		final int color = ta.getColor(R.styleable.ArrowDrawable_color, 0);
		if (color != paint.getColor())
		{
			paint.setColor(color);
			invalidateSelf();
		}

		final float strokeWidth = ta.getDimension(R.styleable.ArrowDrawable_strokeWidth, 0);
		if (paint.getStrokeWidth() != strokeWidth)
		{
			paint.setStrokeWidth(strokeWidth);
			// Horizontal reach of half the stroke at 45 degrees; a width of 4 gives 2 × 0.707 ≈
			// 1.41, used as the gap cut from each end of the middle bar and as the final bar
			// offset.
			hOffset = (float) ((strokeWidth / 2f) * Math.cos(ARROW_ANGLE));
			invalidateSelf();
		}

		final boolean spin = ta.getBoolean(R.styleable.ArrowDrawable_spin, true);
		if (this.rotate != spin)
		{
			this.rotate = spin;
			invalidateSelf();
		}

		final float padding = Math.round(ta.getDimension(R.styleable.ArrowDrawable_padding, 0));
		if (padding != this.padding)
		{
			this.padding = padding;
			invalidateSelf();
		}

		// Reported as both intrinsic width and height; 0 when the style leaves it out.
		size = ta.getDimensionPixelSize(R.styleable.ArrowDrawable_size, 0);
		minLength = Math.round(ta.getDimension(R.styleable.ArrowDrawable_minLength, 0));
		sideLength = Math.round(ta.getDimension(R.styleable.ArrowDrawable_sideLength, 0));

		endLength = ta.getDimension(R.styleable.ArrowDrawable_endLength, 0);

		ta.recycle();
	}

	@Override
	public void draw(Canvas canvas)
	{
		final Rect bounds = getBounds();
		final boolean canRotate;
		// Decides whether the arrow is flipped; with the default direction of 2 this is true only
		// in right-to-left layouts.
		switch (direction)
		{
			case 3:
				canRotate = DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR;
				break;
			default:
				canRotate = DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
				break;
			case 0:
				canRotate = false;
				break;
			case 1:
				canRotate = true;
				break;
		}

		// Interpolated widths of arrow bars
		final float arrowSideLength = (float) Math.sqrt(sideLength * sideLength * 2);
		// At progress 0 both bars have minLength; at 1 the middle bar reaches sideLength × √2, so
		// a sideLength of 10 gives about 14.14.
		final float middleBarLength = lerp(minLength, arrowSideLength, progress);
		final float endBarLength = lerp(minLength, endLength, progress);

		// Interpolated size of middle bar
		final float gap = lerp(0, hOffset, progress);
		final float rotation = lerp(0, ARROW_ANGLE, progress);
		// Sweeps 0 to 180 degrees when flipped and -180 to 0 otherwise, so each case rests at
		// opposite ends of the same half turn.
		final float canvasRotate = lerp(canRotate ? 0 : -180, canRotate ? 180 : 0, progress);

		// Interpolated size of arrow bars
		final float middleBarCut = Math.round(gap);
		final float endBarWidth = Math.round(middleBarLength * Math.cos(rotation));
		final float endBarHeight = Math.round(middleBarLength * Math.sin(rotation));

		// Reuses the single Path, dropping the previous frame's segments so bars from an older
		// progress are not drawn again.
		path.rewind();
		final float arrowEdge = -hOffset;
		final float arrowWidth = paint.getStrokeWidth() + padding;
		// Moves the two outer bars from stroke plus padding above and below the middle bar at
		// progress 0 to -hOffset at progress 1.
		final float arrowHeight = lerp(arrowWidth, arrowEdge, progress);

		// Middle bar
		path.moveTo(-endBarLength / 2 + middleBarCut, 0);
		path.rLineTo(endBarLength - middleBarCut * 2, 0);

		// Top and bottom bars
		path.moveTo(-endBarLength / 2, arrowHeight);
		path.rLineTo(endBarWidth, endBarHeight);
		path.moveTo(-endBarLength / 2, -arrowHeight);
		path.rLineTo(endBarWidth, -endBarHeight);
		path.close();

		// Saving and restoring keeps the translate and rotate from leaking into whatever else
		// draws on this canvas.
		canvas.save();
		final float arrowOffset = (paint.getStrokeWidth() * 1.5f) + padding;
		final float strokeWidth = paint.getStrokeWidth();
		final float height = bounds.height();
		// The cast truncates before the integer division, so with height 24, stroke 2 and padding
		// 0: (24 - 6) / 4 = 4, doubled to 8, plus arrowOffset 3 gives 11.
		final float yPos = (int) (height - 3 * strokeWidth - 2 * padding) / 4 * 2 + arrowOffset;

		canvas.translate(bounds.centerX(), yPos);
		if (rotate)
		{
			// The public spin flag reverses the turn, as does a flip; when both hold, the sign
			// stays positive.
			canvas.rotate(canvasRotate * ((spin ^ canRotate) ? -1 : 1));
		}
		else if (canRotate)
		{
			canvas.rotate(180);
		}

		canvas.drawPath(path, paint);
		canvas.restore();
	}

	@Override
	public void setAlpha(int alpha)
	{
		if (alpha != paint.getAlpha())
		{
			paint.setAlpha(alpha);
			invalidateSelf();
		}
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter)
	{
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public int getIntrinsicHeight()
	{
		return size;
	}

	@Override
	public int getIntrinsicWidth()
	{
		return size;
	}

	/**
	 * Progress is not clamped, so values outside 0 to 1 extrapolate every lerp in draw; the
	 * drawable redraws only when the value changes.
	 */
	public void setProgress(float progress)
	{
		if (this.progress != progress)
		{
			this.progress = progress;
			invalidateSelf();
		}
	}

	/**
	 * Linear interpolation, for example lerp(0, 180, 0.25) gives 45.
	 */
	private static float lerp(float a, float b, float t)
	{
		return a + t * (b - a);
	}
}
