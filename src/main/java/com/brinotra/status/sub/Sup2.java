/*
 * Screen opened from Sup1's button. It shows the shared interstitial when enabled and fills three
 * native ad templates (TemplateView, TemplateView3, TemplateView8) and the banner. Its button then
 * opens Sup_item.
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

public class Sup2 extends AppCompatActivity {

    Button countinew3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sup2);
        // The interstitial is shown only when the ControlPanel.Admob string contains "On" and
        // Admob_v1 holds a non-null ad. Sup and Sup1 show this same ad object.
        if (ControlPanel.Admob.contains("On")) {
            if (Admob_v1.mInterstitialAd != null) {
                Admob_v1.mInterstitialAd.show(this);
            }
        }
        TemplateView templateView = findViewById(R.id.TemplateView);
        Admob.showNetivads(templateView,this);

        TemplateView templateView3 = findViewById(R.id.TemplateView3);
        Admob.showNetivads(templateView3,this);

        TemplateView templateView8 = findViewById(R.id.TemplateView8);
        Admob.showNetivads(templateView8,this);

        // The Banner view in activity_sup2 must be a LinearLayout for this lookup.
        LinearLayout banner=findViewById(R.id.Banner);//banner
        Admob.setBanner(banner,this);

        countinew3=findViewById(R.id.countinew3);

        // A tap opens Sup_item. Sup, Sup1 and Sup2 do not finish themselves, so they stay below it
        // on the back stack.
        countinew3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Sup2.this, Sup_item.class));
            }
        });
    }

   }
