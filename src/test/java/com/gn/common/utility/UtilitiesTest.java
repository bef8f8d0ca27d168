package com.gn.common.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gn.common.exception.ArgumentNullException;

import org.junit.Test;

/** The text and enum rules of the common utilities. */
public class UtilitiesTest {

	private enum Color { RED, GREEN }

	@Test
	public void stringRules() {
		assertEquals("ab", StringUtilities.trim('x', "xxabxx"));
		assertEquals("axb", StringUtilities.trim('x', "axb"));
		assertEquals("", StringUtilities.trim('x', "xxx"));
		assertEquals("ef", StringUtilities.rightSubString("abcdef", 2));
		assertArrayEquals(new String[] { "ab--", "abcd" }, StringUtilities.makeStringLengthsEqual(new String[] { "ab", "abcd" }, '-'));
		assertEquals("  a\nb", StringUtilities.indentString("a\nb", 2));
		assertArrayEquals(new String[] { " a", " bc" }, StringUtilities.indentStrings(new String[] { "a", "bc" }, 1));
	}

	@Test(expected = IllegalArgumentException.class)
	public void rightSubStringLongerThanTheTextIsRefused() {
		StringUtilities.rightSubString("ab", 3);
	}

	@Test
	public void enumValuesAreMatchedByExactName() {
		assertTrue(EnumUtilities.isEnumValue(Color.class, "GREEN"));
		assertFalse(EnumUtilities.isEnumValue(Color.class, "green"));
	}

	@Test(expected = ArgumentNullException.class)
	public void enumValueCheckRefusesNull() {
		EnumUtilities.isEnumValue(Color.class, null);
	}
}
