/*
 * Stores streams as files in a subdirectory of the app's cache directory. buildFileName turns a
 * key and a CacheFormat into a file name, and getCacheDir makes sure the subdirectory exists.
 * writeToCache combines the two to copy a stream into a temporary-named file.
 */
package app.network.cache;

import app.network.ContextCacheHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.text.StringUtils;

public class NetworkCache {

  public final CacheHost host;

  public NetworkCache(CacheHost host) {
    this.host = host;
  }

  public static String buildFileName(String key, CacheFormat extension, boolean isTemp) {
    // Every character outside [A-Za-z0-9_] is removed, so keys that differ only in such characters
    // share a name; key a/b-c gives lottie_cache_abc.
    String filename = StringUtils.startBuilder("lottie_cache_")
        .append(key.replaceAll("\\W+", ""))
        .toString();
    // With ZIP, the temp form is lottie_cache_abc.temp.zip and the final form is
    // lottie_cache_abc.zip, because CacheFormat.toString returns its extension.
    if (isTemp) filename = StringUtils.startBuilder(filename).append(".temp").append(extension.toString()).toString();
    else filename = StringUtils.startBuilder(filename).append(extension.toString()).toString();
    return filename;
  }

  public File getCacheDir() {
    // host must be a ContextCacheHost, or the cast throws ClassCastException.
    ContextCacheHost contextHost = (ContextCacheHost) host;
    File file = new File(contextHost.context.getCacheDir(), "lottie_network_cache");
    if (file.isFile()) {
      file.delete();
    }
    if (!file.exists()) {
      file.mkdirs();
    }
    return file;
  }

  public File writeToCache(String id, InputStream is, CacheFormat extension) throws IOException {
    // The file always gets the temp name, and an earlier file of that name is overwritten.
    String fileName = buildFileName(id, extension, true);
    File file = new File(getCacheDir(), fileName);
    try {
      OutputStream output = new FileOutputStream(file);
      try {
        byte[] buffer = new byte[1024];
        int read;

        while ((read = is.read(buffer)) != -1) {
          output.write(buffer, 0, read);
        }

        output.flush();
      } finally {
        output.close();
      }
    } finally {
      // is is closed even when opening or writing the output fails, because this finally wraps
      // both steps.
      is.close();
    }
    return file;
  }

}
