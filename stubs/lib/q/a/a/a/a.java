// Stand-in for commons-io's FilenameUtils (obfuscated as q.a.a.a.a): a(name) is
// removeExtension, the name without the part from its last dot (a dot in a folder name
// does not count).
package q.a.a.a;

public class a {

    public static String a(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        int separator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return dot > separator ? fileName.substring(0, dot) : fileName;
    }
}
