/*
 * Part of the LitePal stand-in (see LitePal): the Application named in the manifest, which opens
 * the database with the app's Context.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
