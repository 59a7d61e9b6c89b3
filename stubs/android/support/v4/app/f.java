package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the shrunk support library's Fragment: the short names the app calls hand on to the
 * real support Fragment.
 */
public class f extends Fragment {
    // onCreateView
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // onCreate
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // onDestroy
    public void f() {
        super.onDestroy();
    }

    public Context q() {
        return getContext();
    }

    public g s() {
        return (g) getActivity();
    }

    // setArguments
    public void g(Bundle args) {
        setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        f();
    }
}
