// Stand-in for the DataExporter library's text table style (not served by any registry).
package com.brsanthu.dataexporter.output.texttable;

/**
 * The characters around and between the cells of a text table. The top and bottom lines are
 * repeated over the table width (empty: no line); the left and right borders start and end every
 * line; the center divider stands between two cells of a line.
 */
public class TextTableExportStyle
{
    private final String topLine;
    private final String bottomLine;
    private final String leftBorder;
    private final String rightBorder;
    private String centerLeftRightDivider = "|";

    public TextTableExportStyle(String topLine, String bottomLine, String leftBorder, String rightBorder)
    {
        this.topLine = topLine == null ? "" : topLine;
        this.bottomLine = bottomLine == null ? "" : bottomLine;
        this.leftBorder = leftBorder == null ? "" : leftBorder;
        this.rightBorder = rightBorder == null ? "" : rightBorder;
    }

    public String getTopLine()
    {
        return this.topLine;
    }

    public String getBottomLine()
    {
        return this.bottomLine;
    }

    public String getLeftBorder()
    {
        return this.leftBorder;
    }

    public String getRightBorder()
    {
        return this.rightBorder;
    }

    public String getCenterLeftRightDivider()
    {
        return this.centerLeftRightDivider;
    }

    public void setCenterLeftRightDivider(String divider)
    {
        this.centerLeftRightDivider = divider == null ? "" : divider;
    }
}
