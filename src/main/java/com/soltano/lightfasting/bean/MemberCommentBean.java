package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * The members' comments shown on the membership page: a count and groups of answers, each with
 * the commenter's name and text.
 */
public class MemberCommentBean {

    /**
     * A separate total: this class never derives it from data's size.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each group holds several answers, each one a commenter's name and text.
         */
        private List<AnswerArrBean> answerArr;

        public List<AnswerArrBean> getAnswerArr() {
            return answerArr;
        }

        public static class AnswerArrBean {

            private String name;
            private String text;

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }
        }
    }
}
