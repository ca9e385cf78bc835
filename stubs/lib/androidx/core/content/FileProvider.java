// Stand-in for AndroidX's FileProvider: getUriForFile (also under its obfuscated name b) gives
// content://<authority>/<root name>/<path> for a file under one of the roots named in the
// provider's android.support.FILE_PROVIDER_PATHS meta-data xml (from the manifest); a file under
// no configured root gets the root "root" with its absolute path. As a ContentProvider it maps
// such Uris back to files for openFile, query (display name, size), getType and delete.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each lookup reads the roots afresh; getUriForFile takes the longest canonical root containing
 * the file, and fileFor maps a Uri's first segment back to that root, using the authority kept by
 * attachInfo, for query, openFile and delete.
 */
public class FileProvider extends ContentProvider {
    private static final String PATHS_META_DATA = "android.support.FILE_PROVIDER_PATHS";
    private static final String FALLBACK_ROOT = "root";

    private String providerAuthority;

    public static Uri b(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file).getPath();
        String bestName = null;
        String bestRoot = null;
        for (Map.Entry<String, File> root : rootsFor(context, authority).entrySet()) {
            String rootPath = canonical(root.getValue()).getPath();
            boolean inside = path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
            if (inside && (bestRoot == null || rootPath.length() > bestRoot.length())) {
                bestName = root.getKey();
                bestRoot = rootPath;
            }
        }
        String relative;
        // AndroidX's FileProvider throws IllegalArgumentException for a file outside every
        // configured root; this stub instead names it under the root "root".
        if (bestName == null) {
            bestName = FALLBACK_ROOT;
            relative = path.startsWith("/") ? path.substring(1) : path;
        } else {
            relative = path.substring(bestRoot.length());
            if (relative.startsWith("/")) {
                relative = relative.substring(1);
            }
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(bestName) + "/" + Uri.encode(relative, "/")).build();
    }

    private static File canonical(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            return file.getAbsoluteFile();
        }
    }

    /** Read on every call: storage folders may change between runs in one process. */
    private static Map<String, File> rootsFor(Context context, String authority) {
        Map<String, File> roots = new LinkedHashMap<>();
        XmlResourceParser parser = null;
        try {
            PackageManager pm = context.getPackageManager();
            ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info != null) {
                try {
                    parser = info.loadXmlMetaData(pm, PATHS_META_DATA);
                } catch (RuntimeException ignored) {
                    parser = null;
                }
                if (parser == null && info.metaData != null && info.metaData.getInt(PATHS_META_DATA, 0) != 0) {
                    parser = context.getResources().getXml(info.metaData.getInt(PATHS_META_DATA));
                }
            }
            if (parser != null) {
                int type;
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    if (type != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getAttributeValue(null, "name");
                    String path = parser.getAttributeValue(null, "path");
                    File base = baseFor(context, parser.getName());
                    if (name != null && base != null) {
                        roots.put(name, path == null || path.isEmpty() ? base : new File(base, path));
                    }
                }
            }
        } catch (Exception ignored) {
            // an unreadable configuration leaves only the fallback root
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return roots;
    }

    private static File baseFor(Context context, String tag) {
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                return context.getExternalFilesDir(null);
            case "external-cache-path":
                return context.getExternalCacheDir();
            case "external-media-path":
                File[] media = context.getExternalMediaDirs();
                return media.length > 0 ? media[0] : null;
            default:
                return null;
        }
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new FileNotFoundException("No file for " + uri);
        }
        String relative = uri.getPath().substring(1 + segments.get(0).length());
        File root = FALLBACK_ROOT.equals(segments.get(0)) ? null
                : rootsFor(getContext(), providerAuthority != null ? providerAuthority : uri.getAuthority()).get(segments.get(0));
        if (root == null) {
            if (!FALLBACK_ROOT.equals(segments.get(0))) {
                // AndroidX throws IllegalArgumentException for an unknown root; here it is
                // FileNotFoundException, so query returns null and delete returns 0.
                throw new FileNotFoundException("No configured root for " + uri);
            }
            root = new File("/");
        }
        return new File(root, relative);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // Unlike AndroidX's FileProvider, no SecurityException is thrown for a provider that is
        // exported or lacks grantUriPermissions.
        super.attachInfo(context, info);
        if (info != null && info.authority != null) {
            providerAuthority = info.authority.split(";")[0];
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        // AndroidX keeps only the display-name and size columns; here any other projected column
        // stays in the cursor with a null value.
        for (int index = 0; index < columns.length; index++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[index])) {
                row[index] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[index])) {
                row[index] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
