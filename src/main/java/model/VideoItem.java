/*
 * All four fields are strings, including viewCount, so the count is kept as the text the feed
 * sends.
 */
package model;

/**
 * One video of the feed, parsed by Gson (the JSON keys are the field names). The My Download list
 * fills title with the file's display name and videoUrl with its local path.
 */
public class VideoItem {
    public String title;
    public String videoUrl;
    public String viewCount;
    public String thumbnailUrl;
}
