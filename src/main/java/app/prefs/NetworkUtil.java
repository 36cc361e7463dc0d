/*
 * Gathers static helpers that the screens call directly. These are a connectivity check through
 * the system ConnectivityManager, Glide image loading with the logo as placeholder and error
 * image, and a drawable lookup through ContextCompat.
 */
package app.prefs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import mk.myanmar.myradio.R;

/**
 * Connectivity check and image loading shared by the screens.
 */
public class NetworkUtil {
    public static NetworkUtil instance;

    public NetworkUtil() {
    }

    /**
     * True when there is an active, connected network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no network, getActiveNetworkInfo gives null, and the null check turns that into
        // false. A network that exists but is not connected also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Loads the image at url into imageView, showing the logo until it arrives or when it fails.
     */
    public static void loadImage(ImageView imageView, String url, Context context) {
        // Glide ties the request to the given context and replaces any earlier request on the same
        // view, so a recycled row shows only its latest image.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo))
                .into(imageView);
    }

    public static Drawable getDrawable(int res, Context context) {
        // A thin wrapper around ContextCompat.getDrawable for the given resource id.
        return ContextCompat.getDrawable(context, res);
    }
}
