/*
 * Puts the library's classic header on the frame both as its header view and as a UI handler, so
 * it also follows the pull and refresh states.
 */
package com.alsavo.user.ui.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrInitHelper {

    /** Gives the frame the classic pull-to-refresh header. */
    public static void initPtr(Context context, PtrFrameLayout frame) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        frame.setHeaderView(header);
        frame.addPtrUIHandler(header);
    }
}
