/*
 * Displays one numbered phrasebook section as HTML in a WebView, next to a text view that opens a
 * fixed web address in another app when tapped. newInstance puts the section number in the
 * arguments, and onCreate copies it into phrasebookNumber. onCreateView, which runs after
 * onCreate, inflates the layout and wires the link. It then compares the number against "1" to
 * "42" to pick a string resource for the WebView. getPhrasebookView exposes the WebView created by
 * the latest onCreateView call.
 */
package com.ralbetra.crtatdictionarypremium.phrasebook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralbetra.crtatdictionarypremium.R;
import com.ralbetra.dictionarylibrary.fragment.BaseFragment;

/**
 * Открытие нужного раздела с фразеологическим словарем
 */
public class PhrasebookFragment extends BaseFragment {

    /**
     * Decimal string "1" to "42" choosing which phrasebook_text_N string is shown. It is set only
     * in onCreate.
     */
    private String phrasebookNumber;

    // Фразеологизмы
    private WebView phrasebookView;

    /**
     * A tap opens a web address through the click listener set in onCreateView. A link movement
     * method is also set on this view.
     */
    private TextView siteLink;


    /**
     * Empty constructor for framework recreation. The section number survives only through the
     * arguments bundle, so instances should be built with newInstance.
     */
    public PhrasebookFragment() {
    }

    /**
     * phrasebookNumber should be "1" to "42". The bundle key is the same "DRAWER_LIST_NUMBER" used
     * by DrawerListFragment, and onCreate reads it back under that name.
     */
    public static PhrasebookFragment newInstance(String phrasebookNumber) {
        PhrasebookFragment fragment = new PhrasebookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DRAWER_LIST_NUMBER", phrasebookNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the layout is returned from onCreateView, not added to container
        // here.
        View readyLayout = layoutInflater.inflate(R.layout.fragment_phrasebook_text, container, false);
        // Both views are looked up in the freshly inflated layout, so the fields point at the
        // current views each time onCreateView runs. Until the first call, getPhrasebookView
        // returns null.
        phrasebookView = readyLayout.findViewById(R.id.tv_phrasebook_text);
        siteLink = readyLayout.findViewById(R.id.link_to_site);

        siteLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is a constant, so the intent is the same for every section.
                // ACTION_VIEW with an http Uri lets the system choose an app that can show web
                // pages.
                Uri siteUri = Uri.parse("http://publisher.example/");
                Intent siteIntent = new Intent(Intent.ACTION_VIEW, siteUri);
                startActivity(siteIntent);
            }
        });

        // Это для того, чтобы можно было кликать по TextView с гиперссылками
        siteLink.setMovementMethod(LinkMovementMethod.getInstance());

        // The section numbers are split over two if chains: "1" to "19" here and "20" to "42"
        // below. Each value matches at most one test across both chains. So exactly one resource
        // is loaded for any number in range, and none for any other value.
        if (phrasebookNumber.contentEquals("1")){
            // loadDataWithBaseURL takes the HTML string as it is, without the URL-encoding that
            // loadData needs for characters such as '#' or '%'. The null base and history URLs
            // make the WebView use about:blank for both.
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_1),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("2")){
            // Each branch repeats the same call and arguments. Only the resource id changes:
            // section "N" loads phrasebook_text_N as text/html in utf-8.
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_2),
                     "text/html", "utf-8", null);

            } else if (phrasebookNumber.contentEquals("3")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_3),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("4")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_4),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("5")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_5),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("6")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_6),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("7")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_7),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("8")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_8),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("9")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_9),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("10")) {
            // Because contentEquals compares entire contents, "10" does not collide with "1"
            // above. Likewise, "1" never matches the tests for "10" to "19".
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_10),
                     "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("11")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_11),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("12")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_12),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("13")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_13),
                     "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("14")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_14),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("15")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_15),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("16")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_16),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("17")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_17),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("18")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_18),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("19")) {
            // This is the last test of the first chain. A value such as "25" passes through all
            // nineteen tests without a match and is handled by the second chain.
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_19),
                    "text/html", "utf-8", null);

        }

        // This chain starts with a fresh if, so it is evaluated even after the first chain has
        // loaded a page. The two chains must therefore keep disjoint numbers, or a load here would
        // replace the earlier one.
        if (phrasebookNumber.contentEquals("20")){
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_20),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("21")){
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_21),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("22")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_22),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("23")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_23),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("24")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_24),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("25")) {
            // Worked example: for "25", every test in the first chain fails and the tests for "20"
            // to "24" fail here. This branch then loads phrasebook_text_25.
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_25),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("26")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_26),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("27")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_27),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("28")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_28),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("29")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_29),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("30")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_30),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("31")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_31),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("32")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_32),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("33")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_33),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("34")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_34),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("35")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_35),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("36")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_36),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("37")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_37),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("38")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_38),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("39")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_39),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("40")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_40),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("41")) {
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_41),
                    "text/html", "utf-8", null);

        } else if (phrasebookNumber.contentEquals("42")) {
            // This is the highest section handled. A number outside "1" to "42", or one written
            // differently such as "07", matches no branch and nothing is loaded. A null number
            // throws at the first contentEquals call.
            phrasebookView.loadDataWithBaseURL(null, getResources().getString(R.string.phrasebook_text_42),
                    "text/html", "utf-8", null);

        }

        // The WebView loads its content asynchronously, so the layout is returned while the page
        // may still be rendering.
        return readyLayout;
    }

    /**
     * Returns the WebView from the latest onCreateView, the same instance the section HTML was
     * loaded into. Callers get null before the view has been created.
     */
    public WebView getPhrasebookView(){
       return phrasebookView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // This runs before onCreateView, so phrasebookNumber is set before the comparisons. For an
        // instance built without newInstance, getArguments returns null and the getString call
        // would throw.
        phrasebookNumber = bundle.getString("DRAWER_LIST_NUMBER");
    }
}
