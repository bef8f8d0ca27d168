// Stand-in for the DataExporter library's text column (not served by any registry).
package com.brsanthu.dataexporter.model;

/**
 * A column whose cells hold text.
 */
public class StringColumn extends Column
{
    public StringColumn(String name)
    {
        super(name);
    }
}
