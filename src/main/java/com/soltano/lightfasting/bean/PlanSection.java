package com.soltano.lightfasting.bean;

/**
 * A row of the plan picker: a header with its title, or a plan.
 */
public class PlanSection {

    public final boolean isHeader;
    public String header;
    public PlanBean plan;

    public PlanSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public PlanSection(boolean isHeader, PlanBean plan) {
        this.isHeader = isHeader;
        this.plan = plan;
    }
}
