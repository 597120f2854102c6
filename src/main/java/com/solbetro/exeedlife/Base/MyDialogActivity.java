/*
 * Screen that only shows the activity_my_dialog layout, without BaseActivity's presenter, bar
 * styling or registration.
 */
package com.solbetro.exeedlife.Base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solbetro.exeedlife.R;

public class MyDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dialog);
    }
}
