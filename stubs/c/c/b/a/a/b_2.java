package c.c.b.a.a;

/** Stand-in for Google Mobile Ads' interstitial listener, shrunk: a() closed, d() loaded, a(int) failed. */
public abstract class b_2 {
    public void a() {
    }

    public void d() {
    }

    public void a(int errorCode) {
    }
}
