package com.soltano.lightfasting.fk.bean;

/**
 * The data of net.ellazo.ApiService's getAppList and reportAlert answer; nothing in the app reads its fields.
 */
public class LibAppListBean {
}
