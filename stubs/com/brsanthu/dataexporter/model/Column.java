// Stand-in for the DataExporter library's table column (not served by any registry).
package com.brsanthu.dataexporter.model;

/**
 * A column of an exported table: its header name, width in characters and alignment. A width
 * below 1 means the width of the longest text in the column.
 */
public abstract class Column
{
    private final String name;
    private int width = 0;
    private AlignType align = AlignType.TOP_LEFT;

    protected Column(String name)
    {
        if (name == null)
            throw new IllegalArgumentException("The column name must not be null.");

        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public int getWidth()
    {
        return this.width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setAlign(AlignType align)
    {
        this.align = align;
    }
}
