/*
 * Shows a fixed, hard-coded list of Russian quotes about love. Tapping a quote opens a dialog that
 * can send it to the com.whatsapp package, share it through any app that accepts plain text, or
 * copy it to the clipboard. The item-click handler stores the tapped quote in selectedQuote, and
 * the dialog's buttons read that field only when they are clicked. A Facebook Audience Network
 * native banner loads asynchronously into a container and is drawn only once its load callback
 * fires. An overflow button opens a popup menu whose item ids are handed to openMoreOption.
 */
package com.allerix.indicrussiankeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.QuoteAdapter;
import unnamed.Quote;

public class QuotesActivity extends BaseActivity {

    private ListView listView;
    private QuoteAdapter adapter;
    /**
     * Each item tap sets this field just before its dialog is built, so every dialog button acts
     * on the quote most recently tapped.
     */
    private Quote selectedQuote;
    /**
     * Fetched once in onCreate and used only by the copy button.
     */
    ClipboardManager clipboard;
    private ImageView moreButton;
    Activity activity;
    Typeface typeface;
    TextView header;
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_quotes);
        activity=this;
        moreButton = findViewById(R.id.more_opt);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup anchored to the overflow button is built on every tap. The boolean
                // returned by openMoreOption is passed back as the menu's handled result.
                PopupMenu popupMenu = new PopupMenu(QuotesActivity.this, moreButton);
                popupMenu.getMenuInflater().inflate(R.menu.popup_menu1,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return openMoreOption(item.getItemId());
                    }
                });
                popupMenu.show();
            }
        });

        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        RelativeLayout unit = findViewById(R.id.native_banner_ad_container);
        // The container stays empty until the ad finishes loading. If loading fails, onError only
        // logs and nothing is added.
        loadNativeAd(unit,getString(R.string.fb_native));
        listView = findViewById(R.id.dialoglist);
        // The asset name must match the file in assets exactly, including case, because
        // createFromAsset throws when the font cannot be found.
        typeface = Typeface.createFromAsset(getAssets(),"POPPINS-SEMIBOLD.TTF" );

        header=findViewById(R.id.header_text);
        header.setTypeface(typeface);
        backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(new QuotesActivity.QuotesBackClickListener());


        // Entries appear in the list in the order they are added here. The text is stored
        // unchanged, including the leading newline in one entry and the line break inside the
        // dialogue entry.
        ArrayList<Quote> arrayList1 = new ArrayList<Quote>();
        arrayList1.add(new Quote("Любовь сильнее смерти и страха смерти. Только ею, только любовью держится и движется жизнь."));
        arrayList1.add(new Quote("Любовь к тебе иссушила, вымучила мою душу и тело."));
        arrayList1.add(new Quote("Влюблённость — это гормоны и физиологические реакции, а любовь — это осознанное чувство. "));
        arrayList1.add(new Quote("Самая сильная любовь — та, что не боится проявить слабость."));
        arrayList1.add(new Quote("Любить — значит перестать сравнивать. "));
        arrayList1.add(new Quote("\nДля привязанности нет срока: всегда можно любить, пока сердце живо."));
        arrayList1.add(new Quote("Конечно, я её знал. Ведь с любимыми не знакомятся, их узнают. "));
        arrayList1.add(new Quote("Если у вас могут быть одновременно свобода и любовь, вам больше ничего не нужно. У вас все есть — то, ради чего дана жизнь."));
        arrayList1.add(new Quote("Анна, я люблю вас, люблю вас одну. Вы мне верите?\n– Не повторяйте мне этого так часто, я начинаю бояться."));
        arrayList1.add(new Quote("Любовь способна извинить все, кроме скупости."));
        arrayList1.add(new Quote("Любовь это единственная зависимость, которая находит тебя сама."));
        arrayList1.add(new Quote("Ваш страх и ваш ужас — все это потаенная любовь."));
        arrayList1.add(new Quote("Наукой заниматься гораздо интересней, чем любовью... Особенно когда заниматься любовью не с кем."));
        arrayList1.add(new Quote("Истинная красота — это то, что вы видите глазами любви, и этого ничто не сможет заслонить. "));
        arrayList1.add(new Quote("Женщина молода до тех пор, пока ее любят."));
        arrayList1.add(new Quote("Любовь – это воспаление чувств. "));
        arrayList1.add(new Quote("Если ты меня любишь, значит, ты со мной, за меня, всегда, везде и при всяких обстоятельствах... "));
        arrayList1.add(new Quote("Любила ли она его, любила ли только его любовь к себе?"));
        arrayList1.add(new Quote("Бедность редко пугает искренне влюбленного."));
        arrayList1.add(new Quote("Великая любовь неразлучна с глубоким умом."));
        arrayList1.add(new Quote("Когда нам становится безразлично, каким нас видит тот, кого мы любим, это значит, мы его уже не любим. "));
        arrayList1.add(new Quote("Любить глубоко — это значит забыть о себе."));
        arrayList1.add(new Quote("Любовь как шлюз: она поднимает воду, чтобы могли проплыть большие корабли. "));

        // The adapter is backed by this list, so adapter.getItem(position) in the click handler
        // maps a tapped row back to its Quote.
        adapter = new QuoteAdapter(this, arrayList1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectedQuote = adapter.getItem(position);
                Log.w("msg", " " + "MovieAddAdd" + " item " + String.valueOf(selectedQuote));
                // A new dialog is built for each tap. It is declared final so that every button
                // listener below can capture it and dismiss it after acting.
                final Dialog dialog = new Dialog(QuotesActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.share_dialog);
                // With cancelable set, the back key closes the dialog without any action.
                dialog.setCancelable(true);

                ImageView closeButton = dialog.findViewById(R.id.iv_close);
                ImageView whatsappButton = dialog.findViewById(R.id.btn_whatsapp);
                ImageView shareButton = dialog.findViewById(R.id.btn_share_dialog);
                ImageView copyButton = dialog.findViewById(R.id.btn_copy_dialog);


                whatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PackageManager pm = getPackageManager();

                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launchable activity. This check therefore decides between
                        // sending directly and opening the store page.
                        Intent waIntent = pm.getLaunchIntentForPackage("com.whatsapp");

                        if (waIntent != null) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            // Setting the package sends ACTION_SEND straight to that app and skips
                            // the system chooser.
                            shareIntent.setPackage("com.whatsapp");
                            shareIntent.putExtra(Intent.EXTRA_TEXT,selectedQuote.getText());
                            shareIntent.setType("text/plain");
                            startActivity(shareIntent);
                            dialog.dismiss();

                        } else {
                            Intent in = new Intent(Intent.ACTION_VIEW);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            in.setData(Uri.parse("market://details?id="+"com.whatsapp"));
                            startActivity(in);
                            dialog.dismiss();


                        }
                    }
                });


                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text= selectedQuote.getText();
                        // The label is metadata for the clip. The quote replaces whatever is
                        // currently on the primary clipboard.
                        ClipData clip = ClipData.newPlainText("simple text",text);
                        clipboard.setPrimaryClip(clip);
                        dialog.dismiss();
                    }
                });

                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No package is set, so the system picks among all apps that accept
                        // ACTION_SEND with text/plain.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");

                        // Add data to the intent, the receiving app will decide
                        // what to do with it.
                        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        share.putExtra(Intent.EXTRA_TEXT, selectedQuote.getText());

                        startActivity(share);
                        dialog.dismiss();
                    }
                });

                // The close icon only dismisses the dialog.
                closeButton.setOnClickListener(new QuotesActivity.DismissClickListener(dialog));
                dialog.show();
            }


        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * Holds the dialog it closes, so one listener class can serve any dialog passed to it.
     */
    class DismissClickListener implements View.OnClickListener {
        final Dialog dialog;

        DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }


    }

    class QuotesBackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Routes through onBackPressed so the icon and the hardware back key close the screen
            // the same way.
            onBackPressed();
        }
    }

    /**
     * Creates a NativeAd for the given placement id, attaches a listener and starts an
     * asynchronous load. Every callback only logs except onAdLoaded, which binds the ad into unit.
     * The nativeAd reference is final so the listener can compare it against the ad it receives.
     */
    public void loadNativeAd(final RelativeLayout unit, String adkey) {

        final NativeAd nativeAd = new NativeAd(this, adkey);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("msg", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("msg", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("msg", "Native ad is loaded and ready to be displayed!");
                // Only the ad this method created is shown. A callback carrying any other Ad
                // instance is ignored.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                showNativeAd(nativeAd,unit);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("msg", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("msg", "Native ad impression logged!");
            }
        });

        // load the ad
        nativeAd.loadAd();
    }


    /**
     * Binds a loaded ad into the container. unregisterView clears any earlier interaction
     * registration before the views are registered again below.
     */
    private void showNativeAd(NativeAd nativeAd, RelativeLayout unit) {
        nativeAd.unregisterView();

        // Inflate the native banner layout into the container
        LinearLayout adChoicesView = (LinearLayout)  LayoutInflater.from(this).inflate(R.layout.native_banner, unit, false);

        // The layout is inflated with attachToRoot false and then added here by hand. Each call
        // adds another banner view to unit.
        unit.addView(adChoicesView);
        RelativeLayout adChoicesContainer = adChoicesView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoices = new AdChoicesView(this, nativeAd, true);
        // The AdChoices view is inserted at index 0 so it sits before any other children of its
        // container.
        adChoicesContainer.addView(adChoices, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adChoicesView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adChoicesView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel =adChoicesView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adChoicesView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adChoicesView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable. The icon view
        // is passed separately as the ad's icon.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adChoicesView,
                nativeAdIconView, clickableViews);
    }
}
