package com.soltano.lightfasting.bean;

/**
 * One day of the weight chart: the day's label and the weights recorded on it, averaged.
 */
public class WeightRecord {
    public String date;
    public double totalWeight;
    public int count;

    public WeightRecord(String date, double weight) {
        this.date = date;
        addWeight(weight);
    }

    public void addWeight(double weight) {
        totalWeight += weight;
        count++;
    }

    /**
     * The constructor makes count at least 1. Weights 60 and 61 give 60.5.
     */
    public double getAverage() {
        return totalWeight / count;
    }
}
