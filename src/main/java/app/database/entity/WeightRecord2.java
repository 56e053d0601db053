/*
 * Room entity mapped to the table WeightRecord rather than to its class name, so queries must use
 * WeightRecord. Since it has no constructor arguments, Room builds it empty and fills every column
 * through the setters.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A weighing: the weight, the average it makes with the recent ones and the change from the
 * one before.
 */
@Entity(tableName = "WeightRecord")
public class WeightRecord2 {

    /**
     * Stays 0 until insert assigns a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long time;
    private String date;
    private double weight;
    /**
     * Stored as given: nothing here derives average or difference from weight, so the writer must
     * compute both.
     */
    private double average;
    private double difference;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }
}
