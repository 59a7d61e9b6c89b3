package android.support.v4.app;

/** Stand-in for the shrunk support library's FragmentTransaction: a(int, f) is replace, c() commit. */
public class n {
    private final FragmentTransaction transaction;

    n(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public n a(int containerViewId, f fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int c() {
        return transaction.commit();
    }
}
