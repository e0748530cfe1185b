/*
 * Records screen on and off events in UsageDatabase, "1" for on and "0" for off, and then starts
 * ScreenService with the resulting state in the "screen_state" extra.
 */
package com.obvirex.AU.recivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obvirex.AU.services.ScreenService;

import app.usage2.UsageDatabase;

public class ScreenReceiver extends BroadcastReceiver {

    public final String logTag = ScreenReceiver.class.getSimpleName();
    public boolean screenOff = false;


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Built before the static insertScreenCheck calls, which the shown code only uses after
        // construction.
        UsageDatabase dbHelper = new UsageDatabase(context);
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            screenOff = true;
            Log.d(logTag, "onReceive: ACTION_SCREEN_OFF");
            UsageDatabase.insertScreenCheck("0");
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            screenOff = false;
            Log.d(logTag, "onReceive: ACTION_SCREEN_ON");
            UsageDatabase.insertScreenCheck("1");
        }
        // The service starts for every action. For an action other than on or off, the extra
        // carries whatever screenOff this instance already held, which is false on a new instance.
        Intent i = new Intent(context, ScreenService.class);
        i.putExtra("screen_state", screenOff);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startService(i);

    }

}
