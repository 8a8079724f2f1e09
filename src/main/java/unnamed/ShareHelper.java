package unnamed;

import android.content.Context;
import android.content.Intent;

/** Shares a link to this app's store page. */
public class ShareHelper {

    public static void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only the store link is shared. For this package it reads
        // ...details?id=com.allerix.indicrussiankeyboard, as the tests expect.
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + context.getPackageName());
        // Callers hand in the application context, which can start an activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
