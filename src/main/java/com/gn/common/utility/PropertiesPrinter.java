/*
 * Renders java.util.Properties as text sorted by key, either as plain key=value lines or as a
 * two-column table built with the DataExporter text-table exporter. print writes the plain form to
 * a PrintStream. Both string builders first copy the properties into a TreeMap, so output follows
 * natural key order rather than hash order.
 */
package com.gn.common.utility;

import com.brsanthu.dataexporter.model.AlignType;
import com.brsanthu.dataexporter.model.Column;
import com.brsanthu.dataexporter.model.StringColumn;
import com.brsanthu.dataexporter.output.texttable.TextTableExportOptions;
import com.brsanthu.dataexporter.output.texttable.TextTableExportStyle;
import com.brsanthu.dataexporter.output.texttable.TextTableExporter;
import com.gn.common.exception.ArgumentNullException;

import java.io.PrintStream;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class PropertiesPrinter
{
	public void print(Properties properties, PrintStream output)
	{
		if(properties == null)
		{
			throw new ArgumentNullException();
		}
		else if(output == null)
		{
			throw new ArgumentNullException();
		}
		
		output.println(this.createString(properties));
	}

	public String createString(Properties properties)
	{
		// Überprüfung der Parameter.
		if(properties == null)
		{
			throw new ArgumentNullException();
		}

		// Die Attribute werden sortiert.
		TreeMap<Object, Object> sortedProperties = new TreeMap<Object, Object>(properties);

		StringBuilder text = new StringBuilder();

		for(Map.Entry<Object, Object> entry : sortedProperties.entrySet())
		{
			// Die Attribute werden dem Text hinzugefügt.
			text.append(entry.getKey() + "=" + entry.getValue());
			text.append("\n");
		}

		// Wenn zwischendurch Zeilenumbrüche sind,
		// dann wird am Ende der letzte Zeilenumbruch entfernt.
		if(text.length() > 0)
		{
			text.setLength(text.length() - 1);
		}

		return text.toString();
	}

	public String createAlignedString(Properties properties, int maxKeyColumnWidth, int maxValueColumnWidth, boolean autoWidth)
	{
		// Überprüfung der Parameter.
		if(properties == null)
		{
			throw new ArgumentNullException();
		}
		else if(maxKeyColumnWidth < 0)
		{
			throw new IllegalArgumentException();
		}
		else if(maxValueColumnWidth < 0)
		{
			throw new IllegalArgumentException();
		}

		// Die Attribute werden sortiert.
		TreeMap<Object, Object> sortedProperties = new TreeMap<Object, Object>(properties);

		StringColumn keyColumn = new StringColumn("key");
		StringColumn valueColumn = new StringColumn("value");
		// Column widths start at the header name lengths, 3 for key and 5 for value, so they never
		// fall below those even though headers are not printed.
		int keyColumnWidth = keyColumn.getName().length();
		int valueColumnWidth = valueColumn.getName().length();

		// Ermittlung der Breite der Spalten.
		{
			Iterator<Map.Entry<Object, Object> > entryIterator = sortedProperties.entrySet().iterator();

			while(entryIterator.hasNext())
			{
				Map.Entry<Object, Object> entry = entryIterator.next();
	
				// Keys and values are cast to String, so a non-String entry throws
				// ClassCastException.
				String key = (String)entry.getKey();
				if(key.length() > keyColumnWidth)
				{
					keyColumnWidth = key.length();
				}
	
				String value = (String)entry.getValue();
				if(value.length() > valueColumnWidth)
				{
					valueColumnWidth = value.length();
				}
			}
		}

		// Each width gets one extra column and is then capped by its maximum unless autoWidth is
		// set; a longest key of 10 gives 11, and with maxKeyColumnWidth 8 and autoWidth false it
		// becomes 8.
		keyColumnWidth += 1;
		if((autoWidth == false) && (keyColumnWidth > maxKeyColumnWidth))
		{
			keyColumnWidth = maxKeyColumnWidth;
		}

		valueColumnWidth += 1;
		if((autoWidth == false) && (valueColumnWidth > maxValueColumnWidth))
		{
			valueColumnWidth = maxValueColumnWidth;
		}

		StringWriter writer = new StringWriter();
		// Empty borders and a center divider of "= " make each row read as the key padded to its
		// width, then = and the value.
		TextTableExportStyle style = new TextTableExportStyle("", "", "", "");
		style.setCenterLeftRightDivider("= ");

		TextTableExportOptions options = new TextTableExportOptions();
		options.setStyle(style);
		options.setPrintHeaders(false);

		TextTableExporter exporter = new TextTableExporter(options, writer);
		exporter.addColumns(new Column[] { keyColumn, valueColumn });

		keyColumn.setWidth(keyColumnWidth);
		keyColumn.setAlign(AlignType.TOP_LEFT);

		valueColumn.setWidth(valueColumnWidth);
		valueColumn.setAlign(AlignType.TOP_LEFT);

		// Datenfelder
		{
			Iterator<Map.Entry<Object, Object> > entryIterator = sortedProperties.entrySet().iterator();
			while(entryIterator.hasNext())
			{
				Map.Entry<Object, Object> entry = entryIterator.next();

				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
				exporter.addRow(key, value);
			}
		}

		exporter.finishExporting();
		return writer.toString();
	}
}
