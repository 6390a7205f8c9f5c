package com.ralbetra.dictionarylibrary.fragment;

import android.app.Fragment;

/**
 * Stand-in for the maker's library class, which no registry serves: the app's fragments extend it
 * and call only android.app.Fragment's own methods.
 */
public class BaseFragment extends Fragment {
}
