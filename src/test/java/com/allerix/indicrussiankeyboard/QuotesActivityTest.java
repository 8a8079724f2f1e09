/*
 * Builds the Quotes screen afresh before each test and checks it through Robolectric shadows: the
 * list's rows, the dialog a tapped quote opens with its copy, share and WhatsApp buttons, the four
 * more options, the back button and the ad banner. Started activities are read one at a time from
 * the screen's shadow with nextStarted, so each tap is checked against the intent it started;
 * PreviewActivityTest reuses nextStarted and checkMoreOptions.
 */
package com.allerix.indicrussiankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.function.IntConsumer;

@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

    /**
     * The store page for this app's package; ShareHelper and the rate option build it from
     * getPackageName, so it matches only while the package is com.allerix.indicrussiankeyboard.
     */
    static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.allerix.indicrussiankeyboard";

    private QuotesActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
    }

    /**
     * Clicks the row at this position with no row view and row id 0, then returns the last dialog
     * shown, which the click is expected to have opened.
     */
    private Dialog tapQuote(int position) {
        ((ListView) activity.findViewById(R.id.dialoglist)).performItemClick(null, position, 0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call yields the next one,
     * or null once none are left.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Row 9 holds this quote; both the share button and, when installed, WhatsApp must send it as
     * the text extra.
     */
    private Intent assertSendsQuote9() {
        Intent sent = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Любовь способна извинить все, кроме скупости.", sent.getStringExtra(Intent.EXTRA_TEXT));
        return sent;
    }

    @Test
    public void showsTheHeaderAndTheQuotes() {
        ListView list = activity.findViewById(R.id.dialoglist);
        // 23 quotes; row 0 shows the first one's text, since QuoteAdapter rows show
        // Quote.toString, which is the quote text.
        assertEquals(23, list.getCount());
        assertEquals("Любовь сильнее смерти и страха смерти. Только ею, только любовью держится и движется жизнь.",
                ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.header_text), ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
    }

    @Test
    public void copyPutsTheTappedQuoteOnTheClipboard() {
        Dialog dialog = tapQuote(1);
        dialog.findViewById(R.id.btn_copy_dialog).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Любовь к тебе иссушила, вымучила мою душу и тело.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheTappedQuote() {
        Dialog dialog = tapQuote(9);
        dialog.findViewById(R.id.btn_share_dialog).performClick();
        assertEquals("text/plain", assertSendsQuote9().getType());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void whatsAppGetsTheQuoteWhenInstalledElseItsStorePageOpens() {
        Dialog dialog = tapQuote(9);
        dialog.findViewById(R.id.btn_whatsapp).performClick();
        // With no WhatsApp on the device, the button opens WhatsApp's market page instead and
        // still closes the dialog.
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), nextStarted(activity).getData());
        assertFalse(dialog.isShowing());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a com.whatsapp activity with a launcher filter gives the package manager a
        // launchable WhatsApp; a new tap is needed because the first dialog was dismissed.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        dialog = tapQuote(9);
        dialog.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("com.whatsapp", assertSendsQuote9().getPackage());
        assertFalse(dialog.isShowing());
    }

    /** Taps each of the four more options, as the Quotes menu and the More screen offer them. */
    static void checkMoreOptions(Activity activity, IntConsumer tap) {
        // Each tap must start exactly one activity: a tap starting none would leave the next check
        // reading a later option's intent or null.
        tap.accept(R.id.share);
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        tap.accept(R.id.privacy);
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), nextStarted(activity).getData());
        tap.accept(R.id.rate);
        assertEquals(Uri.parse(STORE_PAGE), nextStarted(activity).getData());
        tap.accept(R.id.more);
        assertEquals(Uri.parse(activity.getString(R.string.more_app)), nextStarted(activity).getData());
    }

    @Test
    public void moreMenuOffersTheFourOptions() {
        activity.findViewById(R.id.more_opt).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // performIdentifierAction is true only when an item with that id exists and is shown, so a
        // missing menu entry fails here.
        checkMoreOptions(activity, id -> assertTrue(menu.performIdentifierAction(id, 0)));
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.backbtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoadedAdFillsTheBanner() {
        // NativeAd's texts are fixed and its social context depends only on the placement id, so a
        // new ad for the same fb_native placement yields the texts the loaded banner should show.
        NativeAd ad = new NativeAd(activity, activity.getString(R.string.fb_native));
        assertEquals(ad.getAdvertiserName(), ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdSocialContext(), ((TextView) activity.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(ad.getSponsoredTranslation(), ((TextView) activity.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals(ad.getAdCallToAction(), ((TextView) activity.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
    }
}
