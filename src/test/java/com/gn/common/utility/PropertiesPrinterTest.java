package com.gn.common.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Properties;

/** The device properties text of the bug report. */
public class PropertiesPrinterTest {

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

	@Test
	public void alignedTextPadsTheColumnsAndWrapsAtTheirMaximumWidth() {
		PropertiesPrinter printer = new PropertiesPrinter();
		assertEquals(
				"a            = x                \n"
				+ "os           = linux            \n"
				+ "version.name = 1.2.3-abcdefghij \n",
				printer.createAlignedString(properties(), 5, 5, true));
		assertEquals(
				"a   = x     \n"
				+ "os  = linux \n"
				+ "vers= 1.2.3-\n"
				+ "ion.= abcdef\n"
				+ "name= ghij  \n",
				printer.createAlignedString(properties(), 4, 6, false));
	}
}
