package com.ralbetra.dictionarylibrary.fragment;

import android.app.Fragment;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's library class, which no registry serves: the short member names that
 * the app's fragments use, each joined to the android.app.Fragment method it stands for.
 */
public class BaseFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        f(savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onCreate */
    public void f(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** setArguments */
    public void b(Bundle arguments) {
        setArguments(arguments);
    }

    /** getArguments */
    public Bundle d() {
        return getArguments();
    }

    /** getActivity */
    public Activity h() {
        return getActivity();
    }

    /** getResources */
    public Resources i() {
        return getResources();
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
