// Stand-in for the advanced web view: a WebView whose own client reports page events to one listener.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    /** Page events. */
    public interface d_2 {
        void a(int errorCode, String description, String failingUrl);

        void a(String url);

        void a(String url, Bitmap favicon);

        void a(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void b(String url);
    }

    private d_2 listener;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.a(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.b(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) listener.a(errorCode, description, failingUrl);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String disposition, String mimeType, long length) {
                if (listener != null) listener.a(url, URLUtil.guessFileName(url, disposition, mimeType), mimeType, length, disposition, userAgent);
            }
        });
    }

    /** Sets the listener of page events. */
    public void a(Activity activity, d_2 listener) {
        this.listener = listener;
    }

    /** Back: goes back in the page history and returns false, or returns true when there is none. */
    public boolean b() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /** Activity result: this stand-in opens no file chooser, so no result is its own. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** Destroys the web view. */
    public void c() {
        destroy();
    }
}
