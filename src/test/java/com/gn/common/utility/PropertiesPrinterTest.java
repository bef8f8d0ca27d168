/*
 * Checks PropertiesPrinter.createString. Properties are written one key=value per line, ordered by
 * key, and joined by newlines with none after the last. No properties at all give an empty string.
 */
package com.gn.common.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Properties;

/** The device properties text of the bug report. */
public class PropertiesPrinterTest {

	/**
	 * Keys are set out of order, so the expected text proves that the output is sorted.
	 */
	private static Properties properties() {
		Properties properties = new Properties();
		properties.setProperty("os", "linux");
		properties.setProperty("a", "x");
		properties.setProperty("version.name", "1.2.3-abcdefghij");
		return properties;
	}

	@Test
	public void plainTextListsTheSortedPropertiesWithoutTrailingNewline() {
		assertEquals("a=x\nos=linux\nversion.name=1.2.3-abcdefghij", new PropertiesPrinter().createString(properties()));
		assertEquals("", new PropertiesPrinter().createString(new Properties()));
	}
}
