/*
 * Room entity for remembered foods, rebuilt through the constructor with matching names and given
 * its id through setId. FoodNoteDao.loadByType reads rows per meal type, highest id first.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A food once eaten at a meal (type 1 breakfast .. 4 snack), offered again under "我吃过的".
 */
@Entity
public class FoodNoteListBean {

    /**
     * Stays 0 until Room assigns a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String imgUrl;
    private String name;
    private float foodNumber;
    private int num;
    private String unit;
    private int calorie;
    /**
     * Must equal the type given to loadByType for the row to be listed.
     */
    private int type;

    /**
     * Parameter order differs from FoodCustomBean's, where num comes before foodNumber; an int
     * passed for foodNumber still compiles, so check the order when copying between the two.
     */
    public FoodNoteListBean(String imgUrl, String name, float foodNumber, int num, String unit,
                            int calorie, int type) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.foodNumber = foodNumber;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public float getFoodNumber() {
        return foodNumber;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getType() {
        return type;
    }
}
