package com.soltano.lightfasting.bean;

/**
 * The members' comments shown on the membership page.
 */
public class MemberCommentBean {
}
