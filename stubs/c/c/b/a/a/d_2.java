package c.c.b.a.a;

/** Stand-in for Google Mobile Ads' interstitial request, shrunk; its builder is a_2. */
public class d_2 {
    public final Params a;

    public d_2(Params params) {
        this.a = params;
    }

    public static class Params {
        public String n;
    }

    public static class a_2 {
        public final Params a = new Params();

        public d_2 a() {
            return new d_2(a);
        }
    }
}
