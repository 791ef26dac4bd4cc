/*
 * Screen opened from Sup's button. It shows the shared interstitial when enabled, fills two native
 * ad templates and the banner, and its button then opens Sup2.
 */
package com.brinotra.status.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.brinotra.status.ControlPanel;
import com.brinotra.status.R;
import com.brinotra.status.ads.Admob;
import com.brinotra.status.ads.Admob_v1;

public class Sup1 extends AppCompatActivity {

    Button countinew2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sup1);
        // Same gate as in Sup: the shared interstitial is shown only if the setting string
        // contains "On" and the field is non-null.
        if (ControlPanel.Admob.contains("On")) {
            if (Admob_v1.mInterstitialAd != null) {
                Admob_v1.mInterstitialAd.show(this);
            }
        }

        TemplateView templateView = findViewById(R.id.TemplateView);
        Admob.showNetivads(templateView,this);

        TemplateView templateView5 = findViewById(R.id.TemplateView5);
        Admob.showNetivads(templateView5,this);

        // The Banner view in activity_sup1 must be a LinearLayout for this lookup.
        LinearLayout banner=findViewById(R.id.Banner);//banner
        Admob.setBanner(banner,this);

        countinew2=findViewById(R.id.countinew2);

        // Each tap starts a new Sup2 activity on top of this one, and this screen stays on the
        // back stack.
        countinew2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Sup1.this, Sup2.class));
            }
        });
    }
    }
