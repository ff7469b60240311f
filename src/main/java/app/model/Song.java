/*
 * Plain holder for one track's ids, title, artist and file path; the constructor's album argument
 * is not stored.
 */
package app.model;

public class Song {
   public String artist, path, title;
   public long id, albumId;

   public Song() {}

   public Song(long id, long albumId, String title, String album, String artist, String path) {
      this.id = id;
      this.albumId = albumId;
      this.title = title;
      this.artist = artist;
      this.path = path;
   }
}
