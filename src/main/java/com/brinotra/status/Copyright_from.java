/*
 * Activity that only shows the activity_copyright_from layout, with no state or logic of its own.
 */
package com.brinotra.status;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Copyright_from extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright_from);

    }

}
