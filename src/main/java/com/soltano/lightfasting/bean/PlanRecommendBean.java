package com.soltano.lightfasting.bean;

/**
 * The plan recommended on the plan tab.
 */
public class PlanRecommendBean {
}
