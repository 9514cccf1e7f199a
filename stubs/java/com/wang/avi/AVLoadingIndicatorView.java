// Stand-in for AVLoadingIndicatorView: draws nothing; keeps the indicator name and color.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public String indicator;
    public int color;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(String name) {
        indicator = name;
    }

    public void setIndicatorColor(int color) {
        this.color = color;
    }

    /**
     * Shows at once, whereas the library's show waits a short delay first.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
