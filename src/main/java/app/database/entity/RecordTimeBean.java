package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per day that holds any record, with the time of the first record saved on it.
 */
@Entity
public class RecordTimeBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    /**
     * RecordTimeDao sorts by this, so the smallest time marks the earliest day.
     */
    private long time;

    public RecordTimeBean(String date, long time) {
        this.date = date;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }
}
