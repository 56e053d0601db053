/*
 * Room entity pairing a date with one weight; Room rebuilds it through the constructor and sets
 * the generated id through setId.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A weight in kg for a day.
 */
@Entity
public class RecordWeightBean {

    /**
     * Stays 0 until Room assigns a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    private float weightNumber;

    public RecordWeightBean(String date, float weightNumber) {
        this.date = date;
        this.weightNumber = weightNumber;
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

    public float getWeightNumber() {
        return weightNumber;
    }
}
