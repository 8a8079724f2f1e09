package com.allerix.indicrussiankeyboard;

import android.os.Bundle;
import android.view.View;

import unnamed.BaseActivity;

/**
 * Offers the app's more options, the same four as the Quotes screen's menu: Share, Privacy, Rate
 * and More.
 */
public class MoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);
        // One listener serves all four options; openMoreOption tells them apart by the clicked
        // view's id.
        OptionClickListener listener = new OptionClickListener();
        findViewById(R.id.share).setOnClickListener(listener);
        findViewById(R.id.privacy).setOnClickListener(listener);
        findViewById(R.id.rate).setOnClickListener(listener);
        findViewById(R.id.more).setOnClickListener(listener);
    }

    class OptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // openMoreOption's true/false result is dropped because onClick returns nothing.
            openMoreOption(view.getId());
        }
    }
}
