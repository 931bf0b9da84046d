// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress (the circleprogress library; the served
// 1.1.0 lacks setText/getText/setDonut_progress): a donut ring filled for the progress out of max,
// an inner disc, and the text in the centre.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float strokeWidth;
    private int progress = 0;
    private int max = 100;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 10 * density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setColor(Color.rgb(66, 145, 241));
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(Color.rgb(204, 204, 204));
        innerPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The text drawn in the centre. */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** Progress given as the text of a whole number out of max; no number, no change. */
    public void setDonut_progress(String percent) {
        if (TextUtils.isEmpty(percent)) {
            return;
        }
        progress = Integer.parseInt(percent.trim());
        invalidate();
    }

    public void setInnerBackgroundColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        ring.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(ring.width(), ring.height()) / 2;
        canvas.drawCircle(ring.centerX(), ring.centerY(), radius - half, innerPaint);
        float sweep = 360f * Math.max(0, Math.min(progress, max)) / max;
        canvas.drawArc(ring, -90 + sweep, 360 - sweep, false, unfinishedPaint);
        canvas.drawArc(ring, -90, sweep, false, finishedPaint);
        // With no text set, nothing is drawn in the centre, while the library's view then draws
        // its prefix, the progress and its suffix.
        if (!TextUtils.isEmpty(text)) {
            float y = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, ring.centerX(), y, textPaint);
        }
    }
}
