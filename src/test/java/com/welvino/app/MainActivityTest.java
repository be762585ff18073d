package com.welvino.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class MainActivityTest {
    @Test
    public void launchLoadsWebApp() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        // Registered before the activity is built, so any WebView package lookup during setup
        // returns this one.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Opening throws IOException when the asset is absent, failing the test; the stream is
        // closed at once.
        activity.getAssets().open("public/index.html").close();
    }
}
