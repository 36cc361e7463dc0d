/*
 * Holds one radio channel's image URL, name, stream URL and two further name strings as a mutable
 * record. Each field is public and also reachable through a matching getter and setter. Nothing
 * here checks or converts the values, so null or empty strings pass straight through.
 */
package app.channel;

public class ChannelInfo {

    public String image_url;
    public String channel_name;
    public String radio_url;
    public String channelmm_name;
    public String channelmm_name_uni;

    /**
     * Arguments are stored in the order given. channelmm_name and channelmm_name_uni are both
     * plain strings, so swapping them at a call site compiles without complaint.
     */
    public ChannelInfo(String image_url, String channel_name, String radio_url, String channelmm_name, String channelmm_name_uni) {
        this.image_url = image_url;
        this.channel_name= channel_name;
        this.radio_url = radio_url;
        this.channelmm_name = channelmm_name;
        this.channelmm_name_uni = channelmm_name_uni;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannelmm_name() {
        return channelmm_name;
    }

    public String getChannelmm_name_uni() {
        return channelmm_name_uni;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getRadio_url() {
        return radio_url;
    }
    public void setChannel_name(String channel_name) {
        this.channel_name =channel_name;
    }
    public void setChannelmm_name(String channelmm_name) {
        this.channelmm_name = channelmm_name;
    }
    public void setChannelmm_name_uni(String channelmm_name_uni) {
        this.channelmm_name_uni = channelmm_name_uni;
    }
    public void setImage_url(String image_url){
        this.image_url = image_url;
    }
    public void setRadio_url(String radio_url){
        this.radio_url = radio_url;
    }

}
