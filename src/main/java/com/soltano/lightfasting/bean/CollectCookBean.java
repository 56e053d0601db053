package com.soltano.lightfasting.bean;

/**
 * A page of the recipes the user collected.
 */
public class CollectCookBean {
}
