// Stand-in for the NewbieGuide library: one highlighted view of a guide page.
package com.app.hubert.guide.model;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * A concrete class in this stub, unlike NewbieGuide, where HighLight is an interface that its
 * highlight classes implement.
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The view's bounds plus padding, in the coordinates of the given overlay. */
    public RectF getRect(View overlay) {
        int[] v = new int[2];
        int[] o = new int[2];
        view.getLocationOnScreen(v);
        overlay.getLocationOnScreen(o);
        float left = v[0] - o[0] - padding;
        float top = v[1] - o[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }

    /** Adds this highlight's outline (as a hole) to the path. */
    public void addTo(Path path, View overlay) {
        RectF r = getRect(overlay);
        switch (shape) {
            case CIRCLE:
                path.addCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, Path.Direction.CW);
                break;
            case OVAL:
                path.addOval(r, Path.Direction.CW);
                break;
            case ROUND_RECTANGLE:
                path.addRoundRect(r, round, round, Path.Direction.CW);
                break;
            default:
                path.addRect(r, Path.Direction.CW);
                break;
        }
    }
}
