/*
 * Holds one channel's image address and video address. The getters return the same public fields,
 * so writing a field changes what the getters report.
 */
package app.channel;

/**
 * One TV channel or banner: its image address and its video address.
 */
public class BannerItem {

    public String imageUrl;
    public String videoUrl;

    public BannerItem(String imageUrl, String videoUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getImageurl() {
        return imageUrl;
    }

    public String getVideourl() {
        return videoUrl;
    }
}
