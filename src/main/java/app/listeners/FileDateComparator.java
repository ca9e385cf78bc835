package app.listeners;

import java.io.File;
import java.util.Comparator;

// Orders files newest first by last-modified time
public class FileDateComparator implements Comparator {
    @Override
    public int compare(Object one, Object other) {
        // The operands are swapped, so the larger timestamp sorts first. Equal times compare as 0.
        return Long.valueOf(((File) other).lastModified()).compareTo(((File) one).lastModified());
    }
}
