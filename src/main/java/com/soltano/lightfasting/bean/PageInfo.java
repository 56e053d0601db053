package com.soltano.lightfasting.bean;

/**
 * The page a paged list asks for next; pages count from 1.
 */
public class PageInfo {

    private static final int FIRST_PAGE = 1;

    private int page = FIRST_PAGE;

    public int getPage() {
        return page;
    }

    /**
     * No upper bound is checked here.
     */
    public void nextPage() {
        page++;
    }

    /**
     * Call before reloading from the start, so isFirstPage holds again.
     */
    public void reset() {
        page = FIRST_PAGE;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }
}
