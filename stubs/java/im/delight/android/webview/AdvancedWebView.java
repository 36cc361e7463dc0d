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
    public interface Listener {
        void onPageError(int errorCode, String description, String failingUrl);

        void onExternalPageRequest(String url);

        void onPageStarted(String url, Bitmap favicon);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onPageFinished(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) listener.onPageError(errorCode, description, failingUrl);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String disposition, String mimeType, long length) {
                if (listener != null) listener.onDownloadRequested(url, URLUtil.guessFileName(url, disposition, mimeType), mimeType, length, disposition, userAgent);
            }
        });
    }

    /** Sets the listener of page events. */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    /** Back: goes back in the page history and returns false, or returns true when there is none. */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /** Activity result: this stand-in opens no file chooser, so no result is its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Destroys the web view. */
    public void onDestroy() {
        destroy();
    }
}
