/*
 * Span that fills a background color behind its text range through the text paint's bgColor and
 * does nothing on click. An inner drawable can paint a filled, anti-aliased circle of the same
 * color, centred in whatever bounds it is given, using the span's radius.
 */
package com.sylenex.nhstudent.span;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CircleBackgroundSpan extends ClickableSpan {

  private final int color;
  private final int radius;
  private final Drawable background;

  public CircleBackgroundSpan(int color, int radius) {
    this.color = color;
    this.radius = radius;
    background = new CircleDrawable(color, radius);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // The text layout fills bgColor as a rectangle behind the glyphs of the span's range.
    ds.bgColor = color;
  }

  /**
   * Clicks do nothing; being a ClickableSpan still lets the span restyle its range through
   * updateDrawState.
   */
  @Override
  public void onClick(View widget) {

  }

  private class CircleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleDrawable(int paintColor, int mradius) {
      paint.setColor(paintColor);
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeWidth(mradius);
    }

    @Override
    public void draw(Canvas canvas) {
      Rect rect = getBounds();
      // The centre is the middle of the bounds, so bounds (0,0,40,20) give a centre of (20,10);
      // the radius comes from the outer span whatever the bounds' size, so the circle can spill
      // past them.
      canvas.drawCircle(rect.left + rect.width() / 2, rect.top + rect.height() / 2,
          CircleBackgroundSpan.this.radius, paint);
    }

    @Override
    public void setAlpha(int paintAlpha) {
        paint.setAlpha(paintAlpha);
    }

    @Override
    public void setColorFilter(ColorFilter paintColorFilter) {
      paint.setColorFilter(paintColorFilter);
    }

    @Override
    public int getOpacity() {
      // Reports TRANSLUCENT because the anti-aliased edge and the corners outside the circle are
      // not opaque.
      return PixelFormat.TRANSLUCENT;
    }
  }
}
