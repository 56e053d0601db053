/*
 * Room entity holding just a date and a generated id; RecordMainDao returns every row whose date
 * matches exactly.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A day's nutrition row, read back by date.
 */
@Entity
public class RecordMainBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;

    /**
     * id stays 0 until insert assigns one.
     */
    public RecordMainBean(String date) {
        this.date = date;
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
}
