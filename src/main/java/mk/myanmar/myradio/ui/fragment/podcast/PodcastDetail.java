/*
 * An activity that shows the page named by the "rss" intent extra in an AdvancedWebView, with a
 * non-cancelable arc loading dialog. The activity registers itself as the web view's listener:
 * onPageStarted shows the dialog, and onPageFinished and onPageError dismiss it. A page error
 * swaps in the bundled error.html. The font preference picks the loading text and the exit label.
 * The back views, activity results and lifecycle calls are forwarded to the web view.
 */
package mk.myanmar.myradio.ui.fragment.podcast;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;


import im.delight.android.webview.AdvancedWebView;

import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;

import mk.myanmar.myradio.R;

public class PodcastDetail extends AppCompatActivity implements AdvancedWebView.Listener {

    public SharedPreferences preferences;

    public SimpleArcDialog loadingDialog;

    public AdvancedWebView webView;
    public LinearLayout backLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView imageView, imageView2;
    public TextView messageView;

    @Override
    public void onBackPressed() {
        // Back closes the activity only when webView.onBackPressed() returns true. Otherwise the press is
        // consumed.
        if (!webView.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcastdetail_activity);
        // Opens the private "MyPref" preferences, which stay available in the preferences field.
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE); // 0 - for private mode
        preferences.edit();


        webView = (AdvancedWebView) findViewById(R.id.webview);
        backLayout = (LinearLayout) findViewById(R.id.backlayout);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        imageView = (ImageView) findViewById(R.id.imaged);
        imageView2 = (ImageView) findViewById(R.id.imaged);
        messageView = (TextView) findViewById(R.id.exitd);



        // The page address comes only from the "rss" extra that the starting intent carries.
        String url = getIntent().getStringExtra("rss");


        Drawable yourdrawable = NetworkUtil.getDrawable(R.drawable.ic_keyboard_backspace_black_24dp, getApplicationContext());
        imageView2.setImageDrawable(yourdrawable);


        loadingDialog = new SimpleArcDialog(this);
        // Not cancelable, so only the page callbacks close it.
        loadingDialog.setCancelable(false);
        ArcConfiguration loadingConfig = new ArcConfiguration(this);

        loadingConfig.setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);

        // "zaw" picks the first pair of strings for the loader text and messageView, and any other
        // font value picks the second pair.
        if (AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")) {
            loadingConfig.setText("\u1001\u100f \u1031\u1005\u102c\u1004\u1039\u1037\u1039\u1006\u102d\u102f\u1004\u1039\u1038\u1031\u1015\u1038\u1015\u102b...");
            messageView.setText("\u1031\u101b\u103d\u1095\u101e\u102d\u102f\u1094\u103b\u1015\u1014\u1039\u101e\u103c\u102c\u1038\u101b\u1014\u1039");
        } else {
            loadingConfig.setText("\u1001\u100f \u1005\u1031\u102c\u1004\u1037\u103a\u1006\u102d\u102f\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b...");
            messageView.setText("\u101b\u103e\u1031\u1037\u101e\u102d\u102f\u1037\u1015\u103c\u1014\u103a\u101e\u103d\u102c\u1038\u101b\u1014\u103a");
        }
        loadingDialog.setConfiguration(loadingConfig);


        // Shown before the first load starts, so the screen is covered from the moment the
        // activity is created.
        loadingDialog.show();



        // Registered before loadUrl, so the callbacks for the first page reach this activity.
        webView.setListener(this, this);


        // Both back controls go through onBackPressed, so they get the same web view check as the
        // hardware back key.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is stopped at once; from here the loading dialog, driven by
                // onPageStarted, shows the reload's progress.
                webView.reload();
                // Stop refresh animation
                swipeRefresh.setRefreshing(false);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Replaces the failed page with a bundled asset page and closes the dialog.
        webView.loadUrl("file:///android_asset/error.html");
        loadingDialog.dismiss();
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Dismissing first means the dialog is shown exactly once per page start, whether or not
        // it was already up.
        loadingDialog.dismiss();
        loadingDialog.show();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onPageFinished(String url) {
        loadingDialog.dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the web view receives the results of activities it started.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the activity's own teardown.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onPause() {
        // Pausing the web view before super and resuming it after super mirror each other, so the
        // web view is only active while the activity is resumed.
        webView.onPause();
        super.onPause();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
