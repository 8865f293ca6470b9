// Stand-in for the ads SDK's interstitial, which no registry here serves. It makes no network
// call: an ad is loaded as soon as it is asked for, and showing it uses it up and reports its close
// through the main looper, after the caller has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here; the SDK's loadAd throws IllegalStateException when no ad unit id has
     * been set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The request is ignored and no load callback is ever made; the SDK reports a finished or
     * failed load to the listener.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
