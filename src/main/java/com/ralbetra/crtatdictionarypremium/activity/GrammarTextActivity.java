/*
 * Shows the text of one grammar topic. The string extra DRAWER_LIST_NUMBER picks one of ten text
 * arrays, and the int extra LIST_POSITION_NUMBER picks the entry inside that array.
 */
package com.ralbetra.crtatdictionarypremium.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ralbetra.crtatdictionarypremium.R;

/**
 * Текст темы грамматики: раздел DRAWER_LIST_NUMBER ("1" to "10"), тема LIST_POSITION_NUMBER
 */
public class GrammarTextActivity extends Activity {

    // Тексты тем разделов 1-10, в порядке array_*_list
    private static final int[] SECTION_TEXTS = {R.array.array_first_text,
            R.array.array_second_text, R.array.array_third_text, R.array.array_fourth_text,
            R.array.array_fifth_text, R.array.array_sixth_text, R.array.array_seventh_text,
            R.array.array_eighth_text, R.array.array_ninth_text, R.array.array_tenth_text};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_text);

        // The section comes as a string from "1" to "10", so it is parsed and lowered by one to
        // index SECTION_TEXTS; for example, "3" selects array_third_text. A missing or non-numeric
        // extra makes parseInt throw.
        int section = Integer.parseInt(getIntent().getStringExtra("DRAWER_LIST_NUMBER"));
        // Falls back to 0, the first topic, when the extra is absent. The value must be below the
        // chosen array's length.
        int position = getIntent().getIntExtra("LIST_POSITION_NUMBER", 0);
        ((TextView) findViewById(R.id.grammar_text))
                .setText(getResources().getStringArray(SECTION_TEXTS[section - 1])[position]);
    }
}
