// Stand-in for ExoPlayer's Assertions (obfuscated as i.d.b.b.g2.d): the two checks the app calls.
package i.d.b.b.g2;

public class d {

    // checkState: throws when the expression is false.
    public static void u(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // checkNotNull: throws when the reference is null, else returns it.
    public static <T> T o(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
