package com.selvotix.tikivideostatuscollection;

import android.os.Bundle;

import base.BaseActivity;

/**
 * Static screen; it only sets its layout over BaseActivity.
 */
public class NewStats extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stats);
    }
}
