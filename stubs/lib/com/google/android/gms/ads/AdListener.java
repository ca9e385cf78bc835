// Stand-in for Google Mobile Ads' AdListener under its public name. It extends the obfuscated
// i.d.b.c.a.c, so the app can hand it to the same loaders; the failure callback s(code) is
// passed on to onAdFailedToLoad(code).
package com.google.android.gms.ads;

public class AdListener extends i.d.b.c.a.c {

    @Override
    public void s(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
