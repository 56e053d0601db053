package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One drink of water: the cup size in ml, when it was drunk and the day it counts for.
 */
@Entity
public class WaterBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Millilitres per drink, e.g. 250. Two such rows make 500 ml for the day.
     */
    private int capacity;
    private long time;
    /**
     * Stored apart from time, so a drink is counted under this day, not by its timestamp.
     */
    private String date;

    public WaterBean(int capacity, long time, String date) {
        this.capacity = capacity;
        this.time = time;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCapacity() {
        return capacity;
    }

    public long getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}
