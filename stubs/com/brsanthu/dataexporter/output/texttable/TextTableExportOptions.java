// Stand-in for the DataExporter library's text table options (not served by any registry).
package com.brsanthu.dataexporter.output.texttable;

/**
 * How a text table is written: its style and whether a line with the column names comes first.
 */
public class TextTableExportOptions
{
    private TextTableExportStyle style = new TextTableExportStyle("-", "-", "|", "|");
    private boolean printHeaders = true;

    public TextTableExportStyle getStyle()
    {
        return this.style;
    }

    public void setStyle(TextTableExportStyle style)
    {
        if (style == null)
            throw new IllegalArgumentException("The style must not be null.");

        this.style = style;
    }

    public boolean isPrintHeaders()
    {
        return this.printHeaders;
    }

    public void setPrintHeaders(boolean printHeaders)
    {
        this.printHeaders = printHeaders;
    }
}
