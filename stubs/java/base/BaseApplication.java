// Stand-in for androidx.multidex.MultiDexApplication (AndroidX MultiDex): a plain application; no multidex is needed here.
package base;

import android.app.Application;

public class BaseApplication extends Application {
}
