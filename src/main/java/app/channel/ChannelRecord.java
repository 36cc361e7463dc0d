/*
 * Mutable record of three strings, id, date and unique, set together by the constructor and
 * afterwards read or replaced one at a time; date stays raw text with no parsing or format check.
 */
package app.channel;

public class ChannelRecord {

    public String id;
    public String date;
    public String unique;

    public ChannelRecord(String id,String date,String unique){
        this.id = id;
        this.date = date;
        this.unique = unique;
    }
    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getUnique() {
        return unique;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }
}
