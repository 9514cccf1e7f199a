/*
 * A plain holder that is filled field by field; getName exposes only the name.
 */
package model;

/**
 * One cell of the Category tab: its name and icon drawable id.
 */
public class CategoryItem {
    public String name;
    public int iconId;

    public String getName() {
        return name;
    }
}
