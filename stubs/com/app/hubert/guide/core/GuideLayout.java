// Stand-in for the NewbieGuide library: the overlay of one guide page. Dims the screen (#99000000)
// except the highlighted areas; a tap on a highlight calls its click listener, any other tap
// closes the page when the page is cancelable everywhere.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

class GuideLayout extends FrameLayout {

    private static final int DIM_COLOR = 0x99000000;

    private final GuidePage page;
    private final Controller controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        paint.setColor(DIM_COLOR);
        setWillNotDraw(false);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (HighLight h : page.getHighLights()) {
            h.addTo(path, this);
        }
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (HighLight h : page.getHighLights()) {
            if (h.getRect(this).contains(event.getX(), event.getY())) {
                if (h.getOptions() != null && h.getOptions().onClickListener != null) {
                    h.getOptions().onClickListener.onClick(h.getView());
                }
                return true;
            }
        }
        if (page.isEverywhereCancelable()) {
            controller.showNext();
        }
        return true;
    }
}
