// Stand-in for the appbox HTTP library: the request callback, run on the main thread.
// The app uses it raw and calls super.onSuccess, so onSuccess is concrete and empty.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public void onSuccess(T t) {
    }

    public abstract void onError(ApiException e);
}
