package com.m7.imkfsdk.utils.permission.callback;

/** Stand-in for the 7moor SDK's permission callback: called once all asked permissions are granted. */
public interface OnRequestCallback {
    void requestSuccess();
}
