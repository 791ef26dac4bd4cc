package com.brinotra.status.sub;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brinotra.status.R;

/**
 * End of the chain Sup → Sup1 → Sup2: opens the app's page, WEBSITE_URL, inside this app.
 */
public class Sup_item extends AppCompatActivity {
    public static String WEBSITE_URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sup_item);
        WebView webView = findViewById(R.id.view);
        // keeps the pages the user follows in this WebView instead of a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(WEBSITE_URL);
    }
}
