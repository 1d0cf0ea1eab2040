// Stand-in for the appbox permission library: the shared dispatch behind MPermission and
// PermissionDispatcher. Calls the activity's method annotated for the outcome and request code:
// granted when every permission is granted; never-ask when a denied permission needs no rationale;
// denied otherwise (also when the result is empty, i.e. the request was cancelled).
package com.appbox.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.appbox.baseutils.LogUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

class PermissionResults {

    static final int GRANTED = 0;
    static final int DENIED = 1;
    static final int NEVER_ASK = 2;

    static int outcome(Activity activity, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return DENIED;
        }
        boolean allGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (i < permissions.length
                        && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    return NEVER_ASK;
                }
            }
        }
        return allGranted ? GRANTED : DENIED;
    }

    /** Invokes the methods of target carrying annotation type with the given code (read from attr). */
    static void invoke(Object target, Class<? extends Annotation> type, String attr, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(type);
                if (a == null || m.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    int code = (Integer) type.getMethod(attr).invoke(a);
                    if (code == requestCode) {
                        m.setAccessible(true);
                        m.invoke(target);
                        return;
                    }
                } catch (ReflectiveOperationException e) {
                    LogUtils.e("permission callback " + m.getName() + " failed", e);
                    return;
                }
            }
        }
    }
}
