package com.velnovel.youyibang.views.face.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The face frame: a white cover with a round window in its upper middle where the face should be, ringed in the accent colour. */
public class FaceDetectRoundView extends View {
    private final Paint cover = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.WHITE);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.parseColor("#4385F5"));
        ring.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /** Centre x, centre y and radius of the round window. */
    public float[] getRound() {
        float r = Math.min(getWidth(), getHeight()) * 0.33f;
        return new float[]{getWidth() / 2f, getHeight() * 0.4f, r};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] round = getRound();
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(round[0], round[1], round[2], Path.Direction.CW);
        canvas.drawPath(path, cover);
        canvas.drawCircle(round[0], round[1], round[2], ring);
    }
}
