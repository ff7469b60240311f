package app.network.cache;

/**
 * Supported formats for {@link NetworkCache}.
 * This is written to the file extension.
 */
public enum CacheFormat {
  /**
   * toString yields the extension with its dot, so callers can append it straight onto file names.
   */
  JSON(".json"),
  ZIP(".zip");

  CacheFormat(String extension) {
    this.extension = extension;
  }

  public final String extension;

  @Override
  public String toString() {
    return extension;
  }
}
