/*
 * Shows one of ten grammar topic lists and opens the chosen topic in GrammarTextActivity.
 * newInstance stores the list number in the arguments, and onCreate copies it into
 * drawerListNumber. onCreateView, which the framework calls after onCreate, uses that number to
 * pick a string-array resource, builds the ListView with a footer that cannot be tapped, and wires
 * item clicks. A tap sends the same list number plus the tapped row position, so the receiving
 * activity learns both which list was open and which row was chosen.
 */
package com.ralbetra.crtatdictionarypremium.drawerlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralbetra.crtatdictionarypremium.R;
import com.ralbetra.crtatdictionarypremium.activity.GrammarTextActivity;
import com.ralbetra.dictionarylibrary.fragment.BaseFragment;

/**
 * Фрагмент со списком разделов грамматики
 */

public class DrawerListFragment extends BaseFragment {

    /**
     * Decimal string "1" to "10" choosing which array_*_list resource fills the list. It is set
     * only in onCreate.
     */
    private String drawerListNumber;
    //Список грамматики
    ListView listView;

    /**
     * Empty constructor for the framework to recreate the fragment. The list number survives
     * recreation only through the arguments bundle, so instances should be built with newInstance.
     */
    public DrawerListFragment(){}

    /**
     * drawerListNumber should be "1" to "10". onCreate reads it back under the same key.
     */
    public static DrawerListFragment newInstance(String drawerListNumber) {
        DrawerListFragment fragment = new DrawerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DRAWER_LIST_NUMBER", drawerListNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilt on every onCreateView by the branch that matches drawerListNumber. It holds the
     * strings whose positions the click handler reports.
     */
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflanter, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the layout is returned from onCreateView, not added to container
        // here.
        View readyLayout = layoutInflanter.inflate(R.layout.fragment_first_drawer, container, false);

        listView = readyLayout.findViewById(R.id.first_drawer_list_view);

        // contentEquals compares the whole contents, so "10" fails the "1" test and every test up
        // to "9". It reaches the last branch and loads array_tenth_list. The branches differ only
        // in the array resource they load.
        if (drawerListNumber.contentEquals("1")){

            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_first_list));

        } else if (drawerListNumber.contentEquals("2")){

            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_second_list));

        } else if (drawerListNumber.contentEquals("3")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_third_list));

        } else if (drawerListNumber.contentEquals("4")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_fourth_list));

        } else if (drawerListNumber.contentEquals("5")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_fifth_list));

        } else if (drawerListNumber.contentEquals("6")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_sixth_list));

        } else if (drawerListNumber.contentEquals("7")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_seventh_list));

        } else if (drawerListNumber.contentEquals("8")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_eighth_list));

        } else if (drawerListNumber.contentEquals("9")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_ninth_list));

        } else if (drawerListNumber.contentEquals("10")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.grammar_list_item_text_view, android.R.id.text1,
                    getResources().getStringArray(R.array.array_tenth_list));

        }

        // Футер под списком грамматики
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view goes to the ListView as a footer rather than
        // into a container. The activity's inflater is used, so the fragment must be attached at
        // this point.
        View view = inflater.inflate(R.layout.view_for_list, null, false);
        // The footer is added before setAdapter, which older Android versions require.
        // Not selectable, so a tap on it starts no topic (its position is past the last one).
        listView.addFooterView(view, null, false);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // No header view is added, so position equals the index into the chosen string
                // array. For example, tapping the third row while list "4" is shown sends "4" and
                // 2.
                Intent intent = new Intent(getActivity(),
                        GrammarTextActivity.class);
                intent.putExtra("DRAWER_LIST_NUMBER", drawerListNumber);
                intent.putExtra("LIST_POSITION_NUMBER", position);
                startActivity(intent);
            }
        });

            return readyLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // This runs before onCreateView, so drawerListNumber is set before the branch comparisons.
        // A fragment made with the bare constructor has no arguments, so getArguments returns null
        // here and the getString call would throw.
        drawerListNumber = bundle.getString("DRAWER_LIST_NUMBER");
    }

}
