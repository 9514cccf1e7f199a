// Stand-in for ExoPlayer 2.11's PlayerView: an empty frame that keeps the player set on it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import Db.Y_2;

public class PlayerView extends FrameLayout {
    public Y_2 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Y_2 player) {
        this.player = player;
    }
}
