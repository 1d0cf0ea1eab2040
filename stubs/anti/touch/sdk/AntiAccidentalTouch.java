// Stand-in for the anti-accidental-touch SDK: reports each touch as a small map (action, x, y).
package anti.touch.sdk;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

public class AntiAccidentalTouch {

    public interface MoveCallback {
        void onResult(Map<String, String> result);
    }

    private static int touchCount = 0;

    /** Number of touches seen so far. */
    public static int getStatus() {
        return touchCount;
    }

    public static void onTouch(MotionEvent ev, MoveCallback callback) {
        if (ev == null) {
            return;
        }
        touchCount++;
        Map<String, String> map = new HashMap<>();
        map.put("action", String.valueOf(ev.getActionMasked()));
        map.put("x", String.valueOf(ev.getX()));
        map.put("y", String.valueOf(ev.getY()));
        if (callback != null) {
            callback.onResult(map);
        }
    }
}
