package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The quiz video player: jiaozi's standard player that reports when its video is ready and when
 * it has played to the end.
 */
public class VideoPlayer extends JzvdStd {

    public interface VideoCompleteListener {
        void onVideoComplete();

        void onVideoPrepared();
    }

    private VideoCompleteListener videoCompleteListener;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoComplete(VideoCompleteListener listener) {
        this.videoCompleteListener = listener;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (videoCompleteListener != null) {
            videoCompleteListener.onVideoPrepared();
        }
    }

    /**
     * Reached when the video plays to its end (not when it is reset or released).
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoCompleteListener != null) {
            videoCompleteListener.onVideoComplete();
        }
    }
}
