package com.ralderio.chimpanzee;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;

/** Robolectric's TabActivity shadow hands out a new empty TabHost; this one the activity's own. */
@Implements(TabActivity.class)
public class TabActivityShadow extends ShadowActivityGroup {

    @RealObject
    private TabActivity activity;

    @Implementation
    protected TabHost getTabHost() {
        // Null until a content view holding android.R.id.tabhost is set, as findViewById finds
        // nothing before then.
        return activity.findViewById(android.R.id.tabhost);
    }
}
