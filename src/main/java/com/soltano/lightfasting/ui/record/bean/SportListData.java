package com.soltano.lightfasting.ui.record.bean;

/**
 * A page of the sport list.
 */
public class SportListData {
}
