/*
 * Holds one file's size, modification time, name and path, all fixed at construction, plus a
 * mutable selection flag. With no equals or hashCode, two items for the same path count as
 * different objects.
 */
package model;

/** A file found on storage or in a recovery folder, with the selection state the lists keep on it. */
public final class FileItem {
    public final long size;
    public final long lastModified;
    public final String name;
    public final String path;
    public boolean selected;

    public FileItem(long size, long lastModified, String name, String path) {
        this.size = size;
        this.lastModified = lastModified;
        this.name = name;
        this.path = path;
    }
}
