/*
 * Screen that may show a stored interstitial when it opens, then fills two native ad templates and
 * a banner. Its button opens Sup1, Sup1 opens Sup2, and Sup2 opens Sup_item.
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

public class Sup extends AppCompatActivity {

    Button countinew1;
    TemplateView templateView,templateView1,templateView2,templateView3,templateView4,templateView5,templateView6,templateView7,templateView8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sup);
        // The interstitial held in Admob_v1 is shown only when the ControlPanel.Admob string
        // contains "On" and the field is not null. The substring test is case-sensitive, so "Off"
        // skips it and "On" shows it.
        if (ControlPanel.Admob.contains("On")) {
            if (Admob_v1.mInterstitialAd != null) {
                Admob_v1.mInterstitialAd.show(this);
            }
        }
        countinew1=findViewById(R.id.countinew1);

        // These locals shadow the same-named fields, so the fields stay unset.
        TemplateView templateView = findViewById(R.id.TemplateView);
        Admob.showNetivads(templateView,this);

        TemplateView templateView5 = findViewById(R.id.TemplateView5);
        Admob.showNetivads(templateView5,this);

        // The layout's Banner view must be a LinearLayout or this lookup fails.
        LinearLayout banner=findViewById(R.id.Banner);//banner
        Admob.setBanner(banner,this);

        countinew1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Sup.this, Sup1.class));
            }
        });
    }
}
