package android.support.v4.app;

/** Stand-in for the shrunk support library's FragmentManager; a() is beginTransaction. */
public class j {
    private final FragmentManager manager;

    j(FragmentManager manager) {
        this.manager = manager;
    }

    public n a() {
        return new n(manager.beginTransaction());
    }
}
