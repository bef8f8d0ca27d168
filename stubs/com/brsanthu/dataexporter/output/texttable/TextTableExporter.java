// Stand-in for the DataExporter library's text table writer (not served by any registry).
package com.brsanthu.dataexporter.output.texttable;

import com.brsanthu.dataexporter.model.Column;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects rows and writes them as a text table when exporting finishes. Every cell is padded to
 * its column width; a longer text is wrapped onto further lines of the same row ("\n" in a text
 * also starts a new line). Lines end with "\n".
 */
public class TextTableExporter
{
    private final TextTableExportOptions options;
    private final Writer writer;
    private final List<Column> columns = new ArrayList<Column>();
    private final List<String[]> rows = new ArrayList<String[]>();

    public TextTableExporter(TextTableExportOptions options, Writer writer)
    {
        if (options == null || writer == null)
            throw new IllegalArgumentException("The options and the writer must not be null.");

        this.options = options;
        this.writer = writer;
    }

    public void addColumns(Column... columns)
    {
        this.columns.addAll(Arrays.asList(columns));
    }

    /**
     * @param values one value a column, in column order; null is written as an empty cell.
     */
    public void addRow(Object... values)
    {
        if (values.length != this.columns.size())
            throw new IllegalArgumentException("The row has " + values.length + " values, but the table has " + this.columns.size() + " columns.");

        String[] row = new String[values.length];
        for (int i = 0; i < values.length; i++)
            row[i] = values[i] == null ? "" : values[i].toString();
        this.rows.add(row);
    }

    public void finishExporting()
    {
        TextTableExportStyle style = this.options.getStyle();
        int[] widths = this.computeWidths();

        StringBuilder table = new StringBuilder();
        int tableWidth = style.getLeftBorder().length() + style.getRightBorder().length();
        for (int i = 0; i < widths.length; i++)
            tableWidth += widths[i] + (i > 0 ? style.getCenterLeftRightDivider().length() : 0);

        appendLine(table, style.getTopLine(), tableWidth);
        if (this.options.isPrintHeaders())
        {
            String[] names = new String[this.columns.size()];
            for (int i = 0; i < names.length; i++)
                names[i] = this.columns.get(i).getName();
            this.appendRow(table, names, widths, style);
        }
        for (String[] row : this.rows)
            this.appendRow(table, row, widths, style);
        appendLine(table, style.getBottomLine(), tableWidth);

        try
        {
            this.writer.write(table.toString());
            this.writer.flush();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private int[] computeWidths()
    {
        int[] widths = new int[this.columns.size()];
        for (int i = 0; i < widths.length; i++)
        {
            int width = this.columns.get(i).getWidth();
            if (width < 1)
            {
                width = Math.max(1, this.columns.get(i).getName().length());
                for (String[] row : this.rows)
                    for (String line : row[i].split("\n", -1))
                        width = Math.max(width, line.length());
            }
            widths[i] = width;
        }
        return widths;
    }

    /**
     * Each column's alignment setting is never read here, so every cell is laid out top left; the
     * DataExporter library places text by the column's AlignType.
     */
    private void appendRow(StringBuilder table, String[] cells, int[] widths, TextTableExportStyle style)
    {
        List<List<String>> cellLines = new ArrayList<List<String>>();
        int lineCount = 1;
        for (int i = 0; i < cells.length; i++)
        {
            List<String> lines = wrap(cells[i], widths[i]);
            cellLines.add(lines);
            lineCount = Math.max(lineCount, lines.size());
        }

        // Top left: every text starts on the first line of the row and at the left of its cell.
        for (int line = 0; line < lineCount; line++)
        {
            table.append(style.getLeftBorder());
            for (int i = 0; i < cells.length; i++)
            {
                if (i > 0)
                    table.append(style.getCenterLeftRightDivider());
                List<String> lines = cellLines.get(i);
                String text = line < lines.size() ? lines.get(line) : "";
                table.append(text);
                for (int pad = text.length(); pad < widths[i]; pad++)
                    table.append(' ');
            }
            table.append(style.getRightBorder());
            table.append('\n');
        }
    }

    private static List<String> wrap(String text, int width)
    {
        List<String> lines = new ArrayList<String>();
        for (String line : text.split("\n", -1))
        {
            do
            {
                int end = Math.min(width, line.length());
                lines.add(line.substring(0, end));
                line = line.substring(end);
            }
            while (line.length() > 0);
        }
        return lines;
    }

    private static void appendLine(StringBuilder table, String fill, int width)
    {
        if (fill.length() == 0)
            return;

        StringBuilder line = new StringBuilder();
        while (line.length() < width)
            line.append(fill);
        line.setLength(width);
        table.append(line).append('\n');
    }
}
