/*
 * Builds one spinner of 52 entries, grammar sections 1-10 followed by phrasebook sections 1-42,
 * and swaps the matching fragment into content_frame whenever an entry is selected. The two
 * section counts are shared by onCreate, which builds the labels, and onItemSelected, which splits
 * spinner positions back into a kind and a 1-based section number. The labels must therefore stay
 * in that order for the position arithmetic to hold.
 */
package com.ralbetra.crtatdictionarypremium.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ralbetra.crtatdictionarypremium.R;
import com.ralbetra.crtatdictionarypremium.drawerlist.DrawerListFragment;
import com.ralbetra.crtatdictionarypremium.phrasebook.PhrasebookFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Стартовый экран: выбор раздела грамматики (1-10) или разговорника (1-42) и его фрагмент
 */
public class MainActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * This count is the boundary between grammar and phrasebook positions in onItemSelected, so
     * changing it moves every phrasebook index.
     */
    private static final int GRAMMAR_SECTIONS = 10;
    private static final int PHRASEBOOK_SECTIONS = 42;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Grammar labels are added before phrasebook labels because onItemSelected treats
        // positions 0-9 as grammar.
        List<String> sections = new ArrayList<>();
        for (int n = 1; n <= GRAMMAR_SECTIONS; n++) {
            sections.add(getString(R.string.grammar_section, n));
        }
        for (int n = 1; n <= PHRASEBOOK_SECTIONS; n++) {
            sections.add(getString(R.string.phrasebook_section, n));
        }
        Spinner picker = findViewById(R.id.section_picker);
        picker.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, sections));
        // The spinner selects its first item on layout, so a section shows at launch
        picker.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each position becomes a 1-based section string. For example, position 2 gives grammar
        // "3", and position 14 gives phrasebook 14 - 10 + 1 = "5".
        Fragment fragment = position < GRAMMAR_SECTIONS
                ? DrawerListFragment.newInstance(String.valueOf(position + 1))
                : PhrasebookFragment.newInstance(String.valueOf(position - GRAMMAR_SECTIONS + 1));
        // replace removes whatever fragment content_frame held, so only the current section's
        // fragment stays attached; a new instance is built on every selection.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    /**
     * Nothing changes here, so the last shown fragment stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
