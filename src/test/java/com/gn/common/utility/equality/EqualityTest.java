package com.gn.common.utility.equality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.gn.common.id.UniqueID;
import com.gn.common.utility.hashcode.HashCodeCalculator;
import com.gn.common.utility.junit.HashCodeObjectCreator;
import com.gn.common.utility.junit.HashCodeTester;

import org.junit.Test;

import java.util.UUID;

/** Field-wise equality and hash codes, and the ids built on them. */
public class EqualityTest {

	static class Sample {
		int[] values;
		String name;
		@Equals(useInEquals = false)
		long cache;

		Sample(int[] values, String name, long cache) {
			this.values = values;
			this.name = name;
			this.cache = cache;
		}
	}

	@Test
	public void fieldsAreComparedByValueAndExcludedFieldsAreIgnored() {
		Sample a = new Sample(new int[] { 1, 2 }, "a", 1L);
		Sample b = new Sample(new int[] { 1, 2 }, "a", 99L);
		Sample c = new Sample(new int[] { 1, 3 }, "a", 1L);

		assertTrue(Comparer.equals(a, b, false));
		assertFalse(Comparer.equals(a, c, false));
		assertFalse(Comparer.equals(a, null, false));
		// Field values of equal objects give equal hash codes; the excluded field does not count.
		assertEquals(HashCodeCalculator.calcHashcode(new Sample(null, "a", 1L)), HashCodeCalculator.calcHashcode(new Sample(null, "a", 5L)));
		assertNotEquals(HashCodeCalculator.calcHashcode(new Sample(null, "a", 1L)), HashCodeCalculator.calcHashcode(new Sample(null, "b", 1L)));
	}

	@Test
	public void uniqueIdsAreEqualByTheirUuidAndOrdered() {
		UUID uuid = UUID.fromString("00000000-0000-0000-0000-000000000001");
		UniqueID id = UniqueID.parse(uuid.toString());

		assertEquals(id, id.createClone());
		assertEquals(id.hashCode(), id.createClone().hashCode());
		assertEquals(uuid.toString(), id.value());
		assertNotEquals(id, new UniqueID());
		assertTrue(id.compareTo(UniqueID.parse("00000000-0000-0000-0000-000000000002")) < 0);
	}

	@Test
	public void hashCodeTesterAcceptsUniqueIds() {
		assertTrue(new HashCodeTester().test(new HashCodeObjectCreator() {
			public Object createObject() {
				return new UniqueID();
			}

			public Object createObjectEqualTo(Object object) {
				return new UniqueID((UniqueID) object);
			}

			public Object modifyObject(Object object) {
				return ((UniqueID) object).createClone();
			}
		}));
	}
}
