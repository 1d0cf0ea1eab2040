/*
 * Singleton that keeps at most one MediaPlayer alive. playSound stops and releases the current
 * player before it creates the next one, and a player releases itself on completion. All three
 * methods synchronize on the one instance, so mediaPlayer only changes under that lock.
 */
package com.dalnora.pack.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.appbox.baseutils.LogUtils;

/**
 * Plays the app's short sounds (res/raw) one at a time: a new sound stops the one playing.
 */
public class SoundManager {

    private static SoundManager instance;
    private MediaPlayer mediaPlayer;

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    private SoundManager() {
    }

    /**
     * Stops first even when context is null, so such a call still silences the current sound.
     */
    public synchronized void playSound(Context context, int rawRes) {
        stop();
        if (context == null) {
            return;
        }
        try {
            final MediaPlayer player = MediaPlayer.create(context, rawRes);
            if (player == null) {
                return;
            }
            // Stored before start, so that a later stop or playSound can release this player.
            mediaPlayer = player;
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The completion listener releases only its own player; release clears
                    // mediaPlayer only if it still points at that player, so a newer sound keeps
                    // its reference.
                    release(mp);
                }
            });
            player.start();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public synchronized void stop() {
        if (mediaPlayer == null) {
            return;
        }
        MediaPlayer player = mediaPlayer;
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // Runs even when stopping threw, because that exception is caught above, so the player is
        // still released.
        release(player);
    }

    private synchronized void release(MediaPlayer player) {
        player.release();
        if (mediaPlayer == player) {
            mediaPlayer = null;
        }
    }
}
