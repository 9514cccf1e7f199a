package com.selvotix.tikivideostatuscollection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen; it only sets its layout over AppCompatActivity.
 */
public class NewStats extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stats);
    }
}
