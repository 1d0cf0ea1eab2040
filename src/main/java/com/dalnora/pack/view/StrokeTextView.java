/*
 * Draws outlined text by pairing itself with a second TextView whose paint is set to stroke style.
 * That view copies this view's text in onMeasure and gets the same layout params, measure specs
 * and bounds. It is drawn first in onDraw, so the filled text lands on top of the outline.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.R;

public class StrokeTextView extends TextView {
    /**
     * Created in each constructor before initStroke runs, so initStroke can read its paint.
     */
    public TextView strokeView = null;
    public StrokeTextView (Context context)
    {
        super(context);
        strokeView = new TextView(context);
        initStroke(context, null);
    }

    public StrokeTextView (Context context, AttributeSet attrs)
    {
        super(context, attrs);
        strokeView = new TextView(context, attrs);
        initStroke(context, attrs);
    }

    public StrokeTextView (Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        strokeView = new TextView(context, attrs, defStyle);
        initStroke(context, attrs);
    }

    public void initStroke(Context context, AttributeSet attrs) {
        // With no attributes (the code-only constructor), the stroke style is never applied, and
        // the second view draws as plain text.
        if(attrs != null){

            TypedArray ta =context.obtainStyledAttributes(attrs, R. styleable.StrokeStr);
            String strokeColor =ta.getString(R.styleable.StrokeStr_strokeTextColor);
            TextPaint strokePaint = strokeView.getPaint();
            // The stroke is centered on the glyph edges, so part of the 7 px width extends outside
            // them and forms the visible outline.
            strokePaint.setStrokeWidth(7);
            strokePaint.setStyle(Paint.Style.STROKE);
            // The color comes from the strokeTextColor attribute when it is set, otherwise from
            // the text_stroke resource.
            if(strokeColor != null){
                strokeView.setTextColor(Color.parseColor(strokeColor));
            }else{
                strokeView.setTextColor(this.getResources().getColor(R.color.text_stroke));
            }
            strokeView.setGravity(this.getGravity());
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = strokeView.getText();
        // Recopies the text whenever this view's text differs from the outline's, then invalidates
        // so the next draw shows the change.
        if (text==null||(! text.equals(this.getText()))) {
            strokeView.setText(this.getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is drawn first so the normal fill covers its inner half.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }



}
