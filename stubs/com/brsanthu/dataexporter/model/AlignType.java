// Stand-in for the DataExporter library's cell alignment (not served by any registry).
package com.brsanthu.dataexporter.model;

/**
 * Where the text sits in its cell: TOP_LEFT puts it at the left of the cell and on its first
 * lines, padding to the right and below.
 */
public enum AlignType
{
    TOP_LEFT
}
