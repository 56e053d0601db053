package com.soltano.lightfasting.bean;

/**
 * The page a paged list asks for next, from 1.
 */
public class PageInfo {

    private int page = 1;

    public void reset() {
        page = 1;
    }

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    public void nextPage() {
        page++;
    }
}
