/*
 * Drives the Preview screen under Robolectric and checks it against AppConfig: the previewVisible
 * flag across resume, pause and the back button, the editor's face chosen by fontType and
 * fontIndex, and the way to the More screen with its four options, reusing QuotesActivityTest's
 * helpers.
 */
package com.allerix.indicrussiankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.WindowManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * AppConfig's fields are static and outlive a single test, so a font set in one test would
     * otherwise reach the next screen built.
     */
    @After
    public void resetFont() {
        AppConfig.fontType = 0;
        AppConfig.fontIndex = 0;
    }

    private static Typeface editorTypeface() {
        // Builds a new screen on each call, so the face reflects the AppConfig values set just
        // before the call.
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        return ((EditText) activity.findViewById(R.id.Editor)).getTypeface();
    }

    @Test
    public void previewIsVisibleOnlyWhileInFront() {
        ActivityController<PreviewActivity> preview = Robolectric.buildActivity(PreviewActivity.class).setup();
        assertTrue(AppConfig.previewVisible);
        assertTrue((preview.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(preview.get().findViewById(R.id.Editor).isFocused());
        // Masking keeps only the soft-input state bits, since softInputMode also carries the
        // adjust bits.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                preview.get().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        // Pausing and resuming must clear and set the flag again without the screen being rebuilt.
        preview.pause();
        assertFalse(AppConfig.previewVisible);
        preview.resume();
        assertTrue(AppConfig.previewVisible);
        preview.get().findViewById(R.id.backpressbtn).performClick();
        assertFalse(AppConfig.previewVisible);
        assertTrue(preview.get().isFinishing());
    }

    @Test
    public void editorShowsTheChosenFont() {
        AppConfig.fontType = 1;
        assertSame(Typeface.DEFAULT_BOLD, editorTypeface());
        AppConfig.fontType = 0;
        AppConfig.fontIndex = 1;
        // With fontType 0 and fontIndex 1 the editor's face must come from the asset
        // POPPINS-SEMIBOLD.TTF, whose name the shadow typeface reports as its family name.
        assertEquals(AppConfig.fontFiles[1], shadowOf(editorTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void previewButtonOpensMore() {
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        activity.findViewById(R.id.btnpreview).performClick();
        assertEquals(MoreActivity.class.getName(), QuotesActivityTest.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void moreOffersTheFourOptions() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // View.performClick returns true only when a click listener ran, so each of the four
        // options must have one.
        QuotesActivityTest.checkMoreOptions(more, id -> assertTrue(more.findViewById(id).performClick()));
    }
}
