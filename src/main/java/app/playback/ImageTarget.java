/*
 * Declares one callback that receives an ImageView to show an image.
 */
package app.playback;

import android.widget.ImageView;

public interface ImageTarget {
	public void showImage(ImageView imageView);

}
