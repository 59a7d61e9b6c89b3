package android.support.v4.app;

/** Stand-in for the shrunk support library's FragmentActivity; f() is getSupportFragmentManager. */
public class g extends FragmentActivity {
    public j f() {
        return new j(getSupportFragmentManager());
    }
}
