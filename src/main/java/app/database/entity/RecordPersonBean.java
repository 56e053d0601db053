/*
 * Room entity for a day's six girths, rebuilt through the constructor and given its id through
 * setId. RecordPersonDao reads the highest-id row for a date and updates rows by id.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A day's body girths in cm: person1 waist, person2 thigh, person3 calf, person4 chest,
 * person5 hips, person6 arm.
 */
@Entity
public class RecordPersonBean {

    /**
     * RecordPersonDao.update matches on this: a new bean has id 0, so update changes nothing until
     * setId holds the stored row's id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    private long time;
    private float person1;
    private float person2;
    private float person3;
    private float person4;
    private float person5;
    private float person6;

    /**
     * Six floats in a row: person4 is chest and person5 is hips, so swapped arguments still
     * compile.
     */
    public RecordPersonBean(String date, long time, float person1, float person2, float person3,
                            float person4, float person5, float person6) {
        this.date = date;
        this.time = time;
        this.person1 = person1;
        this.person2 = person2;
        this.person3 = person3;
        this.person4 = person4;
        this.person5 = person5;
        this.person6 = person6;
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

    public float getPerson1() {
        return person1;
    }

    public float getPerson2() {
        return person2;
    }

    public float getPerson3() {
        return person3;
    }

    public float getPerson4() {
        return person4;
    }

    public float getPerson5() {
        return person5;
    }

    public float getPerson6() {
        return person6;
    }
}
