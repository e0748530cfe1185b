/*
 * On each broadcast it logs the receipt and enqueues one one-time work request for DatabaseWorker,
 * with no constraints or input data set.
 */
package com.obvirex.AU.recivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.work.g0_2;
import app.work.t_2;

import com.obvirex.AU.work.DatabaseWorker;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        //Log the receive
        Log.d("MyReceiver","onReceive");
        //Create one time work request to work manager

        g0_2 mRequest =new t_2(DatabaseWorker.class).b();
        d5.g0_2.z(context).k(mRequest);
    }
}
