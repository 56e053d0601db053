package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * A page of the recipes the user collected.
 */
public class CollectCookBean {
    /**
     * A public field with a getter: both read the same list.
     */
    public List<RecipeBean> list;

    public List<RecipeBean> getList() {
        return list;
    }

    /** One collected recipe: type 1 opens the grid detail, others the list detail; isPay 1 is members only. */
    public static class RecipeBean {
        /**
         * Ids are strings, so compare them with equals, not ==.
         */
        public String id;
        public String name;
        public String imgUrl;
        public int type;
        public int isPay;
        /**
         * Tag texts for display, in the order received.
         */
        public List<String> tagList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getType() {
            return type;
        }

        public int getIsPay() {
            return isPay;
        }

        public List<String> getTagList() {
            return tagList;
        }
    }
}
