/*
 * Shows a text field where the user can try the keyboard, set in either the default bold typeface
 * or a chosen asset font, with the screen kept on and the soft keyboard forced open. While the
 * activity is in the foreground it keeps AppConfig.previewVisible true, and it sets the flag false
 * on pause, stop, destroy and back. A header button opens MoreActivity, and the back icon takes
 * the same path as the hardware back key.
 */
package com.allerix.indicrussiankeyboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppConfig;

public class PreviewActivity extends Activity {

    public static PreviewActivity instance = null;
    EditText editor;
    Typeface typeface;
    String[] shareOptions = { "Tell your friend" ,  "Rate Us"};
    ImageButton previewButton;
    ImageView backButton;

    @Override
    protected void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.preview_activity);

        editor = findViewById(R.id.Editor);

        TextView tv = findViewById(R.id.textView1);
        Typeface titleTypeface = Typeface.createFromAsset(getAssets(), "rob.ttf");
        tv.setTypeface(titleTypeface);

        // onResume sets this flag again, so setting it here only covers the time between creation
        // and the first resume.
        AppConfig.previewVisible = true;
        // A fontType of 1 picks the built-in bold face, and any other value loads an asset font.
        // In that case fontIndex must be a valid index into fontFiles, or the array access throws.
        if (AppConfig.fontType == 1){
            editor.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontFiles[AppConfig.fontIndex]);
            editor.setTypeface(typeface);
        }

        // With the field focused, SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the soft keyboard as soon
        // as the window gets focus, so the user can try the keyboard without tapping the field first.
        editor.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        previewButton = findViewById(R.id.btnpreview);
        previewButton.setOnClickListener(new MoreClickListener());

        backButton = findViewById(R.id.backpressbtn);
        backButton.setOnClickListener(new BackClickListener());
    }

    @Override
    public void onBackPressed() {
        AppConfig.previewVisible = false;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        AppConfig.previewVisible = false;
        super.onStop();
    }

    @Override
    protected void onPause() {
        // The flag is cleared whenever the activity leaves the foreground and set again in
        // onResume, so it follows foreground state rather than whether the activity exists.
        AppConfig.previewVisible = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        AppConfig.previewVisible = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        AppConfig.previewVisible = false;
        super.onDestroy();
    }
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // This calls onBackPressed instead of finish, so the icon also clears the flag before
            // the activity closes.
            onBackPressed();
        }
    }

    class MoreClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Intent intent=new Intent(PreviewActivity.this,MoreActivity.class);
            startActivity(intent);
        }
    }
}
