package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A diet diary entry: the text, its photo paths joined by commas, the day and the time.
 */
@Entity
public class RecordFoodBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String desc;
    /**
     * Several photo paths in one column, separated by commas.
     */
    private String imageurl;
    /**
     * Matched as exact text by RecordFoodDao.loadByDate.
     */
    private String date;
    /**
     * Orders a day's entries, newest first.
     */
    private long time;

    public RecordFoodBean(String desc, String imageurl, String date, long time) {
        this.desc = desc;
        this.imageurl = imageurl;
        this.date = date;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }
}
