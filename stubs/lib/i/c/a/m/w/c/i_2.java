// Stand-in for Glide's CenterCrop transformation (obfuscated as i.c.a.m.w.c.i_2): the loaded
// image is cropped around its centre to the shape of the target view.
package i.c.a.m.w.c;

public class i_2 {

    public i_2() {
    }
}
