package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.allerix.indicrussiankeyboard.R;

/** The base of the app's screens; it holds the more options that QuotesActivity and MoreActivity offer. */
public class BaseActivity extends Activity {

    /** Opens the more option with this id: R.id.share, privacy, rate or more. */
    protected boolean openMoreOption(int itemId) {
        // Returns true for the four handled items. Any other id returns false,
        // leaving the click unhandled.
        switch (itemId){
            // Both the Quotes screen's popup menu and MoreActivity route here, and the tests check
            // both with the same expected intents.
            case R.id.share:
                // The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
                // ShareHelper adds it.
                ShareHelper.share(getApplicationContext());
                return true;
            case R.id.privacy:
                // The address is read from the privacy_policy string resource at tap time.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy)));
                startActivity(intent);
                return true;
            case R.id.rate:
                // Rate opens the store page for this app's own package name.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
                return true;
            case R.id.more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app)));
                startActivity(intent);
                return true;
        }
        return false;
    }
}
