/*
 * Shows the start screen layout and opens the picture grid activity when its Start button is
 * clicked.
 */
package com.lordalor.kylianmbappewalls.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.neroxial.mbappe.R;

/**
 * The start screen: its Start button opens the picture grid.
 */
public class BeginningActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginning);
        // Inside the lambda, this is the activity, the context the grid intent is built from.
        findViewById(R.id.button_start).setOnClickListener(
                view -> startActivity(new Intent(this, MainActivity.class)));
    }
}
