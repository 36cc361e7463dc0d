/*
 * Plain data for one StationAdapter row. viewType picks the row layout, and packageName decides
 * between launching and downloading.
 */
package app.station;

public class StationItem {

    public String title;
    public String uniName;
    public String zawName;
    public String downloadUrl;
    public String packageName;
    public String link;
    public String imageUrl;
    public int viewType;

    /**
     * Parameter order differs from field order: zawName comes before uniName, and downLoadUrl
     * before link.
     */
    public StationItem(String title, String zawName,String uniName, String downLoadUrl,String link,String packageName,int viewType,String imageUrl)
    {
        this.title = title;
        this.downloadUrl = downLoadUrl;
        this.zawName = zawName;
        this.uniName = uniName;
        this.packageName = packageName;
        this.link = link;
        this.viewType = viewType;
        this.imageUrl = imageUrl;
    }
}
