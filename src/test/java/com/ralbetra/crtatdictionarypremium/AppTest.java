/*
 * Exercises MainActivity end to end under Robolectric. A freshly set-up activity is created before
 * every test. pick selects a spinner entry and runs the looper so the fragment transaction
 * commits. tap sends a real touch sequence to a list row and returns the intent Robolectric
 * recorded as started, if any. The tests then compare list rows, intent extras, topic text,
 * phrasebook HTML and the site link against the app's own resources.
 */
package com.ralbetra.crtatdictionarypremium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralbetra.crtatdictionarypremium.activity.GrammarTextActivity;
import com.ralbetra.crtatdictionarypremium.activity.MainActivity;
import com.ralbetra.crtatdictionarypremium.phrasebook.PhrasebookFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The app as MainActivity joins its fragments: each section picked from the spinner. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Replaced before every test by launch, so no state carries from one test to the next.
     */
    private Activity main;
    private Resources res;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        res = main.getResources();
    }

    /** Picks the spinner item: grammar sections 1-10 first, then phrasebook sections 1-42. */
    private void pick(int position) {
        ((Spinner) main.findViewById(R.id.section_picker)).setSelection(position);
        // The selection callback and the fragment commit are posted to the main looper; idling
        // runs them before the caller looks up views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finger's tap on the list's row at position, as the platform delivers it. */
    private Intent tap(ListView list, int position) {
        // ListView holds child views only for visible rows, so the adapter position is shifted by
        // the first visible position to get the child index.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The touch lands at the row's centre, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down after 10 ms, well inside the long-press timeout, so the
        // list treats the pair as a click.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The click handler is posted rather than run inside dispatchTouchEvent, so the looper has
        // to be idled before any started activity is recorded.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Returns null when the tap started nothing; footerTapOpensNothing relies on that.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /**
     * The grammar list lives in DrawerListFragment's layout, so it exists only after a grammar
     * section has been picked.
     */
    private ListView grammarList() {
        return main.findViewById(R.id.first_drawer_list_view);
    }

    @Test
    public void grammarSectionListsItsTopicsAndARowTapOpensThatTopic() {
        // Spinner position 2 is grammar section 3, which lists array_third_list.
        pick(2);
        ListView list = grammarList();
        String[] topics = res.getStringArray(R.array.array_third_list);
        // The footer is the adapter's last item, so it is left out of the comparison with the
        // topic array.
        String[] shown = new String[list.getAdapter().getCount() - 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) list.getItemAtPosition(i);
        }
        assertArrayEquals(topics, shown);
        assertEquals(1, list.getFooterViewsCount());

        // Tapping row 1 of section 3 should send "3" as a string and 1 as an int, the types
        // GrammarTextActivity reads.
        Intent intent = tap(list, 1);
        assertEquals(GrammarTextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("DRAWER_LIST_NUMBER"));
        assertEquals(1, intent.getIntExtra("LIST_POSITION_NUMBER", -1));
    }

    @Test
    public void grammarTopicScreenShowsTheTappedTopicsText() {
        // Position 9 is grammar section 10, whose texts are array_tenth_text.
        pick(9);
        ListView list = grammarList();
        // Index count - 1 is the footer, so count - 2 is the last topic row.
        int last = list.getAdapter().getCount() - 2;
        // The topic screen is built from the intent the tap produced, so the extras are exactly
        // those the list sends.
        Activity topic = Robolectric.buildActivity(GrammarTextActivity.class, tap(list, last)).setup().get();
        assertEquals(res.getStringArray(R.array.array_tenth_text)[last],
                ((TextView) topic.findViewById(R.id.grammar_text)).getText().toString());
    }

    @Test
    public void footerTapOpensNothing() {
        pick(0);
        ListView list = grammarList();
        assertNull(tap(list, list.getAdapter().getCount() - 1));
    }

    @Test
    public void phrasebookSectionsLoadTheirTextFromEitherChain() {
        // Position 10 + 4 is phrasebook section 5.
        pick(10 + 4);
        assertEquals(res.getString(R.string.phrasebook_text_5), phrasebookHtml());
        // A reference is kept before the next pick replaces this fragment.
        PhrasebookFragment replaced =
                (PhrasebookFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
        // Position 10 + 29 is phrasebook section 30.
        pick(10 + 29);
        assertEquals(res.getString(R.string.phrasebook_text_30), phrasebookHtml());
        // Each fragment keeps its own WebView; the replaced one holds none of the new screen.
        assertNotSame(main.findViewById(R.id.tv_phrasebook_text), replaced.getPhrasebookView());
    }

    private String phrasebookHtml() {
        WebView view = main.findViewById(R.id.tv_phrasebook_text);
        // Reads the HTML passed in the WebView's latest loadDataWithBaseURL call.
        return Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void siteLinkOpensThePublishersSite() {
        // Position 10 is phrasebook section 1, whose layout holds link_to_site.
        pick(10);
        main.findViewById(R.id.link_to_site).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://publisher.example/", intent.getDataString());
    }
}
