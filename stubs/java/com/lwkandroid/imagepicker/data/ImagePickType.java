package com.lwkandroid.imagepicker.data;

/**
 * Stand-in for LWK ImagePicker's ImagePickType (com.lwkandroid:ImagePicker, not served): how many
 * images a pick may return.
 */
public enum ImagePickType {
    ONLY_CAMERA, SINGLE, MULTI
}
