package com.sylenex.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * The picture of the slider puzzle: a puzzle-piece shaped gap is cut at a random place of the
 * picture, and the piece cut out of it lies at the left edge on the same height. The piece is moved
 * sideways (by the slider, or by dragging it when {@link #setDraggable} is on); the puzzle is solved
 * when the piece is released on the gap, within {@link #tolerance()} pixels.
 */
public class PictureVertifyView extends AppCompatImageView {

    /** Told when the user drags the piece on the picture itself. */
    interface DragCallback {
        void onDragStarted();

        void onDragged(float fraction);

        void onReleased();
    }

    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    private Bitmap piece;
    private Path shape;
    private int blockSize;
    private float gapX;
    private float gapY;
    private float pieceX;
    private boolean draggable;
    private boolean dragging;
    private float downX;
    private float downPieceX;
    private DragCallback dragCallback;

    public PictureVertifyView(Context context) {
        this(context, null);
    }

    public PictureVertifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureVertifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
        gapPaint.setColor(Color.argb(150, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor calls this for an XML src before the field initialisers run.
        // At that point random is still null and newPuzzle would fail.
        if (random != null) {
            newPuzzle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cut depends on the view size, so a new size gives a new gap and puts the piece back
        // at the start.
        newPuzzle();
    }

    /** Cuts a new gap at a random place and puts the piece back at the left edge. */
    void newPuzzle() {
        int width = getWidth();
        int height = getHeight();
        Drawable drawable = getDrawable();
        // piece stays null until there is both a size and a drawable. Until then isSolved is
        // false, nothing is drawn on top, and touches pass through.
        piece = null;
        pieceX = 0;
        if (drawable == null || width <= 0 || height <= 0) {
            invalidate();
            return;
        }
        // A fifth of the width, but at most two fifths of the height. For 1000×440 px: min(200,
        // 176) = 176, pad 35, gapX in 333.3..754, gapY in 35..194.
        blockSize = Math.max(1, Math.min(width / 5, height * 2 / 5));
        shape = pieceShape(blockSize);
        int pad = blockSize / 5;
        // The gap lies in the right two thirds, so the piece always has to be moved.
        float minX = Math.max(width / 3f, blockSize + pad);
        // Math.max keeps the range from going negative on narrow pictures. The gap then sits at
        // minX, and likewise at pad vertically.
        float maxX = Math.max(minX, width - blockSize - pad * 2f);
        gapX = minX + random.nextFloat() * (maxX - minX);
        float maxY = Math.max(pad, height - blockSize - pad * 2f);
        gapY = pad + random.nextFloat() * (maxY - pad);

        // The picture as drawn (FIT_XY), to cut the piece from.
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas sourceCanvas = new Canvas(source);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(sourceCanvas);

        // blockSize plus pad, so the piece bitmap also holds the knob, which reaches a fifth of
        // the size past the right edge.
        int pieceSize = blockSize + pad;
        piece = Bitmap.createBitmap(pieceSize, pieceSize, Bitmap.Config.ARGB_8888);
        Canvas pieceCanvas = new Canvas(piece);
        Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The mask shape must be drawn first. SRC_IN then keeps the picture only where the shape
        // is.
        pieceCanvas.drawPath(shape, mask);
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Shifted by the gap position, so the gap's pixels land at the piece's origin.
        pieceCanvas.drawBitmap(source, -gapX, -gapY, mask);
        source.recycle();
        invalidate();
    }

    /** A square of {@code size} with a round knob on its right side. */
    private static Path pieceShape(int size) {
        float knob = size / 5f;
        Path square = new Path();
        square.addRect(0, 0, size, size, Path.Direction.CW);
        Path knobCircle = new Path();
        knobCircle.addCircle(size, size / 2f, knob, Path.Direction.CW);
        square.op(knobCircle, Path.Op.UNION);
        return square;
    }

    /** Moves the piece: 0 at the left edge, 1 as far right as it goes. */
    void move(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        // pieceX runs from 0 to width − blockSize − blockSize/5, keeping the knob inside. For 1000
        // px with block 176 that is 788.8, beyond the largest gapX of 754.
        pieceX = f * maxPieceX();
        invalidate();
    }

    private float maxPieceX() {
        return Math.max(0, getWidth() - blockSize - blockSize / 5f);
    }

    /** Whether the piece lies on the gap. */
    boolean isSolved() {
        return piece != null && isMatch(pieceX, gapX, tolerance());
    }

    /** How far (pixels) the piece may be off the gap and still fit: a tenth of its width. */
    float tolerance() {
        // At least 1 px. For block 176 it is 17.6 px either side, measured between left edges.
        return Math.max(1f, blockSize / 10f);
    }

    /** The puzzle rule: the piece's left edge within {@code tolerance} of the gap's left edge. */
    static boolean isMatch(float pieceLeft, float gapLeft, float tolerance) {
        return Math.abs(pieceLeft - gapLeft) <= tolerance;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (piece == null || shape == null) {
            return;
        }
        canvas.save();
        canvas.translate(gapX, gapY);
        // The gap is dimmed where it was cut. The piece is drawn at the same gapY, so only its x
        // changes.
        canvas.drawPath(shape, gapPaint);
        canvas.restore();

        canvas.drawBitmap(piece, pieceX, gapY, piecePaint);
        canvas.save();
        canvas.translate(pieceX, gapY);
        canvas.drawPath(shape, borderPaint);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable || !isEnabled() || piece == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch within the piece's square starts a drag. Returning false then means
                // the rest of that gesture is not delivered here.
                dragging = event.getX() >= pieceX && event.getX() <= pieceX + piece.getWidth()
                        && event.getY() >= gapY && event.getY() <= gapY + piece.getHeight();
                if (dragging) {
                    downX = event.getX();
                    downPieceX = pieceX;
                    // Keeps a scrolling parent from taking over the sideways drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (dragCallback != null) {
                        dragCallback.onDragStarted();
                    }
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float max = maxPieceX();
                    // Offset from where the drag began, not the touch position, so grabbing the
                    // piece off-centre does not make it jump. max == 0 avoids dividing by zero.
                    float fraction = max == 0 ? 0 : (downPieceX + event.getX() - downX) / max;
                    move(fraction);
                    if (dragCallback != null) {
                        // Clamped the same way move clamps, so the slider and the piece agree.
                        dragCallback.onDragged(Math.max(0f, Math.min(1f, fraction)));
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (dragCallback != null) {
                        dragCallback.onReleased();
                    }
                }
                // Always consumes the end of the gesture. onReleased runs only if the drag began
                // on the piece.
                return true;
            default:
                return dragging;
        }
    }
}
