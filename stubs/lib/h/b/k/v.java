// Stand-in for AppCompat's WindowDecorActionBar (obfuscated as h.b.k.v): only tested with
// instanceof; never created by this stand-in.
package h.b.k;

public abstract class v extends a {
}
