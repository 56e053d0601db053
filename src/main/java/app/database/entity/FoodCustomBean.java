/*
 * Room entity for custom foods. Room rebuilds rows through the constructor, whose parameters match
 * the field names, and fills id through setId. Every other field has a getter only.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A food the user made up: calorie kcal for num units, kept under the meal it was made for
 * (foodIndex).
 */
@Entity
public class FoodCustomBean {

    /**
     * A constructed bean has id 0, which Room treats as unset and replaces with a generated id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String imgUrl;
    private String name;
    private int num;
    private String unit;
    private int calorie;
    private float foodNumber;
    /**
     * Text column: a stored "2" matches loadByFoodIndex(2), but a stored "02" does not.
     */
    private String foodIndex;

    public FoodCustomBean(String imgUrl, String name, int num, String unit, int calorie,
                          float foodNumber, String foodIndex) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
        this.foodNumber = foodNumber;
        this.foodIndex = foodIndex;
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

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public int getCalorie() {
        return calorie;
    }

    public float getFoodNumber() {
        return foodNumber;
    }

    public String getFoodIndex() {
        return foodIndex;
    }
}
