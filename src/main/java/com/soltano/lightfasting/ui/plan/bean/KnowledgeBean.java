package com.soltano.lightfasting.ui.plan.bean;

/**
 * An article of the fasting knowledge list: its title and its text.
 */
public class KnowledgeBean {

    public String title;
    public String description;

    /**
     * Both values are kept exactly as given, nulls included; nothing is trimmed or checked.
     */
    public KnowledgeBean(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
